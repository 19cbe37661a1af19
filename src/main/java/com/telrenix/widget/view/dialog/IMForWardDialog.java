/*
 * Builds a forwarding dialog: a builder collects a message, a list of recent chats and two button
 * texts with click handlers, then create() inflates a fixed layout, fills it and wires the clicks.
 * With one recipient that recipient's name is shown under the grid; with several only the grid is
 * shown. The message appears in a short line which, when tapped, slides in a detail panel
 * repeating the text, and an arrow in that panel slides it out again. A button left without text
 * is hidden and the other one is given a fixed highlight colour.
 */
package com.telrenix.widget.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telrenix.R;
import com.telrenix.repository.entity.RecentInfo;
import com.telrenix.tool.IMUtils;
import com.telrenix.widget.adapter.IMChatForWardDialogAdapter;
import com.telrenix.widget.view.MyGridView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class IMForWardDialog extends Dialog {


    public IMForWardDialog(Context context, int theme) {
        super(context, theme);
    }

    public IMForWardDialog(Context context) {
        super(context);
    }

    protected IMForWardDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Setters return the builder so calls chain; fields are read only inside create(), so setters
     * called afterwards don't change a dialog already built.
     */
    public static class Builder {
        private Context context;
        private String title;
        private String message;
        private String leftText;
        private String rightText;

        boolean isHaveEdit;

        private View contentView;
        /**
         * The left text pairs with the positive listener and the right text with the negative one;
         * clicks report BUTTON_POSITIVE and BUTTON_NEGATIVE respectively.
         */
        private OnClickListener positiveButtonClickListener;
        private OnClickListener negativeButtonClickListener;
        List<RecentInfo> mRecentInfos;
        public Builder(Context context) {
            this.context = context;
        }
        public Builder(Context context, boolean isHaveEdit) {
            this.context = context;
            this.isHaveEdit=isHaveEdit;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * The resource must be a plain string, since the CharSequence returned by getText is cast
         * to String; the same holds for the other int-taking setters.
         */
        public Builder setMessage(int pMsg) {
            this.message = (String) context.getText(pMsg);
            return this;
        }

        public Builder setTitle(int title) {
            this.title = (String) context.getText(title);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setRecentInfo(int title) {
            this.mRecentInfos = (List<RecentInfo>) context.getText(title);
            return this;
        }

        public Builder setRecentInfo(List<RecentInfo> title) {
            this.mRecentInfos =title;
            return this;
        }

        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        public Builder setLeftText(int pText, OnClickListener pListener) {
            this.leftText = (String) context.getText(pText);
            this.positiveButtonClickListener = pListener;
            return this;
        }

        public Builder setLeftText(String pText, OnClickListener pListener) {
            this.leftText = pText;
            this.positiveButtonClickListener = pListener;
            return this;
        }

        public Builder setRightText(int pText, OnClickListener pListener) {
            this.rightText = (String) context.getText(pText);
            this.negativeButtonClickListener = pListener;
            return this;
        }

        public Builder setRightText(String pText, OnClickListener pListener) {
            this.rightText = pText;
            this.negativeButtonClickListener = pListener;
            return this;
        }


        /**
         * Each call inflates a new layout and builds a new dialog with the forward dialog style.
         */
        public IMForWardDialog create() {

            final IMForWardDialog dialog;
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // instantiate the dialog with the custom Theme
            dialog = new IMForWardDialog(context, R.style.ImForWardDialog);

            View layout = inflater.inflate(R.layout.im_dialog_forward_layout, null);

            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            // set the dialog message
            if (message != null) {
                ((TextView) layout.findViewById(R.id.mydialog_msg))
                        .setText(message);
            }

            // A null or empty list skips the grid setup, leaving the grid without an adapter and
            // the name label as the layout defines it.
            if(null!=mRecentInfos&&mRecentInfos.size()>0){
                IMChatForWardDialogAdapter adapter=new IMChatForWardDialogAdapter(context,mRecentInfos);
                MyGridView gridView=(MyGridView)layout. findViewById(R.id.dialog_mygridview);
                gridView.setAdapter(adapter);
                // The single-recipient label shows IMUtils.isOrnot applied to the alias and the
                // name.
                if(mRecentInfos.size()==1){
                    ((TextView) layout.findViewById(R.id.tv_name))
                            .setText(IMUtils.isOrnot(mRecentInfos.get(0).getRelateAliasName(),mRecentInfos.get(0).getRelateName()));
                    ((TextView) layout.findViewById(R.id.tv_name))
                            .setVisibility(View.VISIBLE);
                }else{
                    ((TextView) layout.findViewById(R.id.tv_name))
                            .setVisibility(View.GONE);
                }
            }

            // set the confirm button
            if (leftText != null) {
                ((TextView) layout.findViewById(R.id.mydialog_left_tab))
                        .setText(leftText);
                // Without a listener the left button shows its text but a tap does nothing.
                // Nothing here dismisses the dialog, so a listener must do that itself if needed.
                if (positiveButtonClickListener != null) {
                    ((TextView) layout.findViewById(R.id.mydialog_left_tab))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    // The captured final dialog is the one returned by create(),
                                    // so the callback receives the built dialog.
                                    positiveButtonClickListener.onClick(dialog,
                                            BUTTON_POSITIVE);
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                }
            } else {
                // if no confirm button just set the visibility to GONE
                layout.findViewById(R.id.mydialog_left_tab)
                        .setVisibility(View.GONE);
                ((TextView) layout.findViewById(R.id.mydialog_right_tab))
                        .setTextColor(Color.parseColor("#2895e1"));
            }
            // set the cancel button
            if (rightText != null && !rightText.equals("")) {
                ((TextView) layout.findViewById(R.id.mydialog_right_tab))
                        .setText(rightText);
                // Unlike the left text, an empty right text also counts as absent and hides the
                // right button; whichever button is hidden, the other is recoloured with the same
                // highlight colour.
                if (negativeButtonClickListener != null) {
                    ((TextView) layout.findViewById(R.id.mydialog_right_tab))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    // Reports BUTTON_NEGATIVE with the built dialog, then passes
                                    // the view to the click-tracking helper.
                                    negativeButtonClickListener.onClick(dialog,
                                            BUTTON_NEGATIVE);
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                }
            } else {
                // if no cancel button just set the visibility to GONE
                layout.findViewById(R.id.mydialog_right_tab)
                        .setVisibility(View.GONE);
                ((TextView) layout.findViewById(R.id.mydialog_left_tab))
                        .setTextColor(Color.parseColor("#2895e1"));
            }

            // set the content message

            if (message != null) {

                ((TextView) layout.findViewById(R.id.mydialog_msg))
                        .setText(message);
                ((TextView) layout.findViewById(R.id.mydialog_msg_detial))
                        .setText(message);

            }

            // The message is set on both the short line and the detail view, so this panel repeats
            // it in full; the panel starts hidden.
            final LinearLayout ll_first = (LinearLayout) layout.findViewById(R.id.dialog_right_ll);

            ll_first.setVisibility(View.GONE);
            // The out animation slides toward the left, and the in animation on line tap slides in
            // from the left, so showing and hiding move along the same side.
            ll_first.setAnimation(AnimationUtils.makeOutAnimation(context, false));
            ((TextView) layout.findViewById(R.id.mydialog_msg)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ll_first.setVisibility(View.VISIBLE);
                    ll_first.setAnimation(AnimationUtils.makeInAnimation(context, true));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            ((ImageView) layout.findViewById(R.id.dialog_arrow_left)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The arrow only hides the panel; the dialog stays open.
                    ll_first.setVisibility(View.GONE);
                    ll_first.setAnimation(AnimationUtils.makeOutAnimation(context, false));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // The dialog is returned unshown; the caller must call show() on it.
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
