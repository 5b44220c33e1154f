/*
 * Holds Gnd ground tiles in the order added and walks them through a c_Enumerator3.
 */
package com.ixbetra.runningcat;

class c_List3{
	java.util.ArrayList<Gnd> m_items=new java.util.ArrayList<Gnd>();
	public final void p_AddLast(Gnd t_data){
		m_items.add(t_data);
	}
	public final c_Enumerator3 p_ObjectEnumerator(){
		return new c_Enumerator3().m_Enumerator_new(m_items.iterator());
	}
}
