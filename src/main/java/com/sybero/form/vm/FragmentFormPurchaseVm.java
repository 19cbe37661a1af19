/*
 * Backs the purchase form: it reads the passed-in content and details bean, loads upcoming working
 * days, and submits a new purchase or an edit. submit() sends a single orderInfo string to the
 * purchase endpoint, and updateSubmit() sends the edited fields to the save endpoint. Both share
 * isRefreshing, and on success each posts RefreshFormHallEvent, shows a toast and closes the
 * screen. Working days come back through nextCalendar as converted date strings, or as an empty
 * array when the calendar lookup fails.
 */
package com.sybero.form.vm;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.dz.base.callback.FastCallBack;
import com.dz.base.http.RequestManager;
import com.dz.base.utils.BusinessCalendarUtils;
import com.google.gson.Gson;
import com.sybero.form.R;
import com.sybero.form.bean.HomeKeepFormBean;
import com.sybero.form.event.RefreshFormHallEvent;
import com.sybero.pbd_common.vm.BaseViewModel;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.DateUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.Calendar;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentFormPurchaseVm extends BaseViewModel {

    private static final String TAG = FragmentFormPurchaseVm.class.getSimpleName();

    private MutableLiveData<String[]> nextCalendar = new MutableLiveData<>();

    private JSONObject content;
    private HomeKeepFormBean.DetailsBean mDetailsBean;

    public JSONObject getContent() {
        return content;
    }

    public HomeKeepFormBean.DetailsBean getDetailsBean() {
        return mDetailsBean;
    }

    private boolean isRefreshing;

    public FragmentFormPurchaseVm(Application application) {
        super(application);
    }

    @Override
    public boolean parseIntentData(Bundle bundle) {
        Gson gson = new Gson();
        content = gson.fromJson(bundle.getString("content_json"), JSONObject.class);

        // Uses the same key as FormDeclareActivityVm for its details bean. Null when the extra is
        // absent.
        mDetailsBean = bundle.getParcelable("HomeKeepFormBean.DetailsBean");
        return false;
    }

    /**
     * orderInfo is passed through unchanged, so the caller must already have built the complete
     * payload string.
     */
    public void submit(String orderInfo) {
        showLoadingDialog(getUi().getString(R.string.loading));
        // A second call while one is pending returns without sending anything.
        if (isRefreshing) {
            return;
        }
        isRefreshing = true;
        HashMap<String, String> params = new HashMap<>();
        params.put("orderInfo", orderInfo);

        RequestManager.setStringRequest(RootApplication.getBaseUrl() + getUi().getString(R.string.form_purchase), RequestMethod.POST, params, 9999, new FastCallBack() {
            @Override
            public void doWithJson(final JSONObject jsonObject) throws JSONException {
                isRefreshing = false;
                cancelLoadingDialog();
                EventBus.getDefault().post(new RefreshFormHallEvent());
                ToastUtils.getInstance().showMessage("恭喜您申购成功");
                finishUi();
            }

            @Override
            public void onFastFailed() {
                super.onFastFailed();
                isRefreshing = false;
                cancelLoadingDialog();
            }
        });
    }

    public void requestForNextWorkingDay(Context context) {
        // Requests 3 working days counted from the current time, with gap argument "2", delivered
        // asynchronously to the callbacks below.
        BusinessCalendarUtils.getNextGapWorkingDay(context, "2", Calendar.getInstance(), 3, new BusinessCalendarUtils.IGapWorkDayCallBack() {
            @Override
            public void onResult(String[] calendar) {
                String[] calendars=new String[3];
                if (calendar != null && calendar.length > 0){
                    for (int i = 0; i < calendar.length; i++) {
                        // Converts entries from index 1 onward into the same slots of calendars.
                        // Slot 0 stays null, and a null or empty result yields three nulls.
                        if (i>0){
                            calendars[i] = DateUtils.getDate(calendar[i]);
                        }

                    }
                }
                setNextCalendar(calendars);
            }

            @Override
            public boolean onError(int code) {
                // An empty array signals failure, while success always publishes length 3.
                nextCalendar.setValue(new String[0]);
                return false;
            }
        });
    }

    public MutableLiveData<String[]> getNextCalendar() {
        return nextCalendar;
    }

    public void setNextCalendar(String[] mNextCalendar) {
        this.nextCalendar.setValue(mNextCalendar);
    }

    /**
     * Sends the same fields to the same save endpoint as the declaration edit, except that
     * purchaseDenomination replaces applyAmount.
     */
    public void updateSubmit(String id, String issueDate, String announcementDate, String paymentDate,
                             String orgId, String orgName, String issueOrgId, String issueOrgName,
                             String issueOrgShortName, String orderLimitDay, String orderRate,
                             String orderRateUnit, String orgLevel, String tradersName, String traderContact,
                             String remark, String purchaseDenomination) {
        showLoadingDialog(getUi().getString(R.string.loading));
        if (isRefreshing) {
            return;
        }
        isRefreshing = true;
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("issueDate", issueDate);
        params.put("announcementDate", announcementDate);
        params.put("paymentDate",paymentDate);
        params.put("orgId", orgId);
        params.put("orgName", orgName);
        params.put("issueOrgId", issueOrgId);
        params.put("issueOrgName", issueOrgName);
        params.put("issueOrgShortName", issueOrgShortName);
        params.put("orderLimitDay", orderLimitDay);
        params.put("orderRate", orderRate);
        params.put("orderRateUnit", orderRateUnit);
        params.put("orgLevel", orgLevel);
        params.put("tradersName", tradersName);
        params.put("traderContact", traderContact);
        params.put("remark", remark);
        params.put("purchaseDenomination", purchaseDenomination);
        RequestManager.setStringRequest(RootApplication.getBaseUrl() + getUi().getString(R.string.form_save), RequestMethod.POST, params, 9999, new FastCallBack() {
            @Override
            public void doWithJson(final JSONObject jsonObject) throws JSONException {
                isRefreshing = false;
                cancelLoadingDialog();
                // Lets subscribers reload their lists before this screen closes.
                EventBus.getDefault().post(new RefreshFormHallEvent());
                ToastUtils.getInstance().showMessage("恭喜您申购修改成功");
                finishUi();
            }

            @Override
            public void onFastFailed() {
                super.onFastFailed();
                isRefreshing = false;
                cancelLoadingDialog();
            }
        });
    }
}
