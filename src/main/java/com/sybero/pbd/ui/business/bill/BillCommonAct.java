/*
 * Builds the pop-up that offers a bill business activity and routes its confirm button. Users
 * whose cached profile is complete go to the sale declaration screen if they hold the declare
 * permission, and the rest go to the company registration screen; the activity bean is passed
 * along in both cases. Both screens are launched from MainApplication.currActivity, so that field
 * must point at a live activity when the button is tapped.
 */
package com.sybero.pbd.ui.business.bill;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sybero.app_router.RootApplication;
import com.sybero.pbd.R;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.ui.business.bill.common.BillBussActBean;
import com.sybero.pbd.ui.login.RegisterActivityQY;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class BillCommonAct {
	/**
	 * Request code for the registration screen; the launching activity gets it back in
	 * onActivityResult.
	 */
	public final static int REQ_BILL_BUSS_ACT_REG = 100;

	public static void askBillBussAct(final Context context) {
		SPUtils.readStringFromCache(RootApplication.currActivity, "mobile", "");
	}

	public static Dialog getBillBussActDialog(final Context context, final BillBussActBean bean) {
		final Dialog dialog = new Dialog(context);
		// The message template from resources has the words amt, publisher and limit replaced by
		// the bean's values, with "--" given as the fallback for each; replaceAll treats these
		// words as regular expressions, which here match literally.
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_bill_buss_act, null);

			((TextView) view.findViewById(R.id.mdialog_msg)).setText(context.getString(R.string.string_bill_buss_act_msg).
					replaceAll("amt", CommonUtils.formatNull(bean.amt, "--")).replaceAll("publisher", CommonUtils.formatNull(bean.publisher, "--")).
					replaceAll("limit", CommonUtils.formatNull(bean.limit, "--")));

		view.findViewById(R.id.mdialog_left_tab).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		view.findViewById(R.id.mdialog_right_tab).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// perfectType "1" in the "cache" preferences is the complete-profile case; a
				// missing key reads as "0" and leads to registration.
				if (MainApplication.getContext().getSharedPreferences("cache", 0).getString("perfectType", "0").equals("1")) {
					if (PermissionHelper.getUserPermission().isEbaSaleDeclare()) {
						Intent intent = new Intent(MainApplication.currActivity, Bill4DeclarePostSaleActivity.class);

						Bundle bundle=new Bundle();
						bundle.putParcelable("billBussActBean", bean);
						intent.putExtras(bundle);


						MainApplication.currActivity.startActivity(intent);
					}else {
						// The user has a complete profile but lacks the declare permission, so
						// only a message is shown and no screen opens.
						ToastUtils.getInstance().showMessage("您没有票据票据贴现申报权限");
					}
				} else {
					//跳转到完善信息界面
					Intent intent = new Intent(context, RegisterActivityQY.class);
					Bundle bundle=new Bundle();
					bundle.putParcelable("billBussActBean", bean);
					intent.putExtras(bundle);
					// Started for a result so the registration outcome comes back tagged with
					// REQ_BILL_BUSS_ACT_REG.
					MainApplication.currActivity.startActivityForResult(intent, REQ_BILL_BUSS_ACT_REG);
				}
				// Reached on every branch, so the dialog closes whether the user was routed,
				// refused or sent to register.
				dialog.dismiss();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		dialog.setContentView(view);
		dialog.setCancelable(true);
		dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		return dialog;
	}
}
