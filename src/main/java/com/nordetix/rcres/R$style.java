/*
 * Provides one int constant that javac embeds directly in its readers.
 */
package com.nordetix.rcres;

public final class R$style {
	public static final int AppBaseTheme=2131361796;
}
