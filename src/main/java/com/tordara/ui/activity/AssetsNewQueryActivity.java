/*
 * Filter form for an asset search: the user picks a product type, which decides which filter rows
 * are shown, fills in the filters for that type, and submits. Submitting posts the chosen filters
 * as a one-page query tagged 1116. The reply comes back as an AssetsCommonHttpEvent, where a
 * non-empty list opens AssetsSearchResultActivity with the same filters as plain extras and an
 * empty list shows a dialog instead. The field labels are the shared state: both the request
 * builder and the intent builder read the current TextView text rather than the stored positions.
 * Sub-pickers for the city and the originator return their values through onActivityResult.
 */
package com.tordara.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sybero.pbd_common.ArouterGoUtils;
import com.sybero.pbd_common.app.BaseCommonActivity;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.weight.helper.CommonDeclareHelper;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog;
import com.tordara.R;
import com.tordara.R2;
import com.tordara.entity.bean.AssetsNewTradeBusinessBean;
import com.tordara.entity.bean.AssetsPushListCloseEvent;
import com.tordara.entity.event.AssetsBaseJumpEvent;
import com.tordara.entity.event.AssetsCommonHttpEvent;
import com.tordara.io.AssetsRequestManager;
import com.tordara.io.callback.AssetsCommonCallBack;
import com.tordara.local_data.LocalData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AssetsNewQueryActivity extends BaseCommonActivity implements View.OnClickListener {
    /**
     * Request code for the city picker opened through ARouter; onActivityResult matches it
     * together with RESULT_OK.
     */
    private static final int CITY = 1103;//选择城市
    @BindView(R2.id.title)
    TextView title;
    @BindView(R2.id.back)
    ImageView back;
    @BindView(R2.id.declare)
    TextView declare;
    @BindView(R2.id.declare_top_line)
    LinearLayout declareTopLine;
    @BindView(R2.id.declare_click)
    View declareClick;
    @BindView(R2.id.product_type)
    TextView productType;
    @BindView(R2.id.reset)
    Button reset;
    @BindView(R2.id.submit)
    Button submit;
    /**
     * Created on first use by any picker branch in onClick and then reused for every later
     * selection dialog.
     */
    private SyberoUtilsSelectItemDialog.Builder dialogBuild;
    /**
     * Holds the dialog most recently created; each selection callback dismisses through this
     * field, so it must be assigned before the dialog can call back.
     */
    private SyberoUtilsSelectItemDialog selectItemDialog;
    /**
     * Stays -1 only until initView runs resetData, which sets it to 0; it is also sent as
     * "declare_type" when opening the declare screen.
     */
    private int productTypePosition = -1;
    /**
     * These positions are passed to the dialogs as the pre-selected row, and each callback updates
     * its own one so reopening a picker highlights the last choice.
     */
    private int structureTypePosition = 0;
    private int FundTypePosition = 0;
    private int incomeOrgGradePosition = 0;
    private int startRatePosition = 0;
    private int endRatePosition = 0;
    private int manageTypePosition = 0;
    /**
     * Rebuilt from each successful 1116 reply; only its size decides whether the result screen
     * opens.
     */
    private ArrayList<AssetsNewTradeBusinessBean> listData;

    @BindView(R2.id.duties)
    TextView duties;

    @BindView(R2.id.product_type_four)
    EditText productTypeFour;

    @BindView(R2.id.income_org_grade)
    TextView incomeOrgGrade;

    @BindView(R2.id.start_rate)
    TextView startRate;

    @BindView(R2.id.end_rate)
    TextView endRate;

    @BindView(R2.id.area)
    TextView area;

    @BindView(R2.id.manage_type)
    TextView manageType;

    @BindView(R2.id.product_type_two_line)
    LinearLayout productTypeTwoLine;

    @BindView(R2.id.second_type_line)
    LinearLayout secondTypeLine;

    @BindView(R2.id.product_type_three)
    TextView productTypeThree;

    @BindView(R2.id.product_type_two)
    TextView productTypeTwo;

    @BindView(R2.id.product_type_three_line)
    LinearLayout productTypeThreeLine;

    @BindView(R2.id.product_type_four_line)
    LinearLayout productTypeFourLine;

    @BindView(R2.id.structure_line)
    LinearLayout structureLine;

    @BindView(R2.id.income_line)
    LinearLayout incomeLine;

    @BindView(R2.id.fund_line)
    LinearLayout fundLine;

    @BindView(R2.id.bad_line)
    LinearLayout badLine;

    /**
     * Replaced with a new map on every submit, so filters from an earlier search never leak into
     * the next one.
     */
    private HashMap<String, String> requestHas;

    @Override
    protected int setLayoutId() {
        return R.layout.assets_activity_assets_new_query;
    }

    @Override
    protected void initDate() {
        super.initDate();

    }

    @Override
    protected void initView() {
        super.initView();
        initListern();
        // Listeners are attached before resetData; resetData only sets text and visibility, so it
        // fires no clicks, and the form opens in the structured-product layout.
        resetData();
    }

    /**
     * Builds the result-screen intent from the current labels, adding only filters that differ
     * from the "不限" placeholder, so an untouched field adds no extra. Values go in plain, unlike
     * the bracketed form that startSearchPre sends.
     */
    public void startIntentAction() {
        Intent intent = new Intent(this, AssetsSearchResultActivity.class);
        intent.putExtra("productType", productType.getText().toString());
        // The switch keys on the displayed product-type text, so only the visible section's
        // filters are sent; fields in hidden sections keep their old text but are ignored. A label
        // matching no case adds only "productType".
        switch (productType.getText().toString()) {
            case "结构化产品":
                if (!"不限".equals(productTypeTwo.getText().toString())) {
                    intent.putExtra("productTypeDetail", productTypeTwo.getText().toString());
                }

                if (!"不限".equals(duties.getText().toString())) {
                    intent.putExtra("originator", duties.getText().toString());
                }
                break;
            case "收益凭证":
                if (!"不限".equals(incomeOrgGrade.getText().toString())) {
                    intent.putExtra("orgGrade", incomeOrgGrade.getText().toString());
                }
                break;
            case "基金产品":
                if (!"不限".equals(productTypeThree.getText().toString())) {
                    intent.putExtra("productTypeDetail", productTypeThree.getText().toString());
                }

                if (!"不限".equals(startRate.getText().toString())) {
                    intent.putExtra("startRate", startRate.getText().toString());
                }

                if (!"不限".equals(endRate.getText().toString())) {
                    intent.putExtra("endRate", endRate.getText().toString());
                }
                break;
            case "不良资产":
                if (!"不限".equals(area.getText().toString())) {
                    intent.putExtra("area", area.getText().toString());
                }

                if (!"不限".equals(manageType.getText().toString())) {
                    intent.putExtra("managerType", manageType.getText().toString());
                }
                break;
            case "其他资产":
                // The free-text type has no "不限" placeholder, so an empty string is the "no
                // filter" test here.
                if (!"".equals(productTypeFour.getText().toString())) {
                    intent.putExtra("productTypeDetail", productTypeFour.getText().toString());
                }
                break;
        }

        startActivity(intent);
    }

    /**
     * Restores every label to its default and shows only the structured-product rows, matching
     * case 0 of the product-type picker. Both the initial setup and the reset button use it. The
     * area label has no position field because its value comes from the city picker.
     */
    private void resetData() {
        productType.setText("结构化产品");
        productTypePosition = 0;
        productTypeTwo.setText("不限");
        structureTypePosition = 0;
        duties.setText("不限");
        productTypeThree.setText("不限");
        FundTypePosition = 0;
        incomeOrgGrade.setText("不限");
        incomeOrgGradePosition = 0;

        // Both rate labels start as "T+1" rather than "不限", so a fund search sends rate filters
        // unless the user changes them; index 2 is what the rate dialogs pre-select on first open.
        startRate.setText("T+1");
        startRatePosition = 2;
        endRate.setText("T+1");
        endRatePosition = 2;
        manageType.setText("不限");
        manageTypePosition = 0;
        area.setText("不限");

        secondTypeLine.setVisibility(View.VISIBLE);
        productTypeTwoLine.setVisibility(View.VISIBLE);
        productTypeThreeLine.setVisibility(View.GONE);
        productTypeFourLine.setVisibility(View.GONE);

        productTypeFour.setText("");

        structureLine.setVisibility(View.VISIBLE);
        incomeLine.setVisibility(View.GONE);
        fundLine.setVisibility(View.GONE);
        badLine.setVisibility(View.GONE);

    }

    /**
     * Registers this activity as the click handler for every picker label and button; the
     * free-text EditText is not registered because it is typed into directly.
     */
    private void initListern() {
        productType.setOnClickListener(this);
        productTypeTwo.setOnClickListener(this);
        productTypeThree.setOnClickListener(this);
        declareClick.setOnClickListener(this);
        duties.setOnClickListener(this);
        productTypeThree.setOnClickListener(this);
        incomeOrgGrade.setOnClickListener(this);
        startRate.setOnClickListener(this);
        endRate.setOnClickListener(this);
        area.setOnClickListener(this);
        manageType.setOnClickListener(this);
        back.setOnClickListener(this);

        reset.setOnClickListener(this);
        submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.product_type) {
            if (dialogBuild == null) {
                dialogBuild = new SyberoUtilsSelectItemDialog.Builder(this);
            }
            // The title, array and stored position are passed in, so the dialog opens with the
            // current product type highlighted.
            selectItemDialog = dialogBuild.create(LocalData.typeTrim, "产品类型", productTypePosition, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                @Override
                public void back(int position) {
                    productTypePosition = position;
                    selectItemDialog.dismiss();
                    productType.setText(LocalData.typeTrim[position]);
                    // Position 0 shows the second-type row with the structure sub-type plus the
                    // structure section, 1 shows only the income section, 2 shows the second-type
                    // row with the fund sub-type plus the fund section, 3 shows only the bad-asset
                    // section, and 4 shows the second-type row with the free-text type field.
                    // Other positions change no visibility.
                    switch (position) {
                        case 0:
                            secondTypeLine.setVisibility(View.VISIBLE);
                            productTypeTwoLine.setVisibility(View.VISIBLE);
                            productTypeThreeLine.setVisibility(View.GONE);
                            productTypeFourLine.setVisibility(View.GONE);

                            structureLine.setVisibility(View.VISIBLE);
                            incomeLine.setVisibility(View.GONE);
                            fundLine.setVisibility(View.GONE);
                            badLine.setVisibility(View.GONE);
                            break;
                        case 1:
                            secondTypeLine.setVisibility(View.GONE);
                            productTypeTwoLine.setVisibility(View.GONE);
                            productTypeThreeLine.setVisibility(View.GONE);
                            productTypeFourLine.setVisibility(View.GONE);

                            structureLine.setVisibility(View.GONE);
                            incomeLine.setVisibility(View.VISIBLE);
                            fundLine.setVisibility(View.GONE);
                            badLine.setVisibility(View.GONE);
                            break;
                        case 2:
                            secondTypeLine.setVisibility(View.VISIBLE);
                            productTypeTwoLine.setVisibility(View.GONE);
                            productTypeThreeLine.setVisibility(View.VISIBLE);
                            productTypeFourLine.setVisibility(View.GONE);

                            structureLine.setVisibility(View.GONE);
                            incomeLine.setVisibility(View.GONE);
                            fundLine.setVisibility(View.VISIBLE);
                            badLine.setVisibility(View.GONE);
                            break;
                        case 3:
                            secondTypeLine.setVisibility(View.GONE);
                            productTypeTwoLine.setVisibility(View.GONE);
                            productTypeThreeLine.setVisibility(View.GONE);
                            productTypeFourLine.setVisibility(View.GONE);

                            structureLine.setVisibility(View.GONE);
                            incomeLine.setVisibility(View.GONE);
                            fundLine.setVisibility(View.GONE);
                            badLine.setVisibility(View.VISIBLE);
                            break;
                        case 4:
                            secondTypeLine.setVisibility(View.VISIBLE);
                            productTypeTwoLine.setVisibility(View.GONE);
                            productTypeThreeLine.setVisibility(View.GONE);
                            productTypeFourLine.setVisibility(View.VISIBLE);

                            structureLine.setVisibility(View.GONE);
                            incomeLine.setVisibility(View.GONE);
                            fundLine.setVisibility(View.GONE);
                            badLine.setVisibility(View.GONE);
                            break;
                        default:
                            break;
                    }
                }
            });
            selectItemDialog.show();
            // Touching outside the dialog closes it without running the callback, so the label and
            // position stay unchanged.
            selectItemDialog.setCanceledOnTouchOutside(true);
        } else if (id == R.id.product_type_two) {
            if (dialogBuild == null) {
                dialogBuild = new SyberoUtilsSelectItemDialog.Builder(this);
            }
            String[] structureTypeIn = LocalData.structureTypeIn;

            selectItemDialog = dialogBuild.create(structureTypeIn, "产品类型", structureTypePosition, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                @Override
                public void back(int position) {
                    structureTypePosition = position;
                    selectItemDialog.dismiss();
                    productTypeTwo.setText(LocalData.structureTypeIn[position]);
                }
            });
            selectItemDialog.show();
            selectItemDialog.setCanceledOnTouchOutside(true);
        } else if (id == R.id.product_type_three) {
            if (dialogBuild == null) {
                dialogBuild = new SyberoUtilsSelectItemDialog.Builder(this);
            }
            String[] fundTypeIn = LocalData.FundTypeOther;

            selectItemDialog = dialogBuild.create(fundTypeIn, "产品类型", FundTypePosition, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                @Override
                public void back(int position) {
                    FundTypePosition = position;
                    selectItemDialog.dismiss();
                    productTypeThree.setText(LocalData.FundTypeOther[position]);
                }
            });
            selectItemDialog.show();
            selectItemDialog.setCanceledOnTouchOutside(true);
        } else if (id == R.id.duties) {
            // The current originator text is passed as "value" for the multi-selection screen;
            // onActivityResult accepts its reply only when both request and result codes are 1102.
            Intent intent = new Intent();
            intent.setClass(AssetsNewQueryActivity.this, AssetsOriginatorMultiSelectionActivity.class);
            intent.putExtra("value", duties.getText().toString());
            startActivityForResult(intent, 1102);
        } else if (id == R.id.declare_click) {
            // Declaring needs a login first. A logged-out user is sent to the login route, and a
            // logged-in user goes on only when showCompleteDetail returns false.
            if (PrRequestManager.isLogin()) {
                // 资料完整性验证
                if (!CommonDeclareHelper.showCompleteDetail(this)) {
                    // Either of the two quote permissions is enough to open the declare screen;
                    // having neither shows a toast instead.
                    if (!PermissionHelper.getUserPermission().isAssetjjrquoteright() && !PermissionHelper.getUserPermission().isAssetjgquoteright()) {
                        ToastUtils.getInstance().showMessage("无资产申报权限");
                    } else {
                        Intent intent = new Intent(this, AssetsDeclareMainActivity.class);
                        intent.putExtra("declare_type", productTypePosition);

                        startActivity(intent);
                    }
                }
            } else {
                ArouterGoUtils.goLogin();
            }
        } else if (id == R.id.income_org_grade) {
            if (dialogBuild == null) {
                dialogBuild = new SyberoUtilsSelectItemDialog.Builder(this);
            }
            String[] fundTypeIn = LocalData.AgencyRatingIn;

            selectItemDialog = dialogBuild.create(fundTypeIn, "机构评级", incomeOrgGradePosition, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                @Override
                public void back(int position) {
                    incomeOrgGradePosition = position;
                    selectItemDialog.dismiss();
                    incomeOrgGrade.setText(LocalData.AgencyRatingIn[position]);
                }
            });
            selectItemDialog.show();
            selectItemDialog.setCanceledOnTouchOutside(true);
        } else if (id == R.id.start_rate) {
            if (dialogBuild == null) {
                dialogBuild = new SyberoUtilsSelectItemDialog.Builder(this);
            }

            String[] fundTypeIn = LocalData.rateTypeIn;

            selectItemDialog = dialogBuild.create(fundTypeIn, "起息", startRatePosition, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                @Override
                public void back(int position) {
                    startRatePosition = position;
                    selectItemDialog.dismiss();
                    startRate.setText(LocalData.rateTypeIn[position]);
                }
            });
            selectItemDialog.show();
            selectItemDialog.setCanceledOnTouchOutside(true);
        } else if (id == R.id.end_rate) {
            if (dialogBuild == null) {
                dialogBuild = new SyberoUtilsSelectItemDialog.Builder(this);
            }
            String[] fundTypeIn = LocalData.rateTypeIn;

            selectItemDialog = dialogBuild.create(fundTypeIn, "赎回", endRatePosition, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                @Override
                public void back(int position) {
                    endRatePosition = position;
                    selectItemDialog.dismiss();
                    endRate.setText(LocalData.rateTypeIn[position]);
                }
            });
            selectItemDialog.show();
            selectItemDialog.setCanceledOnTouchOutside(true);
        } else if (id == R.id.area) {
            // Opens the shared city picker with type 2 and waits for a result under the CITY
            // request code; the chosen name is written into the area label.
            ARouter.getInstance()
                    .build("/common/selectCity")
                    .withInt("type", 2)
                    .navigation(this, CITY);
        } else if (id == R.id.manage_type) {
            if (dialogBuild == null) {
                dialogBuild = new SyberoUtilsSelectItemDialog.Builder(this);
            }

            String[] fundTypeIn = LocalData.manageTypeIn;

            selectItemDialog = dialogBuild.create(fundTypeIn, "处置方式", manageTypePosition, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                @Override
                public void back(int position) {
                    manageTypePosition = position;
                    selectItemDialog.dismiss();
                    manageType.setText(LocalData.manageTypeIn[position]);
                }
            });
            selectItemDialog.show();
            selectItemDialog.setCanceledOnTouchOutside(true);
        } else if (id == R.id.reset) {
            resetData();
        } else if (id == R.id.submit) {
            startSearchPre();
        } else if (id == R.id.back) {
            finish();
        }
        // Runs after every branch, including back, so each handled click is reported to the
        // analytics tracker.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Checks the input and sends a one-page search to the list endpoint; it does not open any
     * screen itself, because the 1116 reply handled in onEventMainThread decides what happens
     * next.
     */
    private void startSearchPre() {
        // "其他资产" needs a typed detail; an empty field stops the submit with a toast, so that
        // branch's empty check below is always passed when reached.
        if ("其他资产".equals(productType.getText().toString())) {
            if (StringUtils.isEmpty(productTypeFour.getText().toString())) {
                ToastUtils.getInstance().showMessage("请输入具体类型");
                return;
            }
        }

        // "direction" is fixed to "1" here, which matches the direction set on the jump event sent
        // from the empty-result dialog.
        requestHas = new HashMap<>();
        requestHas.put("direction", "1");
        requestHas.put("productType", productType.getText().toString());
        switch (productType.getText().toString()) {
            case "结构化产品":
                if (!"不限".equals(productTypeTwo.getText().toString())) {
                    // Each filter value is wrapped as a one-element array literal; for example, a
                    // sub-type label of X is sent as "['X']", while startIntentAction passes plain
                    // X.
                    requestHas.put("productTypeDetail", "['" + productTypeTwo.getText().toString() + "']");
                }

                if (!"不限".equals(duties.getText().toString())) {
                    requestHas.put("originator", "['" + duties.getText().toString() + "']");
                }
                break;
            case "收益凭证":
                if (!"不限".equals(incomeOrgGrade.getText().toString())) {
                    requestHas.put("orgGrade", "['" + incomeOrgGrade.getText().toString() + "']");
                }
                break;
            case "基金产品":
                if (!"不限".equals(productTypeThree.getText().toString())) {
                    requestHas.put("productTypeDetail", "['" + productTypeThree.getText().toString() + "']");
                }

                if (!"不限".equals(startRate.getText().toString())) {
                    // The request keys the rate filters as "interest" and "redeem", while the
                    // result intent uses "startRate" and "endRate" for the same labels.
                    requestHas.put("interest", "['" + startRate.getText().toString() + "']");
                }

                if (!"不限".equals(endRate.getText().toString())) {
                    requestHas.put("redeem", "['" + endRate.getText().toString() + "']");
                }
                break;
            case "不良资产":
                if (!"不限".equals(area.getText().toString())) {
                    requestHas.put("area", "['" + area.getText().toString() + "']");
                }

                if (!"不限".equals(manageType.getText().toString())) {
                    requestHas.put("managerType", "['" + manageType.getText().toString() + "']");
                }
                break;
            case "其他资产":
                if (!"".equals(productTypeFour.getText().toString())) {
                    requestHas.put("productTypeDetail", "['" + productTypeFour.getText().toString() + "']");
                }
                break;
        }

        // Only the first 15 rows are asked for, because this reply is used to test whether any
        // match exists.
        requestHas.put("pageSize", "15");
        requestHas.put("pageIndex", "0");

        // The 1116 tag travels with the request and is checked in onEventMainThread to tell this
        // reply from other AssetsCommonHttpEvent traffic.
        AssetsRequestManager.setStringRequest(RootApplication.getBaseUrl() + getString(R.string.assets_url_list_all_assets),
                RequestMethod.POST, requestHas, 1116, new AssetsCommonCallBack());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AssetsCommonHttpEvent event) {
        if (1116 == event.getWhat()) {
            if (event.getStateCode() == 2 && event.isResultOK()) {
                listData = new ArrayList<>();
                try {
                    JSONObject obj = new JSONObject(event.getjObj().toString());
                    // A missing "data" array or a bad element throws JSONException. The catch logs
                    // it and shows the network message.
                    JSONArray ja = obj.getJSONArray("data");
                    for (int i = 0; i < ja.length(); i++) {
                        JSONObject jsonObject = ja.getJSONObject(i);
                        // Each element is mapped to AssetsNewTradeBusinessBean with the inherited
                        // gson instance.
                        AssetsNewTradeBusinessBean data = gson.fromJson(String.valueOf(jsonObject),
                                AssetsNewTradeBusinessBean.class);

                        listData.add(data);
                    }

                    // One or more rows opens the result screen with the current filters; zero rows
                    // shows a dialog offering to keep adjusting or to jump elsewhere.
                    if (listData.size() >= 1) {
                        startIntentAction();
                    } else {
                        DialogManager.showConfirmDialog(this, "提示", "抱歉，暂时未能找到合适的产品！\n请调整参数试试，或到信息厅看看吧！", "我知道了", "去信息厅",
                                v -> {
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                },
                                v -> {
                                    // The jump event carries position 1, direction "1" and the
                                    // current product-type label to whoever subscribes, and this
                                    // screen then finishes.
                                    AssetsBaseJumpEvent event1 = new AssetsBaseJumpEvent();
                                    event1.setPosition(1);
                                    event1.setDirection("1");
                                    event1.setType(productType.getText().toString());
                                    EventBus.getDefault().post(event1);

                                    this.finish();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.getInstance().showMessage("网络异常，请检查您的网络！");
                }

            } else {
                ToastUtils.getInstance().showMessage("网络异常，请检查您的网络！");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CITY && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }

            area.setText(data.getStringExtra("name"));

        }else if (requestCode == 1102 && resultCode == 1102) {
            if (data == null) {
                return;
            }

            duties.setText(data.getStringExtra("value"));
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AssetsPushListCloseEvent event) {
        finish();
    }
}
