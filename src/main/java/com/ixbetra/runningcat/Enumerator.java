/*
 * Steps through a List2's Animation entries in the order added by wrapping its Java iterator.
 */
package com.ixbetra.runningcat;

class Enumerator
{
	java.util.Iterator<Animation> it;
	public final Enumerator init( java.util.Iterator<Animation> newIt )
	{
		it=newIt;
		return this;
	}
	public final boolean hasNext()
	{
		return it.hasNext();
	}
	public final Animation nextObject()
	{
		return it.next();
	}
}
