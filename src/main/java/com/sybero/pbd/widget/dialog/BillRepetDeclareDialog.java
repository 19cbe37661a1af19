/*
 * Shows a notice about a similar bill declaration, with a title, two heading lines, up to six body
 * lines and three buttons. Builder collects the texts and button listeners, either one at a time
 * through its setters or all texts at once through setParams, which fills them from a field map.
 * create then inflates the layout, binds the view fields, writes each text or hides its view when
 * blank, and wires each button to its listener together with the new dialog. Builder state is only
 * read in create, so every setter must run before it.
 */
package com.sybero.pbd.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybero.pbd.R;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;

public class BillRepetDeclareDialog extends Dialog {
    public BillRepetDeclareDialog(Context context) {
        super(context);
    }

    public BillRepetDeclareDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected BillRepetDeclareDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Holds the view fields that ButterKnife binds in create, plus the texts and listeners that
     * create copies into them.
     */
    public static class Builder {
        @BindView(R.id.dialog_title)
        TextView dialogTitle;
        @BindView(R.id.dialog_text_title1)
        TextView dialogTextTitle1;
        @BindView(R.id.dialog_text_title2)
        TextView dialogTextTitle2;
        @BindView(R.id.dialog_body1)
        TextView dialogBody1;
        @BindView(R.id.dialog_body2)
        TextView dialogBody2;
        @BindView(R.id.dialog_body3)
        TextView dialogBody3;
        @BindView(R.id.dialog_body4)
        TextView dialogBody4;
        @BindView(R.id.dialog_body5)
        TextView dialogBody5;
        @BindView(R.id.dialog_body6)
        TextView dialogBody6;
        @BindView(R.id.dialog_bt1)
        TextView dialogBt1;
        @BindView(R.id.dialog_bt2)
        TextView dialogBt2;
        @BindView(R.id.dialog_bt3)
        TextView dialogBt3;
        private Context context;

        private String title;
        private String textTitle1;
        private String textTitle2;
        private String body1;
        private String body2;
        private String body3;
        private String body4;
        private String body5;
        private String body6;
        private String rb1Text;
        private String rb2Text;
        private String rb3Text;
        private HashMap<String, String> params;
        private DialogInterface.OnClickListener rb1ClickListener;
        private DialogInterface.OnClickListener rb2ClickListener;
        private DialogInterface.OnClickListener rb3ClickListener;

        public Builder(Context context) {
            this.context = context;
        }


        /**
         * Set the Dialog title from resource
         */
        public Builder setTitle(int title) {
            // The int is a string resource id, resolved through the builder's context immediately.
            this.title = context.getString(title);
            return this;
        }

        /**
         * Set the Dialog title from String
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public void setTextTitle1(String textTitle1) {
            this.textTitle1 = textTitle1;
        }

        public void setTextTitle2(String textTitle2) {
            this.textTitle2 = textTitle2;
        }


        public void setBody1(String body1) {
            this.body1 = body1;
        }

        public void setBody2(String body2) {
            this.body2 = body2;
        }

        public void setBody3(String body3) {
            this.body3 = body3;
        }

        public void setBody4(String body4) {
            this.body4 = body4;
        }

        public void setBody5(String body5) {
            this.body5 = body5;
        }

        public void setBody6(String body6) {
            this.body6 = body6;
        }

        public void setRb1Text(String rb1Text) {
            this.rb1Text = rb1Text;
        }

        public void setRb2Text(String rb2Text) {
            this.rb2Text = rb2Text;
        }

        public void setRb3Text(String rb3Text) {
            this.rb3Text = rb3Text;
        }

        public void setRb1ClickListener(DialogInterface.OnClickListener rb1ClickListener) {
            this.rb1ClickListener = rb1ClickListener;
        }

        public void setRb2ClickListener(DialogInterface.OnClickListener rb2ClickListener) {
            this.rb2ClickListener = rb2ClickListener;
        }

        public void setRb3ClickListener(DialogInterface.OnClickListener rb3ClickListener) {
            this.rb3ClickListener = rb3ClickListener;
        }

        /**
         * Overwrites the title, both headings, all six bodies and all three button texts, so any
         * of these set earlier are lost; individual setters must be called after this to change
         * them. Keys missing from the map give null, which goes to CommonUtils.formatNull.
         * isMyself chooses between a notice about the user's own pending declarations and one
         * about declarations by others.
         */
        public void setParams(HashMap<String, String> params, boolean isMyself) {
            this.params = params;
            title = "提示";

            // The greeting uses the name cached under "userRealName" through SPUtils.
            textTitle1 = "尊敬的" + SPUtils.readStringFromCache("userRealName") + "：";
            textTitle2 = isMyself ? "\t\t\t您的待撮合申报单中，有相似报单，信息如下：" : "\t\t\t平台中已有其他相似报单，相同信息如下：";
            // Declaration ids and discounter name are filled in only for the user's own
            // declarations; for others, both bodies are empty strings.
            body1 = isMyself ? "报单编号：" + CommonUtils.formatNull(params.get("batchIds")) : "";
            body2 = isMyself ? "贴现人：" + CommonUtils.formatNull(params.get("discounterName")) : "";
            body3 = "贴现日：" + CommonUtils.formatNull(params.get("discountDate"));
            // Issue and expiry dates share one line, separated by a tab.
            body4 = "出票日：" + CommonUtils.formatNull(params.get("issueDate")) + "\t到期日：" + CommonUtils.formatNull(params.get("expireDate"));
            // The sum value is shown followed by the unit 万.
            body5 = "金额：" + CommonUtils.formatNull(params.get("sum")) + "万";
            body6 = "承兑行：" + CommonUtils.formatNull(params.get("draweeBank"));

            rb1Text = "返回修改";
            rb2Text = "继续申报";
            rb3Text = "取消申报";

        }


        /**
         * Each call inflates a fresh layout and builds a new dialog, so one builder can create
         * several dialogs, each starting with all its views visible.
         */
        public BillRepetDeclareDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom theme
            final BillRepetDeclareDialog dialog = new BillRepetDeclareDialog(context, R.style.MyDialog);
            View layout = inflater.inflate(R.layout.dialog_bill_repet, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            // Must come after inflation and before the setView calls, because the bound fields are
            // null until this binding runs.
            ButterKnife.bind(this, layout);
            setView(dialogTitle, title);
            setView(dialogTextTitle1, textTitle1);
            setView(dialogTextTitle2, textTitle2);
            setView(dialogBody1, body1);
            setView(dialogBody2, body2);
            setView(dialogBody3, body3);
            setView(dialogBody4, body4);
            setView(dialogBody5, body5);
            setView(dialogBody6, body6);
            setView(dialogBt1, rb1Text);
            setView(dialogBt2, rb2Text);
            setView(dialogBt3, rb3Text);
            // Each button calls its listener with the dialog and a fixed which value of 1, 2 or 3,
            // then reports the click to the analytics helper. The button never dismisses the
            // dialog itself. The listener is called without a null check, so it must be set before
            // its button is tapped.
            dialogBt1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rb1ClickListener.onClick(dialog, 1);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            dialogBt2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rb2ClickListener.onClick(dialog, 2);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            dialogBt3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rb3ClickListener.onClick(dialog, 3);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            dialog.setContentView(layout);
            return dialog;
        }

        /**
         * A null view is ignored. A blank string hides the view with GONE instead of showing empty
         * text; otherwise the string becomes the view's text.
         */
        private void setView(TextView v, String s) {
            if (v == null)
                return;
            if (CommonUtils.isBlank(s)) {
                v.setVisibility(View.GONE);
            } else {
                v.setText(s);
            }
        }
    }
}
