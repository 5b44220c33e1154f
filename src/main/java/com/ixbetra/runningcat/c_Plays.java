package com.ixbetra.runningcat;

class c_Plays extends c_App{
	c_GamePlan m_stage=null;
	c_Cat m_cat=null;
	c_Background m_bg=null;
	c_Ground m_Grnd=null;
	c_Sound m_fall=null;
	c_BitmapFont m_Fontz=null;
	c_MyAdMob m_MyAdMob=null;
	int m_Score=0;
	String m_Str="";
	boolean m_isBegin=true;
	public final c_Plays m_Plays_new(){
		super.m_App_new();
		return this;
	}
	public final void p_Play(){
		this.m_stage=new c_GamePlan().m_GamePlan_new(bb_app.g_DeviceWidth()/2,bb_app.g_DeviceHeight()/4);
		this.m_cat=new c_Cat().m_Cat_new(50.0f,bb_app.g_DeviceHeight()-120);
		this.m_bg=new c_Background().m_Background_new(0,0);
		this.m_Grnd=new c_Ground().m_Ground_new(0,bb_app.g_DeviceHeight()-64);
		this.m_cat.p_SetAnimation("Walk");
	}
	public final int p_OnCreate(){
		this.p_Play();
		this.m_fall=(bb_audio.g_LoadSound("fall.mp3"));
		this.m_Fontz=new c_BitmapFont().m_BitmapFont_new2("fonts/main.txt");
		bb_app.g_SetUpdateRate(65);
		this.m_MyAdMob=new c_MyAdMob().m_MyAdMob_new();
		bb_audio.g_PlayMusic("Forest-Drama.mp3",1);
		return 0;
	}
	public final void p_Reset(){
		this.m_cat.m_X=101.0f;
		this.m_bg.m_X=0.0f;
		this.m_Grnd.m_X=0.0f;
		c_Cat.m_isFalling=false;
		c_Cat.m_Stop=false;
		this.m_cat.p_SetAnimation("Idle");
		this.m_stage.p_Reset();
		this.m_stage=new c_GamePlan().m_GamePlan_new(bb_app.g_DeviceWidth()/2,bb_app.g_DeviceHeight()/4);
	}
	public final void p_toContinue(){
		this.m_cat.m_X=101.0f;
		// This moves the ground forward by half the screen width, for example 400 px on an
		// 800-wide device.
		this.m_Grnd.m_X+=(float)(bb_app.g_DeviceWidth()/2);
		c_Cat.m_isFalling=false;
		c_Cat.m_Stop=false;
		this.m_cat.p_SetAnimation("Run");
	}
	public final void p_CheckCollision(float t_X,float t_Y,c_List3 t_GField){
		c_Enumerator3 t_=t_GField.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Gnd t_img=t_.p_NextObject();
			// The hit window starts 25 px into the tile and spans half its image width. A tile at
			// X 100 that is 64 wide covers 125 to 157.
			if(t_img.m_X+25.0f<=t_X && t_X<=t_img.m_X+25.0f+(float)t_img.m_img.p_Width()*0.5f){
				// Only type-0 tiles count, and only when the cat is at or below its starting line
				// of height minus 120.
				if(t_img.m_type==0 && t_Y>=(float)(bb_app.g_DeviceHeight()-120)){
					c_Cat.m_isFalling=true;
					bb_audio.g_PlaySound(this.m_fall,0,0);
					// Only the first hit counts, so the fall sound plays once per check.
					break;
				}
			}
		}
	}
	public final int p_OnUpdate(){
		// A tap on the game-over screen resets the game before any other state is read this frame.
		if(this.m_stage.m_GameOver && bb_input.g_MouseHit(0)!=0){
			this.m_stage.m_GameOver=false;
			this.p_Reset();
		}else if(this.m_stage.m_GameOver){
			if(this.m_Score<=80){
				this.m_Str="TOO BAD ....";
			}else if(this.m_Score<=200){
				this.m_Str="TRY HARDER..";
			}else if(this.m_Score<=600){
				this.m_Str="QUIT IMPRESSIVE..";
			}else if(this.m_Score<=800){
				this.m_Str="GOOD ONE..";
			}else if(this.m_Score<=1000){
				this.m_Str="YOU ARE AWESOME..";
			}
			// This keeps the cat stopped, and returning here skips all movement until a tap.
			c_Cat.m_Stop=true;
			return 0;
		}
		// Key 32 is space, and either input leaves the intro.
		if(this.m_isBegin && (bb_input.g_MouseHit(0)!=0 || bb_input.g_KeyDown(32)!=0)){
			this.m_MyAdMob.p_Update4();
			this.m_isBegin=false;
			c_Cat.m_Stop=false;
		}else if(c_Cat.m_isFalling && bb_input.g_MouseHit(0)!=0){
			// Continuing after a fall costs 10 points.
			this.m_stage.m_Score-=10;
			this.p_toContinue();
		}else if(!c_Cat.m_Stop){
			this.m_cat.p_Update2(1.0f);
			this.m_bg.p_Update3(0.1f,-this.m_cat.p_isFlip());
			this.m_Grnd.p_Update3(1.5f,-this.m_cat.p_isFlip());
			this.m_stage.p_Update(1);
			this.p_CheckCollision(this.m_cat.m_X,this.m_cat.m_Y,this.m_Grnd.m_GField);
			// The score is copied only while running, so game over shows the last running score.
			this.m_Score=this.m_stage.m_Score;
		}else{
			// The cat keeps animating while stopped, but zero speeds hold the background and
			// ground still.
			this.m_cat.p_Update2(1.0f);
			this.m_bg.p_Update3(0.0f,-this.m_cat.p_isFlip());
			this.m_Grnd.p_Update3(0.0f,-this.m_cat.p_isFlip());
		}
		return 0;
	}
	public final int p_OnRender(){
		bb_graphics.g_Cls(0.0f,0.0f,0.0f);
		this.m_bg.p_Draw2();
		if(this.m_isBegin){
			this.m_Fontz.p_DrawText2("RUNNING CAT GAME..\nTOUCH TO CONTINUE\n\nWWW.CATGAMES.EXAMPLE",((float)(bb_app.g_DeviceWidth())-(float)this.m_Fontz.p_GetTxtWidth2("RUNNING CAT GAME..\nTOUCH TO CONTINUE"))/2.0f,(float)(bb_app.g_DeviceHeight()/2)-(float)(this.m_Fontz.p_GetFontHeight()));
			bb_graphics.g_PushMatrix();
			bb_graphics.g_Scale(0.6f,0.6f);
			this.m_Fontz.p_DrawText2("ADDING, SUBTRACTING,\nMULTIPLYING\nADVENTURE",((float)(bb_app.g_DeviceWidth())-(float)this.m_Fontz.p_GetTxtWidth2("ADDING, SUBTRACTING,\nMULTIPLYING\nADVENTURE"))/2.0f,(float)(bb_app.g_DeviceHeight()/2)-(float)(this.m_Fontz.p_GetFontHeight()));
			bb_graphics.g_PopMatrix();
			// This is set again every intro frame, so nothing moves until the intro is dismissed.
			c_Cat.m_Stop=true;
			this.m_MyAdMob.p_Draw2();
		}else if(this.m_stage.m_GameOver){
			this.m_Fontz.p_DrawText2("GAME OVER..\nTHIS IS YOUR SCORE..\n"+String.valueOf(this.m_Score)+"\n"+this.m_Str+"\nTOUCH TO CONTINUE",((float)(bb_app.g_DeviceWidth())-(float)this.m_Fontz.p_GetTxtWidth2("YOU HAVE FALL..."))/2.0f,100.0f);
		}else{
			this.m_Grnd.p_Draw2();
			this.m_cat.p_Draw2();
			this.m_Fontz.p_DrawText2("SCORE: "+String.valueOf(this.m_Score),0.0f,(float)(bb_app.g_DeviceHeight())-(float)(this.m_Fontz.p_GetFontHeight()));
			if(c_Cat.m_isFalling){
				this.m_Fontz.p_DrawText2("YOU HAVE FALL...",((float)(bb_app.g_DeviceWidth())-(float)this.m_Fontz.p_GetTxtWidth2("YOU HAVE FALL..."))/2.0f,(float)(bb_app.g_DeviceHeight()/2)-(float)(this.m_Fontz.p_GetFontHeight()));
				this.m_Fontz.p_DrawText2("TOUCH TO CONTINUE",((float)(bb_app.g_DeviceWidth())-(float)this.m_Fontz.p_GetTxtWidth2("TOUCH TO CONTINUE"))/2.0f,(float)(bb_app.g_DeviceHeight()/2)+(float)(this.m_Fontz.p_GetFontHeight()));
			}else{
				this.m_stage.p_Draw(this.m_Fontz,this.m_cat);
			}
		}
		return 0;
	}
}
