/*
 * Keeps a growable list of ints that can be cleared, appended to, sorted either way and walked
 * with an Enumerator4.
 */
package com.ixbetra.runningcat;

class IntList
{
	java.util.ArrayList<Integer> items=new java.util.ArrayList<Integer>();
	public final IntList init2()
	{
		return this;
	}
	public final void clear()
	{
		items.clear();
	}
	public final void addLast4( int data )
	{
		items.add(data);
	}
	public final void sort( int ascending )
	{
		// A nonzero flag passes a null comparator, which sorts in natural ascending order; zero
		// sorts descending.
		items.sort(ascending!=0 ? null : java.util.Collections.reverseOrder());
	}
	public final Enumerator4 objectEnumerator()
	{
		return new Enumerator4().init(items.iterator());
	}
}
