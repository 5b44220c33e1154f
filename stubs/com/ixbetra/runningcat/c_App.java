package com.ixbetra.runningcat;

// Stand-in for the engine's app base class: creating an app registers it with the host, which
// calls p_OnCreate once, then p_OnUpdate and p_OnRender every frame.
class c_App{
	public c_App m_App_new(){
		Host.app=this;
		return this;
	}
	public int p_OnCreate(){
		return 0;
	}
	public int p_OnUpdate(){
		return 0;
	}
	public int p_OnRender(){
		return 0;
	}
}
