/*
 * Draws a round "skip" badge: a gray disc, centered text, and a red arc that shrinks as a
 * countdown runs down. A Handler message repeats every 16 ms, subtracts 16 from timeLocal
 * (remaining milliseconds) and requests a redraw. onDraw turns the remaining share of the total
 * into the arc's sweep angle. The countdown starts from 2.9 s in the constructor, and setTime
 * restarts it with a new total. Reaching zero only stops the redraws; no callback fires here.
 */
package com.sybero.pbd.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.sybero.sybero_utils.util.DensityUtils;

public class CountDownTimerView extends View {
    private Paint bgPaint;
    private Paint linePaint;
    private Paint textPaint;
    private Context context;
    private String text = "跳过";
    private Rect bound;
    private float time = 2.9f;
    private int timeLocal;
    /**
     * The no-argument Handler binds to the constructing thread's Looper, so the view must be
     * created on a thread that has one, such as the main thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // advance the countdown by one ~16 ms frame
            timeLocal -= 16;
            postInvalidate();
            // From 2900, tick 181 leaves 4 and tick 182 leaves −12, which is clamped to 0 and
            // schedules one more; tick 183 leaves −16, which fails this test and ends the chain.
            if (timeLocal > -16) {
                if (timeLocal < 0) {
                    timeLocal = 0;
                }
                handler.sendEmptyMessageDelayed(0, 16);
            }
        }
    };

    public CountDownTimerView(Context context) {
        this(context, null);
    }

    public CountDownTimerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownTimerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        bgPaint = new Paint();
        bgPaint.setColor(Color.parseColor("#656565"));
        linePaint = new Paint();
        linePaint.setColor(Color.parseColor("#ff0000"));
        linePaint.setStrokeWidth(DensityUtils.dp2px(context, 2));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setAntiAlias(true);
        textPaint = new Paint();
        textPaint.setTextSize(DensityUtils.dp2px(context, 13));
        textPaint.setColor(Color.parseColor("#ffffff"));
        textPaint.setAntiAlias(true);
        bound = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), bound);
        // Seconds become milliseconds: 2.9 gives 2900.
        timeLocal = (int) (time * 1000);
        handler.sendEmptyMessage(0);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        // Bounds are measured again so onDraw can center the new text.
        textPaint.getTextBounds(text, 0, text.length(), bound);
        postInvalidate();
    }

    public void setTime(float time) {
        this.time = time;
        timeLocal = (int) (time * 1000);
        // stop the running countdown so only one message chain drives it
        handler.removeMessages(0);
        handler.sendEmptyMessage(0);
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The disc's radius is inset 2 dp from half the height, leaving room for the 2 dp arc
        // stroke.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, getHeight() / 2 - DensityUtils.dp2px(context, 2), bgPaint);
        // Adding the text height to the view height and halving gives a baseline that roughly
        // centers the glyphs vertically.
        canvas.drawText(text, (getWidth() - bound.width()) / 2, (getHeight() + bound.height()) / 2, textPaint);
        // Insetting the rect by 1 dp on each side keeps the arc stroke inside the view's bounds.
        RectF arcRect = new RectF(DensityUtils.dp2pxF(context, 1), DensityUtils.dp2pxF(context, 1), getWidth() - DensityUtils.dp2pxF(context, 1), getHeight() - DensityUtils.dp2pxF(context, 1));
        // The sweep is the remaining share of 360 degrees, drawn from the top: with 1450 of 2900
        // ms left it spans 180 degrees, and nothing is drawn once timeLocal reaches 0.
        if (timeLocal > 0)
            canvas.drawArc(arcRect, -90, timeLocal * 360f / (time * 1000), false, linePaint);
    }
}
