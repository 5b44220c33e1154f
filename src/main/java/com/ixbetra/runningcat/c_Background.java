/*
 * Scrolls one background picture sideways: p_Update3 moves and wraps its left offset, and p_Draw2
 * tiles copies rightwards from that offset.
 */
package com.ixbetra.runningcat;

class c_Background{
	Image m_img=null;
	float m_X=0.0f;
	float m_Y=0.0f;
	public final c_Background m_Background_new(float t_x,float t_y){
		this.m_img=bb_graphics.g_LoadImage("background.png",1,Image.DefaultFlags);
		this.m_X=t_x;
		this.m_Y=t_y;
		return this;
	}
	// m_X wraps into (-width, 0], so the copies drawn from it cover the screen.
	public final void p_Update3(float t_speed,float t_dir){
		this.m_X=(this.m_X+t_speed*t_dir)%(float)this.m_img.width();
		if(this.m_X>0.0f){
			this.m_X-=(float)this.m_img.width();
		}
	}
	public final void p_Draw2(){
		// With m_X at or left of 0, copies start at the screen's edge; for a width of 500 and m_X
		// of -100, copies are drawn at -100 and 400, and the loop stops at 900.
		for(float t_x=this.m_X;t_x<(float)bb_app.g_DeviceWidth();t_x+=(float)this.m_img.width()){
			bb_graphics.g_DrawImage(this.m_img,t_x,this.m_Y,0);
		}
	}
}
