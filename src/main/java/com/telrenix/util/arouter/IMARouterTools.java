/*
 * Keeps one provider in a static field, set through init, for later static use.
 */
package com.telrenix.util.arouter;

public class IMARouterTools {
    public static IMBaseProvider mProvider;
    public static void init(IMBaseProvider provider) {
        mProvider = provider;
    }
}
