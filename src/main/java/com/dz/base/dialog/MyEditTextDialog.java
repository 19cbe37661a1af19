package com.dz.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dz.base.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * Prompt that asks for a short text (for example the reason for a refusal), built through
 * Builder.create from dialog_my_edittext_layout. The buttons do not close the dialog; their
 * listeners read the text with Builder.getEditTextInfo and close it.
 */
public class MyEditTextDialog extends Dialog {

	public MyEditTextDialog(Context context) {
		super(context);
	}

	public MyEditTextDialog(Context context, int theme) {
		super(context, theme);
	}

	public static class Builder {
		private Context context;
		private String title;
		private String message;
		private String editTextInfo;
		private String leftText;
		private String rightText;
		private int leftBtnColor;
		private boolean hasLeftBtnColor;
		private DialogInterface.OnClickListener leftClickListener;
		private DialogInterface.OnClickListener rightClickListener;
		private EditText editText;

		public Builder(Context context) {
			this.context = context;
		}

		/**
		 * A null title hides the title line.
		 */
		public Builder setTitle(String title) {
			this.title = title;
			return this;
		}

		public Builder setMessage(String message) {
			this.message = message;
			return this;
		}

		/**
		 * Text the input box starts with.
		 */
		public Builder setEditTextInfo(String editTextInfo) {
			this.editTextInfo = editTextInfo;
			return this;
		}

		public Builder setLeftBtnColor(int color) {
			this.leftBtnColor = color;
			this.hasLeftBtnColor = true;
			return this;
		}

		/**
		 * Without a left text the left button is hidden. The listener gets BUTTON_POSITIVE.
		 */
		public Builder setLeftText(String text, DialogInterface.OnClickListener listener) {
			this.leftText = text;
			this.leftClickListener = listener;
			return this;
		}

		/**
		 * Without a right text the right button is hidden. The listener gets BUTTON_NEGATIVE.
		 */
		public Builder setRightText(String text, DialogInterface.OnClickListener listener) {
			this.rightText = text;
			this.rightClickListener = listener;
			return this;
		}

		/**
		 * The text typed so far; before create it is the preset text.
		 */
		public String getEditTextInfo() {
			if (editText == null) {
				return editTextInfo;
			}
			return editText.getText().toString();
		}

		public MyEditTextDialog create() {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			final MyEditTextDialog dialog = new MyEditTextDialog(context, R.style.MyDialog);
			View layout = inflater.inflate(R.layout.dialog_my_edittext_layout, null);

			TextView titleTv = (TextView) layout.findViewById(R.id.mydialog_title);
			if (title == null) {
				titleTv.setVisibility(View.GONE);
			} else {
				titleTv.setText(title);
			}
			if (message != null) {
				((TextView) layout.findViewById(R.id.mydialog_msg)).setText(message);
			}
			editText = (EditText) layout.findViewById(R.id.edittext);
			if (editTextInfo != null) {
				editText.setText(editTextInfo);
				editText.setSelection(editTextInfo.length());
			}
			TextView leftTab = (TextView) layout.findViewById(R.id.mydialog_left_tab);
			if (hasLeftBtnColor) {
				leftTab.setTextColor(leftBtnColor);
			}
			bindButton(dialog, leftTab, leftText, leftClickListener, DialogInterface.BUTTON_POSITIVE);
			bindButton(dialog, (TextView) layout.findViewById(R.id.mydialog_right_tab), rightText,
					rightClickListener, DialogInterface.BUTTON_NEGATIVE);

			dialog.addContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			dialog.setContentView(layout);
			return dialog;
		}

		private void bindButton(final MyEditTextDialog dialog, TextView button, String text,
								final DialogInterface.OnClickListener listener, final int which) {
			if (text == null || text.length() == 0) {
				button.setVisibility(View.GONE);
				return;
			}
			button.setText(text);
			if (listener != null) {
				button.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						listener.onClick(dialog, which);
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
					}
				});
			}
		}
	}
}
