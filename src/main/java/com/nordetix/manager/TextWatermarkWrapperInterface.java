/*
 * Maps text alignment to the codes 1, 2 and 4 and back; getGravity returns LEFT for any unknown
 * code, such as 3.
 */
package com.nordetix.manager;

public interface TextWatermarkWrapperInterface {

	/**
	 * 重心样式<br>
	 */
	public static enum Gravity {
		CENTER(1),// 居中
		LEFT(2),// 向左
		RIGHT(4);// 向右

		int value = 0;

		Gravity(int value) {
			this.value = value;
		}

		public int getGravityInt() {
			return value;
		}

		public static Gravity getGravity(int value) {
			for (Gravity type : values()) {
				if (type.value == value) {
					return type;
				}
			}
			return LEFT;
		}
	}
	
}
