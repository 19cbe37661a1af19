package com.dz.base.callback;

/**
 * Callback that receives the final string once input ends.
 */
public interface InputEdittextEndListern {
    public void inputEnd(String str);
}
