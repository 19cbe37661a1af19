/*
 * Shows a deal's money, limit, rate and date, lets the user pick a half-hour slot on the next day,
 * and posts an agreement carrying that slot as the trade date. initDate reads the intent extras,
 * builds the slot list and fixes nextDay; initView needs that list, so initDate must run first.
 * onViewClicked opens the slot picker, sends the request with what 6507 or closes the screen.
 * onEventMainThread handles the 6507 reply: it re-enables the agree button, closes the loading
 * dialog, and either finishes or shows an error toast. currentPDate and nextDay are shared by the
 * picker and the request, so both use the same day and slot.
 */
package com.sybero.pbd.ui.business.financial;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.PopupWindowUtil;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.ToastUtils;
import com.yanzhenjie.nohttp.RequestMethod;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FncGoNextDayActivity extends BaseActivity{


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.limit)
    TextView limit;
    @BindView(R.id.rate)
    TextView rate;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.name_title)
    TextView nameTitle;
    @BindView(R.id.date_message)
    TextView dateMessage;
    @BindView(R.id.date_layout)
    LinearLayout dateLayout;
    @BindView(R.id.agree)
    LinearLayout agree;
    @BindView(R.id.item_btns)
    RelativeLayout itemBtns;
    @BindView(R.id.money_title)
    TextView moneyTitle;


    /**
     * Filled from intent extras in initDate; a missing string extra becomes an empty string,
     * except businessType.
     */
    String applyNo,applyId,buyId,discussId,moneyValue,limitValue,rateValue,dealDateValue,reason;
    boolean isDeclare,isSponsor,isOutSide;
    private String myState,oppState,businessType;
    String goNextTime;

    /**
     * Half-hour slots from 8:30 to 16:30, 17 entries, rebuilt in initDate.
     */
    private List<String> dateList=new ArrayList<>();

    /**
     * Passed to dateList.toArray; with 17 slots and length 15, List.toArray returns a new array
     * and leaves this one unfilled.
     */
    private String[] dateArray=new String[15];

    /**
     * Index into dateList of the chosen slot; 0 is "8:30".
     */
    private int currentPDate = 0;

    /**
     * The trailing space lets a slot be appended directly, giving text like "MM-dd日 8:30".
     */
    private SimpleDateFormat format = new SimpleDateFormat("MM-dd日 ");

    /**
     * 14-digit timestamp form, used to parse goNextTime and to format the posted tradeDate.
     */
    private SimpleDateFormat format2 = new SimpleDateFormat("yyyyMMddHHmmss");

    private SimpleDateFormat format3 = new SimpleDateFormat("MM-dd日 HH:mm");

    private SimpleDateFormat format4 = new SimpleDateFormat("HH:mm");

    /**
     * format5 and format6 are concatenated in the request to rebuild the same yyyyMMddHHmmss form
     * as format2.
     */
    private SimpleDateFormat format5 = new SimpleDateFormat("yyyyMMdd");
    private SimpleDateFormat format6 = new SimpleDateFormat("HHmmss");

    private Dialog loadingDialog;
    Date nextDay;


    @Override
    protected void initDate() {
        super.initDate();
        applyNo = getStringExtra("applyNo","");
        applyId = getStringExtra("applyId","");
        buyId = getStringExtra("buyId","");
        discussId = getStringExtra("discussId","");
        moneyValue = getStringExtra("money","");
        limitValue = getStringExtra("limit","");
        rateValue = getStringExtra("rate","");
        dealDateValue = getStringExtra("date","");
        isDeclare = getBooleanExtra("isDeclare",false);

        myState = getStringExtra("myState","");
        oppState = getStringExtra("oppState","");
        reason = getStringExtra("reason","");
        // Defaults to "同业理财", which makes initView show the 亿 unit.
        businessType = getStringExtra("businessType","同业理财");

        // Defaults to true, so the date picker stays enabled unless the caller passes false.
        isSponsor = getBooleanExtra("isSponsor",true);
        goNextTime = getStringExtra("goNextTime","");

        isOutSide = getBooleanExtra("isOutSide",false);

        dateList = new ArrayList<>();
        dateList.add("8:30");
        dateList.add("9:00");
        dateList.add("9:30");
        dateList.add("10:00");
        dateList.add("10:30");
        dateList.add("11:00");
        dateList.add("11:30");
        dateList.add("12:00");
        dateList.add("12:30");
        dateList.add("13:00");
        dateList.add("13:30");
        dateList.add("14:00");
        dateList.add("14:30");
        dateList.add("15:00");
        dateList.add("15:30");
        dateList.add("16:00");
        dateList.add("16:30");
        // Fixed once here as now plus 86,400,000 ms; the picker and the request both reuse it.
        nextDay = new Date(System.currentTimeMillis() + (long)24 * 60 * 60 * 1000);

    }

    @Override
    protected void initView() {
        super.initView();

        money.setText(moneyValue);
        limit.setText(limitValue);
        rate.setText(rateValue);
        date.setText(dealDateValue);
        String message = String.format(getString(R.string.fnc_go_next_day1),"客户") + String.format(getString(R.string.fnc_go_next_day2),applyNo);
        title.setText(message);
        // Default display is tomorrow plus the slot at currentPDate, 0 here, so it ends in "8:30".
        String date1 = format.format(new Date(System.currentTimeMillis()+(long)24*60*60*1000)) + dateList.get(currentPDate);
        dateMessage.setText(date1);

        switch (businessType){
            case "同业理财":
                moneyTitle.setText("金额(亿)");
                break;
            default:
                moneyTitle.setText("金额(万)");
                break;
        }

        // A non-sponsor cannot change the slot and instead sees the proposed time; a goNextTime
        // ending in 093000 shows as its month-day followed by 09:30.
        if(!isSponsor){
            dateLayout.setEnabled(false);
            if(goNextTime.length()>0){
                try {
                    dateMessage.setText(format3.format(format2.parse(goNextTime)));
                } catch (ParseException e) {
                    // On a parse failure the default next-day slot text stays on screen.
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected int setLayoutId() {

        return R.layout.activity_fnc_go_next_day;
    }

    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        super.onEventMainThread(event);
        // 6507 is the what passed with the agree request, so only that reply is handled here.
        if(event.getWhat()==6507){
            // Re-enabled on every outcome so the user can retry after a failure.
            agree.setEnabled(true);
            if(loadingDialog != null && loadingDialog.isShowing()){
                loadingDialog.dismiss();
            }
            // On success, the activity finishes only when the body's success field reads "true";
            // any other value leaves the screen open without a message.
            if(event.getStateCode() == 2 && event.getResponseCode() == 0) {
                try {
                    JSONObject jsonObject = new JSONObject(event.getjObj());
                    if("true".equals(jsonObject.optString("success"))){
                        finish();

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.getInstance().showMessage("系统正忙，请稍候重试");
                }
            }else {
                // The server's errorMsg is preferred. If it is blank, the generic HTTP error is
                // shown. A body that is not JSON also shows the generic HTTP error.
                try {
                    JSONObject jsonObject = new JSONObject(event.getjObj());
                    if(CommonUtils.isBlank(jsonObject.optString("errorMsg"))){
                        String errorStr = RequestManager.getHttpErrorMsg(event);
                        ToastUtils.getInstance().showMessage(errorStr);
                    }else{
                        String errorStr = jsonObject.optString("errorMsg");
                        ToastUtils.getInstance().showMessage(errorStr);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.getInstance().showMessage(RequestManager.getHttpErrorMsg(event));
                }
            }

        }

    }

    @OnClick({R.id.date_layout, R.id.agree, R.id.back})
    public void onViewClicked(View view) {

        switch (view.getId()){

            case R.id.date_layout:
                PopupWindowUtil.showGoNextPopupWindowSpinner(FncGoNextDayActivity.this,dateLayout,dateList.toArray(
                        dateArray), currentPDate, new PopupWindowUtil.onItemClickListener() {
                    @Override
                    public void onItemClick(int index, String item) {
                        currentPDate = index;
                        // Uses the nextDay fixed in initDate, not the current time.
                        dateMessage.setText(format.format(nextDay) + item);
                    }
                });
                break;


            case R.id.agree:
                // Disabled until the 6507 reply arrives, so a second tap cannot send a duplicate
                // request.
                agree.setEnabled(false);
                loadingDialog = DialogManager.createLoadingDialog(this, "请稍候");
                loadingDialog.show();

                HashMap<String,String> keys = new HashMap<>();
                String url = null;
                // Outside deals post only the id; firm deals send applyId, buyId, discussId and
                // doFlag 6 to a different endpoint.
                if(isOutSide){
                    url = RootApplication.getBaseUrl() + getString(R.string.url_fnc_go_next_outside);
                    keys.put("id",applyId);
                }else{
                    url = RootApplication.getBaseUrl() + getString(R.string.url_fnc_firm_deal);
                    keys.put("applyId",applyId);
                    keys.put("buyId",buyId);
                    keys.put("discussId",discussId);
                    keys.put("doFlag","6");
                }
                String nextTime = dateMessage.getText().toString();
                try {
                    // Example: slot "8:30" parses through HH:mm to 08:30, format6 gives "083000",
                    // and it is appended to nextDay's yyyyMMdd, giving 14 digits.
                    nextTime = format5.format(nextDay)+format6.format(format4.parse(dateList.get(currentPDate)));
                    // A non-sponsor agrees to the proposed time shown on screen.
                    if(!isSponsor && goNextTime.length()>0){
                        // Round-tripping through format2 keeps the proposed time in the 14-digit
                        // form; if it fails to parse, the slot-based value from the line above is
                        // kept.
                        nextTime = format2.format(format2.parse(goNextTime));
                    }
                } catch (ParseException e) {
                    // keeps the displayed text as the trade date
                }
                keys.put("tradeDate",nextTime);
                // The reason is sent only for firm deals, and only when it is non-empty.
                if(!isOutSide){
                    if(reason!=null && reason.length()>0){
                        keys.put("reason",reason);
                    }
                }
                // The reply comes back through onEventMainThread under what 6507.
                RequestManager.setStringRequest(url, RequestMethod.POST,keys,6507,new CommonCallBack());

                break;

            case R.id.back:
                FncGoNextDayActivity.this.finish();
                break;

        }
    }


}
