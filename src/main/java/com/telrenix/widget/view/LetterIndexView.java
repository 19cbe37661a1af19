/*
 * A vertical A–Z index strip, headed by "#", that draws each letter at a fixed 50px pitch centred
 * in the view. On down and move events it maps the touch y to a letter and passes it to an
 * onWordsChangeListener. Drawing and touch mapping share mLetterWord, mWordHeigh and mHeight, so
 * changing any of them affects both.
 */
package com.telrenix.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class LetterIndexView extends View {
    private static final String TAG = LetterIndexView.class.getSimpleName();

    /**
     * setLetterWord can replace this array, and its length sets the number of rows.
     */
    private String[] mLetterWord = {"#", "A", "B", "C", "D", "E", "F",
            "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S",
            "T", "U", "V", "W", "X", "Y", "Z",};

    private Context mContext;
    private int mWidth, mHeight;//控件宽高
    private int itemWidth, itemHeight;//每个item宽高
    private Paint wordsPaint;//画笔
    private int touchIndex = 0;

    public LetterIndexView(Context context) {
        super(context);
        init();
        mContext = context;
    }

    public LetterIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        mContext = context;
    }

    private void init(){
        wordsPaint = new Paint();
        // Text is centred on x because of Paint.Align.CENTER.
        wordsPaint.setColor(Color.parseColor("#4888F7"));
        wordsPaint.setAntiAlias(true);
        wordsPaint.setTextSize(40);
        wordsPaint.setTextAlign(Paint.Align.CENTER);
    }


    private int mWordHeigh = 50;
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = getMeasuredWidth();
        itemWidth = mWidth;
        // mHeight is the measured height plus 10; onDraw and onTouchEvent centre the rows within
        // this value.
        mHeight = getMeasuredHeight() + 10;
        if (mLetterWord.length <= 0)
            return;

        itemHeight = mHeight / mLetterWord.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < mLetterWord.length; i++) {
            Rect bound = new Rect();
            wordsPaint.getTextBounds(mLetterWord[i], 0, 1, bound);
            int wordWidth = bound.width();

            // Rows are drawn at a fixed 50px pitch, centred in mHeight: 27 rows in 1410px start at
            // (1410 - 1350) / 2 = 30. Touch mapping uses the same 50px rows.
            float x = (itemWidth / 2) - 5;
            float y = (mHeight - (mLetterWord.length * mWordHeigh)) / 2 + (mWordHeigh * i);
            canvas.drawText(mLetterWord[i], x, y, wordsPaint);
        }

    }

    private onWordsChangeListener listener;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_CANCEL:
                break;
            case MotionEvent.ACTION_UP:
                break;
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                int top = (mHeight - (mLetterWord.length * mWordHeigh)) / 2;
                // drawText's y is a baseline and each glyph sits above it, so the +1 maps the 50px
                // band just above each baseline to that letter. With top = 30, a touch at y = 130
                // gives floor(100 / 50) + 1 = 3, which is "C", whose baseline is at 180.
                int index = (int) Math.floor((y - top) / mWordHeigh) + 1;
                if (index != touchIndex) {
                    touchIndex = index;
                }
                // Touches above the first row or below the last give an index outside the array.
                // The index is still stored, but no letter is reported.
                if (listener != null && (touchIndex >= 0 && touchIndex <= mLetterWord.length - 1)) {
                    listener.wordsChange(mLetterWord[touchIndex]);
                }
                invalidate();
                break;
        }
        return true;
    }

    /**
     * Selects the row that matches letter exactly and redraws. A letter that is not in the array
     * leaves touchIndex unchanged.
     */
    public void setTouchIndex(String letter) {
        for (int i = 0; i < mLetterWord.length; i++) {
            if (mLetterWord[i].equals(letter)) {
                touchIndex = i;
                invalidate();
                return;
            }
        }
    }

    /**
     * The new letters and row count take effect on the next measure and draw.
     */
    public void setLetterWord(String[] mLetterWord){
        this.mLetterWord = mLetterWord;
    }

    //设置字母改变的监听
    public void setOnWordsChangeListener(onWordsChangeListener listener) {
        this.listener = listener;
    }
    public interface onWordsChangeListener {
        void wordsChange(String words);
    }
}
