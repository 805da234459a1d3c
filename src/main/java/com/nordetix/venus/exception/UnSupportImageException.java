/*
 * A checked exception that carries no extra state; the fixed serialVersionUID keeps its serialized
 * form stable.
 */
package com.nordetix.venus.exception;

public class UnSupportImageException extends Exception {

	private static final long serialVersionUID = 1284535621100785802L;

}
