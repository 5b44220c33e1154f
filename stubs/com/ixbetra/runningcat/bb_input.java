package com.ixbetra.runningcat;

// Stand-in for the engine's input module: it answers from the input that the host set for the
// current frame.
class bb_input{
	static java.util.HashSet<Integer> keys=new java.util.HashSet<Integer>();
	static int hits=0;
	public static int g_KeyDown(int t_key){
		return keys.contains(t_key)?1:0;
	}
	public static int g_MouseHit(int t_button){
		return t_button==0?hits:0;
	}
}
