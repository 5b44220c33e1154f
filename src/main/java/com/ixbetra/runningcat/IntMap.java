package com.ixbetra.runningcat;

class IntMap
{
	java.util.HashMap<Integer,Glyph> map=new java.util.HashMap<Integer,Glyph>();
	public final IntMap init()
	{
		return this;
	}
	public final void add( int key,Glyph value )
	{
		map.put(key,value);
	}
	/**
	 * Returns null where the key has no value.
	 */
	public final Glyph get( int key )
	{
		return map.get(key);
	}
}
