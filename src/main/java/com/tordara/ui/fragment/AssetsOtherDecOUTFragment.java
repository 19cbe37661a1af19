/*
 * Backs a second declaration form with the same five fields and the same flow as the IN variant,
 * but with its own layout and differences in limits and defaults. initView wires the area and unit
 * views, fixes the yield and scale limits, then resetData fills the fields from orderDetail
 * according to isEditor and isApply. limitTypePosition links resetData, the unit dialog and
 * getData, which submits it plus one as the unit code. The area picker uses request code 1108, and
 * its returned name lands in the area view through onActivityResult. The flags and order survive
 * recreation through onSaveInstanceState and onCreate.
 */
package com.tordara.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog;
import com.sybero.sybero_utils.views.common.PrutilsInputEdittext;
import com.tordara.R;
import com.tordara.entity.bean.AssetsDecRequestBean;
import com.tordara.entity.bean.AssetsNewTradeBusinessBean;
import com.tordara.listern.AssetsChildActionListern;
import com.tordara.local_data.LocalData;
import com.tordara.ui.activity.AssetsDeclareMainActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * checkCanSubmit returns true, so getData is the only thing this form contributes to a submission.
 */
public class AssetsOtherDecOUTFragment extends AssetsBaseDecaFragment implements View.OnClickListener{
    @BindView(R.id.yield)
    PrutilsInputEdittext yield;//预期收益
    @BindView(R.id.scale)
    PrutilsInputEdittext scale;//融资规模
    @BindView(R.id.limit_day)
    PrutilsInputEdittext limitDay;//期限,供货时间,生产周期
    @BindView(R.id.limit_type)
    TextView limitType;//期限单位
    @BindView(R.id.area)
    TextView area;//最高流转区域  供货区域  抵押物所在区域

    /**
     * Set in onAttach and cast to AssetsDeclareMainActivity when the area picker opens, so clicks
     * must come after attachment to that activity.
     */
    private Context mcontext;
    /**
     * Created on the first unit click and reused; each click still creates a new dialog, kept in
     * selectItemDialog so the callback can dismiss it.
     */
    private SyberoUtilsSelectItemDialog.Builder dialogBuild;
    private SyberoUtilsSelectItemDialog selectItemDialog;
    /**
     * Index into LocalData.limitType, starting at 0; the code stored with an order is always this
     * index plus one.
     */
    private int limitTypePosition=0;

    private AssetsChildActionListern childListern;
    private boolean isApply;
    private AssetsNewTradeBusinessBean orderDetail;

    private boolean isEditor;

    /** For the system, which recreates the page; its modes and order come back from the saved state. */
    public AssetsOtherDecOUTFragment() {
    }

    /**
     * childListern is not saved in onSaveInstanceState, so it stays null when the system recreates
     * the fragment through the no-argument constructor.
     */
    public AssetsOtherDecOUTFragment(AssetsChildActionListern childListern, boolean isApply, boolean isEditor,
                                     AssetsNewTradeBusinessBean orderDetail) {
        this.childListern=childListern;
        this.isApply=isApply;
        this.orderDetail=orderDetail;
        this.isEditor=isEditor;
    }

    @Override
    public void resetData() {
        limitDay.setDecLen(0);//无小数
        limitDay.setMax(9999);
        // Every branch that reads orderDetail needs it non-null; only the not-editor branch with
        // no application ignores it.
        if(isEditor){
            if(isApply){//已经有申请数据
                yield.setText(orderDetail.getYield());//预期收益
                scale.setText(orderDetail.getScale());//融资规模
                limitDay.setText(orderDetail.getLimitDay());//期限,供货时间,生产周期
                // With an empty code, the position and label are left as they were, and getData
                // still submits position plus one.
                if(StringUtils.isNotEmpty(orderDetail.getLimitType())){
                    // "2" gives position 1 and is submitted as "2"; an unrecognized code falls to
                    // position 1, so it comes back as "2".
                    switch (orderDetail.getLimitType()){
                        case "1"://期限单位 （0：天，1：月，2：年）
                            limitTypePosition=0;
                            break;
                        case "2":
                            limitTypePosition=1;
                            break;
                        case "3":
                            limitTypePosition=2;
                            break;
                        default:
                            limitTypePosition=1;
                            break;
                    }
                    // Only positions 0–2 reach this switch, and each one has a label.
                    switch (limitTypePosition){
                        case 0:
                            limitType.setText("天");
                            break;
                        case 1:
                            limitType.setText("月");
                            break;
                        case 2:
                            limitType.setText("年");
                            break;
                    }
                }
                //最高流转区域  供货区域  抵押物所在区域
                area.setText(orderDetail.getArea());
            }else {
                yield.setText(orderDetail.getYield());//预期收益
                scale.setText(orderDetail.getScale());//融资规模
                limitDay.setText(orderDetail.getLimitDay());//期限,供货时间,生产周期
                if(StringUtils.isNotEmpty(orderDetail.getLimitType())){
                    switch (orderDetail.getLimitType()){
                        case "1"://期限单位 （0：天，1：月，2：年）
                            limitTypePosition=0;
                            break;
                        case "2":
                            limitTypePosition=1;
                            break;
                        case "3":
                            limitTypePosition=2;
                            break;
                        default:
                            limitTypePosition=1;
                            break;
                    }
                    switch (limitTypePosition){
                        case 0:
                            limitType.setText("天");
                            break;
                        case 1:
                            limitType.setText("月");
                            break;
                        case 2:
                            limitType.setText("年");
                            break;
                    }
                }
                //最高流转区域  供货区域  抵押物所在区域
                area.setText(orderDetail.getArea());

            }
        }else {
            // The view-only branch with an application fills the same fields the editor branches
            // fill; an empty area stays blank here rather than showing a placeholder.
            if(isApply){//已经有申请数据
                yield.setText(orderDetail.getYield());//预期收益
                scale.setText(orderDetail.getScale());//融资规模
                limitDay.setText(orderDetail.getLimitDay());//期限,供货时间,生产周期
                if(StringUtils.isNotEmpty(orderDetail.getLimitType())){
                    switch (orderDetail.getLimitType()){
                        case "1"://期限单位 （0：天，1：月，2：年）
                            limitTypePosition=0;
                            break;
                        case "2":
                            limitTypePosition=1;
                            break;
                        case "3":
                            limitTypePosition=2;
                            break;
                        default:
                            limitTypePosition=1;
                            break;
                    }
                    switch (limitTypePosition){
                        case 0:
                            limitType.setText("天");
                            break;
                        case 1:
                            limitType.setText("月");
                            break;
                        case 2:
                            limitType.setText("年");
                            break;
                    }
                }
                //最高流转区域  供货区域  抵押物所在区域
                area.setText(orderDetail.getArea());
            }else {
                // For a new declaration the area is cleared to empty, not 不限, so an untouched form
                // submits an empty area with limit type "2".
                yield.setText("");//预期收益
                scale.setText("");//融资规模
                limitDay.setText("");//期限,供货时间,生产周期
                limitType.setText("月");//期限单位
                limitTypePosition=1;
                //最高流转区域  供货区域  抵押物所在区域
                area.setText("");
            }
        }
    }



    @Override
    protected int setLayoutId() {
        return R.layout.assets_fragment_other_dec_out;
    }

    @Override
    protected void initView() {
        // resetData runs last, after the listeners and both input limits are in place.
        super.initView();
        initListern();
        initDataView();
        resetData();
    }

    private void initListern() {
        area.setOnClickListener(this);
        limitType.setOnClickListener(this);
    }
    /**
     * Yield is capped at 99.9999 with four decimals and scale at 99999.99 with two, once, before
     * resetData fills any values.
     */
    private void initDataView() {
        yield.setMax(99.9999);
        yield.setDecLen(4);
        scale.setMax(99999.99);
        scale.setDecLen(2);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.area) {
            // Request code 1108 is the code onActivityResult below accepts, which keeps this
            // picker's result apart from the IN form's 1109.
            ARouter.getInstance().build("/common/selectCity").withInt("type", 2).navigation((AssetsDeclareMainActivity) mcontext, 1108);
        } else if (id == R.id.limit_type) {
            if (dialogBuild == null) {
                dialogBuild = new SyberoUtilsSelectItemDialog.Builder(mcontext);
            }
            // The callback stores the picked index and shows the label at that index in
            // LocalData.limitType, so the array order must match the 0, 1, 2 unit positions.
            selectItemDialog = dialogBuild.create(LocalData.limitType,"请选择期限单位",
                    limitTypePosition,
                    new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                        @Override
                        public void back(int position) {
                            limitTypePosition=position;
                            selectItemDialog.dismiss();
                            limitType.setText(LocalData.limitType[position]);
                        }
                    });
            selectItemDialog.show();
            selectItemDialog.setCanceledOnTouchOutside(true);
        }
        // Each click is reported to the analytics helper after it is handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private AssetsDecRequestBean submitData;
    @Override
    public AssetsDecRequestBean getData() {
        // A new bean is built from the current text on each call; position 0 (天) is submitted as
        // "1" and position 2 (年) as "3".
        submitData=new AssetsDecRequestBean();
        submitData.setYield(yield.getText().toString());//预期收益
        submitData.setScale(scale.getText().toString());//融资规模
        submitData.setLimitDay(limitDay.getText().toString());//期限,供货时间,生产周期
        submitData.setLimitType((limitTypePosition+1)+"");//期限单位 （0：天，1：月，2：年 ）传事的0，1，2 需要+1
        submitData.setArea(area.getText().toString());//最高流转区域  供货区域  抵押物所在区域
        return submitData;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mcontext=context;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On first creation the Bundle is null and the constructor's values stand.
        if (savedInstanceState != null) {
            isApply=savedInstanceState.getBoolean("isApply");
            isEditor=savedInstanceState.getBoolean("isEditor");
            orderDetail=(AssetsNewTradeBusinessBean) savedInstanceState.getSerializable("orderDetail");
        }
    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onCreate.
        outState.putBoolean("isApply", isApply);
        outState.putBoolean("isEditor", isEditor);
        outState.putSerializable("orderDetail", orderDetail);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {//返回的数据
        switch (requestCode) {
            case 1108:
                // A cancelled picker returns a null intent, and the area is left as it was.
                if (data == null) {
                    return;
                }
                area.setText(data.getStringExtra("name"));
                break;
        }
    }

    @Override
    public boolean checkCanSubmit() {
        return true;
    }
}
