/*
 * Builds a notice dialog through a nested Builder, while the dialog class only forwards its
 * constructors to Dialog. create inflates the layout, replaces the text for one particular
 * houseId, and wires the optional tab click to the listener. It returns the dialog without showing
 * it.
 */
package com.dz.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dz.base.R;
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

	/**
	 * Holds the context and an optional click listener. create reads the listener once, so it must
	 * be set beforehand.
	 */
	public static class Builder {
		private Context context;
		private DialogInterface.OnClickListener buttonClickListener;

		public Builder(Context context) {
			this.context = context;
		}

		public Builder setButtonClickListener(DialogInterface.OnClickListener listener) {
			this.buttonClickListener = listener;
			return this;
		}

		/**
		 * Each call builds a new dialog with its own freshly inflated layout.
		 */
		public MyBillDialog create(String houseId) {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			final MyBillDialog dialog = new MyBillDialog(context, R.style.MyDialog);
			View layout = inflater.inflate(R.layout.dialog_my_bill_layout, null);

			TextView titleTv = (TextView) layout.findViewById(R.id.mydialog_title);
			TextView message_head_tv = (TextView) layout.findViewById(R.id.message_head_tv);
			TextView message_1_tv = (TextView) layout.findViewById(R.id.message_1_tv);
			TextView message_2_tv = (TextView) layout.findViewById(R.id.message_2_tv);
			TextView message_3_tv = (TextView) layout.findViewById(R.id.message_3_tv);

			// Only for this exact houseId, the title is replaced and just the first message line
			// stays visible, carrying a bank-support notice. Any other id, including null, keeps
			// the layout's own texts.
			if ("B1659H111000001".equals(houseId)) {
				titleTv.setText("网银要求");
				message_head_tv.setVisibility(View.GONE);
				message_1_tv.setVisibility(View.VISIBLE);
				message_2_tv.setVisibility(View.GONE);
				message_3_tv.setVisibility(View.GONE);
				message_1_tv.setText("工行、建行、民生、平安、兴业目前不支持操作，交行、浦发仅支持线下提票。");
			}

			// Without a listener, create sets no click handler on the tab.
			if (buttonClickListener != null)
				layout.findViewById(R.id.mydialog_tab).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Always reports BUTTON_NEGATIVE and does not dismiss the dialog, so the
						// listener has to close it.
						buttonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
					}
				});
			dialog.addContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			dialog.setContentView(layout);
			// The caller must call show() on the returned dialog.
			return dialog;
		}

	}

}
