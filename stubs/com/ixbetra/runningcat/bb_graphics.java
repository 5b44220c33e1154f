package com.ixbetra.runningcat;

// Stand-in for the engine's graphics module: it reads each picture's size from the class path
// and renders nothing. Each draw of the current frame is recorded, with the position after the
// current scale; g_Cls starts a new frame's record.
class bb_graphics{
	static java.util.ArrayList<String> draws=new java.util.ArrayList<String>();
	static float[] matrix={1,1};
	static java.util.ArrayDeque<float[]> stack=new java.util.ArrayDeque<float[]>();
	public static Image g_LoadImage(String t_path,int t_frameCount,int t_flags){
		return g_LoadImage2(t_path,0,0,t_frameCount,t_flags);
	}
	// A frame size of 0 takes the picture's height and its width shared among the frames.
	public static Image g_LoadImage2(String t_path,int t_frameWidth,int t_frameHeight,int t_frameCount,int t_flags){
		java.net.URL t_url=bb_graphics.class.getResource("/"+t_path);
		if(t_url==null){
			return null;
		}
		try{
			java.awt.image.BufferedImage t_img=javax.imageio.ImageIO.read(t_url);
			return new Image().init(t_path,t_frameWidth>0?t_frameWidth:t_img.getWidth()/t_frameCount,t_frameHeight>0?t_frameHeight:t_img.getHeight());
		}catch(java.io.IOException t_e){
			return null;
		}
	}
	public static void g_DrawImage(Image t_image,float t_x,float t_y,int t_frame){
		g_DrawImage2(t_image,t_x,t_y,0,1,1,t_frame);
	}
	public static void g_DrawImage2(Image t_image,float t_x,float t_y,float t_rotation,float t_scaleX,float t_scaleY,int t_frame){
		draws.add(t_image.path+" frame "+t_frame+" at "+t_x*matrix[0]+","+t_y*matrix[1]+" scale "+t_scaleX+","+t_scaleY);
	}
	public static void g_DrawImageRect(Image t_image,float t_x,float t_y,int t_srcX,int t_srcY,int t_srcWidth,int t_srcHeight){
		draws.add(t_image.path+" rect "+t_srcX+","+t_srcY+","+t_srcWidth+","+t_srcHeight+" at "+t_x*matrix[0]+","+t_y*matrix[1]);
	}
	public static void g_Cls(float t_r,float t_g,float t_b){
		draws.clear();
	}
	public static void g_PushMatrix(){
		stack.push(matrix.clone());
	}
	public static void g_Scale(float t_x,float t_y){
		matrix[0]*=t_x;
		matrix[1]*=t_y;
	}
	public static void g_PopMatrix(){
		matrix=stack.pop();
	}
}
