/*
 * Single-method listener that receives an int position when onChildDoAction is called.
 */
package com.tordara.listern;

public interface AssetsChildActionListern {
    public void onChildDoAction(int pos);
}
