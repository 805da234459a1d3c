/*
 * Provides one int constant that javac copies into every class reading it.
 */
package com.nordetix.rcres;

public final class R$drawable {
	public R$drawable(){
	
	}
	public static final  int ic_launcher = 2130837980;
}
