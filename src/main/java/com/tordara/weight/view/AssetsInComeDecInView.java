/*
 * A form row for one product detail entry, with fields for term length, term unit, expected yield
 * and purchase scale, plus an is-customizable toggle and a delete bar. The constructor binds the
 * child views, installs the yield format guard and click handlers, then calls initDataView, which
 * uses the apply and editor flags and the order's customizable value to decide whether the term
 * fields are prefilled and locked or left open. The host later calls checkData to validate the row
 * and getDocData to read it into a PDetailBean. The setters for the order and the apply flag only
 * change fields; they do not redraw the form, because initDataView runs once, inside the
 * constructor.
 */
package com.tordara.weight.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog;
import com.sybero.sybero_utils.views.common.PrutilsInputEdittext;
import com.tordara.R;
import com.tordara.R2;
import com.tordara.entity.bean.AssetsNewTradeBusinessBean;
import com.tordara.entity.bean.PDetailBean;
import com.tordara.local_data.LocalData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Each instance is one row. The host identifies it through its view tag, which the delete bar
 * parses as an int, and through the pos argument of checkData.
 */
public class AssetsInComeDecInView extends LinearLayout implements View.OnClickListener {

    @BindView(R2.id.bottom_delete_line)
    LinearLayout               bottomDeleteLine;
    @BindView(R2.id.can_edit)
    TextView                   canEdit;
    @BindView(R2.id.scale)
    PrutilsInputEdittext       scale;
    @BindView(R2.id.limit_day)
    PrutilsInputEdittext       limitDay;
    @BindView(R2.id.limit_type)
    TextView                   limitType;
    @BindView(R2.id.yield)
    EditText                   yield;
    @BindView(R2.id.limit_day_title)
    TextView                   limitDayTitle;
    private   Context          context;
    /**
     * Must be set through setListern before the delete bar's confirm button is tapped, because
     * that click dereferences it without a null check.
     */
    DeleteClick                deleteClick;
    private   boolean          isApply = false; // 申购 ..
    private   boolean          isEditor = false; // 编辑 ..
    /**
     * Zero-based index into the unit choices: 0 is day, 1 is month and 2 is year in the mappings
     * below. It is also the item preselected when the unit dialog opens.
     */
    private   int              limitTypePosition = 0; // 选中期限类型 默认为 0 ..
    private   AssetsNewTradeBusinessBean orderDetail; // 当前申请申购的订单信息
    private SyberoUtilsSelectItemDialog                               selectItemDialog;
    private SyberoUtilsSelectItemDialog.Builder                       dialogBuild;
    /**
     * Kept in a field so the listener can detach itself while it restores the old text.
     */
    private TextWatcher                                               watcher;

    public AssetsInComeDecInView(Context context) {
        // The one-argument and attrs constructors pass a fresh empty bean, so the later reads of
        // orderDetail do not meet a null order.
        this(context, null, false, false, new AssetsNewTradeBusinessBean());
    }

    public AssetsInComeDecInView(Context context, boolean isApply, boolean isEditor, AssetsNewTradeBusinessBean orderDetail ) {
        this(context, null, isApply, isEditor, orderDetail);
    }

    public AssetsInComeDecInView(Context context, AttributeSet attrs) {
        this(context, attrs, false, false, new AssetsNewTradeBusinessBean() );
    }

    /**
     * @param isApply   是否为申购
     * @param isEditor 是否为 编辑
     */
    public AssetsInComeDecInView(Context context, AttributeSet attrs,
                                 boolean isApply, boolean isEditor, AssetsNewTradeBusinessBean orderDetail ) {
        super(context, attrs, 0);
        this.context = context;
        this.isApply = isApply;
        this.isEditor = isEditor;
        this.orderDetail = orderDetail; // 订单信息 ..
        View       view = LayoutInflater.from(context).inflate(R.layout.assets_view_income_dec_in, this);
        // Binding has to finish before initListern and initDataView, since both use the bound
        // fields right away.
        ButterKnife.bind(this, view);
        initListern();
        initDataView();
    }

    public void setOrderDetail(AssetsNewTradeBusinessBean orderDetail) {
        this.orderDetail = orderDetail;
    }

    public void setApply(boolean apply) {
        isApply = apply;
    }

    /**
     * 初始化监听
     */
    private void initListern() {
        canEdit.setOnClickListener(this);
        limitType.setOnClickListener(this);

        // 输入不符合格式时，恢复为修改前的值
        watcher =  new TextWatcher() {
            // Holds the text from before the current edit, so afterTextChanged can put it back.
            String oldStr;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                oldStr = s.toString();//存储输入改变前值
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged (Editable s) { //改变后值
                if (StringUtils.isEmpty (s.toString ())) return;

                // Accepts a plain number or a range joined by '-', ',' or '~'. For example, "3.5",
                // "3.5-4" and "5-" match. "01" fails, because a leading zero is only allowed as a
                // lone "0", and "5.-4" fails, because a decimal before the separator needs digits
                // after the point. An empty string never gets here, because of the return above.
                String regex = "((\\d+[.]\\d*)|([1-9]\\d*)|(0?))|(((\\d+[.]\\d+)|([1-9]\\d*)|0)([-,~]((\\d+[.]\\d*)|([1-9]\\d*)|0)?)?)";
                Pattern pattern = Pattern.compile(regex);
                Matcher matcher = pattern.matcher(s.toString());
                if (!matcher.matches()) {
                    // Detaching first stops setText from firing this watcher again. Moving the
                    // selection to oldStr.length() puts the cursor at the end of the restored
                    // text.
                    yield.removeTextChangedListener (watcher);
                    yield.setText(oldStr);
                    yield.setSelection(oldStr.length ());
                    yield.addTextChangedListener (watcher);
                }
            }
        };

        yield.addTextChangedListener (watcher);
    }

    /**
     * 数据初始化
     */
    private void initDataView() {
        bottomDeleteLine.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogManager.showConfirmDialog(context, "", "确定删除该分档信息吗", new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The view's tag must be an integer, or set to a string holding one;
                        // otherwise parseInt throws. The host receives that index as the row to
                        // remove.
                        deleteClick.onDelete(Integer.parseInt(getTag() + ""));
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }).show();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Term length is a whole number from 0 to 9999 in every mode. Scale limits are set per
        // branch below.
        limitDay.setMax (9999);
        limitDay.setDecLen (0);
        if (isApply) {
            if (isEditor) {    // 编辑时处理
                scale.setDecLen(2);
                scale.setMax(99999.99);
                // A customizable value of exactly "0" fills the term from the order and locks it.
                // A null or any other value leaves the term open and the toggle visible.
                if ( orderDetail.getCustomizable() != null && "0".equals(orderDetail.getCustomizable()) ) { // 不可编辑
                    // 期限..
                    limitDay.setText(orderDetail.getLimitDay());
                    // 不可编辑 ..
                    canEdit.setVisibility(View.GONE);
                    // 期限类型
                    if (StringUtils.isNotEmpty(orderDetail.getLimitType()) ) {
                        // The order's unit codes "1", "2" and "3" become day, month and year, at
                        // positions 0, 1 and 2. Any other code leaves the unit text and the
                        // position unchanged.
                        switch (orderDetail.getLimitType()) {
                            case "1" :
                                limitType.setText("天");
                                limitTypePosition = 0;
                                break;
                            case "2" :
                                limitType.setText("月");
                                limitTypePosition = 1;
                                break;
                            case "3" :
                                limitType.setText("年");
                                limitTypePosition = 2;
                                break;
                        }
                    }
                    limitDay.setEnabled(false);
                    limitType.setEnabled(false);
                    // Removes the unit field's drawables, so this locked state shows no picker
                    // affordance. The other locked branches keep the drawables.
                    limitType.setCompoundDrawablesWithIntrinsicBounds (null, null, null, null);
                } else { // 可以编辑

                    // 可编辑 ..
                    canEdit.setVisibility(View.VISIBLE);
                    // 自动选中.
                    canEdit.performClick();
                    limitDay.setText("");
                    limitType.setText("月");
                    limitTypePosition = 1;
                }
            } else { // 申购时处理
                // 购买规模
                if (StringUtils.isNotEmpty(orderDetail.getScale())) {
                    // 申购投入限制
                    Double scaleMax = Double.parseDouble(orderDetail.getScale());
                    scale.setDecLen(2);
                    scale.setMax(scaleMax);
                    scale.setUnit(false);
                    scale.setShowTo(true,  " 最多申购" + orderDetail.getScale()  + "亿");
                } else {
                    scale.setDecLen(2);
                    scale.setMax(99999.99);
                }

                if ( orderDetail.getCustomizable() != null && "0".equals(orderDetail.getCustomizable()) ) { // 不可编辑
                    // 期限..
                    limitDay.setText(orderDetail.getLimitDay());
                    // 期限类型
                    if (StringUtils.isNotEmpty(orderDetail.getLimitType()) ) {
                        switch (orderDetail.getLimitType()) {
                            case "1" :
                                limitType.setText("天");
                                limitTypePosition = 0;
                                break;
                            case "2" :
                                limitType.setText("月");
                                limitTypePosition = 1;
                                break;
                            case "3" :
                                limitType.setText("年");
                                limitTypePosition = 2;
                                break;
                        }
                    }
                    limitDay.setEnabled(false);
                    limitType.setEnabled(false);
                    // 不可编辑 ..
                    canEdit.setVisibility(View.GONE);
                } else { // 可以编辑
                    // 可编辑 ..
                    canEdit.setVisibility(View.VISIBLE);
                    // 自动选中.
                    canEdit.performClick();
                    limitDay.setText("");
                    limitType.setText("月");
                    limitTypePosition = 1;
                }
            }
        } else {
            /**
             * 最大值：99999.99（亿）
             */
            scale.setDecLen(2);
            scale.setMax(99999.99);
            // 编辑
            if (isEditor) {
                if ( orderDetail.getCustomizable() != null && "0".equals(orderDetail.getCustomizable()) ) { // 不可编辑
                    // 期限..
                    limitDay.setText(orderDetail.getLimitDay());
                    // 期限类型
                    if (StringUtils.isNotEmpty(orderDetail.getLimitType()) ) {
                        switch (orderDetail.getLimitType()) {
                            case "1" :
                                limitType.setText("天");
                                limitTypePosition = 0;
                                break;
                            case "2" :
                                limitType.setText("月");
                                limitTypePosition = 1;
                                break;
                            case "3" :
                                limitType.setText("年");
                                limitTypePosition = 2;
                                break;
                        }
                    }
                    limitDay.setEnabled(false);
                    limitType.setEnabled(false);
                } else { // 可以编辑
                    // 可编辑 ..
                    canEdit.setVisibility(View.VISIBLE);
                    canEdit.performClick();
                    limitDay.setText("");
                    limitType.setText("月");
                    limitTypePosition = 1;
                }
            } else {
                limitDay.setText("");
                limitType.setText("月");
                limitTypePosition = 1;
            }
        }

        // 期望收益 ..
        yield.setText(orderDetail.getYield());
        scale.setText (orderDetail.getScale ());
    }

    public void setDeleteV(boolean isHide) {
        if (isHide) {
            bottomDeleteLine.setVisibility(View.GONE);
        } else {
            bottomDeleteLine.setVisibility(View.VISIBLE);
        }
    }


    public void setListern(DeleteClick deleteClick) {
        this.deleteClick = deleteClick;
    }

    /**
     * Shared by the toggle and the unit picker. The delete bar has its own listener.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.can_edit) { // 是否可编辑 ..
            // Selecting the toggle disables both term fields and greys them with rgb 199.
            // Deselecting re-enables them with rgb 108. checkData and getDocData read this
            // selected state.
            if (canEdit.isSelected()) {
                canEdit.setSelected(false);
                Drawable drawableA =
                        getResources().getDrawable(R.drawable.common_radio_button_unselect);
                canEdit.setCompoundDrawablesWithIntrinsicBounds(drawableA, null, null, null);
                limitDayTitle.setTextColor(Color.rgb(108,109,109));
                limitDay.setEnabled(true);
                limitDay.setTextColor(Color.rgb(108,109,109));
                limitType.setEnabled(true);
                limitType.setTextColor(Color.rgb(108,109,109));
            } else {
                canEdit.setSelected(true);
                Drawable drawableA =
                        getResources().getDrawable(R.drawable.common_radio_button_selected);
                canEdit.setCompoundDrawablesWithIntrinsicBounds(drawableA, null, null, null);
                limitDayTitle.setTextColor(Color.rgb(199,199,199));
                limitDay.setEnabled(false);
                limitDay.setTextColor(Color.rgb(199,199,199));
                limitType.setEnabled(false);
                limitType.setTextColor(Color.rgb(199,199,199));
            }
        } else if (id == R.id.limit_type) { // 期限类型 ..
            // The builder is created on first use and reused. A new dialog is built on each click,
            // preselecting the current limitTypePosition.
            if (dialogBuild == null) {
                dialogBuild = new SyberoUtilsSelectItemDialog.Builder(context);
            }
            selectItemDialog =
                    dialogBuild.create(LocalData.limitType, "请选择期限单位", limitTypePosition, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                        @Override
                        public void back(int position) {
                            // Keeps the index and the displayed text in step, so getDocData can
                            // map the text back to a unit code.
                            limitTypePosition = position;
                            selectItemDialog.dismiss();
                            limitType.setText(LocalData.limitType[position]);

                        }
                    });
            selectItemDialog.show();
            selectItemDialog.setCanceledOnTouchOutside(true);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Checks run in this order and stop at the first failure, which shows a toast and returns
     * false. When type is 1, the message is short. Otherwise, it names the row one-based, so pos 0
     * reads as "第1个".
     */
    public boolean checkData(int pos, int type) {
        // 期限必填
        if (!canEdit.isSelected()) {
            if (StringUtils.isBlank(limitDay.getText().toString())) {
                if (type == 1) {
                    ToastUtils.getInstance().showMessage("请输入期限");
                } else {
                    ToastUtils.getInstance().showMessage("第" + (pos + 1) + "个产品详情-期限不能为空");
                }
                return false;
            }
        }

        // 期望收益率必填
        if (StringUtils.isBlank(yield.getText().toString())) {
            if (type == 1) {
                ToastUtils.getInstance().showMessage("请输入期望收益率");
            } else {
                ToastUtils.getInstance().showMessage("第" + (pos + 1) + "个产品详情-期望收益率不能为空");
            }
            return false;
        }
        // 购买规模可以不填，填写时不能为0
        if ( !StringUtils.isBlank( scale.getText().toString() ) ) {
            // "0", "0.00" and "-0" all fail here. Text that does not parse as a double throws
            // instead of returning false.
            if ( Double.parseDouble( scale.getText ().toString ()) == 0 ) {
                if (type == 1) {
                    ToastUtils.getInstance().showMessage("买入规模不能为0");
                } else {
                    ToastUtils.getInstance().showMessage("第" + (pos + 1) + "个产品详情-买入规模不能为0");
                }
                return false;
            }
        }
        return true;
    }

    public PDetailBean getDocData() {
        PDetailBean detailBean = new PDetailBean();
        detailBean.setLimitDay( limitDay.getText().toString() );
        // The position string is only a fallback. The text checks below replace it with "1", "2"
        // or "3" when the shown unit is 天, 月 or 年.
        detailBean.setLimitType(limitTypePosition + "");
        if ("天".equals(limitType.getText().toString())) {
            detailBean.setLimitType("1");
        }
        if ("月".equals(limitType.getText().toString())) {
            detailBean.setLimitType("2");
        }
        if ("年".equals(limitType.getText().toString())) {
            detailBean.setLimitType("3");
        }
        // Reported as "0" when the toggle is unselected and "1" when it is selected.
        detailBean.setCustomizable( (!canEdit.isSelected()) ? "0": "1" );
        detailBean.setYield (  yield.getText ().toString ()  );
        // 购买规模 ..
        detailBean.setScale ( scale.getText ().toString () );
        return detailBean;
    }

    public interface DeleteClick {
        /**
         * Receives the integer parsed from the row's tag.
         */
        void onDelete (int findex);
    }
}
