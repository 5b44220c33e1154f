/*
 * Holds Animation entries in the order added and hands them out through an Enumerator.
 */
package com.ixbetra.runningcat;

class List2
{
	java.util.ArrayList<Animation> items=new java.util.ArrayList<Animation>();
	public final List2 init()
	{
		return this;
	}
	public final void addLast2( Animation data )
	{
		items.add(data);
	}
	public final Enumerator objectEnumerator()
	{
		return new Enumerator().init(items.iterator());
	}
}
