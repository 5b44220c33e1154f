/*
 * Holds integer x and y, set by init.
 */
package com.ixbetra.runningcat;

class Frame
{
	int x;
	int y;
	public final Frame init( int newX,int newY )
	{
		x=newX;
		y=newY;
		return this;
	}
	public final Frame init2()
	{
		return this;
	}
	Frame()
	{
		x=0;
		y=0;
	}
}
