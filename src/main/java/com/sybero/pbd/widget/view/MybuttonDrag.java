/*
 * Provides a concrete draggable floating button for DragFloatActionButton by supplying
 * button_drag_my as its layout. renderView does nothing, so all dragging and edge-snapping
 * behavior comes from the parent class. Its image view is found lazily on request.
 */
package com.sybero.pbd.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.sybero.pbd.R;

public class MybuttonDrag extends DragFloatActionButton {


    public MybuttonDrag(Context context) {
        super(context);
    }

    public MybuttonDrag(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MybuttonDrag(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.button_drag_my;
    }

    @Override
    public void renderView(View head) {

    }
    /**
     * Cached after the first successful lookup; if the id is missing, findViewById returns null
     * and the lookup is repeated on every call.
     */
    ImageView image;
    public  ImageView getImage(){
        if (image == null) {
            image = findViewById(R.id.image);
        }
        return image;
    }

}
