/*
 * Shows one bank's operation example. It reads an ExampleBankBean from the launching intent,
 * writes the bank name into the title and loads the bean's file path into example_image through
 * the Universal Image Loader singleton. Tapping example_image_click opens
 * Bill4ExampleShowImageActivity with that path in the "imageurl" extra, and tapping back closes
 * the screen.
 */
package com.sybero.pbd.ui.business.bill;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.ui.business.bill.bclink.ExampleBankBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 银行操作示例界面，点击示例图可查看大图
 */

public class Bill4ExampleActivity extends BaseActivity implements View.OnClickListener {
	@BindView(R.id.bank_example)
	TextView bank_example;
	@BindView(R.id.example_image)
	ImageView example_image;
	@BindView(R.id.back)
	ImageView back;
	@BindView(R.id.example_image_click)
	TextView example_image_click;
	private ExampleBankBean mExampleBankBean;

	@Override
	protected int setLayoutId() {
		return R.layout.activity_bill_example;
	}

	@Override
	protected void initDate() {
		super.initDate();
		Intent intent = getIntent();
		// With no extras, the title and image keep their layout defaults and mExampleBankBean
		// stays null. onClick checks for that null before reading the bean.
		if (intent.getExtras() != null) {
			mExampleBankBean = (ExampleBankBean)intent.getExtras().getSerializable("ExampleBankBean");
			bank_example.setText(mExampleBankBean.getBankName() + "操作示例：");
			ImageLoader.getInstance().displayImage(mExampleBankBean.getFilePath(), example_image);
		}
	}

	@Override
	protected void initView() {
		super.initView();
		setListern();
	}


	private void setListern() {
		example_image_click.setOnClickListener(this);
		back.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.back:
				finish();
				break;
			case R.id.example_image_click:
				Intent intent = new Intent(this, Bill4ExampleShowImageActivity.class);
				if (mExampleBankBean != null) {
					intent.putExtra("imageurl", mExampleBankBean.getFilePath());
				}
				startActivity(intent);
				break;
		}
		// Every click is reported to the analytics helper after the switch, including ids that
		// match neither case.
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}
}
