/*
 * Builds fonts from page images plus a map from character code to glyph rectangle. load and load2
 * cut a single image into a grid of fixed cells and return null if that image fails to load. load3
 * instead reads a text descriptor made of key=value words and loads every page image it lists,
 * relative to the descriptor's folder. Each path ends in the init that stores the pages, the map,
 * the first character and the line height.
 */
package com.ixbetra.runningcat;

import com.cerberus.LangUtil;

class Font
{
	Image[] pages;
	int pageCount;
	int firstChar;
	float height;
	IntMap charMap;
	public final Font init( Image[] newPages,int newPageCount,IntMap newChars,int newFirstChar,float newHeight )
	{
		pages=newPages;
		pageCount=newPageCount;
		firstChar=newFirstChar;
		height=newHeight;
		charMap=newChars;
		return this;
	}
	public final Font init2(){
		return this;
	}
	public static Font load( String path,int firstChar,int numChars,boolean padded )
	{
		Image image=bb_graphics.g_LoadImage(path,1,Image.DefaultFlags);
		Image[] pages=new Image[]{ image };
		IntMap charMap=new IntMap().init();
		int pageCount=1;
		if(image==null){
			return null;
		}
		// All characters share one row: a 950 px wide image with 95 chars gives 10 px cells at x =
		// 0, 10, 20 and so on.
		int cellWidth=image.width()/numChars;
		int cellHeight=image.height();
		int glyphX=0;
		int glyphY=0;
		int glyphWidth=cellWidth;
		int glyphHeight=cellHeight;
		// Padding trims a 1 px border from every side of each cell, so a 10x12 cell yields an 8x10
		// glyph at offset (1,1).
		if(padded==true){
			glyphX+=1;
			glyphY+=1;
			glyphWidth-=2;
			glyphHeight-=2;
		}
		int w=image.width()/cellWidth;
		int rows=image.height()/cellHeight;
		for(int i=0;i<numChars;i=i+1){
			int y=i/w;
			int x=i%w;
			// Advance equals the glyph width, so spacing is fixed.
			Glyph glyph=new Glyph().init(0,firstChar+i,x * cellWidth + glyphX, y * cellHeight + glyphY,glyphWidth,glyphHeight,glyphWidth);
			charMap.add(firstChar+i,glyph);
		}
		return new Font().init(pages,pageCount,charMap,firstChar,(float)glyphHeight);
	}
	public static Font load2( String path,int cellWidth,int cellHeight,int glyphX,int glyphY,int glyphWidth,int glyphHeight,int firstChar,int numChars )
	{
		Image image=bb_graphics.g_LoadImage(path,1,Image.DefaultFlags);
		Image[] pages=new Image[]{ image };
		IntMap charMap=new IntMap().init();
		int pageCount=1;
		if(image==null){
			return null;
		}
		// cellWidth must be positive and no wider than the image, otherwise i/w divides by zero.
		int w=image.width()/cellWidth;
		int rows=image.height()/cellHeight;
		for(int i=0;i<numChars;i=i+1){
			// Glyph i sits at column i%w and row i/w: with a 256 px sheet and 16 px cells, i=20
			// lands at column 4, row 1.
			int y=i/w;
			int x=i%w;
			Glyph glyph=new Glyph().init(0,firstChar+i,x * cellWidth + glyphX, y * cellHeight + glyphY,glyphWidth,glyphHeight,glyphWidth);
			charMap.add(firstChar+i,glyph);
		}
		return new Font().init(pages,pageCount,charMap,firstChar,(float)glyphHeight);
	}
	// Parses a text font descriptor and loads the page images it lists
	public static Font load3( String url )
	{
		int pageNum=0;
		int lineHeight=0;
		Image[] pages=new Image[]{ };
		IntMap charMap=new IntMap().init();
		int pageCount=0;
		String path="";
		// Extracting path from url
		if (url.indexOf("/",0)>-1) {
			String[] pl;
			pl=bb_std_lang.split(url,"/");
			int pl_len=bb_std_lang.length(pl);
			// Joins every segment but the last, so "fonts/a/b.fnt" gives "fonts/a/".
			for(int pi=0;pi<=pl_len-2;pi=pi+1){
				path+=pl[pi]+"/";
			}
		}
		// Loading config
		String ts=url.toLowerCase();
		String iniText="";
		// ".txt" is appended when the name does not already contain it past position 0, so
		// "fonts/big" loads "fonts/big.txt".
		if (!(ts.indexOf(".txt",0)>0)){
			iniText=bb_app.g_LoadString(url+".txt");
		}else {
			iniText=bb_app.g_LoadString(url);
		}
		
		String[] lines;
		
		// CRLF splitting is tried first; if it yields fewer than two pieces, the text is split
		// again on LF.
		lines=bb_std_lang.split(iniText,"\r\n");
		if( bb_std_lang.length(lines)<2){
			lines=bb_std_lang.split(iniText,"\n");
		}
		String[] data;
		Glyph tmpChar;
		String[] lnh;
		for( String line:lines )
		{
			line=line.trim();
			// Blank, info and padding lines carry nothing that is used here.
			if (!line.startsWith("info") && line.compareTo("")!=0  && !line.startsWith("padding")){
				if (line.startsWith("common")){
					data=bb_std_lang.split(line," ");
					for( String wc:data )
					{
						if (wc.startsWith("lineHeight=")){
							lnh=bb_std_lang.split(wc,"=");
							lnh[1]=lnh[1].trim();
							lineHeight=LangUtil.parseInt(lnh[1].trim());
						}
						if (wc.startsWith("pages=")){
							lnh=bb_std_lang.split(wc,"=");
							lnh[1]=lnh[1].trim();
							pageCount=LangUtil.parseInt(lnh[1].trim());
							// The common line must come before any page line, because pages starts
							// out as an empty array.
							pages=new Image[pageCount];
						}
					}
				}
				if(line.startsWith("page")){
					data=bb_std_lang.split(line," ");
					for( String wf:data )
					{
						if (wf.startsWith("file=")){
							lnh=bb_std_lang.split(wf,"=");
							lnh[1]=lnh[1].trim();
							String filename=lnh[1];
							// Strips the first and last characters when quoted: "\"a.png\""
							// becomes a.png.
							if (filename.charAt(0)=='"'){
								filename=bb_std_lang.slice(filename,1,filename.length()-1);
							}
							filename=(path+filename.trim());
							pages[pageNum]=bb_graphics.g_LoadImage(filename,1,Image.DefaultFlags);
							pageNum+=1;
						}
					}
				}
				// The chars line holds only a count and is excluded; every char line becomes one
				// glyph, and fields it omits stay 0.
				if (!line.startsWith("chars")){
					if (line.startsWith("char")){
						tmpChar=new Glyph().init2();
						data=bb_std_lang.split(line," ");
						for( String wc2:data )
						{
							if (wc2.startsWith("id=")){
								lnh=bb_std_lang.split(wc2,"=");
								lnh[1]=lnh[1].trim();
								tmpChar.id=LangUtil.parseInt(lnh[1].trim());
							}
							if (wc2.startsWith("x=")){
								lnh=bb_std_lang.split(wc2,"=");
								lnh[1]=lnh[1].trim();
								tmpChar.x=LangUtil.parseInt(lnh[1].trim());
							}
							if (wc2.startsWith("y=")){
								lnh=bb_std_lang.split(wc2,"=");
								lnh[1]=lnh[1].trim();
								tmpChar.y=LangUtil.parseInt(lnh[1].trim());
							}
							if (wc2.startsWith("width=")){
								lnh=bb_std_lang.split(wc2,"=");
								lnh[1]=lnh[1].trim();
								tmpChar.width=LangUtil.parseInt(lnh[1].trim());
							}
							if (wc2.startsWith("height=")){
								lnh=bb_std_lang.split(wc2,"=");
								lnh[1]=lnh[1].trim();
								tmpChar.height=LangUtil.parseInt(lnh[1].trim());
							}
							if (wc2.startsWith("xoffset=")){
								lnh=bb_std_lang.split(wc2,"=");
								lnh[1]=lnh[1].trim();
								tmpChar.xoff=LangUtil.parseInt(lnh[1].trim());
							}
							if (wc2.startsWith("yoffset=")){
								lnh=bb_std_lang.split(wc2,"=");
								lnh[1]=lnh[1].trim();
								tmpChar.yoff=LangUtil.parseInt(lnh[1].trim());
							}
							if (wc2.startsWith("xadvance=")){
								lnh=bb_std_lang.split(wc2,"=");
								lnh[1]=lnh[1].trim();
								tmpChar.advance=LangUtil.parseInt(lnh[1].trim());
							}
							if (wc2.startsWith("page=")){
								lnh=bb_std_lang.split(wc2,"=");
								lnh[1]=lnh[1].trim();
								tmpChar.page=LangUtil.parseInt(lnh[1].trim());
							}
						}
						charMap.add(tmpChar.id,tmpChar);
					}
				}
			}
		}
		// firstChar is -1 here, since codes come from each id rather than a range.
		return new Font().init(pages,pageCount,charMap,-1,lineHeight);
	}
	Font()
	{
		pages=new Image[]{ };
		pageCount=0;
		firstChar=0;
		height=0.0f;
		charMap=new IntMap().init();
	}
}
