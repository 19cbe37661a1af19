/*
 * Text box that rejects any edit containing emoji and shows a clear icon at its right edge when
 * the text holds more than whitespace. beforeTextChanged saves the text before each user edit.
 * afterTextChanged restores that copy if emoji appear, then shows or hides the icon. A touch
 * released over the icon's area empties the field.
 */
package com.telrenix.widget.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.sybero.sybero_utils.util.ToastUtils;
import com.telrenix.R;
import com.telrenix.tool.IMUtils;

/**
 * 可清除的输入框 只对尾部的叉叉起作用
 *
 */
public class ClearEditText extends AppCompatEditText implements TextWatcher, TextView.OnEditorActionListener {

    private int cursorPos;

    private String inputAfterText;

    /**
     * True while a rejected edit is being replaced, so the replacement's beforeTextChanged keeps
     * the saved text.
     */
    private boolean resetText;

    /**
     * 删除按钮的引用
     */
    private Drawable mClearDrawable;
    private Context mContext;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // 获取EditText的DrawableRight, 假如没有设置我们就使用默认的图片
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = getResources().getDrawable(R.mipmap.im_delete);
        }
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // intrinsic size here; without them the icon has no size.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());

        addTextChangedListener(this);
        this.setOnEditorActionListener(this);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(
            CharSequence s, int start, int count, int after) {
        if (!resetText) {
            cursorPos = getSelectionEnd();
            inputAfterText = s.toString();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Read before any rollback and trimmed, so text such as "   " hides the icon.
        String textCur = getText().toString().trim();
        String changeText = s.toString();
        if (TextUtils.isEmpty(changeText)) {
            setCompoundDrawables(null, null, null, null);
            return;
        }
        // All of the text is restored to its state before the edit, and the cursor goes to the
        // end. The restore runs this method again with the restored text.
        if (IMUtils.containsEmoji(changeText)) {
            resetText = true;
            ToastUtils.getInstance().showMessage("暂不支持输入表情符号");
            setText(inputAfterText);
            CharSequence text = getText();
            if (text instanceof Spannable) {
                Spannable spanText = (Spannable) text;
                Selection.setSelection(spanText, text.length());
            }
            resetText = false;
        }
        if (TextUtils.isEmpty(textCur)) {
            setCompoundDrawables(null, null, null, null);
        } else {
            setCompoundDrawables(null, null, mClearDrawable, null);
        }
    }

    /**
     * 因为我们不能直接给EditText设置点击事件，所以我们用记住我们按下的位置来模拟点击事件 当我们按下的位置 在 EditText的宽度 -
     * 图标到控件右边的间距 - 图标的宽度 和 EditText的宽度 - 图标到控件右边的间距之间我们就算点击了图标，竖直方向没有考虑
     *
     * @param event 触摸事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (getCompoundDrawables()[2] != null) {
                // The hit test checks only the horizontal range, from the left edge of the right
                // drawable area to the inner padding edge: with width 300, total right padding 50
                // and right padding 10, a touch counts when 250 < x < 290.
                boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight()) && (event.getX() < ((getWidth() - getPaddingRight())));
                if (touchable) {
                    this.setText("");
                }
            }
        }

        // The event still reaches the base class, so focus and cursor handling go on even after
        // clearing.
        return super.onTouchEvent(event);
    }

    /**
     * 监听是否按下软键盘上的发送键
     *
     * @param v        输入框控件本身
     * @param actionId 动作ID来源
     * @param event    点击事件
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Consumes the action only for an Enter key event; a null event returns false.
        return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
    }

}
