/*
 * Steps through an IntList's values in stored order, unboxing each Integer to an int.
 */
package com.ixbetra.runningcat;

class Enumerator4
{
	java.util.Iterator<Integer> it;
	public final Enumerator4 init( java.util.Iterator<Integer> newIt )
	{
		it=newIt;
		return this;
	}
	public final boolean hasNext()
	{
		return it.hasNext();
	}
	public final int nextObject()
	{
		return it.next();
	}
}
