/*
 * Draws a vertical column of index labels and reports the label under a moving touch. onDraw
 * splits the view height into one equal slot per entry in index. dispatchTouchEvent maps the touch
 * y position to a slot and calls the listener only when the slot changes. setIndex replaces the
 * default labels with headName followed by the given titles, so setHeadName has to be called
 * first.
 */
package com.sybero.pbd_common.ui.select_loc;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.sybero.pbd_common.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 字母导航栏
 */
public class PBDSideBar extends View {
    // 设置提示要显示的字母
    private String[] index = {"热门","A", "B", "C", "D", "E", "F", "G", "H", "I", "J","K", "L", "M", "N", "O", "P",
            "Q", "R", "S", "T", "U", "V", "W","X", "Y", "Z"};
    /**
     * The last reported slot, or -1 when no touch is in progress. It stops move events inside one
     * slot from firing the listener again.
     */
    private int choose = -1;
    private Paint paint = new Paint();
    /**
     * 0, the default, means black is used when drawing.
     */
    private int textColor;
    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    private String headName;

    public PBDSideBar(Context context) {
        super(context);
    }

    public PBDSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PBDSideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

	public PBDSideBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

    public void setIndex(List<String> titles){
        // A null or empty title list keeps the current labels.
        if(titles!=null && titles.size()!=0) {
            List<String> stringList = new ArrayList<>();
            stringList.add(headName);
            stringList.addAll(titles);
            index = stringList.toArray(new String[stringList.size()]);
        }
    }

    public void setTextColors(int color){
        this.textColor = color;
    }

    public void setHeadName(String name){
        this.headName = name;
    }
    public String getHeadName(){
        return headName;
    }


    /**
     * 重写这个方法
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();// 获取对应高度
        int width = getWidth(); // 获取对应宽度
        // Integer division gives each entry a slot. For example, a height of 540 with 27 entries
        // gives 20 px per entry.
        int singleHeight = height / index.length;// 获取每一个字母的高度

        for (int i = 0; i < index.length; i++) {
            if(textColor!=0){
                // Color, anti-aliasing and text size are set again for every entry because
                // paint.reset() at the end of the loop clears them.
                paint.setColor(textColor);
            }else{
                paint.setColor(Color.BLACK);
            }
            paint.setAntiAlias(true);
            paint.setTextSize(getResources().getDimension(R.dimen.common_slide_bar_font_size));
            // x坐标等于中间-字符串宽度的一半.
            float xPos = width / 2 - paint.measureText(index[i]) / 2f;
            // The text baseline sits at the bottom of slot i. With 20 px slots, entry 0 is drawn
            // at y 20 and entry 26 at y 540.
            float yPos = singleHeight * i + singleHeight;
            canvas.drawText(index[i], xPos, yPos, paint);
            paint.reset();// 重置画笔
        }

    }

    @Override public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();// 点击y坐标
        final int oldChoose = choose;
        // Maps the touch to an entry with floating-point division. For example, y 100 on a 540 px
        // view with 27 entries gives 5.0, so entry 5. A slightly negative y such as -5 gives
        // -0.25, which the cast truncates to 0.
        final int c = (int) (y / getHeight() * index.length);
        switch (action) {
            case MotionEvent.ACTION_UP:
                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    // Lifting the finger clears the background and resets choose. The next touch
                    // then reports its first slot even if it is the same slot as before.
                    setBackground(new ColorDrawable(0x00000000));
                } else {
                    setBackgroundDrawable(new ColorDrawable(0x00000000));
                }
                choose = -1;
                invalidate();
                break;
            default:
                if (oldChoose != c) {
                    // Values outside 0 to length-1, such as a touch dragged below the view, are
                    // ignored and leave choose unchanged.
                    if (c >= 0 && c < index.length) {
                        if (onTouchingLetterChangedListener != null) {
                            onTouchingLetterChangedListener.onTouchingLetterChanged(index[c]);
                        }
                        choose = c;
                        invalidate();
                    }
                }
                break;
        }
        // Every event is consumed, so the touch sequence stays with this view.
        return true;
    }

    /**
     * 回调接口
     */
    public interface OnTouchingLetterChangedListener {
        public void onTouchingLetterChanged(String s);
    }

    public OnTouchingLetterChangedListener getOnTouchingLetterChangedListener() {
        return onTouchingLetterChangedListener;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
    }
}
