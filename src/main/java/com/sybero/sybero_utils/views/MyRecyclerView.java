/*
 * RecyclerView that notifies an optional callback whenever a touch event reaches its intercept
 * step, without changing how touches are handled.
 */
package com.sybero.sybero_utils.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class MyRecyclerView extends RecyclerView{
    public interface CallBack{
        void moveEvent();
    }
    private CallBack callBack;
    public MyRecyclerView(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    public MyRecyclerView(Context context){
        super(context);
    }

    public MyRecyclerView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
    }
    public void setCallBack(CallBack callBack){
        this.callBack = callBack;
    }
    /**
     * Fires for every event that reaches this method, of any action, not just moves; once the view
     * intercepts a gesture, later events skip it. The return value is left to RecyclerView.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if(callBack != null){
            callBack.moveEvent();
        }
        return super.onInterceptTouchEvent(e);
    }
}
