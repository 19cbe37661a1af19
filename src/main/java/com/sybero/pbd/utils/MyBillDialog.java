/*
 * Builds a custom-styled bill dialog. The nested Builder keeps a context and an optional click
 * listener. create(banktype) inflates the layout, rewrites the title and message rows for one
 * specific bank type, hooks the close control to the listener and installs the layout as the
 * dialog's content. setButtonClickListener must be called before create, because the click handler
 * is attached only while create runs.
 */
package com.sybero.pbd.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sybero.pbd.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class MyBillDialog extends Dialog {

    public MyBillDialog(Context context) {
        super(context);
    }

    public MyBillDialog(Context context, int theme) {
        super(context, theme);
    }

    protected MyBillDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    //定义一个内部静态Builder类
    public static class Builder {
        private Context context;

        /**
         * Receives the dialog and BUTTON_NEGATIVE when the close control is tapped; if it is still
         * null at create time, the control gets no handler.
         */
        private OnClickListener buttonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        //设置取消或确定按钮的监听器
        public Builder setButtonClickListener(OnClickListener listener) {
            buttonClickListener = listener;
            return this;
        }

        /**
         * banktype picks the message layout; null or an unmatched value leaves the inflated texts
         * and visibilities as the layout defines them.
         */
        public MyBillDialog create(String banktype) {

            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            //加载自定义样式对话框
            final MyBillDialog dialog = new MyBillDialog(context, R.style.MyDialog);
            View layout = inflater.inflate(R.layout.dialog_my_bill_layout, null);

            TextView view_title = (TextView) layout.findViewById(R.id.mydialog_title);
            TextView tv_head = (TextView) layout.findViewById(R.id.message_head_tv);
            TextView tv_message1 = (TextView) layout.findViewById(R.id.message_1_tv);//提示
            TextView tv_message2 = (TextView) layout.findViewById(R.id.message_2_tv);
            TextView tv_message3 = (TextView) layout.findViewById(R.id.message_3_tv);//提示
            // The branch runs only when banktype equals the second literal, which already rules
            // out the first; it then shows a single message row with a fixed notice under a new
            // title.
            if (!"B1611H211000001".equals(banktype) && "B1659H111000001".equals(banktype)) {
                view_title.setText("网银要求");
                tv_head.setVisibility(View.GONE);
                tv_message1.setVisibility(View.VISIBLE);
                tv_message2.setVisibility(View.GONE);
                tv_message3.setVisibility(View.GONE);
                tv_message1.setText("工行、建行、民生、平安、兴业目前不支持操作，交行、浦发仅支持线下提票。");

            }

            //关闭按钮的点击事件
            if (buttonClickListener != null) {
                layout.findViewById(R.id.mydialog_tab)//  确定按钮，此处为关闭
                        .setOnClickListener(new View.OnClickListener() {
                            public void onClick(View view) {
                                // The dialog is not dismissed here, so the listener has to close
                                // it if it should go away.
                                buttonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);

                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        });

            }

            //设置对话框的View
            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
