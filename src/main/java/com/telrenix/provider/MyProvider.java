/*
 * Declares an empty FileProvider subclass that inherits all of FileProvider's file-sharing
 * behavior unchanged.
 */
package com.telrenix.provider;

import androidx.core.content.FileProvider;

public class MyProvider extends FileProvider {

}
