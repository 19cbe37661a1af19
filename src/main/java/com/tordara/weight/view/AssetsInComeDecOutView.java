/*
 * A LinearLayout row for editing one tier of product terms: a term length with a day, month or
 * year unit, a toggle that marks the term as customizable, a yield text and a scale amount. The
 * constructor inflates the layout into this view, binds the child views, attaches listeners and
 * then fills the fields once from orderDetail. Which fields are filled and which are locked
 * depends on isApply, isEditor and the bean's customizable flag. The owner reads the entered
 * values back with getDocData, validates them with checkData, and receives delete requests through
 * DeleteClick.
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

public class AssetsInComeDecOutView extends LinearLayout implements View.OnClickListener {

    @BindView(R2.id.can_edit)
    TextView canEdit;
    @BindView(R2.id.scale)
    PrutilsInputEdittext scale;
    @BindView(R2.id.limit_day)
    PrutilsInputEdittext limitDay;
    @BindView(R2.id.limit_type)
    TextView limitType;
    @BindView(R2.id.yield)
    EditText yield;
    @BindView(R2.id.bottom_delete_line)
    LinearLayout bottomDeleteLine;
    @BindView(R2.id.limit_day_title)
    TextView limitDayTitle;
    /**
     * isApply, isEditor and orderDetail are read only by initDataView during construction, so the
     * setters below change stored values without refreshing what is shown.
     */
    private boolean isApply;
    private boolean isEditor;
    private AssetsNewTradeBusinessBean orderDetail;

    private SyberoUtilsSelectItemDialog.Builder dialogBuild;
    private SyberoUtilsSelectItemDialog selectItemDialog;
    /**
     * Index of the chosen unit (0 day, 1 month, 2 year), passed to the unit dialog as its
     * preselected item.
     */
    private int limitTypePosition = 0;
    /**
     * Kept in a field so afterTextChanged can detach and reattach this same instance while it
     * rewrites the yield text.
     */
    private TextWatcher watcher;
    private Context context;

    public AssetsInComeDecOutView(Context context) {
        this(context, null, false, false, new AssetsNewTradeBusinessBean());
    }

    public AssetsInComeDecOutView(Context context, boolean isApply, boolean isEditor, AssetsNewTradeBusinessBean orderDetail) {
        this(context, null, isApply, isEditor, orderDetail);
    }

    public AssetsInComeDecOutView(Context context, AttributeSet attrs) {
        this(context, attrs, false, false, new AssetsNewTradeBusinessBean());
    }

    /**
     * Every other constructor delegates here. The flags and bean must be stored before
     * initDataView runs, because that method reads them.
     */
    public AssetsInComeDecOutView(Context context, AttributeSet attrs, boolean isApply, boolean isEditor, AssetsNewTradeBusinessBean orderDetail) {
        super(context, attrs, 0);
        this.context = context;
        this.isApply = isApply;
        this.isEditor = isEditor;
        this.orderDetail = orderDetail;
        LayoutInflater inflater = LayoutInflater.from(context);
        View inflate = inflater.inflate(R.layout.assets_view_income_dec_out, this);
        // inflate with a non-null root returns that root, so the bindings resolve against this
        // view itself.
        ButterKnife.bind(this, inflate);
        initListern();
        initDataView();
    }

    public void setEditor(boolean editor) {
        isEditor = editor;
    }

    public void setOrderDetail(AssetsNewTradeBusinessBean orderDetail) {
        this.orderDetail = orderDetail;
    }

    public void setApply(boolean apply) {
        isApply = apply;
    }

    private void initListern() {
        canEdit.setOnClickListener(this);
        limitType.setOnClickListener(this);
        watcher = new TextWatcher() {
            // Holds the yield text as it was before each edit, so a rejected edit can be rolled
            // back.
            String oldStr;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                oldStr = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is always accepted, so the field can be cleared.
                if (StringUtils.isEmpty(s.toString())) {
                    return;
                }
                // Accepts a number or a range such as 3-5, 3,5 or 3~5; otherwise the previous text is restored
                Pattern p = Pattern.compile("((\\d+[.]\\d*)|([1-9]\\d*)|(0?))"
                        + "|(((\\d+[.]\\d+)|([1-9]\\d*)|0)([-,~]((\\d+[.]\\d*)|([1-9]\\d*)|0)?)?)");

                // Examples: "3.5" and "3." match the first alternative, and "3-5" matches the
                // second as 3 followed by -5. "01" matches neither, because a leading zero must be
                // followed by a dot or a separator, so the old text is restored.
                Matcher m = p.matcher(s.toString());
                if (!m.matches()) {
                    // The watcher is detached around setText; otherwise restoring the old text
                    // would fire afterTextChanged again from inside itself.
                    yield.removeTextChangedListener(watcher);
                    yield.setText(oldStr);
                    // Puts the cursor at the end of the restored text.
                    yield.setSelection(oldStr.length());
                    yield.addTextChangedListener(watcher);
                }
            }
        };
        yield.addTextChangedListener(watcher);
    }

    private void initDataView() {
        limitDay.setMax(9999);
        limitDay.setDecLen(0);
        bottomDeleteLine.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion asks for confirmation first. On confirm, the view's tag is parsed as an
                // int and passed to deleteClick, so the owner must set a numeric tag and register
                // a listener before the row can be deleted.
                DialogManager.showConfirmDialog(context, "", "确定删除该分档信息吗", new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteClick.onDelete(Integer.parseInt("" + getTag()));
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }).show();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        scale.setDecLen(2);
        scale.setMax(99999.99);
        // Six flag combinations share three outcomes. When customizable is "0" and isApply or
        // isEditor is set, the bean's term is shown with its fields locked; the isApply branches
        // also hide the toggle. When customizable is anything else, the toggle is shown and
        // clicked, and the term resets to empty months. With neither flag set, the term is always
        // reset.
        if (isApply) {
            if (isEditor) {
                if (orderDetail.getCustomizable() != null && "0".equals(orderDetail.getCustomizable())) {
                    limitDay.setText(orderDetail.getLimitDay());
                    if (StringUtils.isNotEmpty(orderDetail.getLimitType())) {
                        int temp = -1;
                        // Maps the unit code to a dialog index: "1" to 0, "2" to 1, "3" to 2. Any
                        // other code leaves temp at -1, so the unit text and position keep their
                        // prior values.
                        switch (orderDetail.getLimitType()) {
                            case "1":
                                temp = 0;
                                break;
                            case "2":
                                temp = 1;
                                break;
                            case "3":
                                temp = 2;
                                break;
                        }
                        switch (temp) {
                            case 0:
                                limitType.setText("天");
                                limitTypePosition = 0;
                                break;
                            case 1:
                                limitType.setText("月");
                                limitTypePosition = 1;
                                break;
                            case 2:
                                limitType.setText("年");
                                limitTypePosition = 2;
                                break;
                        }
                    }
                    canEdit.setVisibility(GONE);
                    limitDay.setEnabled(false);
                    limitType.setEnabled(false);
                } else {
                    canEdit.setVisibility(VISIBLE);
                    // performClick runs the can_edit branch of onClick once, flipping the toggle
                    // and the enabled state of the term fields.
                    canEdit.performClick();
                    limitDay.setText("");
                    limitType.setText("月");
                    limitTypePosition = 1;
                }
            } else {
                if (orderDetail.getCustomizable() != null && "0".equals(orderDetail.getCustomizable())) {
                    limitDay.setText(orderDetail.getLimitDay());
                    if (StringUtils.isNotEmpty(orderDetail.getLimitType())) {
                        int temp = -1;
                        switch (orderDetail.getLimitType()) {
                            case "1":
                                temp = 0;
                                break;
                            case "2":
                                temp = 1;
                                break;
                            case "3":
                                temp = 2;
                                break;
                        }
                        switch (temp) {
                            case 0:
                                limitType.setText("天");
                                limitTypePosition = 0;
                                break;
                            case 1:
                                limitType.setText("月");
                                limitTypePosition = 1;
                                break;
                            case 2:
                                limitType.setText("年");
                                limitTypePosition = 2;
                                break;
                        }
                    }
                    limitDay.setEnabled(false);
                    limitType.setEnabled(false);
                    canEdit.setVisibility(GONE);
                } else {
                    canEdit.setVisibility(VISIBLE);
                    canEdit.performClick();
                    limitDay.setText("");
                    limitType.setText("月");
                    limitTypePosition = 1;
                }

            }
        } else {
            if (isEditor) {
                if (orderDetail.getCustomizable() != null && "0".equals(orderDetail.getCustomizable())) {
                    limitDay.setText(orderDetail.getLimitDay());
                    if (StringUtils.isNotEmpty(orderDetail.getLimitType())) {
                        int temp = -1;
                        switch (orderDetail.getLimitType()) {
                            case "1":
                                temp = 0;
                                break;
                            case "2":
                                temp = 1;
                                break;
                            case "3":
                                temp = 2;
                                break;
                        }
                        switch (temp) {
                            case 0:
                                limitType.setText("天");
                                limitTypePosition = 0;
                                break;
                            case 1:
                                limitType.setText("月");
                                limitTypePosition = 1;
                                break;
                            case 2:
                                limitType.setText("年");
                                limitTypePosition = 2;
                                break;
                        }
                    }
                    limitDay.setEnabled(false);
                    limitType.setEnabled(false);
                } else {
                    canEdit.setVisibility(VISIBLE);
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
        // Yield and scale are filled from the bean in every branch. Setting yield here also passes
        // through the watcher.
        yield.setText(orderDetail.getYield());
        scale.setText(orderDetail.getScale());
    }

    /**
     * true hides the delete row, false shows it.
     */
    public void setDeleteV(boolean isInt) {
        if (isInt) {
            bottomDeleteLine.setVisibility(GONE);
        } else {
            bottomDeleteLine.setVisibility(VISIBLE);
        }
    }

    public interface DeleteClick {
        void onDelete(int position);
    }

    DeleteClick deleteClick;

    public void setListern(DeleteClick onDeleteClick) {
        this.deleteClick = onDeleteClick;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.can_edit) {
            // Selected means customizable. In that state the term fields are disabled and greyed,
            // and checkData no longer requires a term.
            if (canEdit.isSelected()) {
                canEdit.setSelected(false);
                Drawable unselect = getResources().getDrawable(R.drawable.common_radio_button_unselect);
                canEdit.setCompoundDrawablesWithIntrinsicBounds(unselect, null, null, null);
                limitDayTitle.setTextColor(Color.parseColor("#6c6d6d"));
                limitDay.setEnabled(true);
                limitDay.setTextColor(Color.parseColor("#6c6d6d"));
                limitType.setEnabled(true);
                limitType.setTextColor(Color.parseColor("#6c6d6d"));
            } else {
                canEdit.setSelected(true);
                Drawable unselect = getResources().getDrawable(R.drawable.common_radio_button_selected);
                canEdit.setCompoundDrawablesWithIntrinsicBounds(unselect, null, null, null);
                limitDayTitle.setTextColor(Color.parseColor("#c7c7c7"));
                limitDay.setEnabled(false);
                limitDay.setTextColor(Color.parseColor("#c7c7c7"));
                limitType.setEnabled(false);
                limitType.setTextColor(Color.parseColor("#c7c7c7"));
            }
        } else if (id == R.id.limit_type) {
            if (dialogBuild == null) {
                dialogBuild = new SyberoUtilsSelectItemDialog.Builder(context);
            }
            // The builder is created on first use and reused afterwards, but a new dialog is built
            // on each click so that it opens on the current limitTypePosition.
            selectItemDialog = dialogBuild.create(LocalData.limitType, "请选择期限单位", limitTypePosition, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                @Override
                public void back(int position) {
                    // The chosen index is kept so the next dialog preselects it. The label comes
                    // from LocalData.limitType at that index.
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
     * The unit code is recovered from the displayed label: 天 gives "1", 月 gives "2", 年 gives "3".
     * Any other label leaves the limit type unset. The toggle state becomes customizable "1" when
     * selected and "0" otherwise.
     */
    public PDetailBean getDocData() {
        PDetailBean temp = new PDetailBean();
        temp.setLimitDay(limitDay.getText().toString());
        if ("天".equals(limitType.getText().toString())) {
            temp.setLimitType("1");
        }
        if ("月".equals(limitType.getText().toString())) {
            temp.setLimitType("2");
        }
        if ("年".equals(limitType.getText().toString())) {
            temp.setLimitType("3");
        }
        temp.setCustomizable(canEdit.isSelected() ? "1" : "0");
        temp.setYield(yield.getText().toString());
        temp.setScale(scale.getText().toString());
        return temp;
    }

    /**
     * Checks run in order and stop at the first failure, which shows a toast and returns false. A
     * term is required only while the toggle is unselected, and a yield is always required. Scale
     * may be blank, but text that parses to zero, such as "0.00", fails. type 1 shows the short
     * message; any other type names the tier as position + 1, so position 0 reads as the first.
     */
    public boolean checkData(int position, int type) {
        if (!canEdit.isSelected() && StringUtils.isBlank(limitDay.getText().toString())) {
            if (type == 1) {
                ToastUtils.getInstance().showMessage("请输入期限");
            } else {
                ToastUtils.getInstance().showMessage("第" + (position + 1) + "个产品详情-期限不能为空");
            }
            return false;
        } else if (StringUtils.isBlank(yield.getText().toString())) {
            if (type == 1) {
                ToastUtils.getInstance().showMessage("请输入约定收益率");
            } else {
                ToastUtils.getInstance().showMessage("第" + (position + 1) + "个产品详情-约定收益率不能为空");
            }
            return false;
        } else if (!StringUtils.isBlank(scale.getText().toString()) && Double.parseDouble(scale.getText().toString()) == 0.00) {
            if (type == 1) {
                ToastUtils.getInstance().showMessage("发行规模不能为0");
            } else {
                ToastUtils.getInstance().showMessage("第" + (position + 1) + "个产品详情-发行规模不能为0");
            }
            return false;
        }

        return true;
    }

}
