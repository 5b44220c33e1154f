/*
 * Generates a fixed list of arithmetic questions and runs a scrolling quiz over them. init fills
 * the list with maxStage*rinStage entries (100 by default) and must run first, because hold stays
 * null until then. Each update picks the question for the current stage and scrolls the answer row
 * left; draw shows the numbers and scores when the cat touches the correct one. The hit flag is
 * set by draw and cleared, or penalised, by update.
 */
package com.ixbetra.runningcat;

class GamePlan
{
	float x;
	float y;
	int stage;
	c_Sound snd;
	c_Sound gover;
	List question;
	int maxStage;
	int rinStage;
	AnsObj hold;
	boolean gameOver;
	int score;
	IntList showRandom;
	float x1;
	boolean hit;
	public final GamePlan init( float startX,float startY )
	{
		int an=0;
		x=startX;
		y=startY;
		stage=1;
		snd=bb_audio.g_LoadSound("cheering.mp3");
		gover=bb_audio.g_LoadSound("applause3.mp3");
		question.clear();
		bb_random.g_Seed=bb_app.g_Millisecs();
		for(int i=1;i<=maxStage;i=i+1){
			for(int j=1;j<=rinStage;j=j+1){
				// Operand range grows with the outer stage i: up to 5 when i is 1, up to 20 when i
				// is 4.
				int a1=(int)bb_random.g_Rnd2(1,maxStage*i/2);
				int a2=(int)bb_random.g_Rnd2(1,maxStage*i/2);
				int k=(int)bb_random.g_Rnd2(0,3);
				if (k==0){
					an=a1+a2;
				}else if (k==1){
					// Both operands are redrawn until a1 >= a2, so the difference is not negative.
					while(a1<a2){
						a1=(int)bb_random.g_Rnd2(1,maxStage*i/2);
						a2=(int)bb_random.g_Rnd2(1,maxStage*i/2);
					}
					an=a1-a2;
				}else if (k==2){
					an=a1*a2;
				}else if (k==3){
					// Float division truncated to int: 7/2 gives 3.
					an=(int)((float)a1/(float)a2);
					while(an%2!=0 && a1<a2){
						a1=(int)bb_random.g_Rnd2(1,maxStage*i/2);
						a2=(int)bb_random.g_Rnd2(1,maxStage*i/2);
						an=a1/a2;
					}
				}
				hold=new AnsObj().init(i,an,a1,a2,k);
				question.addLast(hold);
			}
		}
		return this;
	}
	public final GamePlan init2(){
		return this;
	}
	public final void reset(){
		stage=1;
		score=0;
	}
	public final int update( int delta )
	{
		int i=0;
		// Walks to the stage-th entry (1-based); past the end, hold keeps its previous value.
		Enumerator2 it=question.objectEnumerator();
		while(it.hasNext()){
			AnsObj xhold=it.nextObject();
			i+=1;
			if (i==stage){
				hold=xhold;
				showRandom.clear();
				showRandom.addLast4(hold.num);
				showRandom.addLast4(hold.a1);
				showRandom.addLast4(hold.a2);
				showRandom.sort(1);
				break;
			}
		}
		// When x1 passes minus half the width (-400 on an 800 px screen), the stage advances, a
		// miss costs 5 points and the row restarts at the right edge.
		x1-=(float)delta;
		if (x1<=-(bb_app.g_DeviceWidth()/2)){
			stage+=1;
			if (hit==true){
				hit=false;
			}else{
				score-=5;
			}
			x1=(float)bb_app.g_DeviceWidth();
			// With the defaults, the game ends once stage exceeds 100.
			if (stage>rinStage*maxStage){
				bb_audio.g_StopChannel(0);
				bb_audio.g_PlaySound(gover,0,0);
				gameOver=true;
			}
		}
		return 0;
	}
	public final int draw( BitmapFont fontz,Cat cat )
	{
		int off=0;
		fontz.drawText2("STAGE "+String.valueOf(hold.stage),(float)bb_app.g_DeviceWidth()-fontz.getTxtWidth2("STAGE "+String.valueOf(hold.stage)),10);
		if (hit!=true){
			Enumerator4 it=showRandom.objectEnumerator();
			while(it.hasNext()){
				int i=it.nextObject();
				// The cat's horizontal centre must fall within the number's text width centred on
				// x1+off, and cat.y within the text height below y*2.45; only the correct value
				// counts. The early return skips drawing the remaining numbers in that frame.
				if ((cat.x+cat.img.width()/2)>=x1+(float)off-(float)fontz.getTxtWidth2(String.valueOf(i))/2 && (cat.x+cat.img.width()/2)<=x1+(float)off+(float)fontz.getTxtWidth2(String.valueOf(i))/2 && cat.y>=y*2.45f && cat.y<=y*2.45f+fontz.getTxtHeight(String.valueOf(i)) && i==hold.num){
					score+=10;
					bb_audio.g_PlaySound(snd,0,0);
					hit=true;
					return 0;
				}else{
					fontz.drawText2(String.valueOf(i),x1+(float)off-(float)fontz.getTxtWidth2(String.valueOf(i))/2,y*2.45f);
				}
				// Numbers are placed 200 px apart, starting at x1.
				off+=200;
			}
			fontz.drawText2(hold.p,x-(float)fontz.getTxtWidth2(hold.p)/2,y);
		}else{
			// After a hit, the answer message replaces the row until update moves to the next
			// stage.
			fontz.drawText2("YOU ARE GOOD..\nANSWER IS "+String.valueOf(hold.num),x-(float)fontz.getTxtWidth2("YOU ARE GOOD..\nANSWER IS "+String.valueOf(hold.num))/2,y);
		}
		return 0;
	}
	GamePlan()
	{
		x=0.0f;
		y=0.0f;
		stage=0;
		snd=null;
		gover=null;
		question=new List().init();
		maxStage=10;
		rinStage=10;
		hold=null;
		gameOver=false;
		score=0;
		showRandom=new IntList().init2();
		// The answer row starts at the right edge of the device.
		x1=(float)bb_app.g_DeviceWidth();
		hit=false;
	}
}
