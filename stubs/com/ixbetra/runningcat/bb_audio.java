package com.ixbetra.runningcat;

// Stand-in for the engine's audio module: it plays nothing, and prints one line, led by the
// frame's number, for each sound played, channel stopped and music started.
class bb_audio{
	public static c_Sound g_LoadSound(String t_path){
		if(bb_audio.class.getResource("/"+t_path)==null){
			return null;
		}
		return new c_Sound().m_Sound_new(new gxtkSample().init(t_path));
	}
	public static void g_PlaySound(c_Sound t_sound,int t_channel,int t_flags){
		System.out.println(Host.frame+" play "+t_sound.m_sample.path+" on channel "+t_channel);
	}
	public static void g_StopChannel(int t_channel){
		System.out.println(Host.frame+" stop channel "+t_channel);
	}
	public static void g_PlayMusic(String t_path,int t_flags){
		System.out.println(Host.frame+" music "+t_path);
	}
}
