/*
 * Walks a c_List3's Gnd tiles in the order added; the ground moves and draws its tiles through it.
 */
package com.ixbetra.runningcat;

class c_Enumerator3{
	java.util.Iterator<Gnd> m_it=null;
	public final c_Enumerator3 m_Enumerator_new(java.util.Iterator<Gnd> t_it){
		this.m_it=t_it;
		return this;
	}
	public final boolean p_HasNext(){
		return m_it.hasNext();
	}
	public final Gnd p_NextObject(){
		return m_it.next();
	}
}
