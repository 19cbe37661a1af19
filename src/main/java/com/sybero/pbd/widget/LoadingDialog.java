/*
 * Shows a modal loading indicator, a translucent panel with a spinning image and an optional
 * caption, built in code rather than from a layout. The nested Builder creates the dialog with
 * R.style.MyDialogStyle and writes the appearance fields straight into it. onCreate reads those
 * fields once, during the first show, so Builder setters must run before that. Each show restarts
 * the rotation and resizes the window to 150 x 110 dp, dismiss stops the rotation, and setContent
 * changes the caption on the text view that onCreate built.
 */
package com.sybero.pbd.widget;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.sybero.pbd.R;
import com.sybero.sybero_utils.util.DensityUtils;

import java.lang.ref.WeakReference;

public class LoadingDialog extends AlertDialog {
    private Context context;
    /**
     * Stays null when built through the (Context, int) constructors unless the Builder sets it,
     * and null makes onCreate fall back to the base_ic_dialog_progress_bar resource.
     */
    private Drawable loadingDrawable;
    private TextView tvLoadingContent;
    private ImageView iv;
    /**
     * Default panel background, a mostly transparent black, read only in onCreate.
     */
    private Drawable loadingBgDrawable = new ColorDrawable(Color.parseColor("#33000000"));
    /**
     * Default caption; a null or empty value leaves the caption out of the layout.
     */
    private String loadingTextContent = "加载中...";
    /**
     * TextView.setTextSize(float) treats this value as scaled pixels.
     */
    private float loadingTextSize = 14;
    private int loadingTextColor = Color.parseColor("#f0f0f0");
    private RotateAnimation rotate;
    private ProgressBar pb;

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * Unlike the other constructors, this gives the image an empty ShapeDrawable, so the resource
     * fallback in onCreate is not used.
     */
    protected LoadingDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        loadingDrawable = new ShapeDrawable();
    }

    /**
     * Theme id 0 lets AlertDialog resolve its default dialog theme.
     */
    public LoadingDialog(Context context) {
        this(context, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        //装载loading视图的布局
        LinearLayout root = new LinearLayout(context);
        // The root fills the window; the window itself is sized to 150 x 110 dp in show().
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        root.setPadding(DensityUtils.dp2px(context, 21), DensityUtils.dp2px(context, 10), DensityUtils.dp2px(context, 21), DensityUtils.dp2px(context, 10));
        root.setLayoutParams(lp);
        root.setGravity(Gravity.CENTER);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackground(loadingBgDrawable);
        iv = new ImageView(context);
        // A Builder-supplied drawable wins; otherwise the packaged progress image is used.
        if (loadingDrawable != null) {
            iv.setBackground(loadingDrawable);
        } else {
            iv.setBackgroundResource(R.drawable.base_ic_dialog_progress_bar);
        }
        LinearLayout.LayoutParams ivparams = new LinearLayout.LayoutParams(DensityUtils.dp2px(context, 30), DensityUtils.dp2px(context, 30));
        ivparams.gravity = Gravity.CENTER_HORIZONTAL;
        ivparams.bottomMargin = DensityUtils.dp2px(context, 10);
        iv.setLayoutParams(ivparams);
        // 这里使用RotateAnimation方式实现转圈动画，当然也可使用AnimationDrawable的方式去实现
        rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        AccelerateInterpolator interpolator = new AccelerateInterpolator();// 设置插值器
        // The accelerating curve makes each one-second turn start slowly and speed up, and every
        // repeat starts again from rest.
        rotate.setInterpolator(interpolator);
        rotate.setDuration(1000);// 设置动画执行时间
        rotate.setRepeatCount(Animation.INFINITE);// 设置动画重复次数
        rotate.setFillAfter(true);
        rotate.setStartOffset(10);//执行前的等待时间
        // Starts the animation for the first show; show() starts it again because dismiss() clears
        // it.
        iv.startAnimation(rotate);
        // The text view is always created, even when it is not added, so setContent and show find
        // a non-null field after onCreate.
        tvLoadingContent = new TextView(context);
        LinearLayout.LayoutParams tvparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tvparams.setMargins(0, DensityUtils.dp2px(context, 4), 0, 0);
        tvLoadingContent.setLayoutParams(tvparams);
        tvLoadingContent.setText(loadingTextContent);
        tvLoadingContent.setTextSize(loadingTextSize);
        tvLoadingContent.setTextColor(loadingTextColor);
        root.addView(iv);
        // With an empty caption, only the spinning image sits in the panel.
        if (!TextUtils.isEmpty(loadingTextContent)) {
            root.addView(tvLoadingContent);
        }
        this.setContentView(root);
        // The context must be an Activity, because it is cast here; any other Context type throws
        // ClassCastException.
        this.setOwnerActivity((Activity) context);
        // Taps outside the panel do not close it, while the back key still follows the dialog's
        // cancelable setting.
        this.setCanceledOnTouchOutside(false);
    }

    @Override
    public void show() {
        // On the very first show these fields are still null because onCreate runs inside
        // super.show(), so both steps are skipped and onCreate does the setup.
        if (tvLoadingContent != null && loadingTextContent != null) {
            tvLoadingContent.setText(loadingTextContent);
        }
        if (iv != null) {
            iv.startAnimation(rotate);
        }
        super.show();
        // The size is set once the window exists and is reapplied on every show.
        //设置宽高
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = DensityUtils.dp2px(context, 150);
        lp.height = DensityUtils.dp2px(context, 110);
        getWindow().setAttributes(lp);
    }

    @Override
    public void dismiss() {
        // Stops the infinite rotation while the dialog is hidden; show() restarts it.
        if (iv != null) {
            iv.clearAnimation();
        }
        super.dismiss();
    }

    /**
     * tvLoadingContent is assigned only in onCreate, so this must follow the first show. A null
     * tip keeps the current caption, and if the caption was empty at creation the text view was
     * never added, so new text is not displayed.
     */
    public void setContent(String tip) {
        if (tip != null) {
            loadingTextContent = tip;
        }
        tvLoadingContent.setText(loadingTextContent);
    }

    public static class Builder {
        private WeakReference<Context> mWeakReference;

        LoadingDialog mDialog;

        public Builder(Context context) {
            mWeakReference = new WeakReference<Context>(context);
            // The dialog exists from this point on. Each setter writes into its fields and takes
            // effect only if called before the first show.
            mDialog = new LoadingDialog(mWeakReference.get(), R.style.MyDialogStyle);
        }


        public Builder setLoadingBgDrawable(Drawable loadingBgDrawable) {
            mDialog.loadingBgDrawable = loadingBgDrawable;
            return this;
        }


        public Builder setLoadingDrawable(Drawable loadingDrawable) {
            mDialog.loadingDrawable = loadingDrawable;
            return this;
        }


        public Builder setLoadingTextContent(String loadingTextContent) {
            mDialog.loadingTextContent = loadingTextContent;
            return this;
        }


        public Builder setLoadingTextSize(float loadingTextSize) {
            mDialog.loadingTextSize = loadingTextSize;
            return this;
        }


        public Builder setLoadingTextColor(int loadingTextColor) {
            mDialog.loadingTextColor = loadingTextColor;
            return this;
        }

        /**
         * 返回Dialog对象
         */
        public LoadingDialog create() {
            // Returns the same instance on every call, so two create calls share one dialog.
            return mDialog;
        }
    }
}
