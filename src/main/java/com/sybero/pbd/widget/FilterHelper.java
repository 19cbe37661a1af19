/*
 * Wires up a filter dialog with three button groups and two date fields. Each group gets one
 * shared click listener that tracks that group's selection. The date fields open pickers that
 * write yyyy-MM-dd text. The bill-type listener is given the bank-acceptance listener as its
 * watcher. getCriterial turns the current choices into request parameters, checkValid rejects a
 * from-date later than the to-date, and reset returns everything to its initial state. The date
 * pickers use MainApplication.currActivity as their context.
 */
package com.sybero.pbd.widget;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;

import com.sybero.pbd.R;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.pbd.widget.listeners.filter.OnBankAccpFilterBtnClickListener;
import com.sybero.pbd.widget.listeners.filter.OnBillMediaFilterBtnClickListener;
import com.sybero.pbd.widget.listeners.filter.OnBillTypeFilterBtnClickListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A helper class specially used for filter dialog.
 */
public class FilterHelper {
	public static final String TAG = LogUtils.makeLogTag(FilterHelper.class);

	/**
	 * Every id here must exist in the dialog's layout; a missing view makes initButtonGroup fail
	 * when it sets the listener.
	 */
	public static int[] billMediaBtnIds = {R.id.billMediaBtn1, R.id.billMediaBtn2};
	public static int[] billTypeBtnIds = {R.id.billTypeBtn1, R.id.billTypeBtn2};
	/**
	 * The commBtn ids belong to the same group as the accp ids and share bankAccpBtnListener, so
	 * their selection is reported under "declareBankType".
	 */
	public static int[] accpBtnIds = {R.id.accpBtn1, R.id.accpBtn2, R.id.accpBtn3, R.id.accpBtn4, R.id.accpBtn5,
		R.id.accpBtn6, R.id.accpBtn7, R.id.accpBtn8, R.id.commBtn1, R.id.commBtn2, R.id.commBtn3, R.id.commBtn4};

	private Dialog dialog;

	private OnBillMediaFilterBtnClickListener billMediaBtnListener;
	private OnBillTypeFilterBtnClickListener billTypeBtnListener;
	private OnBankAccpFilterBtnClickListener bankAccpBtnListener;

	private List<Button> billMediaBtns;
	private List<Button> billTypeBtns;
	private List<Button> accpBtns;

	private EditText dateFrom;
	private EditText dateTo;

	private DatePickerDialog mDateFromPickerDialog;
	private DatePickerDialog mDateToPickerDialog;

	/**
	 * Uses the same pattern the pickers write, which lets checkValid parse picked dates back.
	 */
	private SimpleDateFormat sf;

	public FilterHelper(Dialog dialog) {
		// Every view lookup goes through the dialog, so a null dialog is rejected before any field
		// is set.
		if (dialog == null) {
			throw new IllegalStateException("No activity is attached!");
		}

		this.dialog = dialog;
		sf = new SimpleDateFormat("yyyy-MM-dd");
		dateFrom = (EditText)dialog.findViewById(R.id.discnt_date_from);
		dateTo = (EditText)dialog.findViewById(R.id.discnt_date_to);
		setupDiscountDatePicker(dialog);

		billMediaBtnListener = new OnBillMediaFilterBtnClickListener(FilterHelper.this);
		billTypeBtnListener = new OnBillTypeFilterBtnClickListener(FilterHelper.this);
		bankAccpBtnListener = new OnBankAccpFilterBtnClickListener(FilterHelper.this);
		// The watcher is attached before the buttons are wired, so no click can reach the
		// bill-type listener without it.
		billTypeBtnListener.setWatcher(bankAccpBtnListener);

		billMediaBtns = initButtonGroup(billMediaBtnIds, billMediaBtnListener);
		billTypeBtns = initButtonGroup(billTypeBtnIds, billTypeBtnListener);
		accpBtns = initButtonGroup(accpBtnIds, bankAccpBtnListener);
	}

	private void setupDiscountDatePicker(final Dialog dialog) {
		dateFrom = (EditText)dialog.findViewById(R.id.discnt_date_from);
		final Calendar cal = Calendar.getInstance();
		if (mDateFromPickerDialog == null) {
			// Both pickers open on today's date until reset moves them again.
			mDateFromPickerDialog = new DatePickerDialog(MainApplication.currActivity,
				new DatePickerDialog.OnDateSetListener() {
					@Override
					public void onDateSet(DatePicker view, int year,
					                      int monthOfYear, int dayOfMonth) {
						// monthOfYear is zero-based: month index 0 with day 5 becomes "01" and
						// "05" after the +1 and zero-padding.
						dateFrom.setText(String.format("%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth));
					}
				}, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
				cal.get(Calendar.DAY_OF_MONTH));
		}
		// A touch listener is used rather than a click listener. Consuming ACTION_DOWN opens the
		// picker immediately and keeps the EditText from handling the touch itself.
		dateFrom.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				boolean res = false;
				if (v.getId() == R.id.discnt_date_from &&
					event.getAction() == MotionEvent.ACTION_DOWN) {
					mDateFromPickerDialog.show();
					res = true;
				}
				return res;
			}
		});

		// Setup dateTo picker dialog.
		dateTo = (EditText)dialog.findViewById(R.id.discnt_date_to);
		if (mDateToPickerDialog == null) {
			mDateToPickerDialog = new DatePickerDialog(MainApplication.currActivity,
				new DatePickerDialog.OnDateSetListener() {
					@Override
					public void onDateSet(DatePicker view, int year,
					                      int monthOfYear, int dayOfMonth) {
						dateTo.setText(String.format("%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth));
					}
				}, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
				cal.get(Calendar.DAY_OF_MONTH));
		}
		dateTo.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				boolean res = false;
				if (v.getId() == R.id.discnt_date_to &&
					event.getAction() == MotionEvent.ACTION_DOWN) {
					mDateToPickerDialog.show();
					res = true;
				}
				return res;
			}
		});
	}


	/**
	 * Returns the buttons in the same order as the id array; every button in a group shares the
	 * one listener.
	 */
	private List<Button> initButtonGroup(int[] group, View.OnClickListener listener) {
		List<Button> btnList = new ArrayList<Button>();
		for (int i = 0; i < group.length; i++) {
			Button b = (Button)dialog.findViewById(group[i]);
			b.setOnClickListener(listener);
			btnList.add(b);
		}
		return btnList;
	}


	/**
	 * Only non-null selections and non-blank dates are added, so nothing chosen yields an empty
	 * map. The keys are the request parameter names.
	 */
	public Map<String, String> getCriterial() {
		Map<String, String> map = new HashMap<String, String>();
		if (billMediaBtnListener.getSelectedValue() != null) {
			map.put("billMedia", billMediaBtnListener.getSelectedValue());
		}
		if (billTypeBtnListener.getSelectedValue() != null) {
			map.put("billType", billTypeBtnListener.getSelectedValue());
		}
		if (bankAccpBtnListener.getSelectedValue() != null) {
			map.put("declareBankType", bankAccpBtnListener.getSelectedValue());
		}

		// dateFrom
		if (dateFrom.getText() != null) {
			String dateFromVal = dateFrom.getText().toString();
			if (CommonUtils.isNotBlank(dateFromVal)) {
					map.put("discountDateFrom", dateFromVal);
			}
		}

		// dateTo.
		if (dateTo.getText() != null) {
			String dateToVal = dateTo.getText().toString();
			if (CommonUtils.isNotBlank(dateToVal)) {
				map.put("discountDateTo", dateToVal);
			}
		}

		return map;
	}


	public List<Button> getBillMediaBtns() {
		return billMediaBtns;
	}


	public List<Button> getBillTypeBtns() {
		return billTypeBtns;
	}


	public List<Button> getAccpBtns() {
		return accpBtns;
	}


	public Dialog getDialog() {
		return dialog;
	}


	/**
	 * Clears the listeners' selections, deselects and re-enables every button, empties both date
	 * fields and moves both pickers back to today.
	 */
	public void reset() {
		billMediaBtnListener.reset();
		billTypeBtnListener.reset();
		bankAccpBtnListener.reset();

		resetBtns(billMediaBtns);
		resetBtns(billTypeBtns);
		resetBtns(accpBtns);

		dateFrom.setText("");
		dateTo.setText("");
		Calendar cal = Calendar.getInstance();
		mDateFromPickerDialog.updateDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
		mDateToPickerDialog.updateDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
	}


	private void resetBtns(List<Button> list) {
		for (Button b : list) {
			b.setSelected(false);
			b.setEnabled(true);
		}
	}


	/**
	 * Returns false only when both dates parse and from is strictly after to; equal dates pass. A
	 * blank or unparseable field leaves the result true, and a parse failure is only logged.
	 */
	public boolean checkValid() {
		boolean valid = true;
		try {
			String fromStr = dateFrom.getText().toString();
			String toStr = dateTo.getText().toString();
			if (!CommonUtils.isBlank(fromStr) && !CommonUtils.isBlank(toStr)) {
				Date from = sf.parse(fromStr);
				Date to = sf.parse(toStr);
				if (from.after(to)) {
					CommonUtils.showAlertDialog(R.string.date_from_after_to);
					valid = false;
				}
			}
		} catch (ParseException e) {
			LogUtils.LOGD(TAG, e.getMessage(), e);
		}
		return valid;
	}
}
