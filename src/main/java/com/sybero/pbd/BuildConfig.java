/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.sybero.pbd;

public final class BuildConfig {
  // Field from build type: release
  public static final boolean DEBUG_MODE = false;
}
