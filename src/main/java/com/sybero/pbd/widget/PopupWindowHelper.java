/*
 * Wraps a popup window built from a layout resource and offers id-based setters for the views
 * inside it. Builder gathers size, focus, background, cancel and animation settings, and build()
 * hands them to the private constructor, which applies them and inflates the content. Every setter
 * goes through getView, which looks a view up in the inflated content and caches it by id. A
 * nonzero setContentView layout must therefore be given to the Builder before any setter is used.
 * The show methods place the window against an anchor or parent view, and dismiss closes it only
 * while it is showing.
 */
package com.sybero.pbd.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.widget.view.AuthLoctionPopupWindow;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.reflect.Method;

public class PopupWindowHelper {

    /**
     * Inflated content root; stays null when no layout id was given.
     */
    private View mView;

    /**
     * Child views already looked up, keyed by id and filled lazily by getView.
     */
    private SparseArray<View> views;

    private final AuthLoctionPopupWindow mPopupWindow;

    private PopupWindowHelper(Builder builder) {

        mPopupWindow = new AuthLoctionPopupWindow(builder.mContext);

        mPopupWindow.setWidth(builder.width);

        mPopupWindow.setHeight(builder.height);

        mPopupWindow.setFocusable(builder.focusable);
        mPopupWindow.setOutsideTouchable(builder.outsideTouchable);
        mPopupWindow.setBackgroundDrawable(builder.drawable);
        // Layout id 0 means no content: the window gets no content view and mView stays null.
        if (builder.resId != 0) {
            // With a null parent, the root's own layout_width and layout_height are not applied;
            // the window size comes from the Builder.
            mView = LayoutInflater.from(builder.mContext).inflate(builder.resId, null);
            mPopupWindow.setContentView(mView);
            // When cancelable, a click on the content root dismisses the popup and then reports
            // the click to the Sensors Data auto-track helper.
            if (builder.isCancelable) {
                mView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
        // Zero leaves the window's default animation in place.
        if (builder.animationStyle != 0) {

            mPopupWindow.setAnimationStyle(builder.animationStyle);
        }
        views = new SparseArray<>();
    }

    public static class Builder {

        private final Context mContext;

        /**
         * 默认宽高
         */
        private int height;

        private int width;

        private int resId;

        private boolean focusable;

        private View downView;

        private Drawable drawable;

        private boolean outsideTouchable;

        public boolean isCancelable;

        private int animationStyle;

        public View getDownView() {
            return downView;
        }


        private int actionHigth;

        public int getActionHigth() {
            return actionHigth;
        }

        public Builder(Context mContext) {
            this.mContext = mContext;

            // Defaults are full-screen size, focusable, an empty BitmapDrawable background,
            // outside touches ignored, and cancel on a content click.
            this.height = ViewGroup.LayoutParams.MATCH_PARENT;

            this.width = ViewGroup.LayoutParams.MATCH_PARENT;

            this.focusable = true;

            this.drawable = new BitmapDrawable();
            this.outsideTouchable = false;

            this.isCancelable = true;
        }

        public Builder setWidth(int width) {
            this.width = width;

            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setContentView(int resId) {
            this.resId = resId;
            return this;
        }

        public Builder setFocusable(boolean f) {
            this.focusable = f;
            return this;
        }

        public Builder setBackgroundDrawable(Drawable drawable) {
            this.drawable = drawable;
            return this;
        }

        public Builder setOutsideTouchable(boolean o) {
            this.outsideTouchable = o;
            return this;
        }

        public Builder setCancelable(boolean isCancelable) {
            this.isCancelable = isCancelable;
            return this;
        }

        public Builder setAnimationStyle(int res) {
            this.animationStyle = res;
            return this;
        }

        /**
         * Each call creates a new window and inflates a new content view.
         */
        public PopupWindowHelper build() {
            return new PopupWindowHelper(this);
        }
    }


    /**
     * 给 TextView设置字符
     */
    public void setText(int id, int res) {
        TextView textView = getView(id);
        textView.setText(res);
    }

    /**
     * 给 TextView设置字符
     */
    public void setText(int id, String str) {
        TextView textView = getView(id);
        textView.setText(str);
    }


    /**
     * 给 View设置点击事件
     */
    public void setOnClickListener(int id, View.OnClickListener listener) {
        View textView = getView(id);
        textView.setOnClickListener(listener);
    }


    /**
     * 给 View设置选择监听
     */
    public void setOnCheckedChangeListener(int id, CompoundButton.OnCheckedChangeListener listener) {
        CheckBox checkBox = getView(id);
        checkBox.setOnCheckedChangeListener(listener);
    }


    /**
     * 设置CheckBox选中状态
     */
    public void setChecked(int id, boolean checked) {
        CheckBox checkBox = getView(id);
        checkBox.setChecked(checked);
    }

    /**
     * 设置选中
     */
    public void setSelected(int id, boolean selected) {
        View view = getView(id);
        view.setSelected(selected);
    }


    /**
     * 设置View的显示 VISI GONE INVisible
     */
    public void setVisibility(int id, int visible) {
        View textView = getView(id);
        textView.setVisibility(visible);
    }

    /**
     * 设置TextView的重力
     */
    public void setGravity(int id, int visible) {
        View textView = getView(id);
        // 得到字节码对象
        Class clazz = textView.getClass();
        try {
            // 从字节码对象中取得 setGravity方法的Method对象
            Method method = clazz.getMethod("setGravity", int.class);
            // 调用invoke方法执行方法
            method.invoke(textView, visible);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 设置Padding
     */
    public void setPadding(int id, int left, int top, int right, int bottom) {
        View view = getView(id);
        view.setPadding(left, top, right, bottom);
    }

    /**
     * 设置margin
     */
    public void setMargins(int id, int left, int top, int right, int bottom) {
        View view = getView(id);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Only views whose layout params support margins change; others are left as they are.
        // requestLayout makes the new margins take effect.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) layoutParams).setMargins(left, top, right, bottom);
            view.requestLayout();
        }

    }


    /**
     * 给 View设置可以点击
     */
    public void setEnable(int id, boolean clickAble) {
        View textView = getView(id);
        textView.setEnabled(clickAble);
    }

    /**
     * 给RecyclerView 设置layoutManager
     */
    public void setLayoutManager(int id, RecyclerView.LayoutManager layout) {
        RecyclerView view = getView(id);
        view.setLayoutManager(layout);
    }

    /**
     * 给RecyclerView 设置Decoration
     */
    public void addItemDecoration(int id, RecyclerView.ItemDecoration decor) {
        RecyclerView view = getView(id);
        view.addItemDecoration(decor);

    }

    /**
     * 设置RecyclerView的adapter
     */
    public void setRecyclerAdapter(int id, RecyclerView.Adapter recyclerAdapter) {
        RecyclerView view = getView(id);
        view.setAdapter(recyclerAdapter);

    }

    /**
     * 移动RecyclerView到指定postion
     */
    public void setToScrollview(int id, int postion) {
        RecyclerView view = getView(id);
        view.scrollToPosition(postion);
    }

    public <T extends View> T getView(int id) {
        // The cast is unchecked, so asking for the wrong view type fails with ClassCastException
        // at the caller's assignment rather than here.
        T t = (T) views.get(id);
        // A miss searches the inflated content and caches the result. An id absent from the layout
        // yields null, which is stored and searched again on the next call.
        if (t == null) {
            t = mView.findViewById(id);
            views.put(id, t);
        }
        return t;
    }


    public void showAsDropDown(View v) {
        mPopupWindow.showAsDropDown(v);
    }

    public void showAsDropDownOverlayView(View v) {
        Rect rect = new Rect();
        v.getGlobalVisibleRect(rect);
        // The popup spans from the anchor's top to the screen bottom, and the negative offset
        // lifts it to cover the anchor. For example, a 2000 px screen with an anchor at top 300
        // and 100 px high gives height 1700 and offset -100, so the popup spans 300 to 2000.
        int popupHeight = v.getResources().getDisplayMetrics().heightPixels - rect.top;
        mPopupWindow.setHeight(popupHeight);
        mPopupWindow.showAsDropDown(v, 0, -rect.height());
    }

    /**
     * 在底部显示PopupWindow
     */
    public void showAsBottomPop(View parent) {
        // Bottom gravity with zero offsets pins the popup to the bottom of the parent's window.
        mPopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {

        mPopupWindow.showAtLocation(parent, gravity, x, y);
    }

    public void dismiss() {

        // Checking isShowing first means repeated calls do nothing.
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener dismissListener){
        mPopupWindow.setOnDismissListener(dismissListener);
    }

    public void setImageBitmap(int id, Bitmap bitmap) {
        ImageView view = getView(id);
        view.setImageBitmap(bitmap);
    }

    public boolean isShowing(){
        return mPopupWindow.isShowing();
    }
}
