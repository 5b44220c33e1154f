package com.ixbetra.runningcat;

class bb_runningcat{
	// The game's start: creates the app, which registers itself with the host.
	public static int bbMain(){
		new c_Plays().m_Plays_new();
		return 0;
	}
}
