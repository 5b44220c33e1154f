package com.ixbetra.runningcat;

// Stand-in for the engine's host: it starts the game, then runs one frame per line of standard
// input, whose words set that frame's input: a number is a key code held down, the word click
// is one left-button hit. At the end it prints the last frame's recorded draws.
class Host{
	static c_App app=null;
	static int frame=0;
	public static void main(String[] args) throws java.io.IOException{
		bb_app.clock=(int)(System.currentTimeMillis()%86400000L);
		frame=0;
		bb_runningcat.bbMain();
		app.p_OnCreate();
		java.io.BufferedReader t_in=new java.io.BufferedReader(new java.io.InputStreamReader(System.in));
		for(String t_line=t_in.readLine();t_line!=null;t_line=t_in.readLine()){
			step(t_line);
		}
		for(String t_draw:bb_graphics.draws){
			System.out.println(t_draw);
		}
	}
	static void step(String t_line){
		frame+=1;
		bb_input.keys.clear();
		bb_input.hits=0;
		for(String t_word:t_line.trim().split("\\s+")){
			if(t_word.equals("click")){
				bb_input.hits+=1;
			}else if(t_word.matches("[0-9]+")){
				bb_input.keys.add(Integer.parseInt(t_word));
			}
		}
		app.p_OnUpdate();
		app.p_OnRender();
		bb_app.clock+=1000/bb_app.rate;
	}
}
