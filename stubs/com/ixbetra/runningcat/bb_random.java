package com.ixbetra.runningcat;

// Stand-in for the engine's random module: a small linear congruential generator that steps
// g_Seed.
class bb_random{
	static int g_Seed=1234;
	// A float from low up to but not including high.
	public static float g_Rnd2(float t_low,float t_high){
		g_Seed=g_Seed*1664525+1013904223;
		return t_low+(t_high-t_low)*(float)(g_Seed>>>16)/65536.0f;
	}
}
