/*
 * Holds AnsObj questions in the order added; clear empties the list and objectEnumerator walks it
 * through an Enumerator2.
 */
package com.ixbetra.runningcat;

class List
{
	java.util.ArrayList<AnsObj> items=new java.util.ArrayList<AnsObj>();
	public final List init()
	{
		return this;
	}
	public final void clear()
	{
		items.clear();
	}
	public final void addLast( AnsObj data )
	{
		items.add(data);
	}
	public final Enumerator2 objectEnumerator()
	{
		return new Enumerator2().init(items.iterator());
	}
}
