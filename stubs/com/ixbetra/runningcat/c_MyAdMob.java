package com.ixbetra.runningcat;

// Stand-in for the ad service's banner: it reaches no network, and prints a line, led by the
// frame's number, when the banner is shown or hidden, once a change.
class c_MyAdMob{
	boolean m_shown=false;
	public final c_MyAdMob m_MyAdMob_new(){
		return this;
	}
	public final void p_Draw2(){
		if(!m_shown){
			m_shown=true;
			System.out.println(Host.frame+" ad banner shown");
		}
	}
	public final void p_Update4(){
		if(m_shown){
			m_shown=false;
			System.out.println(Host.frame+" ad banner hidden");
		}
	}
}
