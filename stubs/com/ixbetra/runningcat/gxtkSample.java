package com.ixbetra.runningcat;

// Stand-in for the engine's loaded sound sample: it keeps only the file's path.
class gxtkSample{
	String path="";
	public final gxtkSample init(String t_path){
		path=t_path;
		return this;
	}
}
