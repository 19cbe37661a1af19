/*
 * Coordinates a chat input bar in which the soft keyboard, an emotion panel, an attach panel and
 * an audio-record panel take turns filling the space below a content view. A caller obtains an
 * instance from with(), supplies the three panels, the content view, the edit text and the toggle
 * buttons through the chained setters, then calls build(), which puts the window into
 * adjust-resize mode with the keyboard hidden. Each switch freezes the content view at its current
 * pixel height, swaps keyboard and panel, and restores its layout weight 200 ms later so the
 * content does not jump. Panels are sized from the last measured keyboard height, kept in shared
 * preferences, plus any navigation bar height.
 */
package com.telrenix.tool;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.sybero.pbd_common.utils.FileUtil;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.DensityUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.telrenix.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class EmotionInputDetector {

    /**
     * Private preferences file and key under which the most recent measured keyboard height, in
     * pixels, is remembered across sessions.
     */
    private static final String SHARE_PREFERENCE_NAME = "com.example.emotioninputdetector";
    private static final String SHARE_PREFERENCE_TAG = "soft_input_height";
    private static final String TAG = LogUtils.makeLogTag(EmotionInputDetector.class);
    private Activity mActivity;
    private InputMethodManager mInputManager;//软件盘管理类
    private SharedPreferences sp;

    private View mEmotionLayout;
    private View mAttachLayout;
    private View mAudioRecordLayout;
    private ImageView mAudioRecordView;
    private View mContentView;//内容布局view,即除了表情布局或者软件盘布局以外的布局，用于固定bar的高度，防止跳闪
    private EditText mEditText;

    private OnEmotionChangeListener mListener;

    private EmotionInputDetector() {
    }

    /**
     * Factory that only stores the activity, the input method manager and the preferences; the
     * panels and edit text stay null until their setters run, and the click and touch handlers use
     * them without null checks.
     */
    public static EmotionInputDetector with(Activity activity) {
        EmotionInputDetector emotionInputDetector = new EmotionInputDetector();
        emotionInputDetector.mActivity = activity;
        emotionInputDetector.mInputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        emotionInputDetector.sp = activity.getSharedPreferences(SHARE_PREFERENCE_NAME, Context.MODE_PRIVATE);
        return emotionInputDetector;
    }

    public EditText getEditText() {
        return mEditText;
    }

    /**
     * The content view must carry LinearLayout.LayoutParams, because lockContentHeight and
     * unlockContentHeightDelayed cast to that type.
     */
    public EmotionInputDetector bindToContent(View contentView) {
        mContentView = contentView;
        return this;
    }

    public EmotionInputDetector bindToEditText(EditText editText) {
        mEditText = editText;
        mEditText.requestFocus();
        // On each finger-up over the edit text, any open panel is closed and the keyboard brought
        // back; returning false leaves the EditText to handle the touch itself, so cursor
        // placement and focus still work.
        mEditText.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // All three panels must already be set here, since isShown is called on each
                    // without a null check.
                    if (mAttachLayout.isShown() || mEmotionLayout.isShown() || mAudioRecordLayout.isShown()) {
                        lockContentHeight();//显示软件盘时，锁定内容高度，防止跳闪。
                        hideAttachLayout(true);//隐藏选择文件布局，并显示输入法布局
                        hideEmotionLayout(true);//隐藏表情布局，并显示输入法布局
                        hideRecordLayout(true);
                        // 屏蔽过久的跳闪感
                        mEditText.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                unlockContentHeightDelayed();//延时200毫秒后解锁内容高度
                            }
                        }, 200L);
                    }
                    // The listener hears every finger-up, even when no panel was open.
                    if (mListener != null) {
                        mListener.onChange();
                    }
                }
                return false;
            }
        });
        return this;
    }

    public EmotionInputDetector bindToAttachButton(View attachButton) {
        if (attachButton == null) {
            return this;
        }
        // Toggle: if the attach panel is open it is closed and the keyboard reopened; otherwise
        // the attach panel replaces whatever is below the bar.
        attachButton.setOnClickListener(v -> {
            if (mAttachLayout.isShown()) {
                lockContentHeight();//显示软件盘时，锁定内容高度，防止跳闪。
                hideAttachLayout(true);//隐藏选择文件布局，并显示输入法布局
                unlockContentHeightDelayed();//延时200毫秒后解锁内容高度
                setImage(v, R.mipmap.im_chat_attach_down);
            } else {
                // When the keyboard is up, the content height is frozen across the
                // keyboard-to-panel swap; when nothing is below the bar yet, the listener is told
                // the bar is about to grow.
                if (isSoftInputShown()) {//同上
                    lockContentHeight();
                    unlockContentHeightDelayed();
                } else {
                    if (mListener != null){
                        mListener.onChange();
                    }
                }
                showLayout(null,mAttachLayout,null);
                hideEmotionLayout(false);
                hideRecordLayout(false);
                setImage(v, R.mipmap.im_chat_attach_up);
            }
            // Reports the click to the analytics tracker after the panel state has changed.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        return this;
    }

    public EmotionInputDetector bindToEmotionButton(View emotionButton) {
        if (emotionButton == null) {
            return this;
        }
        emotionButton.setOnClickListener(v -> {
            if (mEmotionLayout.isShown()) {
                lockContentHeight();//显示软件盘时，锁定内容高度，防止跳闪。
                hideEmotionLayout(true);//隐藏表情布局，并显示输入法
                unlockContentHeightDelayed();//延时200毫秒后解锁内容高度
                setImage(v, R.mipmap.im_emotion_toggle);
            } else {
                if (isSoftInputShown()) {//同上
                    lockContentHeight();
                    unlockContentHeightDelayed();
                } else {
                    if (mListener != null) {
                        mListener.onChange();
                    }
                }
                showLayout(mEmotionLayout,null,null);
                hideAttachLayout(false);
                hideRecordLayout(false);
                setImage(v, R.mipmap.im_softboard_toggle);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        return this;
    }

    public EmotionInputDetector bindToAudioRecordButton(View audioRecordButton) {

        if (audioRecordButton == null) {
            return this;
        }
        // The button must be an ImageView, or this cast throws; the stored view is also used by
        // onlyHideEmotionLayout to reset its icon.
        mAudioRecordView = (ImageView) audioRecordButton;
        audioRecordButton.setOnClickListener(v -> {
            requestPermission(mAudioRecordView);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        return this;
    }

    private void requestPermission(View audioRecordView){
        // The click is ignored unless the application's current activity has window focus, and
        // that activity must be a FragmentActivity for the cast below.
        if (!RootApplication.currActivity.hasWindowFocus()){
            return;
        }
        FileUtil.checkPermissions(FileUtil.PermissionType.AUDIO, (FragmentActivity) RootApplication.currActivity, new FileUtil.PermissionCallBack() {

            @Override
            public void allow() {
                // A second tap while recording is open only resets the icon and hides the panels
                // after 200 ms; the keyboard is not reopened.
                if (mAudioRecordLayout.isShown()) {
                    setImage(audioRecordView, R.mipmap.im_audio_record2);
                    onlyHideEmotionLayout();
                } else {
                    if (isSoftInputShown()) {//同上
                        lockContentHeight();
                        unlockContentHeightDelayed();
                    } else {
                        if (mListener != null) {
                            mListener.onChange();
                        }
                    }
                    unlockContentHeightDelayed();
                    showLayout(null, null, mAudioRecordLayout);
                    hideAttachLayout(false);
                    hideEmotionLayout(false);
                    setImage(audioRecordView, R.mipmap.im_audio_record);
                }
            }

            // On refusal nothing changes: the panels and icon stay as they were.
            @Override
            public void denied() {

            }
        },Manifest.permission.RECORD_AUDIO);
    }

    /**
     * Skips views that cannot show an image and skips when no activity is held.
     */
    private void setImage(View v, int image) {
        if (!(v instanceof ImageView)) {
            return;
        }
        ImageView imageView = (ImageView) v;
        if (mActivity == null) {
            return;
        }
        imageView.setImageResource(image);
    }

    public EmotionInputDetector setAudioRecordView(View v) {
        mAudioRecordLayout = v;
        return this;
    }

    public EmotionInputDetector setEmotionView(View v) {
        mEmotionLayout = v;
        return this;
    }
    public EmotionInputDetector setAttachView(View v){
        mAttachLayout = v;
        return this;
    }

    /**
     * Must run after bindToEditText, because hideSoftInput needs the edit text's window token.
     */
    public EmotionInputDetector build() {
        mActivity.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        hideSoftInput();
        return this;
    }

    /**
     * 输入事件的拦截处理
     * 如果attach布局或者emotion布局显示，那么点击返回事件会隐藏他们
     */
    public boolean interceptBackPress() {
        // The attach panel is checked first, so when both are shown one back press closes only the
        // attach panel; true tells the caller the press was consumed.
        if (mAttachLayout.isShown()){
            hideAttachLayout(false);
            return true;
        } else if (mEmotionLayout.isShown()){
            hideEmotionLayout(false);
            return true;
        }
        return false;
    }

    /**
     * 显示emotion/attach/audio布局
     */
    private void showLayout(View emotionLayout ,View attachLayout,View audioLayout) {
        // The height is measured before the keyboard is hidden, because once it is down the
        // measurement is zero or less.
        int softInputHeight = getSupportSoftInputHeight();
        if (softInputHeight <= 0) {
            // Falls back to the stored height, or to 275 dp when nothing has been stored yet.
            softInputHeight = sp.getInt(SHARE_PREFERENCE_TAG, DensityUtils.dp2px(RootApplication.currActivity, 275.0F));
            Log.w("softInputHeight", "SHARE_PREFERENCE_TAG:" + sp.getInt(SHARE_PREFERENCE_TAG, -100000));
        }
        hideSoftInput();
        if (null != attachLayout){
            // Example: root view 2400 px, visible frame bottom 1470 px and a 130 px navigation bar
            // give a stored height of 800 px, so the panel is set to 800 + 130 = 930 px, the same
            // gap the keyboard left.
            mAttachLayout.getLayoutParams().height = Math.abs(getSoftButtonsBarHeight()) + softInputHeight;
            mAttachLayout.setVisibility(View.VISIBLE);
        }
        if (null != emotionLayout){
            mEmotionLayout.getLayoutParams().height = Math.abs(getSoftButtonsBarHeight()) + softInputHeight;
            mEmotionLayout.setVisibility(View.VISIBLE);
        }
        if (null != audioLayout){
            mAudioRecordLayout.getLayoutParams().height = softInputHeight + Math.abs(getSoftButtonsBarHeight());
            mAudioRecordLayout.setVisibility(View.VISIBLE);
        }
    }

    private void hideRecordLayout(boolean showSoftInput) {
        if (mAudioRecordLayout.isShown()) {
            mAudioRecordLayout.setVisibility(View.GONE);
            // The keyboard returns only when asked; the visibility check runs after the panel was
            // set to GONE.
            if (showSoftInput && !mAudioRecordLayout.isShown()) {
                showSoftInput();
            }
        }
    }

    /**
     * 隐藏选择文件布局
     *
     * @param showSoftInput 是否显示软件盘
     */
    private void hideAttachLayout(boolean showSoftInput) {
        if (mAttachLayout.isShown()) {
            mAttachLayout.setVisibility(View.GONE);
            // The keyboard is not reopened while the emotion panel still occupies the space.
            if (showSoftInput && !(mEmotionLayout.isShown())) {
                showSoftInput();
            }
        }
    }

    /**
     * 隐藏表情选择布局
     *
     * @param showSoftInput 是否显示软件盘
     */
    public void hideEmotionLayout(boolean showSoftInput) {
        if (mEmotionLayout.isShown()) {
            mEmotionLayout.setVisibility(View.GONE);
            // Mirrors hideAttachLayout: the keyboard is not reopened while the attach panel is
            // still shown.
            if (showSoftInput && !(mAttachLayout.isShown())) {
                showSoftInput();
            }
        }
    }

    /**
     * 锁定内容高度，防止跳闪
     */
    private void lockContentHeight() {
        // Pins the content view to its measured pixel height and drops its weight to 0, so the
        // LinearLayout stops stretching it while the space below changes; the new parameters apply
        // on the next layout pass, which the visibility or keyboard change brings about.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mContentView.getLayoutParams();
        params.height = mContentView.getHeight();
        params.weight = 0.0F;
    }

    /**
     * 释放被锁定的内容高度
     */
    private void unlockContentHeightDelayed() {
        // Posted through the edit text so it runs on the UI thread 200 ms later; it gives the
        // content view weight 1 again so it can take up the freed space.
        mEditText.postDelayed(new Runnable() {
            @Override
            public void run() {
                ((LinearLayout.LayoutParams) mContentView.getLayoutParams()).weight = 1.0F;
            }
        }, 200L);
    }

    /**
     * 编辑框获取焦点，并显示软件盘
     */
    private void showSoftInput() {
        // isSoftInputShown measures the window, so a keyboard already on screen is not requested
        // twice.
        if (isSoftInputShown()) {
            return;
        }
        mEditText.requestFocus();
        // Focus is requested first and the show call is posted so it reaches the input method
        // after the focus change is processed.
        mEditText.post(new Runnable() {
            @Override
            public void run() {
                mInputManager.showSoftInput(mEditText, 0);
            }
        });
    }

    /**
     * 隐藏软件盘
     */
    private void hideSoftInput() {
        mInputManager.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    /**
     * 是否显示软件盘
     */
    private boolean isSoftInputShown() {
        // Reads as a check but also writes preferences, because getSupportSoftInputHeight stores
        // every positive measurement.
        return getSupportSoftInputHeight() > 0;
    }

    /**
     * 获取软件盘的高度
     */
    private int getSupportSoftInputHeight() {
        Rect r = new Rect();
        mActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        int screenHeight = mActivity.getWindow().getDecorView().getRootView().getHeight();
        // The gap between the bottom of the visible frame and the bottom of the root view is what
        // the keyboard, plus any navigation bar, covers.
        int softInputHeight = screenHeight - r.bottom;
        // From API 20 the navigation bar is subtracted so only the keyboard's own height is kept.
        if(Build.VERSION.SDK_INT >= 20){
            // the measured height may also contain the soft buttons bar (if any)
            if(getSoftButtonsBarHeight() > 0){
                softInputHeight = softInputHeight - getSoftButtonsBarHeight();
            }
        }
        // The -10000 default marks an absent value; the first time no keyboard is measured, 275 dp
        // is stored so showLayout has a fallback.
        if (softInputHeight <= 0 && sp.getInt(SHARE_PREFERENCE_TAG, -10000) == -10000){
            sp.edit().putInt(SHARE_PREFERENCE_TAG, DensityUtils.dp2px(RootApplication.currActivity, 275.0F)).apply();
            Log.w("softInputHeight", "Warning: value of softInputHeight is below zero!");
        }
        // Each positive measurement overwrites the stored value, so the latest keyboard height
        // wins.
        if (softInputHeight > 0) {
            sp.edit().putInt(SHARE_PREFERENCE_TAG, softInputHeight).apply();
            Log.w("softInputHeight", "softInputHeight:" + softInputHeight);
        }
        return softInputHeight;
    }

    //虚拟按键的高度
    private int getSoftButtonsBarHeight(){
        DisplayMetrics metrics = new DisplayMetrics();
        // getMetrics gives the height usable by apps, while getRealMetrics gives the full display;
        // e.g. 2400 real minus 2270 usable is a 130 px bar, and 0 is returned when they are equal.
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int usableHeight = metrics.heightPixels;
        mActivity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        if (realHeight > usableHeight){
            return realHeight-usableHeight;
        }
        return 0;
    }



    /**
     * 仅仅隐藏表情/添加布局
     */
    public void onlyHideEmotionLayout() {
        // Each visible panel is hidden 200 ms later without reopening the keyboard; these null
        // checks let this run before every panel is set.
        if (mAttachLayout != null && mAttachLayout.isShown()){
            mAttachLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mAttachLayout.setVisibility(View.GONE);
                }
            },200L);
        }
        if (mEmotionLayout != null && mEmotionLayout.isShown()){
            mEmotionLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mEmotionLayout.setVisibility(View.GONE);
                }
            },200L);
        }
        if (mAudioRecordLayout != null && mAudioRecordLayout.isShown()){
            mAudioRecordLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mAudioRecordLayout.setVisibility(View.GONE);
                    // mAudioRecordView is set only by bindToAudioRecordButton, so that call must
                    // have happened if the record panel can be shown.
                    mAudioRecordView.setImageResource(R.mipmap.im_audio_record2);
                }
            }, 200L);
        }
    }

    public EmotionInputDetector setListener(OnEmotionChangeListener listener) {
        this.mListener = listener;
        return this;
    }

    /**
     * Called when a panel opens while the keyboard is down, and on each finger-up over the edit
     * text.
     */
    public interface OnEmotionChangeListener {
        void onChange();
    }
}
