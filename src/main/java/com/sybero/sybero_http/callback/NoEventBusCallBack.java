/*
 * Accepts every response and failure without doing anything, for requests whose outcome needs no
 * EventBus notification.
 */
package com.sybero.sybero_http.callback;

/**
 * @decription: 不需要eventbus相应，顾简单化子类信息
 *
 **/
public class NoEventBusCallBack extends BaseHttpStringCallBack {

    @Override
    public void onResponse(int what, String response) {

    }

    @Override
    public void networkFailed(int what, Exception exception) {

    }

    @Override
    public void connectFailed(int what, Exception exception) {

    }
}
