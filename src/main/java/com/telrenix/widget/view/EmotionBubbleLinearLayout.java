/*
 * Layout whose background is a bubble-shaped BubbleDrawable built from styled attributes and the
 * view's size minus padding. The background is rebuilt whenever the size becomes non-zero, or
 * after a post when setUpBubbleDrawable is called. setBubbleData stores an Emotion and requests
 * layout. onDraw writes that emotion's name and its asset image into an ImageView and TextView set
 * from outside; content shows only after those setters have been called.
 */
package com.telrenix.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telrenix.R;
import com.telrenix.model.emotion.Emotion;

import java.io.IOException;
import java.io.InputStream;

public class EmotionBubbleLinearLayout extends LinearLayout {

    private final static String TAG = "EmotionBubbleLinear";

    private Context mContext;

    private BubbleDrawable bubbleDrawable;

    private boolean mArrowCenter;

    /**
     * These arrow and color settings are filled only when attributes are passed; the one-argument
     * constructor leaves them at Java defaults, with a null arrow location.
     */
    private BubbleDrawable.ArrowLocation mArrowLocation;

    private float mArrowWidth;

    private float mArrowHeight;

    private float mAngle;

    private float mArrowPosition;

    private int bubbleColor;

    private Emotion mBubbleData;

    private ImageView mBubbleIv;
    private TextView mBubbleTv;

    private boolean mIsUpdate;

    public EmotionBubbleLinearLayout(Context context) {
        super(context);
        mContext = context;
        initView(null);
    }

    public EmotionBubbleLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.BubbleView);
            mArrowWidth = ta.getDimension(R.styleable.BubbleView_arrowWidth, BubbleDrawable.Builder.DEFAULT_ARROW_WITH);
            mArrowHeight = ta.getDimension(R.styleable.BubbleView_arrowHeight, BubbleDrawable.Builder.DEFAULT_ARROW_HEIGHT);
            mAngle = ta.getDimension(R.styleable.BubbleView_angle, BubbleDrawable.Builder.DEFAULT_ANGLE);
            mArrowPosition = ta.getDimension(R.styleable.BubbleView_arrowPosition, BubbleDrawable.Builder.DEFAULT_ARROW_POSITION);
            bubbleColor = ta.getColor(R.styleable.BubbleView_bubbleColor, BubbleDrawable.Builder.DEFAULT_BUBBLE_COLOR);
            // The stored integer is turned into an arrow location, and 0 is used when the
            // attribute is missing.
            mArrowLocation = BubbleDrawable.ArrowLocation.mapIntToValue(ta.getInt(R.styleable.BubbleView_arrowLocation, 0));
            mArrowCenter = ta.getBoolean(R.styleable.BubbleView_arrowCenter, false);
            ta.recycle();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Zero sizes, such as before the first layout, are skipped, so no empty bubble is built.
        if (w > 0 && h > 0) {
            setUp(w, h);
        }
    }

    /**
     * Parameters come in the order left, right, top, bottom, not in RectF order. When the box is
     * inverted nothing is built and the previous drawable stays.
     */
    private void setUp(int left, int right, int top, int bottom) {
        if (right >= left && bottom >= top) {
            RectF bubbleRectF = new RectF(left, top, right, bottom);
            bubbleDrawable = new BubbleDrawable.Builder()
                    .rect(bubbleRectF)
                    .arrowLocation(mArrowLocation)
                    .bubbleType(BubbleDrawable.BubbleType.COLOR)
                    .angle(mAngle)
                    .arrowHeight(mArrowHeight)
                    .arrowWidth(mArrowWidth)
                    .arrowPosition(mArrowPosition - 20f)
                    .bubbleColor(bubbleColor)
                    .arrowCenter(mArrowCenter)
                    .build();
        }
    }

    private void setUp(int w, int h) {
        // Insets by padding: width 200 with right padding 8 and left padding 8 gives a box from 8
        // to 192.
        setUp(getPaddingLeft(), w - getPaddingRight(), getPaddingTop(), h - getPaddingBottom());
        setBackgroundDrawable(bubbleDrawable);
    }

    public void setUpBubbleDrawable() {
        // The old background is removed at once; the post runs later on the UI thread, when
        // getWidth and getHeight can reflect a new size.
        setBackgroundDrawable(null);
        post(new Runnable() {
            @Override
            public void run() {
                setUp(EmotionBubbleLinearLayout.this.getWidth(), EmotionBubbleLinearLayout.this.getHeight());
            }
        });
    }

    /**
     * Only stored; it affects the drawable the next time setUp runs.
     */
    public void setArrowPosition(int arrowPosition) {
        mArrowPosition = arrowPosition;
    }

    public void setBubbleData(Emotion bubbleData, boolean update) {
        // Null data is ignored, so the emotion shown before stays.
        if (bubbleData == null) {
            return;
        }
        mIsUpdate = update;
        mBubbleData = bubbleData;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBubbleData == null) {
            return;
        }
        if (mBubbleTv != null) {
            // Square brackets are stripped for display: "[smile]" is shown as "smile".
            String showText = mBubbleData.getName().replace("[", "").replace("]", "");
            mBubbleTv.setText(showText);
        }
        if (mContext != null && mBubbleIv != null) {
            InputStream is = null;
            try {
                is = mContext.getResources().getAssets().open(mBubbleData.getUri());
                // decodeStream returns null for data it cannot decode, and setImageBitmap(null)
                // then clears the image.
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                mBubbleIv.setImageBitmap(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }
        invalidate();
    }

    /**
     * The image and text views are supplied by the caller; until set, onDraw skips that part of
     * the update.
     */
    public void setBubbleImageView(ImageView imageView) {
        mBubbleIv = imageView;
    }

    public void setBubbleTextView(TextView textView) {
        mBubbleTv = textView;
    }
}
