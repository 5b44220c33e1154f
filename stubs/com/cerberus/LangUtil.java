package com.cerberus;

// Stand-in for the engine's language helper that the font loader imports.
public class LangUtil{
	// The decimal number written in the text; 0 where it holds none.
	public static int parseInt(String t_text){
		try{
			return Integer.parseInt(t_text.trim());
		}catch(NumberFormatException t_e){
			return 0;
		}
	}
}
