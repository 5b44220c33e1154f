/*
 * Steps through a List's AnsObj questions in the order added by wrapping its Java iterator.
 */
package com.ixbetra.runningcat;

class Enumerator2
{
	java.util.Iterator<AnsObj> it;
	public final Enumerator2 init( java.util.Iterator<AnsObj> newIt )
	{
		it=newIt;
		return this;
	}
	public final boolean hasNext()
	{
		return it.hasNext();
	}
	public final AnsObj nextObject()
	{
		return it.next();
	}
}
