/*
 * Collects the first page of a company registration form: company name, a landline in up to three
 * parts, city zone, street address, and the finance contact's name and mobile. A shared
 * TextWatcher keeps the Next button disabled until the required fields are filled, and a separate
 * watcher rewrites full-width parentheses in the company name. The zone comes from
 * SelectCityActivity, which returns a city code and a name. Next validates the landline, then
 * passes the fields to RegisterActivity2, and this screen finishes with RESULT_OK once that screen
 * succeeds.
 */
package com.sybero.pbd.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.sybero.pbd.R;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.DialogUtils;
import com.sybero.sybero_utils.util.LogUtils;

public class RegisterActivity extends ActionBarActivity implements View.OnClickListener {

	public static final String TAG = LogUtils.makeLogTag(RegisterActivity.class);
	/**
	 * Request codes for startActivityForResult, matched again in onActivityResult.
	 */
	private static final int REGISTER = 0;
	private static final int CITY = 2;
	private EditText mEnName;
	private EditText mFixPhone1;
	private EditText mFixPhone2;
	private EditText mFixPhone3;
	private EditText mZone;
	private EditText mDetailAddress;
	private EditText mFinName;
	private EditText mFinPhone;

	/**
	 * City code and display name returned by SelectCityActivity; the code is sent onward and the
	 * name is shown in mZone.
	 */
	private String posCode;
	private String posName;

	private Button mNext;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);
		setupActionBar();

		setupUIComponent();
	}

	private void setupUIComponent() {
		mEnName = (EditText) findViewById(R.id.enterprise_name);
		mEnName.addTextChangedListener(new EnterpriseNameTextWatcher());
		mFixPhone1 = (EditText) findViewById(R.id.fix_phone_1);
		mFixPhone2 = (EditText) findViewById(R.id.fix_phone_2);
		mFixPhone3 = (EditText) findViewById(R.id.fix_phone_3);
		mZone = (EditText) findViewById(R.id.zone);
		mDetailAddress = (EditText) findViewById(R.id.detailed_address);
		mFinName = (EditText) findViewById(R.id.financial_responser_name);
		mFinPhone = (EditText) findViewById(R.id.financial_responser_tel);
		// One watcher is attached to each required field; mFixPhone3 gets none, so the third
		// landline part is optional.
		TextWatcher lenWatcher = getLenthWatcher();
		mEnName.addTextChangedListener(lenWatcher);
		mFixPhone1.addTextChangedListener(lenWatcher);
		mFixPhone2.addTextChangedListener(lenWatcher);
		mZone.addTextChangedListener(lenWatcher);
		mDetailAddress.addTextChangedListener(lenWatcher);
		mFinName.addTextChangedListener(lenWatcher);
		mFinPhone.addTextChangedListener(lenWatcher);
		mNext = (Button) findViewById(R.id.next);
		mNext.setOnClickListener(this);

		findViewById(R.id.zone_line).setOnClickListener(this);
	}

	private TextWatcher getLenthWatcher() {

		return new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			public void afterTextChanged(Editable s) {
				// Every required field must be non-empty, and the finance mobile must be exactly
				// 11 characters; for example, a 10-digit mobile keeps Next disabled. Length rules
				// for the landline parts are checked later, in validateInput.
				if (mEnName.length() > 0 && mFixPhone1.length() > 0 && mFixPhone2.length() > 0 && mZone.length() > 0
						&& mDetailAddress.length() > 0 && mFinName.length() > 0 && mFinPhone.length() == 11) {
					mNext.setEnabled(true);
				} else {
					mNext.setEnabled(false);
				}
			}
		};
	}

	/**
	 * Turns full-width parentheses typed into the company name into ASCII ones; for example, "（A）"
	 * becomes "(A)".
	 */
	class EnterpriseNameTextWatcher implements TextWatcher {

		public EnterpriseNameTextWatcher() {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			// Detached during the rewrite so it does not re-enter this method; re-attached at
			// the end.
			mEnName.removeTextChangedListener(this);
			// Characters are replaced in place, so the cursor and composing text are kept.
			for (int i = 0; i < s.length(); i++) {
				char c = s.charAt(i);
				// Each replacement swaps one character for one, so the index i and the loop bound
				// stay valid.
				if (c == '（') {
					s.replace(i, i + 1, "(");
				} else if (c == '）') {
					s.replace(i, i + 1, ")");
				}
			}
			mEnName.addTextChangedListener(this);
		}
	}

	private void setupActionBar() {
		Toolbar mActionBarToolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(mActionBarToolbar);

		getSupportActionBar().setTitle(getString(R.string.register));

		mActionBarToolbar.setNavigationIcon(R.drawable.ic_back);
		mActionBarToolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	private boolean validateInput() {
		// -1 means no error. The number part must be 7 or 8 characters and the area code 3 or 4.
		// The area-code check runs last, so when both parts fail its message is shown; for
		// example, "01" with "123" gives the area-code error.
		int errorId = -1;

		if (mFixPhone2.length() < 7 || mFixPhone2.length() > 8) {
			errorId = R.string.invalid_fix_phone;
		}

		if (mFixPhone1.length() < 3 || mFixPhone1.length() > 4) {
			errorId = R.string.invalid_area_code;
		}

		if (errorId == -1) {
			return true;
		} else {
			DialogUtils.showAlertDialog(errorId);
			return false;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.next:
			if (validateInput()) {
				Intent intent = new Intent(this, RegisterActivity2.class);

				intent.putExtra("enterpriseName", mEnName.getText().toString());
				intent.putExtra("applyFixPhone1", mFixPhone1.getText().toString());
				intent.putExtra("applyFixPhone2", mFixPhone2.getText().toString());
				// The third part is added only when it is non-empty; otherwise RegisterActivity2
				// receives no such extra.
				if (mFixPhone3.getText().length() > 0){
					intent.putExtra("applyFixPhone3", mFixPhone3.getText().toString());
				}
				// posCode stays null until a city has been picked.
				intent.putExtra("companyRegisterCity", posCode);
				intent.putExtra("detailAddress", mDetailAddress.getText().toString());
				intent.putExtra("financeUserName", mFinName.getText().toString());
				intent.putExtra("financeTelphone", mFinPhone.getText().toString());
				
				startActivityForResult(intent, REGISTER);
			}
			break;
		case R.id.zone_line:
			Intent mIntent = new Intent(this,SelectCityActivity.class);
			mIntent.putExtra("type", 1);
			startActivityForResult(mIntent, CITY);
			break;
		case R.id.policy:
			startActivity(new Intent(this, PolicyActivity.class));
			break;
		default:
			break;
		}
	}

	@Override
	protected void onResume() {
		MainApplication.currActivity = this;
		super.onResume();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		MainApplication.currActivity = this;
		// Results other than RESULT_OK, such as backing out of either screen, change nothing.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case REGISTER:
				// A successful registration is passed back to this screen's caller with an empty
				// Intent before this screen finishes.
				Intent rData = new Intent();
				this.setResult(RESULT_OK, rData);
				finish();
				break;
			case CITY:
				posCode = data.getStringExtra("position");
				posName = data.getStringExtra("name");
				// Setting the zone text triggers the length watcher, so picking a city can enable
				// Next.
				mZone.setText(posName);
				break;
			default:
				break;
			}
		}
		
	}
}
