package com.ixbetra.runningcat;

// Stand-in for the engine's language helpers.
class bb_std_lang{
	static final double D2R=Math.PI/180.0;
	// The separator is literal, and empty pieces are kept.
	public static String[] split(String t_text,String t_separator){
		return t_text.split(java.util.regex.Pattern.quote(t_separator),-1);
	}
	public static int length(String[] t_array){
		return t_array.length;
	}
	public static String slice(String t_text,int t_from,int t_to){
		return t_text.substring(t_from,t_to);
	}
}
