/*
 * Shows a full-screen dialog that offers to dial a fixed number and can be closed from inside the
 * dialog. The layout is inflated in onCreate. changeView then hides the close icon and the two
 * images when setGone(true) was called earlier, and in that case makes the cancel area close the
 * dialog. initListern then routes the call and close views to this class's onClick. Closing
 * through the close icon notifies the optional OnClickListener before dismissing.
 */
package com.sybero.pbd.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sybero.pbd.R;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.PhoneUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class TelShowDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private TextView callPhone;
    private View view;

    public static final String TAG = LogUtils.makeLogTag(TelShowDialog.class);
    private int width;
    private OnClickListener listener;
    private ImageView ivClose;
    private Boolean isNotShow = false;
    private ImageView ivH;
    private ImageView ivV;


    /**
     * The context must be an Activity, because it is cast to become the owner; any other context
     * throws ClassCastException. Touches outside the dialog and the back key do not close it, so
     * only the close icon or the cancel area can.
     */
    public TelShowDialog(Context context, int width) {
        super(context, R.style.Dialog_Fullscreen);
        this.setOwnerActivity((Activity) context);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        this.context = context;
        this.width = width;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                if (listener != null) {
                    listener.OnClick();
                }
                dismiss();
                break;
            case R.id.call_phone:
                PhoneUtils.call("000-00000000");
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * This takes effect only if called before the dialog is first shown, because changeView reads
     * isNotShow during onCreate.
     */
    public void setGone(Boolean isNotShow) {
        this.isNotShow = isNotShow;
    }

    public interface OnClickListener {
        void OnClick();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        view = LayoutInflater.from(context).inflate(R.layout.dialog_tel_show, null);
        callPhone = view.findViewById(R.id.call_phone);
        setContentView(view);
        changeView();
        // This runs after changeView, so the close icon's final handler is this class's onClick,
        // which replaces the one set in changeView.
        initListern();
    }

    private void initListern() {
        callPhone.setOnClickListener(this);
        ivClose.setOnClickListener(this);
    }

    public void changeView() {
        ivClose = (ImageView) findViewById(R.id.iv_close);
        ivH = (ImageView) findViewById(R.id.iv_h);
        ivV = (ImageView) findViewById(R.id.iv_v);
        if (isNotShow) {
            ivClose.setVisibility(View.GONE);
            ivH.setVisibility(View.GONE);
            ivV.setVisibility(View.GONE);
            findViewById(R.id.rl_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cancel();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.OnClick();
                cancel();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }


}
