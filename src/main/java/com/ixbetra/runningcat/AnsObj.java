package com.ixbetra.runningcat;

class AnsObj
{
	int stage;
	int num;
	int a1;
	int a2;
	String p;
	/**
	 * op is 0 for +, 1 for -, 2 for X and 3 for /; p is the question's text.
	 */
	public final AnsObj init( int newStage,int newNum,int newA1,int newA2,int op )
	{
		stage=newStage;
		num=newNum;
		a1=newA1;
		a2=newA2;
		p=a1+" "+"+-X/".charAt(op)+" "+a2+" = ?";
		return this;
	}
}
