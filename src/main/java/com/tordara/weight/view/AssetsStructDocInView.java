/*
 * A form row for one tier, built from a LinearLayout that inflates its child layout into itself
 * and binds the children with ButterKnife. The constructor flags isApply and isEditor decide, in
 * initDataView, whether the fields are filled from itemHas and locked, and what maximum the scale
 * input accepts. Tapping the tier or the grade opens a single-choice list backed by the LocalData
 * arrays. Tapping the delete strip asks for confirmation and then reports this view's tag to
 * DeleteClick as a position. The container reads the fields back through getDocData, checkData,
 * getScaleValue and getType.
 */
package com.tordara.weight.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog;
import com.sybero.sybero_utils.views.common.PrUtilsNoEmojiEditText;
import com.sybero.sybero_utils.views.common.PrutilsInputEdittext;
import com.tordara.R;
import com.tordara.R2;
import com.tordara.entity.bean.SDetailBean;
import com.tordara.local_data.LocalData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * desc:  自动添加的分档信息
 */
public class AssetsStructDocInView extends LinearLayout implements View.OnClickListener {

    @BindView(R2.id.grade)
    TextView grade;
    @BindView(R2.id.bottom_delete_line)
    LinearLayout bottomDeleteLine;
    @BindView(R2.id.sub_file)
    TextView subFile;
    @BindView(R2.id.scale)
    PrutilsInputEdittext scale;
    @BindView(R2.id.limit_day)
    PrUtilsNoEmojiEditText limitDay;
    @BindView(R2.id.interval)
    PrUtilsNoEmojiEditText interval;
    /**
     * Both pickers share one builder, created on first use. This field keeps whichever dialog was
     * built last, so the choice callback can dismiss it.
     */
    private SyberoUtilsSelectItemDialog selectItemDialog;
    private SyberoUtilsSelectItemDialog.Builder dialogBuild;
    /**
     * These hold the index last picked in each list, so the list opens with that item already
     * selected.
     */
    private int subDocumentPosition = 0;//分档要求//默认选中第一个
    private int dutiesInPosition = 0;//评级要求//默认选中第一个
    private Context context;
    private boolean isApply;
    private boolean isEditor;

    private SDetailBean itemHas;

    /**
     * The layout is inflated with this view as its root, so its children attach directly to this
     * LinearLayout. Binding has to run before initListern and initDataView because both use the
     * bound fields.
     */
    public AssetsStructDocInView(Context context, AttributeSet attrs, boolean isApply, boolean isEditor, SDetailBean itemHas) {
        super(context, attrs, 0);
        this.context = context;
        this.isApply = isApply;
        this.isEditor = isEditor;
        this.itemHas = itemHas;
        View rootView = LayoutInflater.from(context).inflate(R.layout.assets_view_structure_doc_in, this);
        ButterKnife.bind(this, rootView);

        initListern();
        initDataView();
    }

    private void initListern() {
        subFile.setOnClickListener(this);
        bottomDeleteLine.setOnClickListener(this);
        grade.setOnClickListener(this);
    }

    public AssetsStructDocInView(Context context) {
        // Defaults to an empty bean with both flags false, so initDataView only limits scale to
        // 99999.99 with 2 decimals and leaves the fields empty and enabled.
        this(context, null, false, false, new SDetailBean());
    }

    public AssetsStructDocInView(Context context, boolean isApply, boolean isEditor, SDetailBean itemHas) {
        this(context, null, isApply, isEditor, itemHas);
    }


    public AssetsStructDocInView(Context context, AttributeSet attrs) {
        this(context, attrs, false, false, new SDetailBean());
    }


    /**
     * The arrow icon comes from the resources of RootApplication.currActivity. The arrow is shown
     * only while the tier text is enabled.
     */
    public void setSubFileEnable(boolean ableFlag) {
        Drawable drwableRight = RootApplication.currActivity.getResources().getDrawable(R.drawable.common_right_icon);
        if (ableFlag) {
            subFile.setEnabled(true);
            subFile.setCompoundDrawablesWithIntrinsicBounds(null, null, drwableRight, null);
        } else {
            subFile.setEnabled(false);
            subFile.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    public void setSubFileText(String content) {
        subFile.setText(content);
    }

    public String getSubFileText() {

        return subFile.getText().toString();
    }

    /**
     * In every case except non-apply, non-editor, the tier and grade are filled from itemHas and
     * disabled, and their side drawables are removed. In the apply case without editing, a
     * non-empty itemHas scale becomes the input's maximum. For example, "3.5" caps input at 3.5
     * and shows a hint built from the tier name and that scale. Text that is not numeric makes
     * parseDouble throw NumberFormatException.
     */
    private void initDataView() {
        if (isApply) {//交易申请
            if (isEditor) {
                scale.setMax(99999.99);
                scale.setDecLen(2);
            } else {
                if (StringUtils.isNotEmpty(itemHas.getScale())) {
                    Double sc = Double.parseDouble(itemHas.getScale());
                    scale.setMax(sc);
                    scale.setDecLen(2);
                    scale.setUnit(false);
                    scale.setShowTo(true, itemHas.getSubFile() + "规模最多申购" + itemHas.getScale() + "亿");
                } else {
                    scale.setMax(99999.99);
                    scale.setDecLen(2);
                }
            }
            subFile.setText(itemHas.getSubFile());
            subFile.setEnabled(false);
            subFile.setCompoundDrawables(null, null, null, null);
            grade.setText(itemHas.getGrade());
            grade.setEnabled(false);
            grade.setCompoundDrawables(null, null, null, null);

            interval.setText(itemHas.getInquiryInterval());
            scale.setText(itemHas.getScale());
            limitDay.setText(itemHas.getLimitDay());

        } else {//正常申请交易，本身可编辑
            scale.setMax(99999.99);
            scale.setDecLen(2);
            if (isEditor) {
                subFile.setText(itemHas.getSubFile());
                subFile.setEnabled(false);
                subFile.setCompoundDrawables(null, null, null, null);
                grade.setText(itemHas.getGrade());
                grade.setEnabled(false);
                grade.setCompoundDrawables(null, null, null, null);

                interval.setText(itemHas.getInquiryInterval());
                scale.setText(itemHas.getScale());
                limitDay.setText(itemHas.getLimitDay());
            }
        }
    }

    /**
     * Passing true hides the delete strip and false shows it.
     */
    public void setDeleteV(boolean isHadGone) {
        if (isHadGone) {
            bottomDeleteLine.setVisibility(GONE);
        } else {
            bottomDeleteLine.setVisibility(VISIBLE);
        }
    }

    public void setListern(DeleteClick deleteClick) {
        this.deleteClick = deleteClick;
    }

    /**
     * Receives the position this view stores as its tag when the user confirms deletion.
     */
    public interface DeleteClick {
        void onDelete(int position);

    }

    DeleteClick deleteClick;

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.bottom_delete_line) {//删除分档信息
            DialogManager.showConfirmDialog(context, "", "确定删除该分档信息吗", new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getTag resolves to this row view's tag. The tag must be integer text,
                    // because any other value, or null (which becomes "null"), makes parseInt
                    // throw. deleteClick must be set through setListern before this runs.
                    deleteClick.onDelete(Integer.parseInt("" + getTag()));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }).show();
        } else if (view.getId() == R.id.sub_file) {//分档要求

            if (dialogBuild == null) {
                dialogBuild = new SyberoUtilsSelectItemDialog.Builder(context);
            }
            // The list opens on the last chosen index. A pick stores the new index, closes the
            // dialog and copies the array entry into the tier text.
            selectItemDialog = dialogBuild.create(LocalData.documentReq, "分档要求", subDocumentPosition, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                @Override
                public void back(int position) {
                    subDocumentPosition = position;
                    selectItemDialog.dismiss();
                    subFile.setText(LocalData.documentReq[position]);
                }
            });
            selectItemDialog.show();
            selectItemDialog.setCanceledOnTouchOutside(true);
        } else if (view.getId() == R.id.grade) {//评级要求

            if (dialogBuild == null) {
                dialogBuild = new SyberoUtilsSelectItemDialog.Builder(context);
            }
            selectItemDialog = dialogBuild.create(LocalData.dutiesIn, "请选择评级要求", dutiesInPosition, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                @Override
                public void back(int position) {
                    dutiesInPosition = position;
                    selectItemDialog.dismiss();
                    grade.setText(LocalData.dutiesIn[position]);
                }
            });
            selectItemDialog.show();
            selectItemDialog.setCanceledOnTouchOutside(true);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Only the five text fields are filled. All other fields of the new bean keep their defaults.
     */
    public SDetailBean getDocData() {
        SDetailBean detailBean = new SDetailBean();
        detailBean.setSubFile(subFile.getText().toString());
        detailBean.setGrade(grade.getText().toString());
        detailBean.setInquiryInterval(interval.getText().toString());
        detailBean.setScale(scale.getText().toString());
        detailBean.setLimitDay(limitDay.getText().toString());
        return detailBean;
    }

    /**
     * Returns -1 when every check passes, or the given position after showing a toast for the
     * first failed check. The checks run in order: blank tier, blank grade, zero scale (an empty
     * scale is allowed), then a tier text that must contain 优先, 劣后 or 次级. For example, "优先A"
     * passes and "夹层" fails at the last check.
     */
    public int checkData(int position) {
        if (StringUtils.isBlank(subFile.getText().toString())) {
            ToastUtils.getInstance().showMessage("请完善第" + (position + 1) + "个分档信息-分档情况");
            return position;
        }
        if (StringUtils.isBlank(grade.getText().toString())) {
            ToastUtils.getInstance().showMessage("请完善第" + (position + 1) + "个分档信息-评级");
            return position;
        }
        if (StringUtils.isNotEmpty(scale.getText().toString())) {
            if (Float.parseFloat(scale.getText().toString()) == 0.0) {
                ToastUtils.getInstance().showMessage("第" + (position + 1) + "个分档信息-规模不能为0");
                return position;
            }
        }
        if (subFile.getText().toString().contains("优先") ||
                subFile.getText().toString().contains("劣后") | subFile.getText().toString().contains("次级")) {

        } else {
            ToastUtils.getInstance().showMessage((position + 1) + "个分档信息-请包含优先/劣后字样");
            return position;
        }
        return -1;
    }

    /**
     * Returns 0 when the field is empty. Text that is not numeric makes parseFloat throw.
     */
    public float getScaleValue() {
        if (StringUtils.isNotEmpty(scale.getText().toString())) {
            return Float.parseFloat(scale.getText().toString());
        }
        return 0;
    }

    public String getType() {
        return subFile.getText().toString();
    }
}
