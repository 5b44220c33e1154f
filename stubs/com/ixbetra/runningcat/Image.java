package com.ixbetra.runningcat;

// Stand-in for the engine's image: one loaded picture, of which the host keeps only its path
// and the size of one frame.
class Image{
	static int DefaultFlags=0;
	String path="";
	int frameWidth=0;
	int frameHeight=0;
	public final Image init(String t_path,int t_frameWidth,int t_frameHeight){
		path=t_path;
		frameWidth=t_frameWidth;
		frameHeight=t_frameHeight;
		return this;
	}
	public final int width(){
		return frameWidth;
	}
	public final int height(){
		return frameHeight;
	}
}
