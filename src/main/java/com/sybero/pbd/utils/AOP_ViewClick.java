/*
 * Declares an empty public class in this package, with no fields or methods.
 */
package com.sybero.pbd.utils;

public class AOP_ViewClick {
}
