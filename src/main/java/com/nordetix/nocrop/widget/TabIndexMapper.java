/*
 * Maps a raw tab index to another index; each implementation defines the mapping.
 */
package com.nordetix.nocrop.widget;

public interface TabIndexMapper {
	
	int mapIndex(int rawIndex);

}
