/*
 * Builder holds the texts and listeners until create. create inflates dialog_my_layout into a
 * dialog with the MyDialog style, fills or hides the title, message and both buttons, and returns
 * the dialog unshown.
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

/**
 * Prompt with a title, a message and up to two buttons, built through Builder.create from
 * dialog_my_layout. The buttons do not close the dialog; their listeners do.
 */
public class MyDialog extends Dialog {

	public MyDialog(Context context) {
		super(context);
	}

	public MyDialog(Context context, int theme) {
		super(context, theme);
	}

	public static class Builder {
		private Context context;
		private String title;
		private String message;
		private String leftText;
		private String rightText;
		private DialogInterface.OnClickListener leftClickListener;
		private DialogInterface.OnClickListener rightClickListener;

		/**
		 * The context must supply a LayoutInflater through getSystemService; create uses it and
		 * also hands it to the dialog.
		 */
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
		 * Each call builds a new dialog from the values set so far, so one Builder can make
		 * several.
		 */
		public MyDialog create() {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			final MyDialog dialog = new MyDialog(context, R.style.MyDialog);
			View layout = inflater.inflate(R.layout.dialog_my_layout, null);

			TextView titleTv = (TextView) layout.findViewById(R.id.mydialog_title);
			// Only null hides the title; an empty string leaves an empty title line, whereas the
			// buttons also hide on empty text.
			if (title == null) {
				titleTv.setVisibility(View.GONE);
			} else {
				titleTv.setText(title);
			}
			// A null message leaves whatever text the layout gives that view.
			if (message != null) {
				((TextView) layout.findViewById(R.id.mydialog_msg)).setText(message);
			}
			bindButton(dialog, (TextView) layout.findViewById(R.id.mydialog_left_tab), leftText,
					leftClickListener, DialogInterface.BUTTON_POSITIVE);
			bindButton(dialog, (TextView) layout.findViewById(R.id.mydialog_right_tab), rightText,
					rightClickListener, DialogInterface.BUTTON_NEGATIVE);

			dialog.addContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			dialog.setContentView(layout);
			return dialog;
		}

		private void bindButton(final MyDialog dialog, TextView button, String text,
								final DialogInterface.OnClickListener listener, final int which) {
			// A hidden button ignores its listener.
			if (text == null || text.length() == 0) {
				button.setVisibility(View.GONE);
				return;
			}
			button.setText(text);
			// Text with a null listener shows a button that does nothing when tapped.
			if (listener != null) {
				button.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The listener runs before the click is tracked. Closing the dialog is up
						// to the listener, for example by calling dismiss on the dialog it
						// receives.
						listener.onClick(dialog, which);
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
					}
				});
			}
		}
	}
}
