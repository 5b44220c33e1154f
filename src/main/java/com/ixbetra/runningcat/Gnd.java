/*
 * Stores a position, an image and an integer type; init sets all four and returns the object for
 * chaining.
 */
package com.ixbetra.runningcat;

class Gnd
{
	float x;
	float y;
	Image img;
	int type;
	public final Gnd init( float startX,float startY,Image newImg,int newType )
	{
		x=startX;
		y=startY;
		img=newImg;
		type=newType;
		return this;
	}
	public final Gnd init2()
	{
		return this;
	}
	Gnd()
	{
		x=0.0f;
		y=0.0f;
		img=null;
		type=0;
	}
}
