/*
 * Player sprite that turns keyboard and mouse input into movement and draws an animated frame from
 * a sprite sheet. init loads the sheet, registers named frame ranges and fills the jump angle
 * table; update2 then picks an animation and moves the position, and draw2 chooses the frame from
 * the time elapsed since setAnimation last switched. The static stop and isFalling flags are
 * shared by every Cat and are also set by update2 at the left edge and below the screen.
 */
package com.ixbetra.runningcat;

class Cat
{
	/**
	 * When true, update2 skips horizontal movement; it is cleared only by the right key.
	 */
	static boolean stop;
	static boolean isFalling;
	float x;
	float y;
	Image img;
	List2 animation;
	Animation curAnim;
	float[] jump;
	boolean isJump;
	float flip;
	float power;
	int frameOffset;
	/**
	 * Linear search by exact name; returns null when nothing matches.
	 */
	public final Animation getAnimationByName( String name )
	{
		Enumerator it=animation.objectEnumerator();
		Animation anim;
		while(it.hasNext()){
			anim=it.nextObject();
			if(anim.name.compareTo(name)==0){ return anim; }
		}
		return null;
	}
	public final void setAnimation( String name )
	{
		// The start time resets only on a real change, so calling this every update with the same
		// name keeps the animation running.
		if (curAnim==null || name.compareTo(curAnim.name)!=0){
			curAnim = getAnimationByName(name);
			curAnim.startTime = bb_app.g_Millisecs();
		}
	}
	public final Cat init( float startX,float startY )
	{
		x=startX;
		y=startY;
		img=bb_graphics.g_LoadImage2("cat.png",80,70,74,Image.DefaultFlags);
		// Each entry's second argument equals the previous entry's second plus third (0+10=10,
		// 10+8=18, ...), so the ranges sit back to back on the sheet.
		animation.addLast2(new Animation().init("Dead",0,10,8));
		animation.addLast2(new Animation().init("Fall",10,8,9));
		animation.addLast2(new Animation().init("Hurt",18,10,8));
		animation.addLast2(new Animation().init("Idle",28,10,5));
		animation.addLast2(new Animation().init("Jump",38,8,8));
		animation.addLast2(new Animation().init("Run",46,8,10));
		animation.addLast2(new Animation().init("Slide",54,10,8));
		animation.addLast2(new Animation().init("Walk",64,10,5));
		setAnimation("Idle");
		// Fills 13 angles in degrees: jump[0]=180, jump[1]=189, up to jump[12]=288.
		for(int i=0;i<=12;i=i+1){
			jump[i]=(float)(i*9+180);
		}
		return this;
	}
	public final Cat init2(){
		return this;
	}
	public final void update2( float delta )
	{
		if(isFalling!=true){
			// Key codes: up arrow / W (or a click) jumps, right / D and left / A run, down / S stops
			if ((bb_input.g_KeyDown(38)!=0 || bb_input.g_KeyDown(87)!=0 || bb_input.g_MouseHit(0)!=0) && isJump!=true){
				setAnimation("Jump");
				isJump=true;
			}else if (bb_input.g_KeyDown(39)!=0 || bb_input.g_KeyDown(68)!=0) {
				setAnimation("Run");
				stop=false;
				flip=1;
			}else if (bb_input.g_KeyDown(37)!=0 || bb_input.g_KeyDown(65)!=0){
				setAnimation("Run");
				flip=-1;
			}else if (bb_input.g_KeyDown(40)!=0 || bb_input.g_KeyDown(83)!=0){
					setAnimation("Idle");
					stop=true;
			}
		}
		if(isJump){
			// The index comes from the wall clock, not the jump start: at 3450 ms, 34 % 12 = 10
			// and jump[10]=270 gives cos 0, so y does not change; from 180 to 261 degrees the
			// cosine is negative and y shrinks. The jump ends on the next 1200 ms boundary, when i
			// is 0 again.
			int i = bb_app.g_Millisecs()/100 % 12;
			y=y+(float)Math.cos(jump[i]*bb_std_lang.D2R)*3.1415927f;
			if(i==0){
				setAnimation("Fall");
				isJump=false;
			}
		}else{
			// Outside a jump, y grows by power (4) per unit of delta.
			y=y+(power*delta);
		}
		if(stop!=true){
			x=x+(flip*delta);
		}
		// x is clamped between 100 and 30% of the device width, and reaching the left limit also
		// halts movement.
		if(x>=(float)bb_app.g_DeviceWidth()*0.3f){
			x=(float)bb_app.g_DeviceWidth()*0.3f;
		}else if(x<=100){
			x=100;
			stop=true;
		}
		// Ground sits 120 px above the bottom unless isFalling is set; landing switches to Run. A
		// falling cat keeps sinking, and once it is below the screen stop is set.
		if(y>bb_app.g_DeviceHeight()-120 && isFalling!=true){
			y=(float)bb_app.g_DeviceHeight()-120;
			setAnimation("Run");
			isJump=false;
		}else if(y>bb_app.g_DeviceHeight()){
			stop=true;
		}
		// Ceiling at a third of the device height, using integer division.
		if (y<bb_app.g_DeviceHeight()/3){
			y=bb_app.g_DeviceHeight()/3;
		}
	}
	public final float getFlip(){
		return flip;
	}
	public final void draw2()
	{
		int frame = 0;
		if(curAnim!=null){
			// Division runs before modulo: with startFrame 46, length 8 and elapsed/frameTime =
			// 11, the frame is 46 + 3 = 49.
			frame = curAnim.startFrame + (bb_app.g_Millisecs() - curAnim.startTime) / curAnim.frameTime%curAnim.length;
		}

		// flip serves both as the movement direction in update2 and as an argument to the draw
		// call.
		bb_graphics.g_DrawImage2(img,x,y,0,flip,1,frameOffset+frame);
	}
	Cat()
	{
		x=0.0f;
		y=0.0f;
		img=null;
		animation=new List2().init();
		curAnim=null;
		jump=new float[13];
		isJump=false;
		flip=1;
		power=4;
		frameOffset=0;
	}
}
