package com.ixbetra.runningcat;

// Stand-in for the engine's app module: an 800x480 device, the host's clock and update rate,
// and data files read from the class path.
class bb_app{
	static int clock=0;
	static int rate=60;
	public static int g_DeviceWidth(){
		return 800;
	}
	public static int g_DeviceHeight(){
		return 480;
	}
	public static int g_Millisecs(){
		return clock;
	}
	public static void g_SetUpdateRate(int t_hz){
		rate=t_hz;
	}
	public static String g_LoadString(String t_path){
		try(java.io.InputStream t_in=bb_app.class.getResourceAsStream("/"+t_path)){
			return t_in==null?"":new String(t_in.readAllBytes(),"UTF-8");
		}catch(java.io.IOException t_e){
			return "";
		}
	}
}
