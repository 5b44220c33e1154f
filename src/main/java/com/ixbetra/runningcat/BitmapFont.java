package com.ixbetra.runningcat;

class BitmapFont
{
	Font font;
	public final BitmapFont init( String path )
	{
		font=Font.load3(path);
		return this;
	}
	/**
	 * "\n" starts a new line one font height lower, back at x; a character with no glyph is
	 * skipped.
	 */
	public final void drawText2( String text,float x,float y )
	{
		float cx=x;
		for(int i=0;i<text.length();i=i+1){
			Glyph glyph=font.charMap.get(text.charAt(i));
			if (text.charAt(i)=='\n'){
				cx=x;
				y+=font.height;
			}else if (glyph!=null){
				bb_graphics.g_DrawImageRect(font.pages[glyph.page],cx+glyph.xoff,y+glyph.yoff,glyph.x,glyph.y,glyph.width,glyph.height);
				cx+=glyph.advance;
			}
		}
	}
	/**
	 * The widest line's advance.
	 */
	public final int getTxtWidth2( String text )
	{
		int widest=0;
		for( String line:bb_std_lang.split(text,"\n") )
		{
			int w=0;
			for(int i=0;i<line.length();i=i+1){
				Glyph glyph=font.charMap.get(line.charAt(i));
				if (glyph!=null){
					w+=glyph.advance;
				}
			}
			widest=Math.max(widest,w);
		}
		return widest;
	}
	public final float getTxtHeight( String text )
	{
		return (float)bb_std_lang.length(bb_std_lang.split(text,"\n"))*font.height;
	}
	public final float getFontHeight()
	{
		return font.height;
	}
}
