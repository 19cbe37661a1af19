/*
 * Draws a string one character at a time on its own canvas. The characters are spaced evenly
 * across a width set by a maximum character count, with a colon after them. Attributes or setters
 * supply the text, size and count. setText splits the string into one-character pieces. init
 * rebuilds the paint and width from textSize and count, and onDraw reruns init before placing the
 * pieces. onMeasure reports that precomputed width, so boxes with different text keep one size.
 * The one-argument constructor never calls setText, so nothing is drawn until setText(String) is
 * called.
 */
package com.sybero.sybero_utils.views.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.sybero.sybero_utils.R;
import com.sybero.sybero_utils.util.DensityUtils;

/**
 * 名称：自动调整大小的一行textview
 */
public class PrAutoResizeTextView extends AppCompatTextView {
    private int viewHight;
    private int viewWidth;
    private int oneWidth;
    private int oneHight;
    /**
     * Number of one-character pieces in texts; drawText draws nothing while this is 0.
     */
    private int num;
    private String[] texts;
    private Paint paint;
    private int textSize = 15;
    private Context context;
    /**
     * Character slots the width is sized for, whatever the real text length is.
     */
    private int count;
    private String str;

    public PrAutoResizeTextView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public PrAutoResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PrAutoResizeTextView, 0, 0);
        str = ta.getString(R.styleable.PrAutoResizeTextView_prTextValue);
        // Defaults to 16 when the attribute is absent, while the one-argument constructor keeps
        // the field's 15.
        textSize = ta.getInteger(R.styleable.PrAutoResizeTextView_prTextSize, 16);
        count = ta.getInteger(R.styleable.PrAutoResizeTextView_prMaxLen, 5);
        ta.recycle();
        // init must come before setText because setText measures with ce, which needs the paint
        // that init creates.
        init();
        setText();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The width depends only on count and the font, not on the actual text, so strings of
        // different lengths keep the same box. The height is the one measured by the superclass.
        setMeasuredDimension(viewWidth + DensityUtils.dp2px(context, 10), getMeasuredHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Rerunning init on every draw picks up the laid-out height from getHeight and any new
        // textSize or count.
        init();
        drawText(canvas);
    }

    private void drawText(Canvas canvas) {
        if (num == 0) {
            return;
        }
        int indexWidth = ce(":").width();//提取变化的位置语句宽带
        // Width kept back on the right for the colon plus a 4dp margin.
        int s = DensityUtils.dp2px(context, 4) + indexWidth;
        /**
         * 平均分配宽度，使左右留有一定的边
         */
        int each = (viewWidth - s) / num;
        // Baseline that centres the glyph height vertically; for example, a 60px view with 20px
        // glyphs gives (60-20)/2+20 = 40.
        int indexStart = (viewHight - oneHight) / 2 + oneHight;
        int oneLen = ce("汉").width();
        // Spreads the leftover width over the num-1 gaps. For example, viewWidth 200, s 20, num 5
        // and oneLen 30 give (200-20-150)/4 = 7. A single piece gets 0, which avoids dividing by
        // zero.
        int xx = num > 1 ? (viewWidth - s - (num * oneLen)) / (num - 1) : 0;
        for (int i = 0; i < num; i++) {
            int leftTop = oneLen * i;
            // Piece i starts at i*(oneLen+xx), so the gaps stay equal.
            canvas.drawText(texts[i], (leftTop + xx * i), indexStart, paint);
        }
        // The colon sits 2dp after the right edge of the last piece.
        canvas.drawText(":", (num * oneLen) + (xx * (num - 1)) + DensityUtils.dp2px(context, 2), indexStart, paint);
    }

    private void init() {
        setPadding(0, 0, 0, 0);
        paint = new Paint();
        paint.setColor(Color.parseColor("#6c6d6d"));
        paint.setTextSize(dip2px(context, textSize));
        paint.setStrokeWidth(5f);
        paint.setAntiAlias(true);

        // Width is count wide glyphs, 2dp between each pair, the colon's width and a 4dp margin.
        viewWidth = ce("汉").width() * count + (DensityUtils.dp2px(context, 2) * (count - 1)) + ce(":").width() + DensityUtils.dp2px(context, 4);
        viewHight = getHeight();
    }

    /**
     * 重绘text
     */
    public void setText() {
        setText(str);
    }

    /**
     * @param count 设置显示个数
     */
    public void setCount(int count) {
        this.count = count;
    }

    /**
     * @param textSize 设置字体大小
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    /**
     * @param str 设置要显示的内容 ,可用于事项一开始就加载所有文字，改变文字 或者在 {@link this#setTextSize(int)}之前使用
     */
    public void setText(String str) {
        if (str == null) {
            return;
        }
        this.str = str;
        // Holds one less than the string length, floored at 0, so an empty string gives an empty
        // array.
        num = Math.max(str.length() - 1, 0);
        oneWidth = ce("汉").width();
        // ce reads the first character, so an empty string is never passed to it.
        oneHight = str.isEmpty() ? 0 : ce(str).height();
        String[] s = new String[num];
        for (int i = 0; i < num; i++) {
            s[i] = str.substring(i, i + 1);
        }
        texts = s;
        invalidate();
    }

    public void setTestSize(int textSize) {
        this.textSize = textSize;
        // Re-splits the stored text; the new size reaches the paint when onDraw reruns init.
        if (str != null) setText(str);
    }

    /**
     * Measures only the first character of str.
     */
    public Rect ce(String str) {
        Rect bounds = new Rect();
        paint.getTextBounds(str, 0, 1, bounds);
        return bounds;
    }

    /**
     * Rounds to the nearest pixel: 15dp at density 1.5 gives 22.5 + 0.5, which truncates to 23.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


}
