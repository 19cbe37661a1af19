/*
 * Shows a chart of two rate series for a chosen day count and period, and reloads their data from
 * the server. The day box, the minus and plus buttons and five preset tabs all drive one number;
 * the text watcher keeps it within 0 to 365 and repaints the tab highlight through changeStatus.
 * loadModelData sends the box value and the period string `count` under tag 10203, and
 * onEventMainThread matches that tag to merge the two result lists into chart points. The
 * day_lingxian field serves as the request value, the chart filter and the fallback that replaces
 * invalid input.
 */
package com.sybero.pbd.ui.main.market;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dz.base.utils.HttpEventUtils;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.entity.DataModelEntity;
import com.sybero.pbd.entity.ModelOneBean;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.listeners.FragmentTitleGettable;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd_common.entity.bean.AdvertisingBean;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.weight.webview.AdvertiseNewActivity;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.CheckUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 模型一
 */
public class ModelOneFragment extends BaseFragment implements FragmentTitleGettable, DataModelOneChartView.ChangeCallback {

    /**
     * Fallback written back into the box when input is non-numeric or outside 0 to 365; starts at
     * the fourth tab's value.
     */
    int day_lingxian = 300;
    /**
     * Period sent as the "count" parameter; the initial "3" is what onChangeSelected maps
     * rb_recent_year to, so picking that button first sends no request.
     */
    String count = "3";
    @BindView(R.id.tv_instruction)
    TextView tvInstruction;
    @BindView(R.id.chart_view)
    DataModelOneChartView chartView;
    @BindView(R.id.remove)
    TextView remove;
    @BindView(R.id.choose_number)
    EditText chooseNumber;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.day_choose_tab_1)
    TextView dayChooseTab1;
    @BindView(R.id.day_choose_tab_2)
    TextView dayChooseTab2;
    @BindView(R.id.day_choose_tab_3)
    TextView dayChooseTab3;
    @BindView(R.id.day_choose_tab_4)
    TextView dayChooseTab4;
    @BindView(R.id.day_choose_tab_5)
    TextView dayChooseTab5;
    @BindView(R.id.tv_calculate)
    TextView tvCalculate;
    Unbinder unbinder;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_model_one;
    }

    @Override
    protected void initView() {
        // Registering this fragment as the callback routes period changes on the chart into
        // onChangeSelected.
        chartView.setPointModel(false);
        chartView.setChangeCallback(this);
        chooseNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // setText inside this method triggers the watcher again, so a bad value is settled in
            // two passes. Example: typing "400" sets the box to day_lingxian (say 300), and the
            // second pass sees 300 in range and calls changeStatus(300). Clearing the box writes
            // "0", and the next pass highlights the first tab.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (chooseNumber.getText().toString() == null || chooseNumber.getText().toString().equals("")) {
                    chooseNumber.setText("0");
                } else {
                    //判断是否为数
                    if (CheckUtils.isInteger(chooseNumber.getText().toString())) {
                        int val = Integer.parseInt(chooseNumber.getText().toString());
                        //判断范围是否在0-365
                        if (val < 0 || val > 365) {
                            chooseNumber.setText("" + day_lingxian);
                        } else {
                            changeStatus(Integer.parseInt(chooseNumber.getText().toString()));
                        }
                    } else {
                        chooseNumber.setText("" + day_lingxian);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The first load is skipped when logged out; later taps go through
        // LoginStateUtil.isLoginAndLogin instead.
        if (PrRequestManager.isLogin()) {
            loadModelData();
        }
    }

    /**
     * Static, so one timestamp is shared by every instance of this fragment.
     */
    private static long lastClickTime;

    /**
     * Only an accepted click updates lastClickTime. Example: clicks at 1000, 1300 and 1600 ms
     * pass, are blocked (300 < 500) and pass (600 ≥ 500).
     */
    public static synchronized boolean isFastClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * Tab and period changes in chooseNumberClick and onChangeSelected request directly and are
     * not throttled here.
     */
    @OnClick(R.id.tv_calculate)
    public void onTvCalculateClicked() {
        //判断是否快速点击，处理请求多次的问题
        if (LoginStateUtil.isLoginAndLogin() && !isFastClick()) {
            loadModelData();
        }
    }

    /**
     * Opens the instruction page at the base URL plus the instruction path, with the query type=3.
     */
    @OnClick(R.id.tv_instruction)
    public void onTvInstructionClicked() {
        AdvertisingBean bean = new AdvertisingBean();
        bean.setRedirectUrl(Uri.parse(RootApplication.getBaseUrl() + getString(R.string.url_data_model_instruction)).buildUpon()
                .appendQueryParameter("type", "3")
                .build().toString());
        bean.setRedirectPageTitle("模型说明");
        startActivity(AdvertiseNewActivity.getActivityIntent(getContext(), bean));
    }

    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        // 10203 is the tag that loadModelData passes to cancelByTag and setURLForRequest.
        switch (event.getWhat()) {
            case 10203://模型一
                if (HttpEventUtils.isResponseSuccess(getContext(), event)) {
                    try {
                        JSONObject object = new JSONObject(event.getjObj());
                        ModelOneBean bean = gson.fromJson(object.toString(), ModelOneBean.class);
                        // Points are built only when both lists are present; otherwise the chart
                        // is left untouched.
                        if (bean != null && bean.getBillResult() != null && bean.getFeResult() != null) {
                            // The longer list sets the point count, and each index pairs the
                            // entries of both lists.
                            int size = 0;
                            if (bean.getBillResult().size() > bean.getFeResult().size()) {
                                size = bean.getBillResult().size();
                            } else {
                                size = bean.getFeResult().size();
                            }
                            List<DataModelEntity> datas = new ArrayList<>(8);
                            datas.clear();
                            // Example: bill has 3 entries and fe has 5. Indexes 0–2 take time and
                            // telexRate from bill and curveRate from fe; indexes 3–4 take time and
                            // curveRate from fe only.
                            for (int i = 0; i < size; i++) {
                                DataModelEntity entity = new DataModelEntity();
                                if (bean.getBillResult().size() > i) {
                                    if (bean.getBillResult().get(i).getF1() != null) {
                                        entity.setTime(bean.getBillResult().get(i).getF1());
                                    }
                                    if (bean.getBillResult().get(i).getF2() != null) {
                                        // A non-numeric rate throws NumberFormatException, which
                                        // the outer catch logs, dropping the whole response.
                                        entity.setTelexRate(Float.parseFloat(bean.getBillResult().get(i).getF2()));
                                    }
                                    if (bean.getFeResult().size() > i) {
                                        if (bean.getFeResult().get(i).getF2() != null) {
                                            entity.setCurveRate(Float.parseFloat(bean.getFeResult().get(i).getF2()));
                                        }
                                    }
                                } else {
                                    if (bean.getFeResult().get(i).getF1() != null) {
                                        entity.setTime(bean.getFeResult().get(i).getF1());
                                    }
                                    if (bean.getFeResult().get(i).getF2() != null) {
                                        entity.setCurveRate(Float.parseFloat(bean.getFeResult().get(i).getF2()));
                                    }
                                }
                                datas.add(entity);
                            }
                            // The box value at response time becomes both the chart's filter and
                            // the new day_lingxian.
                            int time_fiter = day_lingxian = Integer.parseInt(chooseNumber.getText().toString());
                            // An IndexOutOfBoundsException from the chart is caught here and
                            // dropped.
                            try{
                                chartView.setChatData(datas,time_fiter);
                            }catch (IndexOutOfBoundsException e){

                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * Reads the day count from the box, which the watcher keeps numeric, so it must be called
     * after the box is updated.
     */
    private void loadModelData() {
        day_lingxian = Integer.parseInt(chooseNumber.getText().toString());
        // Cancels by the same tag the response handler checks, before issuing the new request.
        RequestManager.cancelByTag(10203);
        String url = RootApplication.getBaseUrl() + getString(R.string.url_data_model_one_data);
        Map<String, String> params = new HashMap<>(8);
        params.put("days", day_lingxian + "");
        params.put("count", count);
        day_lingxian = Integer.parseInt(chooseNumber.getText().toString());
        setURLForRequest(url, params, 10203);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds after super.onCreateView returns the inflated view, so the @BindView fields are
        // set before initView uses them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields and click listeners, so no view may be touched after
        // this.
        unbinder.unbind();
    }

    @OnClick({R.id.remove, R.id.add, R.id.day_choose_tab_1, R.id.day_choose_tab_2, R.id.day_choose_tab_3, R.id.day_choose_tab_4, R.id.day_choose_tab_5})
    public void onViewClicked(View view) {
        // Minus and plus step the box by one inside 0 to 365 without loading data; the tabs set a
        // preset and load.
        switch (view.getId()) {
            case R.id.remove:
                int revolation = Integer.parseInt(chooseNumber.getText().toString());
                if (revolation > 0) {
                    int i = revolation - 1;
                    // setText also runs the watcher, which calls changeStatus as well before this
                    // direct call.
                    chooseNumber.setText(i + "");
                    changeStatus(i);
                }
                break;
            case R.id.add:
                int add = Integer.parseInt(chooseNumber.getText().toString());
                if (add < 365) {
                    int j = add + 1;
                    chooseNumber.setText(j + "");
                    changeStatus(j);
                }
                break;
            case R.id.day_choose_tab_1:
                chooseNumberClick(0);
                break;
            case R.id.day_choose_tab_2:
                chooseNumberClick(90);
                break;
            case R.id.day_choose_tab_3:
                chooseNumberClick(180);
                break;
            case R.id.day_choose_tab_4:
                chooseNumberClick(300);
                break;
            case R.id.day_choose_tab_5:
                chooseNumberClick(360);
                break;
        }
    }

    /**
     * Resets all five tabs to grey, then highlights one only when position equals a tab value (0,
     * 90, 180, 300, 360). Any other value, such as 150, leaves every tab grey.
     */
    public void changeStatus(int position) {
        dayChooseTab1.setBackgroundResource(R.drawable.model_one_choose_day_bg);
        dayChooseTab2.setBackgroundResource(R.drawable.model_one_choose_day_bg);
        dayChooseTab3.setBackgroundResource(R.drawable.model_one_choose_day_bg);
        dayChooseTab4.setBackgroundResource(R.drawable.model_one_choose_day_bg);
        dayChooseTab5.setBackgroundResource(R.drawable.model_one_choose_day_bg);
        dayChooseTab1.setTextColor(Color.parseColor("#757575"));
        dayChooseTab2.setTextColor(Color.parseColor("#757575"));
        dayChooseTab3.setTextColor(Color.parseColor("#757575"));
        dayChooseTab4.setTextColor(Color.parseColor("#757575"));
        dayChooseTab5.setTextColor(Color.parseColor("#757575"));

        if (position == 0) {
            dayChooseTab1.setTextColor(Color.parseColor("#ffffff"));
            dayChooseTab1.setBackgroundResource(R.drawable.model_one_choose_day_bg_ok);
        } else if (position == 90) {
            dayChooseTab2.setTextColor(Color.parseColor("#ffffff"));
            dayChooseTab2.setBackgroundResource(R.drawable.model_one_choose_day_bg_ok);
        } else if (position == 180) {
            dayChooseTab3.setTextColor(Color.parseColor("#ffffff"));
            dayChooseTab3.setBackgroundResource(R.drawable.model_one_choose_day_bg_ok);
        } else if (position == 300) {
            dayChooseTab4.setTextColor(Color.parseColor("#ffffff"));
            dayChooseTab4.setBackgroundResource(R.drawable.model_one_choose_day_bg_ok);
        } else if (position == 360) {
            dayChooseTab5.setTextColor(Color.parseColor("#ffffff"));
            dayChooseTab5.setBackgroundResource(R.drawable.model_one_choose_day_bg_ok);
        }
    }

    public void chooseNumberClick(int position) {
        // day_lingxian follows the box only at load, on a response, on a tab tap or as the watcher
        // fallback, not while typing. Tapping the tab matching the box value sends nothing.
        if (Integer.parseInt(chooseNumber.getText().toString()) == position) {
            return;
        }
        // The setText below re-enters the watcher, which repaints the same highlight.
        changeStatus(position);
        day_lingxian = position;
        // The request reads the day count from the box, so the text must be set before
        // loadModelData.
        chooseNumber.setText(day_lingxian + "");
        if (LoginStateUtil.isLoginAndLogin()) {
            loadModelData();
        }
    }

    @Override
    public void onChangeSelected(int radioButtonId) {
      
        String newCount;
        if (radioButtonId == R.id.rb_recent_month) {
            newCount = "0.5";
        } else if (radioButtonId == R.id.rb_recent_three_months) {
            newCount = "1";
        } else if (radioButtonId == R.id.rb_recent_six_months) {
            newCount = "2";
        } else if (radioButtonId == R.id.rb_recent_year) {
            newCount = "3";
        } else {
            return;
        }
        if (!newCount.equals(count)) {
            count = newCount;
            if (LoginStateUtil.isLoginAndLogin()) {
                loadModelData();
            }
        }
    }

    @Override
    public CharSequence getPageTitle() {
        return "佳能铁矿石票据模型";
    }
}
