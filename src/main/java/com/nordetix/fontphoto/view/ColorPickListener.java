/*
 * Callback that receives the board view and the ARGB color sampled under the touch.
 */
package com.nordetix.fontphoto.view;

public interface ColorPickListener {
	
	public void onColorPicked(ColorBoardView v,int color);

}
