/*
 * A search box built on an edit text that draws its search icon either centred together with the
 * hint or at the left edge, shows a delete icon on the right while text is present, rejects emoji
 * by restoring the previous text, and reports Enter presses and text changes to optional
 * listeners. The view registers itself in init() as its own focus, key and text listener, so these
 * callbacks share state through fields: afterTextChanged sets or clears mDrawableDel, onDraw
 * installs it as the right compound drawable, and onTouchEvent hit-tests taps against its width at
 * the right edge.
 */
package com.telrenix.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

import com.sybero.sybero_utils.util.DensityUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.telrenix.R;
import com.telrenix.tool.IMUtils;

public class SearchEditText extends AppCompatEditText implements View.OnFocusChangeListener, View.OnKeyListener, TextWatcher {

    private final String TAG = LogUtils.makeLogTag(SearchEditText.class.getSimpleName());

    private Drawable mDrawableDel;
    private Drawable mDrawableLeft;
    /**
     * Compound drawables captured once, on the first measure or draw, in left, top, right, bottom
     * order; later setCompoundDrawables calls in onDraw don't refresh it.
     */
    private Drawable[] mDrawables;
    private OnSearchClickListener mListener;
    private boolean mIsIconLeft = false;
    /**
     * True when the last key seen by onKey was Enter; onFocusChange then leaves the icon position
     * alone.
     */
    private boolean mPressSearch = false;
    private Context mContext;

    private OnTextChangedListener mOnTextChangedListener;
    /**
     * 记住输入之前的光标位置
     */
    private int cursorPos;
    /**
     * 记住输入之前的内容
     */
    private String inputAfterText;
    /**
     * 判断是否重置了EditText的内容
     */
    private boolean resetText;

    /**
     * Reused across touches; holds the on-screen bounds trimmed to the delete icon's width.
     */
    private Rect mRect;
    private int mEventX;
    private int mEventY;

    public SearchEditText(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Left or start gravity from the layout (start is the default) starts with the icon on the
        // left; centre and right gravities start centred. The one-argument constructor always
        // starts centred.
        mIsIconLeft = (getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT; // 当前CenterView居左
        init();
    }

    public SearchEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mIsIconLeft = (getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT; // 当前CenterView居左
        init();
    }

    /**
     * The view listens to its own focus and key events, and a view holds one listener of each
     * kind, so an outside setOnFocusChangeListener or setOnKeyListener call stops the icon
     * switching and the search callback.
     */
    private void init() {
        setOnFocusChangeListener(this);
        setOnKeyListener(this);
        addTextChangedListener(this);
    }

    public void setOnSearchClickListener(OnSearchClickListener mListener){
        this.mListener = mListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Captured before onDraw starts replacing the compound drawables, so the left icon
        // recorded is the one from the layout.
        if(null == mDrawables){
            // 获取图片资源（上下左右）
            mDrawables = getCompoundDrawables();
        }

        if(null == mDrawableLeft){
            // 获取左侧的图标，根据实际情况，可更改
            mDrawableLeft = mDrawables[0];
        }
        // setCompoundDrawables draws with the bounds a drawable already has, and a freshly loaded
        // drawable has empty bounds, so the delete icon is given a fixed 18dp square here.
        if(null != mDrawableDel){
            // 重新设置图片大小
            mDrawableDel.setBounds(0, 0, DensityUtils.dp2px(mContext, 18), DensityUtils.dp2px(mContext, 18));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //左侧放大镜
        if(mIsIconLeft){
            // An empty box drops the delete icon before it is installed, so the icon disappears
            // once the text is cleared.
            if (length() < 1) {
                mDrawableDel = null;
            }
            setCompoundDrawables(mDrawableLeft, null, mDrawableDel, null);
            super.onDraw(canvas);

        }else{  //放大镜放到中间
            if(null == mDrawables){
                // 获取图片资源（上下左右）
                mDrawables = getCompoundDrawables();
            }

            if(null == mDrawableLeft){
                // 获取左侧的图标
                mDrawableLeft = mDrawables[0];
            }

            // 实现文字居中，关键代码，需要配合背景的shape。不需要shape的用法变通代码
            float textWidth = getPaint().measureText(getHint().toString()); // 获取文字宽度
            float drawableWidth = mDrawableLeft.getIntrinsicWidth();    // drawable的长度
            float drawablePadding = getCompoundDrawablePadding();   // drawable和文字间距（Drawable padding)
            float bodyWidth =  textWidth + drawableWidth + drawablePadding;
            canvas.translate((getWidth() - bodyWidth - getPaddingLeft() - getPaddingRight()) / 2, 0);
            super.onDraw(canvas);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Skipped while afterTextChanged restores the old text, so that restore doesn't overwrite
        // the pre-change snapshot.
        if(!resetText){
            cursorPos = getSelectionEnd();
            // 这里用s.toString()而不直接用s是因为如果用s，
            // 那么，inputAfterText和s在内存中指向的是同一个地址，s改变了，
            // inputAfterText也就改变了，那么表情过滤就失败了
            inputAfterText = s.toString();
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (mOnTextChangedListener != null) {
            mOnTextChangedListener.onTextChanged(s, start, before, count);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        // Empty text returns before the delete icon is updated; in left-icon mode onDraw then
        // drops the icon itself.
        if (TextUtils.isEmpty(text)) {
            return;
        }

        // An emoji anywhere reverts the whole edit to the snapshot from beforeTextChanged with a
        // toast; resetText stays true across setText so the nested callbacks keep that snapshot.
        // The caret then goes to the end of the restored text, not to its old place.
        if (IMUtils.containsEmoji(text)) {
            resetText = true;
            ToastUtils.getInstance().showMessage("暂不支持输入表情符号");
            setText(inputAfterText);
            resetText = false;
            CharSequence text2 = getText();

            if (text2 instanceof Spannable) {
                Spannable spanText = (Spannable) text2;
                Selection.setSelection(spanText, text2.length());
            }
        }

        if (length() < 1) {
            mDrawableDel = null;
        } else {
            mDrawableDel = getResources().getDrawable(R.mipmap.im_delete);
        }
    }

    /**
     * 焦点变化时触发
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        // Example: focusing an empty box sets mIsIconLeft true and the icon moves left; leaving it
        // while still empty centres it again. With text present, or right after Enter, the
        // position is kept.
        if (!mPressSearch && TextUtils.isEmpty(getText().toString())) {
            /**
             * 更改图标的位置
             * 获得焦点时居左，失去焦点时居中
             */
            mIsIconLeft = hasFocus;
        }
    }


    /**
     * keyCode -- 66 搜索键，回车键
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Every key event overwrites the flag, so only an Enter as the most recent key blocks the
        // focus-driven move. The search callback fires on key release, once per press, and only
        // with a listener set; returning false lets the edit text still handle the key.
        mPressSearch = keyCode == KeyEvent.KEYCODE_ENTER;
        if (mPressSearch && event.getAction() == KeyEvent.ACTION_UP && null != mListener) {

            //隐藏软键盘
            InputMethodManager inputMethodManager = (InputMethodManager) v
                    .getContext().getSystemService(
                            Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager.isActive()) {
                inputMethodManager.hideSoftInputFromWindow(
                        v.getApplicationWindowToken(), 0);
            }
            mListener.onSearchListener(v);
        }
        return false;
    }

    /**
     * 判断用户手指是否点击在删除图标区域，如果在图标区域抬起手指则清空搜索框
     * @param event
     * @return
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Taps are tested in raw screen coordinates against the global visible rect narrowed to
        // the icon's intrinsic width at the right edge, with no padding subtracted; for a view
        // spanning x 0 to 600 and a 54px icon, lifting the finger between x 546 and 600 clears the
        // text.
        if(null != mDrawableDel){

            if(MotionEvent.ACTION_UP == event.getAction()){

                mEventX = (int) event.getRawX();
                mEventY = (int) event.getRawY();
                LogUtils.LOGI(TAG, "eventX = " + mEventX + "; eventY = " + mEventY);

                if(null == mRect){
                    mRect = new Rect();
                }
                getGlobalVisibleRect(mRect);    // 获取坐标范围
                mRect.left = mRect.right - mDrawableDel.getIntrinsicWidth();
                if(mRect.contains(mEventX, mEventY)){
                    this.setText("");
                }
            }

        }
        // Any event other than a DOWN while the icon is shown falls to the else branch and loads
        // the delete drawable, so it becomes non-null even for an empty box until onDraw in
        // left-icon mode drops it again.
        if(null != mDrawableDel && MotionEvent.ACTION_DOWN == event.getAction()){
            mEventX = (int) event.getRawX();
            mEventY = (int) event.getRawY();
            LogUtils.LOGI(TAG, "mEventX = " + mEventX + "; mEventY = " + mEventY);
            if(null == mRect){
                mRect = new Rect();
            }
            getGlobalVisibleRect(mRect);    // 获取坐标范围
            mRect.left = mRect.right - mDrawableDel.getIntrinsicWidth();
            if(mRect.contains(mEventX, mEventY)){
                mDrawableDel = getResources().getDrawable(R.mipmap.im_delete);
            }
        }else{
            mDrawableDel = getResources().getDrawable(R.mipmap.im_delete);
        }

        // The event is always passed on, so caret placement and focus still work after a clear.
        return super.onTouchEvent(event);
    }

    /**
     * 回车监听事件
     */
    public interface OnSearchClickListener{
        /**
         * Receives the view whose key listener saw the Enter release.
         */
        void onSearchListener(View v);
    }

    //自定义监听EditText是否发生变化
    public interface OnTextChangedListener {
        /**
         * Receives the TextWatcher onTextChanged arguments unchanged.
         */
        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    public void setOnTextChangedListener(OnTextChangedListener listener) {
        mOnTextChangedListener = listener;
    }
}
