/*
 * Transposes multi-line text for vertical display: output line i holds character i of every input
 * line, taken in input order.
 */
package com.nordetix.venus.util;

public class ColumnTextUtils {
	
	/**
	 * 文本横竖转换,用于纵向显示
	 * @param text
	 * @return
	 */
	public static String transposeText(String text){
		String[] lines = text.split("\n");
		int maxLength = 0;
		for (String str : lines) {
			maxLength = str.length() <= maxLength ? maxLength : str.length();
		}
		int lineCount = lines.length;
		StringBuffer result = new StringBuffer();
		for (int i = 0; i < maxLength; i++) {
			for (int j = 0; j < lineCount; j++) {
				// Shorter lines are skipped here, not padded, so "ab\nc" becomes "ac\nb".
				if (lines[j].length() > i) {
					result.append(lines[j].charAt(i));
				}
			}
			if (i != maxLength -1 ) {
				result.append("\n");	
			}
			
		}
		return result.toString();
	}
}
