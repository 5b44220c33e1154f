/*
 * Mutable point with float x and y, starting at the origin.
 */
package com.ixbetra.runningcat;

class DrawingPoint
{
	float x;
	float y;
	public final DrawingPoint init()
	{
		return this;
	}
	DrawingPoint()
	{
		x=0.0f;
		y=0.0f;
	}
}
