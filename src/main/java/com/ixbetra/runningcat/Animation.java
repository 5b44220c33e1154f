package com.ixbetra.runningcat;

class Animation
{
	String name;
	int startFrame;
	int length;
	int frameTime;
	int startTime;
	/**
	 * speed is in frames a second; frameTime is one frame's time in ms.
	 */
	public final Animation init( String newName,int newStartFrame,int newLength,int speed )
	{
		name=newName;
		startFrame=newStartFrame;
		length=newLength;
		frameTime=1000/speed;
		return this;
	}
}
