/*
 * Declares an empty utility class with no fields or methods.
 */
package com.sybero.sybero_utils.util;

public class RandomUtils{
}
