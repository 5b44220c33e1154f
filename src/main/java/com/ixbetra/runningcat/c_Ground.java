package com.ixbetra.runningcat;

class c_Ground{
	c_List3 m_GField=new c_List3();
	float m_X=0.0f;
	int m_count=0;
	int m_width=0;
	// Tiles span the screen's width plus one tile. Type 0 is a hole; the tiles under the cat's
	// start, up to 30% of the width, are solid.
	public final c_Ground m_Ground_new(float t_x,float t_y){
		Image t_img=bb_graphics.g_LoadImage("ground.png",1,Image.DefaultFlags);
		this.m_X=t_x;
		this.m_width=t_img.width();
		while(this.m_count*this.m_width<bb_app.g_DeviceWidth()+this.m_width){
			int t_type=1;
			if((float)(this.m_count*this.m_width)>(float)bb_app.g_DeviceWidth()*0.3f){
				t_type=(int)bb_random.g_Rnd2(0,4);
			}
			this.m_GField.p_AddLast(new Gnd().init(t_x+(float)(this.m_count*this.m_width),t_y,t_img,t_type));
			this.m_count+=1;
		}
		return this;
	}
	// The tiles follow m_X and wrap into [-width, row length - width), so the row covers the screen.
	public final void p_Update3(float t_speed,float t_dir){
		float t_length=(float)(this.m_count*this.m_width);
		this.m_X=(this.m_X+t_speed*t_dir)%t_length;
		float t_x=this.m_X;
		c_Enumerator3 t_=this.m_GField.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			Gnd t_tile=t_.p_NextObject();
			t_tile.x=((t_x%t_length)+t_length)%t_length;
			if(t_tile.x>=t_length-(float)this.m_width){
				t_tile.x-=t_length;
			}
			t_x+=(float)this.m_width;
		}
	}
	public final void p_Draw2(){
		c_Enumerator3 t_=this.m_GField.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			Gnd t_tile=t_.p_NextObject();
			if(t_tile.type!=0){
				bb_graphics.g_DrawImage(t_tile.img,t_tile.x,t_tile.y,0);
			}
		}
	}
}
