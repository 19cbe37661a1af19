/*
 * Lets the user turn four kinds of garden flowers into shop balance at fixed rates of 1, 3, 6 and
 * 9 yuan per flower. The user picks how many of each to convert with minus and plus buttons or by
 * typing into a count field. The held counts arrive as strings in a MineFlowerInfo extra;
 * checkParams normalizes them and initData parses them into per-kind maxima, with every selection
 * starting at its maximum. Every change to a selection ends in calTotalPrice, which keeps
 * totalPrice and its label current. Confirming opens a dialog, and submit then posts the four
 * amounts as request 0. On success a dialog appears whose callback reloads holdings as request 1,
 * and getJson feeds them back through checkParams and initData.
 */
package sybero.sybero_shop.ui.shop_garden;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;

import androidx.databinding.DataBindingUtil;

import com.dz.base.utils.TextChangeWatcher;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import sybero.sybero_shop.R;
import sybero.sybero_shop.databinding.ActivityExchangeOverBinding;
import sybero.sybero_shop.entity.local.AllMineFlowerInfo;
import sybero.sybero_shop.entity.local.MineFlowerInfo;
import sybero.sybero_shop.ui.shop.BaseShopActivity;
import sybero.sybero_shop.utils.DialogUtils;
import sybero.sybero_shop.weight.dialog.FlowExchangeDialog;
import sybero.sybero_shop.weight.dialog.FlowExchangeSucDialog;

public class ExchangeOverActivity extends BaseShopActivity {

    /**
     * Held flower counts, kept as strings. They are replaced by the intent extra and by each
     * reload, and pass through checkParams before initData parses them.
     */
    private MineFlowerInfo flows = new MineFlowerInfo();
    private ActivityExchangeOverBinding mBinding;

    private int totalPrice = 0;

    /**
     * Maximum number of each kind that can be exchanged, parsed from flows in initData. The add
     * buttons and the text watchers clamp selections to these.
     */
    private int YJCount = 0;
    private int MGCount = 0;
    private int MDCount = 0;
    private int GSCount = 0;


    /**
     * Amounts currently chosen for exchange, one per kind. The buttons and watchers keep each
     * between 0 and the matching count. These are what submit sends and what calTotalPrice prices.
     */
    private int updateYJ = 0;
    private int updateMG = 0;
    private int updateMD = 0;
    private int updateGS = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange_over;
    }

    @Override
    public void beforesetLayout() {
        // Inflates the layout through data binding and keeps the binding; every view access in
        // this class goes through mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_exchange_over);
    }

    @Override
    protected void initDate() {
        setCanImm(true);

        // A missing intent is swapped for an empty one so getExtras can be called. With no extras,
        // flows keeps its empty default and checkParams turns each count into "0".
        Intent intent = getIntent() == null ? new Intent() : getIntent();
        Bundle b = intent.getExtras();
        if (b != null) {
            // The cast yields null if the key is absent, and checkParams then replaces that with a
            // fresh MineFlowerInfo.
            flows = (MineFlowerInfo) b.getSerializable("mMineFlowerInfo");
        }
        checkParams();
        initData();
    }

    /**
     * Normalizes flows so that initData can parse every count. A null object becomes empty, and
     * any count that is null, empty or the literal text "null" becomes "0". For example, a MuDan
     * count of "null" ends up as 0 held and 0 selected.
     */
    private void checkParams() {
        flows = flows == null ? new MineFlowerInfo() : flows;
        if (flows.getFlowerCountForYueJi() == null || "".equals(flows.getFlowerCountForYueJi()) || "null".equals(flows.getFlowerCountForYueJi())) {
            flows.setFlowerCountForYueJi("0");
        }
        if (flows.getFlowerCountForMeiGui() == null || "".equals(flows.getFlowerCountForMeiGui()) || "null".equals(flows.getFlowerCountForMeiGui())) {
            flows.setFlowerCountForMeiGui("0");
        }
        if (flows.getFlowerCountForMuDan() == null || "".equals(flows.getFlowerCountForMuDan()) || "null".equals(flows.getFlowerCountForMuDan())) {
            flows.setFlowerCountForMuDan("0");
        }
        if (flows.getFlowerCountForGeSang() == null || "".equals(flows.getFlowerCountForGeSang()) || "null".equals(flows.getFlowerCountForGeSang())) {
            flows.setFlowerCountForGeSang("0");
        }
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initView() {

        mBinding.layoutTitle.title.setText("兑换余额");
        mBinding.layoutTitle.back.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.layoutYueji.tvName.setText("月季花兑换:");
        mBinding.layoutMeigui.tvName.setText("玫瑰花兑换:");
        mBinding.layoutMudan.tvName.setText("牡丹花兑换:");
        mBinding.layoutGesang.tvName.setText("格桑花兑换:");

        mBinding.layoutYueji.desc.setText("（1朵月季花=1元）");
        mBinding.layoutMeigui.desc.setText("（1朵玫瑰花=3元）");
        mBinding.layoutMudan.desc.setText("（1朵牡丹花=6元）");
        mBinding.layoutGesang.desc.setText("（1朵格桑花=9元）");

        // Each kind has the same pair of handlers. Minus lowers the selection only while it is
        // above 0 and restores flow_exchange_add1, since there is now room below the maximum. Its
        // own icon becomes flow_exchange_subtract2 at 0 and flow_exchange_subtract1 otherwise.
        mBinding.layoutYueji.subtract.setOnClickListener(v -> {
            if (updateYJ > 0) {
                updateYJ--;
                // Setting the text also fires the count field's watcher, which re-reads the same
                // value into updateYJ and recalculates the total.
                mBinding.layoutYueji.count.setText(getStr(updateYJ));
                mBinding.layoutYueji.add.setImageDrawable(getResources().getDrawable(R.drawable.flow_exchange_add1));
                calTotalPrice();
            }

            if (updateYJ == 0) {
                mBinding.layoutYueji.subtract.setImageDrawable(getResources().getDrawable(R.drawable.flow_exchange_subtract2));
            } else {
                mBinding.layoutYueji.subtract.setImageDrawable(getResources().getDrawable(R.drawable.flow_exchange_subtract1));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Plus raises the selection only while it is below YJCount and shows flow_exchange_add2
        // once the maximum is reached. With a held count of 0, a tap changes nothing and only sets
        // that icon.
        mBinding.layoutYueji.add.setOnClickListener(v -> {
            if (updateYJ < YJCount) {
                updateYJ++;
                mBinding.layoutYueji.count.setText(getStr(updateYJ));
                mBinding.layoutYueji.subtract.setImageDrawable(getResources().getDrawable(R.drawable.flow_exchange_subtract1));
                calTotalPrice();
            }

            if (updateYJ >= YJCount) {
                mBinding.layoutYueji.add.setImageDrawable(getResources().getDrawable(R.drawable.flow_exchange_add2));
            } else {
                mBinding.layoutYueji.add.setImageDrawable(getResources().getDrawable(R.drawable.flow_exchange_add1));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });


        // Same minus and plus logic as the YueJi row, bounded by MGCount and priced at 3 each.
        mBinding.layoutMeigui.subtract.setOnClickListener(v -> {
            if (updateMG > 0) {
                updateMG--;
                mBinding.layoutMeigui.count.setText(getStr(updateMG));
                mBinding.layoutMeigui.add.setImageDrawable(getResources().getDrawable(R.drawable.flow_exchange_add1));
                calTotalPrice();
            }
            if (updateMG == 0) {
                mBinding.layoutMeigui.subtract.setImageDrawable(getResources().getDrawable(R.drawable.flow_exchange_subtract2));
            } else {
                mBinding.layoutMeigui.subtract.setImageDrawable(getResources().getDrawable(R.drawable.flow_exchange_subtract1));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.layoutMeigui.add.setOnClickListener(v -> {
            if (updateMG < MGCount) {
                updateMG++;
                mBinding.layoutMeigui.count.setText(getStr(updateMG));
                mBinding.layoutMeigui.subtract.setImageDrawable(getResources().getDrawable(R.drawable.flow_exchange_subtract1));
                calTotalPrice();
            }
            if (updateMG >= MGCount) {
                mBinding.layoutMeigui.add.setImageDrawable(getResources().getDrawable(R.drawable.flow_exchange_add2));
            } else {
                mBinding.layoutMeigui.add.setImageDrawable(getResources().getDrawable(R.drawable.flow_exchange_add1));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });


        // Same minus and plus logic, bounded by MDCount and priced at 6 each.
        mBinding.layoutMudan.subtract.setOnClickListener(v -> {
            if (updateMD > 0) {
                updateMD--;
                mBinding.layoutMudan.count.setText(getStr(updateMD));
                mBinding.layoutMudan.add.setImageDrawable(getResources().getDrawable(R.drawable.flow_exchange_add1));
                calTotalPrice();
            }
            if (updateMD == 0) {
                mBinding.layoutMudan.subtract.setImageDrawable(getResources().getDrawable(R.drawable.flow_exchange_subtract2));
            } else {
                mBinding.layoutMudan.subtract.setImageDrawable(getResources().getDrawable(R.drawable.flow_exchange_subtract1));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.layoutMudan.add.setOnClickListener(v -> {
            if (updateMD < MDCount) {
                updateMD++;
                mBinding.layoutMudan.count.setText(getStr(updateMD));
                mBinding.layoutMudan.subtract.setImageDrawable(getResources().getDrawable(R.drawable.flow_exchange_subtract1));
                calTotalPrice();
            }
            if (updateMD >= MDCount) {
                mBinding.layoutMudan.add.setImageDrawable(getResources().getDrawable(R.drawable.flow_exchange_add2));
            } else {
                mBinding.layoutMudan.add.setImageDrawable(getResources().getDrawable(R.drawable.flow_exchange_add1));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });


        // Same minus and plus logic, bounded by GSCount and priced at 9 each.
        mBinding.layoutGesang.subtract.setOnClickListener(v -> {
            if (updateGS > 0) {
                updateGS--;
                mBinding.layoutGesang.count.setText(getStr(updateGS));
                mBinding.layoutGesang.add.setImageDrawable(getResources().getDrawable(R.drawable.flow_exchange_add1));
                calTotalPrice();
            }
            if (updateGS == 0) {
                mBinding.layoutGesang.subtract.setImageDrawable(getResources().getDrawable(R.drawable.flow_exchange_subtract2));
            } else {
                mBinding.layoutGesang.subtract.setImageDrawable(getResources().getDrawable(R.drawable.flow_exchange_subtract1));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.layoutGesang.add.setOnClickListener(v -> {
            if (updateGS < GSCount) {
                updateGS++;
                mBinding.layoutGesang.count.setText(getStr(updateGS));
                mBinding.layoutGesang.subtract.setImageDrawable(getResources().getDrawable(R.drawable.flow_exchange_subtract1));
                calTotalPrice();
            }

            if (updateGS >= GSCount) {
                mBinding.layoutGesang.add.setImageDrawable(getResources().getDrawable(R.drawable.flow_exchange_add2));
            } else {
                mBinding.layoutGesang.add.setImageDrawable(getResources().getDrawable(R.drawable.flow_exchange_add1));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });


        // Handles typed input: empty text counts as 0, and anything else is parsed. Over the
        // maximum, the user is told the limit and the text is rewritten to it. That setText fires
        // this watcher again, which now sees a value equal to YJCount and recalculates the total,
        // so the early return does not leave the total stale. Example: with YJCount 5, typing 8
        // shows the toast and rewrites 5, and YueJi then contributes 5 to the total.
        mBinding.layoutYueji.count.addTextChangedListener(new TextChangeWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateYJ = s.length() == 0 ? 0 : Integer.parseInt(s.toString());
                if (updateYJ > YJCount) {
                    ToastUtils.getInstance().showMessage("最多可兑换" + YJCount + "朵月季");
                    mBinding.layoutYueji.add.setImageDrawable(getResources().getDrawable(R.drawable.flow_exchange_add2));
                    mBinding.layoutYueji.count.setText(getStr(YJCount));
                    updateYJ = YJCount;
                    return;
                } else if (updateYJ >= YJCount) {
                    mBinding.layoutYueji.add.setImageDrawable(getResources().getDrawable(R.drawable.flow_exchange_add2));
                } else {
                    mBinding.layoutYueji.add.setImageDrawable(getResources().getDrawable(R.drawable.flow_exchange_add1));
                }

                calTotalPrice();
            }
        });
        // Same clamping as the YueJi watcher. The branches are ordered differently but give the
        // same icons: flow_exchange_add1 below the maximum, flow_exchange_add2 at it.
        mBinding.layoutMeigui.count.addTextChangedListener(new TextChangeWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateMG = s.length() == 0 ? 0 : Integer.parseInt(s.toString());
                if (updateMG > MGCount) {
                    ToastUtils.getInstance().showMessage("最多可兑换" + MGCount + "朵玫瑰");
                    mBinding.layoutMeigui.add.setImageDrawable(getResources().getDrawable(R.drawable.flow_exchange_add2));
                    mBinding.layoutMeigui.count.setText(getStr(MGCount));
                    updateMG = MGCount;
                    return;
                } else if (updateMG < MGCount) {
                    mBinding.layoutMeigui.add.setImageDrawable(getResources().getDrawable(R.drawable.flow_exchange_add1));
                } else {
                    mBinding.layoutMeigui.add.setImageDrawable(getResources().getDrawable(R.drawable.flow_exchange_add2));
                }

                calTotalPrice();
            }
        });
        // Same clamping for MuDan, limited to MDCount.
        mBinding.layoutMudan.count.addTextChangedListener(new TextChangeWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateMD = s.length() == 0 ? 0 : Integer.parseInt(s.toString());
                if (updateMD > MDCount) {
                    ToastUtils.getInstance().showMessage("最多可兑换" + MDCount + "朵牡丹");
                    mBinding.layoutMudan.add.setImageDrawable(getResources().getDrawable(R.drawable.flow_exchange_add2));
                    mBinding.layoutMudan.count.setText(getStr(MDCount));
                    updateMD = MDCount;
                    return;
                } else if (updateMD < MDCount) {
                    mBinding.layoutMudan.add.setImageDrawable(getResources().getDrawable(R.drawable.flow_exchange_add1));
                } else {
                    mBinding.layoutMudan.add.setImageDrawable(getResources().getDrawable(R.drawable.flow_exchange_add2));
                }

                calTotalPrice();
            }
        });
        // Same clamping for GeSang, limited to GSCount.
        mBinding.layoutGesang.count.addTextChangedListener(new TextChangeWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateGS = s.length() == 0 ? 0 : Integer.parseInt(s.toString());

                if (updateGS > GSCount) {
                    ToastUtils.getInstance().showMessage("最多可兑换" + GSCount + "朵格桑");
                    mBinding.layoutGesang.add.setImageDrawable(getResources().getDrawable(R.drawable.flow_exchange_add2));
                    mBinding.layoutGesang.count.setText(getStr(GSCount));
                    updateGS = GSCount;
                    return;
                } else if (updateGS < GSCount) {
                    mBinding.layoutGesang.add.setImageDrawable(getResources().getDrawable(R.drawable.flow_exchange_add1));
                } else {
                    mBinding.layoutGesang.add.setImageDrawable(getResources().getDrawable(R.drawable.flow_exchange_add2));
                }

                calTotalPrice();
            }
        });

        mBinding.ensure.setOnClickListener(v -> {

            // This tests the amounts chosen. It stops when no flower of any kind is selected.
            if (updateYJ == 0 && updateMG == 0 && updateMD == 0 && updateGS == 0) {
                ToastUtils.getInstance().showMessage("兑换额度不能为0，请确认~");
            } else {
                // Only the confirmation dialog is shown here; the request is sent from its
                // onEnsure callback.
                showSubmitAlert();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Reset re-reads flows, so every selection goes back to the full held count rather than to
        // zero.
        mBinding.reset.setOnClickListener(v -> {
            initData();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void initData() {

        // Parsing depends on checkParams having run first, because these strings come straight
        // from flows.
        YJCount = Integer.parseInt(flows.getFlowerCountForYueJi());
        MGCount = Integer.parseInt(flows.getFlowerCountForMeiGui());
        MDCount = Integer.parseInt(flows.getFlowerCountForMuDan());
        GSCount = Integer.parseInt(flows.getFlowerCountForGeSang());


        // By default everything held is selected. For example, holdings of 2, 1, 0 and 1 give a
        // starting total of 2*1 + 1*3 + 0*6 + 1*9 = 14.
        updateYJ = YJCount;
        updateMG = MGCount;
        updateMD = MDCount;
        updateGS = GSCount;


        mBinding.layoutYueji.count.setText(getStr(YJCount));
        mBinding.layoutMeigui.count.setText(getStr(MGCount));
        mBinding.layoutMudan.count.setText(getStr(MDCount));
        mBinding.layoutGesang.count.setText(getStr(GSCount));
        calTotalPrice();//计算总金额

        // The minus button gets its flow_exchange_subtract1 icon only for kinds with a positive
        // holding.
        if (Integer.parseInt(flows.getFlowerCountForYueJi()) > 0) {
            mBinding.layoutYueji.subtract.setImageDrawable(getResources().getDrawable(R.drawable.flow_exchange_subtract1));
        }
        if (Integer.parseInt(flows.getFlowerCountForMeiGui()) > 0) {
            mBinding.layoutMeigui.subtract.setImageDrawable(getResources().getDrawable(R.drawable.flow_exchange_subtract1));
        }
        if (Integer.parseInt(flows.getFlowerCountForMuDan()) > 0) {
            mBinding.layoutMudan.subtract.setImageDrawable(getResources().getDrawable(R.drawable.flow_exchange_subtract1));
        }
        if (Integer.parseInt(flows.getFlowerCountForGeSang()) > 0) {
            mBinding.layoutGesang.subtract.setImageDrawable(getResources().getDrawable(R.drawable.flow_exchange_subtract1));
        }
    }

    private void submit() {
        // Sends the four chosen amounts as strings under request index 0, and getJson routes the
        // response by that index.
        String URL = RootApplication.getBaseShopUrl() + getString(R.string.transformFlowerToBalance);
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("deductAmountForYueJi", updateYJ + "");
        paramMap.put("deductAmountForMeiGui", updateMG + "");
        paramMap.put("deductAmountForMuDan", updateMD + "");
        paramMap.put("deductAmountForGeSang", updateGS + "");
        getBaseJsonByURL(URL, paramMap, 0, true);
    }

    public void getMineFlowerInfo() {
        // Reloads holdings with request index 1. It is called from the success dialog's callback,
        // so the screen shows the counts left after an exchange.
        String URL = RootApplication.getBaseShopUrl() + getString(R.string.url_garden_info);
        Map<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("action", "loadMyFlowerInfo");
        getBaseJsonByURL(URL, paramMap, 1, true);
    }

    @Override
    public void getJson(JSONObject response, int index) {
        super.getJson(response, index);
        switch (index) {
            case 0:
                // A code of "0" counts as success. Anything else, including a missing code
                // (optString then returns an empty string), shows the server's message.
                if (response.optString("code").equals("0")) {
                    showExchangeSuccess();
                } else {
                    DialogUtils.showAlertDialog(this, "" + response.optString("message"));
                }

                break;

            case 1:
                // Parses the whole response with the inherited gson. Only non-null data replaces
                // flows, and it passes through checkParams and initData so that maxima, selections
                // and total all reset to the new holdings.
                AllMineFlowerInfo bean = gson.fromJson(response.toString(), AllMineFlowerInfo.class);

                if (null != bean) {
                    if (bean.getData() != null) {
                        flows = bean.getData();
                        checkParams();
                        initData();
                    }
                }
                break;
        }
    }

    private void showExchangeSuccess() {
        // totalPrice still holds the amount just exchanged, because holdings are not reloaded
        // until this dialog's callback runs.
        new FlowExchangeSucDialog(ExchangeOverActivity.this, totalPrice, () -> getMineFlowerInfo()).show();
    }

    private void showSubmitAlert() {
        // The dialog receives totalPrice to display. onCancel does nothing, so the selections stay
        // as they were.
        new FlowExchangeDialog(ExchangeOverActivity.this,
                new FlowExchangeDialog.OnDialogListener() {
                    @Override
                    public void onEnsure() {
                        submit();
                    }

                    @Override
                    public void onCancel() {
                    }
                }, totalPrice
        ).show();
    }

    private String getStr(int count) {
        return String.valueOf(count);
    }

    /**
     * 计算总价
     */
    private void calTotalPrice() {
        // Rates match the row descriptions: 1, 3, 6 and 9 yuan per flower. Selections of 3, 0, 2
        // and 0 give 3*1 + 2*6 = 15.
        totalPrice = updateYJ * 1 + updateMG * 3 + updateMD * 6 + updateGS * 9;
        mBinding.tvTotalPrice.setText(String.valueOf(totalPrice));
    }

    @Override
    public boolean isSetContentView() {
        // Returns false, while beforesetLayout sets the content view itself through
        // DataBindingUtil.
        return false;
    }
}
