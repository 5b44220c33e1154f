/*
 * Checks the bitmap font against the graphics stub's recorded draws: glyph placement, line breaks
 * and skipped characters, the width and height measures, and loading from a descriptor, a padded
 * strip or a grid, with null returned for a missing picture.
 */
package com.ixbetra.runningcat;

import static org.junit.Assert.*;

import java.util.Arrays;
import org.junit.Test;

public class FontTest
{
	@Test
	public void textLayout()
	{
		BitmapFont font=new BitmapFont().init("fonts/main.txt");
		bb_graphics.g_Cls(0,0,0);
		// '#' has no glyph, so it is skipped without advancing and B follows A's 22 px advance;
		// the newline returns to x 10 and drops 28 px.
		font.drawText2("A#B\nC",10,20);
		assertEquals(Arrays.asList(
			"fonts/main.png rect 24,0,20,24 at 11.0,22.0",
			"fonts/main.png rect 48,0,20,24 at 33.0,22.0",
			"fonts/main.png rect 72,0,20,24 at 11.0,50.0"),bb_graphics.draws);
		// The result is the wider line's advance, not the total over both lines.
		assertEquals(64,font.getTxtWidth2("AB\nA. C"));
		// Three lines at the 28 px height seen above give 84.
		assertEquals(84.0f,font.getTxtHeight("A\nB\nC"),0.0f);
	}

	@Test
	public void loadingFonts()
	{
		for( String url:new String[]{ "fonts/test.txt","fonts/test" } ){
			Font font=Font.load3(url);
			Glyph a=font.charMap.get(65);
			assertEquals("fonts/test.png",font.pages[0].path);
			assertEquals(12.0f,font.height,0.0f);
			assertArrayEquals(new int[]{ 3,4,5,6,1,2,7 },new int[]{ a.x,a.y,a.width,a.height,a.xoff,a.yoff,a.advance });
		}
		// 40x10: four 10 px cells in a row, or a grid of 10x5 cells.
		Glyph padded=Font.load("fonts/test.png",32,4,true).charMap.get(33);
		assertArrayEquals(new int[]{ 11,1,8,8 },new int[]{ padded.x,padded.y,padded.width,padded.height });
		Glyph grid=Font.load2("fonts/test.png",10,5,0,0,10,5,32,8).charMap.get(37);
		assertArrayEquals(new int[]{ 10,5 },new int[]{ grid.x,grid.y });
		// A picture missing from the class path makes both loaders return null.
		assertNull(Font.load("fonts/none.png",32,4,false));
		assertNull(Font.load2("fonts/none.png",10,5,0,0,10,5,32,8));
	}
}
