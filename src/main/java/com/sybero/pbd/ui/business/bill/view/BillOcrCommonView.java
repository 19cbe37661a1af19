/*
 * Draws the shared OCR widget used when entering, handling and quoting bills: an upload icon, the
 * captured picture, and overlays for waiting, success and failure. Callers drive it through
 * changeViewStatus with codes 0 to 4 and show the picture with setOcrResultImgUrl, while taps on
 * its icons and buttons are forwarded to a BillOcrCommonListener. The listener must be set through
 * setBillOcrCommonListener before any tap, since each click handler calls it without a null check.
 * The spinning animation starts once in the constructor and keeps running; only the wait overlay's
 * visibility decides whether it is seen.
 */
package com.sybero.pbd.ui.business.bill.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sybero.pbd.R;
import com.sybero.pbd.listeners.BillOcrCommonListener;
import com.sybero.pbd_common.utils.GlideUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * @Description 录票，信息处理，报价 ocr公用识别图标,图片显示
 */
public class BillOcrCommonView  extends LinearLayout {
    private Context mContext;
    private ImageView imageOcr;//发起
    private ImageView imagePic;//展示图片
    private RelativeLayout typeOk;//识别成功
    private RelativeLayout typeFail;//识别失败
    private LinearLayout typeWait;//识别中
    private ImageView closeImg;//rl-识别失败  关闭图片按钮
    private ImageView closeImgSuccess;//rl-识别成功  关闭图片按钮
    private ImageView circle;//转圈效果
    private LinearLayout successText;//识别成功动画
    private TextView errMsg;//识别失败提示消息
    /**
     * Holds the last code given to changeViewStatus, including codes outside 0 to 4 that change no
     * view.
     */
    private int status = 0; //0图标未识别 ，1正在识别 ，2识别成功 ,3识别失败 ,4识别过期
    private TextView updateAgainText;//识别失败，重新上传

    private BillOcrCommonListener mBillOcrCommonListener;

    public BillOcrCommonView(Context context) {
        this(context, null);
        // Repeats the assignment made by the three-argument constructor, which all constructors
        // reach.
        mContext = context;
    }

    public BillOcrCommonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        mContext = context;
    }

    public BillOcrCommonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as root attaches the layout as this view's children, so the lookups
        // below search inside it.
        View mRootView = LayoutInflater.from(context).inflate(R.layout.item_bill_ocr_common, this);
        typeOk = mRootView.findViewById(R.id.type_ok);
        typeFail = mRootView.findViewById(R.id.type_fail);
        typeWait = mRootView.findViewById(R.id.type_wait);
        imageOcr = mRootView.findViewById(R.id.image_ocr);
        successText = mRootView.findViewById(R.id.success_text);
        imagePic = mRootView.findViewById(R.id.image_pic);
        closeImg = mRootView.findViewById(R.id.image_cancel_main);
        closeImgSuccess = mRootView.findViewById(R.id.image_cancle);
        updateAgainText = mRootView.findViewById(R.id.update_again_text);
        circle = mRootView.findViewById(R.id.type_wait_image);
        errMsg = mRootView.findViewById(R.id.error_hint);
        mContext = context;
        // Must run after the lookups above, since it attaches listeners to those views and
        // animates them.
        initOtherData();
    }

    private void initOtherData() {
        initListener();
        initAnim();
    }

    /**
     * 初始化动画
     */
    private void initAnim() {
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.bill_circle_round);
        LinearInterpolator interpolator = new LinearInterpolator();
        animation.setInterpolator(interpolator);
        // Started only here; changeViewStatus never restarts it.
        circle.startAnimation(animation);
    }

    private void initListener() {
        // Each handler first calls the listener, then reports the click to Sensors Analytics; a
        // null listener throws before the tracking call.
        imageOcr.setOnClickListener(v -> {
            mBillOcrCommonListener.updateOcr();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        imagePic.setOnClickListener(v -> {
            mBillOcrCommonListener.goPicture();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Both close buttons, on the failure and success overlays, lead to the same closeImage
        // callback.
        closeImg.setOnClickListener(v -> {
            mBillOcrCommonListener.closeImage();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        closeImgSuccess.setOnClickListener(v -> {
            mBillOcrCommonListener.closeImage();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        updateAgainText.setOnClickListener(v -> {
            mBillOcrCommonListener.updateAgain();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setBillOcrCommonListener(BillOcrCommonListener billOcrCommonListener) {
        mBillOcrCommonListener = billOcrCommonListener;
    }

    /**
     * Uses the caller's context for the image load rather than the one kept at construction.
     */
    public void setOcrResultImgUrl(Context context, String imgPath) {
        GlideUtils.with(context)
                .load(imgPath)
                .into(imagePic)
                .create();
    }

    /**
     * 0图标未识别 ，1正在识别 ，2识别成功 ,3识别失败 ,4识别过期
     * @param status
     */
    public void changeViewStatus(int status) {
        this.status = status;
        // Each case sets every overlay it relies on, since a status may follow any other: for 3
        // after 2, typeOk is hidden and typeFail shown. Cases 1, 3 and 4 leave imageOcr and
        // successText as they were.
        switch (status) {
            case 0:
                imageOcr.setVisibility(VISIBLE);
                imagePic.setVisibility(GONE);
                typeOk.setVisibility(GONE);
                typeFail.setVisibility(GONE);
                typeWait.setVisibility(GONE);
                break;
            case 1:
                imagePic.setVisibility(VISIBLE);
                typeOk.setVisibility(GONE);
                typeFail.setVisibility(GONE);
                typeWait.setVisibility(VISIBLE);
                break;
            case 2:
                imagePic.setVisibility(VISIBLE);
                successText.setVisibility(VISIBLE);
                imagePic.setVisibility(VISIBLE);
                imageOcr.setVisibility(GONE);
                typeOk.setVisibility(VISIBLE);
                typeFail.setVisibility(GONE);
                typeWait.setVisibility(GONE);
                // A Handler made with no looper argument uses the calling thread's looper, so this
                // must run on a thread with one, normally the main thread. The text hides 2000 ms
                // later even if the status has changed since.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        successText.setVisibility(GONE);
                    }
                }, 2000);
                break;
            case 3:
                imagePic.setVisibility(VISIBLE);
                typeOk.setVisibility(GONE);
                typeFail.setVisibility(VISIBLE);
                typeWait.setVisibility(GONE);
                errMsg.setText("非常抱歉，识别失败");
                break;
            // Reuses the failure overlay of case 3 and differs only in its message.
            case 4:
                imagePic.setVisibility(VISIBLE);
                typeOk.setVisibility(GONE);
                typeFail.setVisibility(VISIBLE);
                typeWait.setVisibility(GONE);
                errMsg.setText("票已到期,请重新上传票面");
                break;
            default:
                break;
        }
    }

    /**
     * Lets outside code trigger the same callback as the close buttons; it also needs the listener
     * set.
     */
    public void closeImage() {
        mBillOcrCommonListener.closeImage();
    }
}
