/*
 * Backs the declaration form: it reads the passed-in content, loads upcoming working days for the
 * date fields, and submits either a new declaration or an edit of an existing one. submit() sends
 * to the apply endpoint and updateSubmit() to the save endpoint. Both share isRefreshing, so only
 * one of them can be pending at a time. On success both post RefreshFormHallEvent, show a toast
 * and close the screen. requestForNextWorkingDay() publishes a String array through nextCalendar,
 * or an empty array on error.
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
import com.sybero.form.bean.DeclareSubmitBean;
import com.sybero.form.event.RefreshFormHallEvent;
import com.sybero.pbd_common.vm.BaseViewModel;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.DateUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentFormDeclareVm extends BaseViewModel {
    /**
     * Holds converted dates of upcoming working days. Index 0 is left null by
     * requestForNextWorkingDay, and an empty array marks a calendar error.
     */
    private MutableLiveData<String[]> nextCalendar = new MutableLiveData<>();
    //获取传进来的
    private JSONObject mContent;
    private boolean isRefreshing;

    public FragmentFormDeclareVm(Application application) {
        super(application);
    }

    public MutableLiveData<String[]> getNextCalendar() {
        return nextCalendar;
    }

    public void setNextCalendar(String[] nextCalendar) {
        this.nextCalendar.setValue(nextCalendar);
    }

    public JSONObject getContent() {
        return mContent;
    }

    @Override
    public boolean parseIntentData(Bundle bundle) {
        Gson gson = new Gson();
        // Parsed once here. getContent() returns this object and never re-reads the Bundle.
        mContent = gson.fromJson(bundle.getString("content_json"), JSONObject.class);

        return false;
    }

    /**
     * Each argument is sent as a form field of the same name. orderInformation is serialized with
     * Gson to a JSON array string because the parameter map only carries strings.
     */
    public void submit(String direction, String orgLevel, String orgId, String orgName,
                       String issueOrgId, String issueOrgName, String issueOrgShortName,
                       String announcementDate, String issueDate, String paymentDate,
                       String tradersName, String traderContact, String remark,
                       String applyAmount, List<DeclareSubmitBean> orderInformation) {
        showLoadingDialog(getUi().getString(R.string.loading));
        if (isRefreshing) {
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("direction", direction);
        params.put("orgLevel", orgLevel);
        params.put("orgId", orgId);
        params.put("orgName", orgName);
        params.put("issueOrgId", issueOrgId);
        params.put("issueOrgName", issueOrgName);
        params.put("issueOrgShortName", issueOrgShortName);
        params.put("issueDate", issueDate);
        params.put("announcementDate", announcementDate);
        params.put("paymentDate", paymentDate);
        params.put("tradersName", tradersName);
        params.put("traderContact", traderContact);
        params.put("remark", remark);
        params.put("applyAmount", applyAmount);
        params.put("orderInformation", new Gson().toJson(orderInformation));

        // Set only after the map is built and just before the request, so the flag is true exactly
        // while the request is outstanding.
        isRefreshing = true;

        RequestManager.setStringRequest(RootApplication.getBaseUrl() + getUi().getString(R.string.form_apply), RequestMethod.POST, params, 9999, new FastCallBack() {
            @Override
            public void doWithJson(JSONObject jsonObject) throws JSONException {
                isRefreshing = false;
                cancelLoadingDialog();
                // Posted before finishUi, so subscribers reload their form lists as this screen
                // closes.
                EventBus.getDefault().post(new RefreshFormHallEvent());
                ToastUtils.getInstance().showMessage("恭喜您申报成功");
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
        // Asks for 3 working days counted from the current time, with gap argument "2". The result
        // arrives asynchronously in one of the two callbacks.
        BusinessCalendarUtils.getNextGapWorkingDay(context, "2", Calendar.getInstance(), 3, new BusinessCalendarUtils.IGapWorkDayCallBack() {
            @Override
            public void onResult(String[] calendarArr) {
                // Size 3 matches the count requested above.
                String[] calendars=new String[3];
                if (calendarArr != null && calendarArr.length > 0){
                    for (int i = 0; i < calendarArr.length; i++) {
                        // Only entries from index 1 onward are converted, each into the same
                        // index. Slot 0 stays null, and a null or empty result leaves all three
                        // slots null.
                        if (i>0){
                            calendars[i] =  DateUtils.getDate(calendarArr[i]);
                        }

                    }
                }
                setNextCalendar(calendars);
            }

            @Override
            public boolean onError(int code) {
                // An empty array marks the error case, while a successful result always has length
                // 3.
                nextCalendar.setValue(new String[0]);
                return false;
            }
        });
    }
    /**
     * Edits an existing declaration identified by id and posts to the save endpoint. Unlike
     * submit(), it carries order limit day, rate and rate unit, and it has no direction or
     * orderInformation.
     */
    public void updateSubmit(String id, String issueDate, String announcementDate, String paymentDate,
                             String orgId, String orgName, String issueOrgId, String issueOrgName,
                             String issueOrgShortName, String orderLimitDay, String orderRate,
                             String orderRateUnit, String orgLevel, String tradersName, String traderContact,
                             String applyAmount, String remark) {
        showLoadingDialog(getUi().getString(R.string.loading));
        if (isRefreshing) {
            return;
        }
        isRefreshing = true;
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("issueDate", issueDate);
        params.put("announcementDate", announcementDate);
        params.put("paymentDate", paymentDate);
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
        params.put("applyAmount", applyAmount);
        params.put("remark", remark);
        RequestManager.setStringRequest(RootApplication.getBaseUrl() + getUi().getString(R.string.form_save), RequestMethod.POST, params, 9999, new FastCallBack() {
            @Override
            public void doWithJson(final JSONObject jsonObject) throws JSONException {
                isRefreshing = false;
                cancelLoadingDialog();
                EventBus.getDefault().post(new RefreshFormHallEvent());
                ToastUtils.getInstance().showMessage("恭喜您申报修改成功");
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
