/*
 * Drives the whole game through the stub host one frame at a time, then checks state fields, the
 * printed sound and ad lines, and the on-screen text read back from recorded glyph draws. Each
 * test starts a new game; play leaves the intro onto ground made solid so that random holes cannot
 * end a run. Tests set the clock and game fields directly to reach a case within a few frames.
 */
package com.ixbetra.runningcat;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Before;
import org.junit.Test;

public class GameTest
{
	ByteArrayOutputStream out;
	c_Plays game;

	/**
	 * Captures standard output for the sound and ad lines, and gives Host.main empty input so that
	 * it only creates the game and returns.
	 */
	@Before
	public void start() throws Exception
	{
		// Cat's flags are static, so a previous test's stop or fall would otherwise carry into
		// this game.
		Cat.stop=false;
		Cat.isFalling=false;
		out=new ByteArrayOutputStream();
		System.setOut(new PrintStream(out,true));
		System.setIn(new ByteArrayInputStream(new byte[0]));
		Host.main(new String[0]);
		game=(c_Plays)Host.app;
	}

	/**
	 * Steps the given count of frames, each with the same input line.
	 */
	void run( int frames,String line )
	{
		for(int i=0;i<frames;i=i+1){
			Host.step(line);
		}
	}

	// Leaves the intro after its first frame, on solid ground.
	void play()
	{
		Host.step("");
		Host.step("click");
		for( Gnd tile:game.m_Grnd.m_GField.m_items ){
			tile.type=1;
		}
	}

	// The last frame's text, read back from the recorded glyph rectangles, a line per row.
	static String text()
	{
		java.util.HashMap<String,Character> glyphs=new java.util.HashMap<String,Character>();
		// Keys each glyph's source x,y on the font page to its character, so that a recorded rect
		// draw names the glyph it showed.
		for( Glyph glyph:Font.load3("fonts/main.txt").charMap.map.values() ){
			glyphs.put(glyph.x+","+glyph.y,(char)glyph.id);
		}
		StringBuilder text=new StringBuilder();
		String row="";
		for( String draw:bb_graphics.draws ){
			String[] part=draw.split(" ");
			// Only rect draws are glyphs; a change in the drawn y starts a new output line.
			if (part[1].equals("rect")){
				String y=part[4].split(",")[1];
				// Stripping the rect's width and height leaves its source x,y as the lookup key.
				text.append(row.equals(y) || row.isEmpty() ? "" : "\n").append(glyphs.get(part[2].replaceAll(",[0-9]+,[0-9]+$","")));
				row=y;
			}
		}
		return text.toString();
	}

	@Test
	public void introWaitsForClickOrSpace() throws Exception
	{
		// A left click and key code 32 must each leave the intro.
		for( String leave:new String[]{ "click","32" } ){
			start();
			// The music starts during creation, before any frame has run, so its line carries
			// frame 0.
			assertTrue(out.toString().contains("0 music Forest-Drama.mp3"));
			run(3,"");
			assertTrue(game.m_isBegin);
			assertEquals(100.0f,game.m_cat.x,0.0f);
			Host.step(leave);
			assertFalse(game.m_isBegin);
			// The banner is shown on frame 1 and hidden on frame 4, the frame on which the intro
			// is left.
			assertTrue(out.toString().contains("1 ad banner shown") && out.toString().contains("4 ad banner hidden"));
			run(5,"");
			assertTrue(game.m_cat.x>100.0f);
		}
	}

	@Test
	public void introTextIsCentred()
	{
		Host.step("");
		assertTrue(text().startsWith("RUNNING CAT GAME..\nTOUCH TO CONTINUE\nWWW.CATGAMES.EXAMPLE"));
		// The wider line, TOUCH TO CONTINUE, is 350 px: (800-350)/2, plus the glyph's offset.
		assertTrue(bb_graphics.draws.stream().filter(d -> d.contains(" rect ")).findFirst().get().endsWith(" at 226.0,214.0"));
	}

	@Test
	public void catRunsTurnsStopsAndJumps()
	{
		play();
		// With the right arrow (39) held, the cat ends at x 240, and both scenery offsets have
		// gone negative.
		run(200,"39");
		assertEquals(240.0f,game.m_cat.x,0.001f);
		assertTrue(game.m_bg.m_X<0.0f && game.m_Grnd.m_X<0.0f);
		// The left arrow (37) flips the cat and moves it back; the down arrow (40) then sets the
		// stop, after which the ground stays put.
		run(5,"37");
		assertEquals(-1.0f,game.m_cat.getFlip(),0.0f);
		assertTrue(game.m_cat.x<240.0f);
		Host.step("40");
		float ground=game.m_Grnd.m_X;
		run(3,"");
		assertTrue(Cat.stop);
		assertEquals(ground,game.m_Grnd.m_X,0.0f);
		// The jump's angle follows the clock: it starts here at the cycle's second step.
		bb_app.clock=bb_app.clock/1200*1200+1300;
		Host.step("38");
		float top=game.m_cat.y;
		for(int i=0;i<200;i=i+1){
			Host.step("");
			top=Math.min(top,game.m_cat.y);
		}
		// The cat must rise above y 300 and land back at 360.
		assertTrue(top<300.0f);
		assertEquals(360.0f,game.m_cat.y,0.0f);
	}

	@Test
	public void answersScoreAndMissesCost()
	{
		play();
		GamePlan stage=game.m_stage;
		// With the band at -399, one frame moves to stage 2 and costs 5 points; the next frame
		// holds the second question and shows its text.
		stage.x1=-399.0f;
		Host.step("");
		assertEquals(2,stage.stage);
		assertEquals(-5,stage.score);
		Host.step("");
		assertEquals(stage.question.items.get(1),stage.hold);
		assertTrue(text().contains(stage.hold.p));
		// The cat stopped on the choices' row; a choice is hit from its centre to half its width.
		Cat.stop=true;
		stage.y=359.0f/2.45f;
		float centre=game.m_cat.x+40.0f;
		float half=(float)game.m_Fontz.getTxtWidth2(String.valueOf(stage.hold.num))/2;
		// The three tries are a wrong number at the centre, the right number 1 px beyond half its
		// width, and the right number at the centre; only the last one scores, taking -5 to 5 and
		// playing the cheer.
		float[] at={ centre,centre-half-1.0f,centre };
		int[] choice={ stage.hold.num+1,stage.hold.num,stage.hold.num };
		for(int i=0;i<3;i=i+1){
			stage.showRandom.clear();
			stage.showRandom.addLast4(choice[i]);
			stage.x1=at[i];
			Host.step("");
			assertEquals(i<2 ? -5 : 5,stage.score);
		}
		assertTrue(out.toString().contains(" play cheering.mp3 on channel 0"));
	}

	@Test
	public void fallingAndContinuing()
	{
		// With every tile a hole, one frame makes the cat fall, plays the fall sound and shows the
		// message; a click continues at a cost of 10, with the cat at 101.
		play();
		for( Gnd tile:game.m_Grnd.m_GField.m_items ){
			tile.type=0;
		}
		Host.step("");
		assertTrue(Cat.isFalling);
		assertTrue(out.toString().contains(" play fall.mp3"));
		assertTrue(text().contains("YOU HAVE FALL..."));
		Host.step("click");
		assertFalse(Cat.isFalling);
		assertEquals(-10,game.m_stage.score);
		assertEquals(101.0f,game.m_cat.x,0.0f);
	}

	@Test
	public void gameOverRatesAndRestarts()
	{
		play();
		// At stage 100, passing the band ends the game, stopping channel 0 and playing applause;
		// the next frame shows the score of -5.
		game.m_stage.stage=100;
		game.m_stage.x1=-399.0f;
		Host.step("");
		assertTrue(game.m_stage.gameOver);
		assertTrue(out.toString().contains(" stop channel 0") && out.toString().contains(" play applause3.mp3"));
		Host.step("");
		assertTrue(text().startsWith("GAME OVER..\nTHIS IS YOUR SCORE..\n-5\nTOO BAD ....\n"));
		// These scores, rendered one frame each, give the four ratings in order.
		int[] score={ 81,201,601,801 };
		String[] rating={ "TRY HARDER..","QUIT IMPRESSIVE..","GOOD ONE..","YOU ARE AWESOME.." };
		for(int i=0;i<4;i=i+1){
			game.m_Score=score[i];
			Host.step("");
			assertEquals(rating[i],game.m_Str);
		}
		// A click restarts at stage 1 with a score of 0.
		Host.step("click");
		assertFalse(game.m_stage.gameOver);
		assertEquals(1,game.m_stage.stage);
		assertEquals(0,game.m_stage.score);
	}

	@Test
	public void questionsAreRightAndBounded()
	{
		// Built at creation: 100 questions, ten per stage, each operand from 1 to below five times
		// its stage, with an answer that matches its sign and is never negative.
		java.util.ArrayList<AnsObj> question=game.m_stage.question.items;
		assertEquals(100,question.size());
		for(int k=0;k<100;k=k+1){
			AnsObj q=question.get(k);
			assertEquals(k/10+1,q.stage);
			assertTrue(q.a1>=1 && q.a1<5*q.stage && q.a2>=1 && q.a2<5*q.stage);
			String sign=q.p.split(" ")[1];
			assertEquals(q.a1+" "+sign+" "+q.a2+" = ?",q.p);
			assertEquals(sign.equals("+") ? q.a1+q.a2 : sign.equals("-") ? q.a1-q.a2 : q.a1*q.a2,q.num);
			assertTrue(q.num>=0);
		}
	}

	@Test
	public void animationKeepsItsClockAndStepsFrames()
	{
		play();
		run(10,"");
		// The cat has been running for 10 frames; 40 more frames must keep the same Run animation
		// and its start time.
		Animation run=game.m_cat.curAnim;
		int startTime=run.startTime;
		run(40,"");
		assertSame(run,game.m_cat.curAnim);
		assertEquals("Run",run.name);
		assertEquals(startTime,run.startTime);
		// Run starts at frame 46 and loops over 8 frames of 100 ms each; subtracting 1000/65
		// undoes the clock step taken after the last render.
		int frame=46+(bb_app.clock-1000/65-startTime)/100%8;
		assertTrue(bb_graphics.draws.stream().anyMatch(d -> d.startsWith("cat.png frame "+frame+" at ")));
	}
}
