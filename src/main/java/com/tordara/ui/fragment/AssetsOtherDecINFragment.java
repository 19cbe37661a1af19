/*
 * Backs one declaration form: expected yield, financing scale, a term count with its unit, and an
 * area. initView wires the two clickable views, sets the yield limits, then calls resetData, which
 * fills the fields from orderDetail according to the isEditor and isApply flags. The flags and
 * order arrive through the constructor or, after the system recreates the page, from the Bundle
 * restored in onCreate. limitTypePosition is shared by three methods: resetData sets it from a
 * stored code "1"–"3", the unit dialog changes it, and getData turns it back into a code by adding
 * one. The area picker is opened with request code 1109, and onActivityResult copies the returned
 * name into the area view.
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
 * The fragment is its own click listener, so the area and unit views share one onClick;
 * checkCanSubmit returns true, so nothing in this class checks field values before getData is
 * read.
 */
public class AssetsOtherDecINFragment extends AssetsBaseDecaFragment implements View.OnClickListener{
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
     * Set in onAttach and used as the dialog context and as the activity for navigation, so a
     * click must come after the fragment is attached to AssetsDeclareMainActivity or the cast
     * fails.
     */
    private Context mcontext;
    /**
     * The builder is created on the first unit click and kept; each click still builds and shows a
     * new dialog, which selectItemDialog then refers to.
     */
    private SyberoUtilsSelectItemDialog.Builder dialogBuild;
    private SyberoUtilsSelectItemDialog selectItemDialog;
    /**
     * Index into LocalData.limitType; the stored and submitted code is always this index plus one.
     */
    private int limitTypePosition=0;//期限单位 （0：天，1：月，2：年）

    private AssetsChildActionListern childListern;
    private boolean isApply;
    private AssetsNewTradeBusinessBean orderDetail;

    /** For the system, which recreates the page; its modes and order come back from the saved state. */
    public AssetsOtherDecINFragment() {
    }

    /**
     * Only these fields are set here; onSaveInstanceState keeps isApply, isEditor and orderDetail
     * but not childListern, so childListern is null after the system recreates the fragment.
     */
    public AssetsOtherDecINFragment(AssetsChildActionListern childListern, boolean isApply, boolean isEditor,
                                    AssetsNewTradeBusinessBean orderDetail) {
        this.childListern=childListern;
        this.isApply=isApply;
        this.isEditor=isEditor;
        this.orderDetail=orderDetail;
    }

    /**
     * Selects the outer branch in resetData; saved and restored with isApply.
     */
    private boolean isEditor;
    @Override
    public void resetData() {
        limitDay.setMax(9999);
        limitDay.setDecLen(0);//无小数
        // In editor mode the scale limit is fixed at 99999.99 with two decimals, and both
        // sub-branches fill the fields the same way.
        if(isEditor) {
            scale.setMax(99999.99);
            scale.setDecLen(2);
            if(isApply){//已经有申请数据
                yield.setText(orderDetail.getYield());//预期收益
                scale.setText(orderDetail.getScale());//融资规模
                limitDay.setText(orderDetail.getLimitDay());//期限,供货时间,生产周期
                // With an empty code, limitTypePosition keeps its earlier value (0 on a new
                // fragment) and the label stays as it is, yet getData still sends that position
                // plus one.
                if(StringUtils.isNotEmpty(orderDetail.getLimitType())){
                    // Maps the stored code to a position: "3" gives 2, and getData later sends "3"
                    // again; any unknown code such as "5" falls to 1, so it is submitted as "2".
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
                    // Sets the label from the position just chosen; positions 0, 1 and 2 are the
                    // only values the first switch can produce.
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
            }else{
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
            if(isApply){//已经有申请数据
                // The stored scale becomes the upper bound of the input: "12.5" sets a maximum of
                // 12.5 and shows that amount in the hint; a non-numeric value makes parseDouble
                // throw NumberFormatException.
                if(StringUtils.isNotEmpty(orderDetail.getScale())) {
                    Double scaleMax = Double.parseDouble(orderDetail.getScale());
                    scale.setMax(scaleMax);
                    scale.setDecLen(2);
                    scale.setUnit(false);
                    scale.setShowTo(true, " 最多申购" + orderDetail.getScale() + "亿");
                }else{
                    scale.setMax(99999.99);
                    scale.setDecLen(2);
                }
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
                if(StringUtils.isEmpty(orderDetail.getArea())){
                    area.setText("不限");
                }else {
                    area.setText(orderDetail.getArea());
                }
            }else {
                // For a new declaration every input is blank, the unit starts at position 1 (月)
                // and the area at 不限, so an untouched form submits limit type "2".
                scale.setMax(99999.99);
                scale.setDecLen(2);
                yield.setText("");//预期收益
                scale.setText("");//融资规模
                limitDay.setText("");//期限,供货时间,生产周期
                limitType.setText("月");//期限单位
                limitTypePosition=1;
                //最高流转区域  供货区域  抵押物所在区域
                area.setText("不限");
            }
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.assets_fragment_other_dec_in;
    }

    @Override
    protected void initView() {
        // resetData runs after the listeners are set and the yield is capped, so the values it
        // fills in fall under those limits.
        super.initView();
        initListern();
        initDataView();
        resetData();

    }

    private void initListern() {
        area.setOnClickListener(this);
        limitType.setOnClickListener(this);
    }

    private void initDataView() {
        // The yield cap of 99.9999 with four decimals is set only here and holds in every mode.
        yield.setMax(99.9999);
        yield.setDecLen(4);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.area) {
            // The picker is opened through the activity with request code 1109, the code
            // onActivityResult below matches.
            ARouter.getInstance().build("/common/selectCity").withInt("type", 2).navigation((AssetsDeclareMainActivity) mcontext, 1109);
        } else if (id == R.id.limit_type) {
            if (dialogBuild == null) {
                dialogBuild = new SyberoUtilsSelectItemDialog.Builder(mcontext);
            }
            // The dialog opens on the current position; its callback stores the chosen index and
            // shows LocalData.limitType at that index, so that array must list units in the same
            // 0, 1, 2 order that resetData and getData use.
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
        // Every click is reported to the analytics helper after it is handled, whichever view it
        // came from.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private AssetsDecRequestBean submitData;
    @Override
    public AssetsDecRequestBean getData() {
        // A new bean is built on each call from the current text, untrimmed; the unit code is the
        // position plus one, so position 1 (月) is sent as "2".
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
        // The Bundle is null on first creation, and the constructor's values are kept then.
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
            case 1109:
                // A cancelled picker returns no intent, which leaves the area unchanged; other
                // request codes are ignored.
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
