/*
 * Callback contract that tells the bill fragment, with one boolean, whether the tips finished
 * showing.
 */
package com.sybero.pbd.listeners;

public interface BillTipsFinishListener {

    /**
     *  让票据Fragment知道tips是否展示完成
     */
    void onFinish(boolean isFinish);

}
