/*
 * Lets the user pick one indicator combination from the data_model_type array, then, on Calculate,
 * requests model points for it under request tag 10201 and draws them in a DataModelChartView. The
 * chosen index lives in tvType's tag, where -1 means nothing is chosen. initView sets that tag
 * before any click handler reads it. The response handler fills the chart and sets the date and
 * rate fields from the list's last element. After that, the chart reports each pick back through
 * onValueSelected, which refreshes the same fields.
 */
package com.sybero.pbd.ui.main.market;

import android.content.Context;
import android.net.Uri;
import android.widget.TextView;

import butterknife.BindArray;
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
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.weight.webview.AdvertiseNewActivity;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class ModelPointFragment extends BaseFragment implements FragmentTitleGettable, DataModelChartView.Callback {

    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_calculate)
    TextView tvCalculate;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_telex_rate)
    TextView tvTelexRate;
    @BindView(R.id.tv_curve_rate)
    TextView tvCurveRate;
    @BindView(R.id.tv_offset)
    TextView tvOffset;
    @BindView(R.id.tv_instruction)
    TextView tvInstruction;
    @BindView(R.id.chart_view)
    DataModelChartView chartView;
    @BindArray(R.array.data_model_type)
    String[] modelTypes;

    /**
     * Kept from onAttach and used as the owner of both confirm dialogs.
     */
    private Context mContext;
    /**
     * Held in a field so the selection callback can dismiss the same dialog it came from.
     */
    private SyberoUtilsSelectItemDialog selectItemDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_model_point;
    }

    @Override
    protected void initView() {
        // -1 marks no selection, so onTvCalculateClicked refuses to load while the tag is still
        // -1; both handlers cast this tag to int, so it must be set before either runs.
        tvType.setTag(-1);
        chartView.setCallback(this);
    }

    @OnClick(R.id.fl_type)
    public void onFlTypeClicked() {
        // The current index is both the dialog's preselected row and the value the picked row is
        // compared with below.
        int index = (int) tvType.getTag();
        selectItemDialog = new SyberoUtilsSelectItemDialog.Builder(getContext()).create(modelTypes,
                "指标组合", index, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                    @Override
                    public void back(int position) {
                        selectItemDialog.dismiss();
                        // Picking the row already selected, or the last row of modelTypes, only
                        // closes the dialog; with five types, for example, position 4 changes
                        // nothing.
                        if (index == position || position == modelTypes.length - 1) return;

                        tvType.setTag(position);
                        tvType.setText(modelTypes[position]);
                    }
                }, true);
        selectItemDialog.show();
    }

    @OnClick(R.id.tv_calculate)
    public void onTvCalculateClicked() {
        // Nothing happens unless LoginStateUtil.isLoginAndLogin() returns true.
        if (LoginStateUtil.isLoginAndLogin()) {
            int type = (int) tvType.getTag();
            if (type != -1) {
                loadModelData(type);
            } else {
                showNoSelectionDialog();
            }
        }
    }

    @OnClick(R.id.tv_instruction)
    public void onTvInstructionClicked() {
        AdvertisingBean bean = new AdvertisingBean();
        // type=1 selects the instruction page for this model; ModelTreeFragment asks for the same
        // page with type=2.
        String url = Uri.parse(RootApplication.getBaseUrl() + getString(R.string.url_data_model_instruction))
                .buildUpon().appendQueryParameter("type", "1")
                .build().toString();
        bean.setRedirectUrl(url);
        bean.setRedirectPageTitle("模型说明");
        startActivity(AdvertiseNewActivity.getActivityIntent(getContext(), bean));
    }

    @Override
    public void onValueSelected(DataModelEntity entity) {
        tvDate.setText(entity.getTime());
        // Each value is rounded half up with BigDecimal and then formatted to the same number of
        // places, e.g. a telex rate of 2.3467 shows as 2.35 and a curve rate of 0.123456 as
        // 0.1235.
        float telexRate = new BigDecimal(entity.getTelexRate()).setScale(2, RoundingMode.HALF_UP).floatValue();
        tvTelexRate.setText(String.format("%.02f", telexRate));
        float curveRate = new BigDecimal(entity.getCurveRate()).setScale(4, RoundingMode.HALF_UP).floatValue();
        tvCurveRate.setText(String.format("%.04f", curveRate));
        float residuals = new BigDecimal(entity.getResiduals()).setScale(4, RoundingMode.HALF_UP).floatValue();
        tvOffset.setText(String.format("%.04f", residuals));
    }

    /**
     * Only responses tagged 10201, the tag loadModelData sends with, are handled.
     */
    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        //数据模型
        if(event.getWhat() == 10201) {
            if (HttpEventUtils.isResponseSuccess(getContext(), event)) {
                try {
                    // The response is a JSON array whose first object carries the point list as a
                    // JSON string under "F3". A missing first object throws, and the catch below
                    // clears the chart and tells the user.
                    String data = new JSONArray(event.getjObj()).optJSONObject(0).optString("F3");
                    Type listType = new TypeToken<List<DataModelEntity>>() {}.getType();
                    List<DataModelEntity> dataList = gson.fromJson(data, listType);
                    chartView.setChatData(dataList);
                    // A null or empty list leaves the detail fields as they were; otherwise the
                    // last element fills them, as if it had been picked on the chart.
                    if (dataList != null && !dataList.isEmpty()) {
                        onValueSelected(dataList.get(dataList.size() - 1));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // An empty list replaces the chart data so points from an earlier load are not
                    // left showing.
                    chartView.setChatData(new ArrayList<DataModelEntity>());
                    DialogManager.showConfirmDialog(mContext, "提示", "数据加载失败，请稍后重试", "", "确定").show();
                }
            }
        }
    }

    private void loadModelData(int type) {
        // Requests under tag 10201 are cancelled before a new one goes out under the same tag.
        RequestManager.cancelByTag(10201);
        String url = RootApplication.getBaseUrl() + getString(R.string.url_data_model);
        Map<String, String> params = new HashMap<>();
        // The server value is the array index plus one, so the first combination (index 0) is sent
        // as "1".
        params.put("parameter", String.valueOf(type + 1));
        setURLForRequest(url, params, 10201, type);
    }

    private void showNoSelectionDialog() {
        DialogManager.showConfirmDialog(mContext, "提示", "请选择一种指标组合", "", "确定").show();
    }

    @Override
    public CharSequence getPageTitle() {
        return "利率买卖拐点模型";
    }

}
