/*
 * One character's source rectangle on a font page, its code, horizontal advance and drawing
 * offsets; init zeroes the offsets, while load3 sets them from xoffset and yoffset.
 */
package com.ixbetra.runningcat;

class Glyph
{
	int page;
	int id;
	int x;
	int y;
	int width;
	int height;
	int advance;
	int xoff;
	int yoff;
	public final Glyph init( int newPage,int newId,int newX,int newY,int newWidth,int newHeight,int newAdvance )
	{
		page=newPage;
		id=newId;
		x=newX;
		y=newY;
		width=newWidth;
		height=newHeight;
		advance=newAdvance;
		xoff=0;
		yoff=0;
		return this;
	}
	public final Glyph init2()
	{
		return this;
	}
	Glyph()
	{
		page=0;
		id=0;
		x=0;
		y=0;
		width=0;
		height=0;
		advance=0;
		xoff=0;
		yoff=0;
	}
}
