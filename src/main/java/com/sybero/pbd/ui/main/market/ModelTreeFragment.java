/*
 * Shows one fixed model. On Calculate, for a logged-in user, it requests model data with parameter
 * "8" under tag 10202. The parsed point list goes to a DataModelChartView, which initView switches
 * out of point mode. The response is read from the JSON string under "F3" in the first array
 * element, as ModelPointFragment does. No chart callback is set, so no detail fields are updated.
 */
package com.sybero.pbd.ui.main.market;

import android.net.Uri;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dz.base.utils.HttpEventUtils;
import com.google.gson.reflect.TypeToken;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.entity.DataModelEntity;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.listeners.FragmentTitleGettable;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd_common.entity.bean.AdvertisingBean;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.weight.webview.AdvertiseNewActivity;
import com.sybero.app_router.RootApplication;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class ModelTreeFragment extends BaseFragment implements FragmentTitleGettable {

    @BindView(R.id.tv_instruction)
    TextView tvInstruction;
    @BindView(R.id.tv_calculate)
    TextView tvCalculate;
    @BindView(R.id.chart_view)
    DataModelChartView chartView;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_model_tree;
    }

    @Override
    protected void initView() {
        // Done in initView so the chart is configured before any data reaches it.
        chartView.setPointModel(false);
    }

    @OnClick(R.id.tv_calculate)
    public void onTvCalculateClicked() {
        if (LoginStateUtil.isLoginAndLogin()) {
            loadModelData();
        }
    }

    @OnClick(R.id.tv_instruction)
    public void onTvInstructionClicked() {
        AdvertisingBean bean = new AdvertisingBean();
        String url = Uri.parse(RootApplication.getBaseUrl() + getString(R.string.url_data_model_instruction))
                .buildUpon().appendQueryParameter("type", "2")
                .build().toString();
        bean.setRedirectUrl(url);
        bean.setRedirectPageTitle("模型说明");
        startActivity(AdvertiseNewActivity.getActivityIntent(getContext(), bean));
    }

    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        //数据模型
        if(event.getWhat() == 10202) {
            if(HttpEventUtils.isResponseSuccess(getContext(), event)) {
                try {
                    String data = new JSONArray(event.getjObj()).optJSONObject(0).optString("F3");
                    Type listType = new TypeToken<List<DataModelEntity>>() {}.getType();
                    List<DataModelEntity> dataList = gson.fromJson(data, listType);
                    chartView.setChatData(dataList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void loadModelData() {
        // Any request still under tag 10202 is cancelled before the new one is sent.
        RequestManager.cancelByTag(10202);
        String url = RootApplication.getBaseUrl() + getString(R.string.url_data_model);
        Map<String, String> params = new HashMap<>();
        // Always "8", unlike ModelPointFragment, which sends its selected index plus one.
        params.put("parameter", "8");
        setURLForRequest(url, params, 10202);
    }

    @Override
    public CharSequence getPageTitle() {
        return "梯度树票据预测模型";
    }

}
