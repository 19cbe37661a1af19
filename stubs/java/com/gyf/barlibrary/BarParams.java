// Stand-in for ImmersionBar 2.x (com.gyf.barlibrary.BarParams).
package com.gyf.barlibrary;

import android.graphics.Color;
import android.view.View;

/**
 * The status bar settings an ImmersionBar collects before init() applies them.
 */
public class BarParams {
    public int statusBarColor = Color.BLACK;
    public boolean statusBarDarkFont = false;
    public float statusBarAlpha = 0.0f;
    public boolean transparentStatusBar = false;
    public BarHide barHide = BarHide.FLAG_SHOW_BAR;
    public View statusBarView;
}
