/*
 * Runs a side-scrolling cat game on the c_App callbacks. p_OnCreate builds the stage, cat,
 * background and ground, loads sound and font, and starts music. p_OnUpdate then acts as a state
 * machine for start screen, game over, fallen, running and stopped. It checks game over first, so
 * a finished game ignores all other input. p_OnUpdate and p_OnRender share the static flags
 * Cat.isFalling and Cat.stop, and rendering the start screen itself sets Cat.stop.
 */
package com.ixbetra.runningcat;

class c_Plays extends c_App{
	GamePlan m_stage=null;
	Cat m_cat=null;
	c_Background m_bg=null;
	c_Ground m_Grnd=null;
	c_Sound m_fall=null;
	BitmapFont m_Fontz=null;
	c_MyAdMob m_MyAdMob=null;
	/**
	 * Copied from the stage score on each running frame; it feeds the score display and the
	 * game-over message.
	 */
	int m_Score=0;
	String m_Str="";
	/**
	 * Stays true until the first touch or space key, and while true the start screen is drawn.
	 */
	boolean m_isBegin=true;
	public final c_Plays m_Plays_new(){
		super.m_App_new();
		return this;
	}
	public final void p_Play(){
		// The stage sits at half the device width and a quarter of its height; the cat starts 120
		// px above the bottom and the ground 64 px above it.
		this.m_stage=new GamePlan().init(bb_app.g_DeviceWidth()/2,bb_app.g_DeviceHeight()/4);
		this.m_cat=new Cat().init(50.0f,bb_app.g_DeviceHeight()-120);
		this.m_bg=new c_Background().m_Background_new(0,0);
		this.m_Grnd=new c_Ground().m_Ground_new(0,bb_app.g_DeviceHeight()-64);
		this.m_cat.setAnimation("Walk");
	}
	public final int p_OnCreate(){
		this.p_Play();
		this.m_fall=bb_audio.g_LoadSound("fall.mp3");
		this.m_Fontz=new BitmapFont().init("fonts/main.txt");
		// Asks for 65 update calls per second.
		bb_app.g_SetUpdateRate(65);
		this.m_MyAdMob=new c_MyAdMob().m_MyAdMob_new();
		bb_audio.g_PlayMusic("Forest-Drama.mp3",1);
		return 0;
	}
	public final void p_Reset(){
		this.m_cat.x=101.0f;
		this.m_bg.m_X=0.0f;
		this.m_Grnd.m_X=0.0f;
		Cat.isFalling=false;
		Cat.stop=false;
		this.m_cat.setAnimation("Idle");
		this.m_stage.reset();
		// The reset stage is replaced with a freshly initialised one, so score and game-over state
		// restart from init.
		this.m_stage=new GamePlan().init(bb_app.g_DeviceWidth()/2,bb_app.g_DeviceHeight()/4);
	}
	public final void p_toContinue(){
		this.m_cat.x=101.0f;
		// Adds half the device width to the ground offset, e.g. 400 on an 800 px wide screen.
		this.m_Grnd.m_X+=(float)(bb_app.g_DeviceWidth()/2);
		Cat.isFalling=false;
		Cat.stop=false;
		this.m_cat.setAnimation("Run");
	}
	public final void p_CheckCollision(float t_X,float t_Y,c_List3 t_GField){
		c_Enumerator3 t_=t_GField.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			Gnd t_img=t_.p_NextObject();
			// The test window starts 25 px right of the tile's left edge and spans half the image
			// width, e.g. x=100 and width 128 give 125 to 189.
			if(t_img.x+25.0f<=t_X && t_X<=t_img.x+25.0f+(float)t_img.img.width()*0.5f){
				if(t_img.type==0 && t_Y>=(float)(bb_app.g_DeviceHeight()-120)){
					Cat.isFalling=true;
					bb_audio.g_PlaySound(this.m_fall,0,0);
					// Only the first matching tile triggers the fall and the sound.
					break;
				}
			}
		}
	}
	public final int p_OnUpdate(){
		if(this.m_stage.gameOver && bb_input.g_MouseHit(0)!=0){
			this.m_stage.gameOver=false;
			this.p_Reset();
		}else if(this.m_stage.gameOver){
			// Scores above 1000 match no branch, so m_Str keeps its earlier text.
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
			Cat.stop=true;
			// Returning here skips the start, fall and running branches while the game is over.
			return 0;
		}
		// Key code 32 is the space key.
		if(this.m_isBegin && (bb_input.g_MouseHit(0)!=0 || bb_input.g_KeyDown(32)!=0)){
			this.m_MyAdMob.p_Update4();
			this.m_isBegin=false;
			Cat.stop=false;
		}else if(Cat.isFalling && bb_input.g_MouseHit(0)!=0){
			// Each continue after a fall costs 10 points.
			this.m_stage.score-=10;
			this.p_toContinue();
		}else if(!Cat.stop){
			this.m_cat.update2(1.0f);
			// The background scrolls at 0.1 and the ground at 1.5, both against the sign of the
			// cat's flip.
			this.m_bg.p_Update3(0.1f,-this.m_cat.getFlip());
			this.m_Grnd.p_Update3(1.5f,-this.m_cat.getFlip());
			this.m_stage.update(1);
			this.p_CheckCollision(this.m_cat.x,this.m_cat.y,this.m_Grnd.m_GField);
			this.m_Score=this.m_stage.score;
		}else{
			// While stopped, the cat still animates but both layers scroll at speed 0.
			this.m_cat.update2(1.0f);
			this.m_bg.p_Update3(0.0f,-this.m_cat.getFlip());
			this.m_Grnd.p_Update3(0.0f,-this.m_cat.getFlip());
		}
		return 0;
	}
	public final int p_OnRender(){
		bb_graphics.g_Cls(0.0f,0.0f,0.0f);
		this.m_bg.p_Draw2();
		if(this.m_isBegin){
			this.m_Fontz.drawText2("RUNNING CAT GAME..\nTOUCH TO CONTINUE\n\nWWW.CATGAMES.EXAMPLE",((float)(bb_app.g_DeviceWidth())-(float)this.m_Fontz.getTxtWidth2("RUNNING CAT GAME..\nTOUCH TO CONTINUE"))/2.0f,(float)(bb_app.g_DeviceHeight()/2)-this.m_Fontz.getFontHeight());
			bb_graphics.g_PushMatrix();
			bb_graphics.g_Scale(0.6f,0.6f);
			this.m_Fontz.drawText2("ADDING, SUBTRACTING,\nMULTIPLYING\nADVENTURE",((float)(bb_app.g_DeviceWidth())-(float)this.m_Fontz.getTxtWidth2("ADDING, SUBTRACTING,\nMULTIPLYING\nADVENTURE"))/2.0f,(float)(bb_app.g_DeviceHeight()/2)-this.m_Fontz.getFontHeight());
			bb_graphics.g_PopMatrix();
			// Forcing Cat.stop here keeps p_OnUpdate in its stopped branch until the start input
			// arrives.
			Cat.stop=true;
			this.m_MyAdMob.p_Draw2();
		}else if(this.m_stage.gameOver){
			// Horizontal centring uses the width of the fall message, not of this text.
			this.m_Fontz.drawText2("GAME OVER..\nTHIS IS YOUR SCORE..\n"+String.valueOf(this.m_Score)+"\n"+this.m_Str+"\nTOUCH TO CONTINUE",((float)(bb_app.g_DeviceWidth())-(float)this.m_Fontz.getTxtWidth2("YOU HAVE FALL..."))/2.0f,100.0f);
		}else{
			this.m_Grnd.p_Draw2();
			this.m_cat.draw2();
			this.m_Fontz.drawText2("SCORE: "+String.valueOf(this.m_Score),0.0f,(float)(bb_app.g_DeviceHeight())-this.m_Fontz.getFontHeight());
			if(Cat.isFalling){
				this.m_Fontz.drawText2("YOU HAVE FALL...",((float)(bb_app.g_DeviceWidth())-(float)this.m_Fontz.getTxtWidth2("YOU HAVE FALL..."))/2.0f,(float)(bb_app.g_DeviceHeight()/2)-this.m_Fontz.getFontHeight());
				this.m_Fontz.drawText2("TOUCH TO CONTINUE",((float)(bb_app.g_DeviceWidth())-(float)this.m_Fontz.getTxtWidth2("TOUCH TO CONTINUE"))/2.0f,(float)(bb_app.g_DeviceHeight()/2)+this.m_Fontz.getFontHeight());
			}else{
				this.m_stage.draw(this.m_Fontz,this.m_cat);
			}
		}
		return 0;
	}
}
