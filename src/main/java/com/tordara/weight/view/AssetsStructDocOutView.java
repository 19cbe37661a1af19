/*
 * Shows one editable entry of a repeated form: sub-file text, grade, interval, scale, limit days
 * and end date. A container builds it with the apply/editor flags and a bean, sets an integer tag
 * as its index, and passes a delete callback through setListern. It later calls checkData to
 * validate the entry and getDocData to collect it. The grade is picked from LocalData.dutiesOut in
 * a select dialog, the end date in a DatePickerDialog, and deleting goes through a confirm dialog
 * that reports the tag to the callback.
 */
package com.tordara.weight.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybero.pbd_common.utils.DialogManager;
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

import java.util.Calendar;

public class AssetsStructDocOutView extends LinearLayout implements View.OnClickListener {

    @BindView(R2.id.bottom_delete_line)
    LinearLayout bottomDeleteLine;
    /**
     * Kept because the date picker, the select dialog and the confirm dialog are all built from it
     * after construction.
     */
    private Context context;
    /**
     * Source values for prefilling; they are read only in initDataView, and getDocData builds a
     * new bean instead of changing this one.
     */
    private SDetailBean itemData;
    private boolean isApply, isEditor;
    DeleteClick deleteClick;
    private DatePickerDialog mDatePicker;
    private Calendar calendar;
    /**
     * Index into LocalData.dutiesOut of the current grade, used as the preselected row of the
     * grade dialog; -1 when a prefilled grade matches no entry.
     */
    private int dutiesOutPosition = 0;
    /**
     * Rebuilt on every grade click and read inside its own callback to dismiss itself, so it must
     * be a field rather than a local.
     */
    private SyberoUtilsSelectItemDialog selectItemDialog;
    private SyberoUtilsSelectItemDialog.Builder dialogBuild;

    public AssetsStructDocOutView(Context context, boolean isApply, boolean isEditor, SDetailBean itemData) {
        // Passes null attrs, so the view is laid out only from the inflated layout.
        this(context, null, isApply, isEditor, itemData);
    }

    public AssetsStructDocOutView(Context context) {
        this(context, null);
    }

    public AssetsStructDocOutView(Context context, AttributeSet attrs) {
        // The XML path uses both flags false and an empty bean, so initDataView leaves every field
        // blank.
        this(context, attrs, false, false, new SDetailBean());
    }


    public AssetsStructDocOutView(Context context, AttributeSet attrs, boolean isApply, boolean isEditor, SDetailBean itemData) {
        super(context, attrs, 0);
        this.context = context;
        this.isApply = isApply;
        this.itemData = itemData;
        this.isEditor = isEditor;
        // Inflates with this as root, so the layout's views become children of this LinearLayout.
        View view = LayoutInflater.from(context).inflate(R.layout.assets_view_structure_doc_out, this);
        // Binding must come before initListern and initDataView, because both use the bound
        // fields.
        ButterKnife.bind(this, view);
        initListern();
        initDataView();
    }

    @BindView(R2.id.sub_file)
    PrUtilsNoEmojiEditText subFile;
    @BindView(R2.id.grade)
    TextView grade;
    @BindView(R2.id.interval)
    PrUtilsNoEmojiEditText interval;
    @BindView(R2.id.scale)
    PrutilsInputEdittext scale;
    @BindView(R2.id.limit_day)
    PrUtilsNoEmojiEditText limitDay;
    @BindView(R2.id.end_time)
    TextView endTime;

    private void initListern() {
        bottomDeleteLine.setOnClickListener(this);
        grade.setOnClickListener(this);
        endTime.setOnClickListener(this);
    }

    private void initDataView() {
        // The scale field accepts at most two decimals and values up to 99999.99.
        scale.setDecLen(2);
        scale.setMax(99999.99d);
        initCalendar();
        // The fields are filled only in editor mode, and both branches load the same six bean
        // values. When isEditor is false, every field stays empty.
        if (!isApply && isEditor) {
            //被申请人
            subFile.setText(itemData.getSubFile());
            grade.setText(itemData.getGrade());
            dutiesOutPosition = -1;
            // The loop does not stop at the first hit, so if a grade appears twice, the last
            // matching index is kept.
            for (int i = 0; i < LocalData.dutiesOut.length; i++) {
                if (LocalData.dutiesOut[i].equals(itemData.getGrade())) {
                    dutiesOutPosition = i;
                }
            }
            interval.setText(itemData.getInquiryInterval());
            scale.setText(itemData.getScale());
            limitDay.setText(itemData.getLimitDay());
            endTime.setText(itemData.getLimitEnd());
        } else if (isApply && isEditor) {
            //申请人
            subFile.setText(itemData.getSubFile());
            grade.setText(itemData.getGrade());
            dutiesOutPosition = -1;
            for (int i = 0; i < LocalData.dutiesOut.length; i++) {
                if (LocalData.dutiesOut[i].equals(itemData.getGrade())) {
                    dutiesOutPosition = i;
                }
            }
            interval.setText(itemData.getInquiryInterval());
            scale.setText(itemData.getScale());
            limitDay.setText(itemData.getLimitDay());
            endTime.setText(itemData.getLimitEnd());
        }
    }

    private void initCalendar() {
        // The picker opens on today's date.
        calendar = Calendar.getInstance();
        if (mDatePicker == null) {
            mDatePicker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                    // DatePicker months are zero-based, so month 0 and day 5 become "-01-05" after
                    // the year, always with two-digit month and day.
                    endTime.setText(String.format("%d-%02d-%02d", year, month + 1, dayOfMonth));
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            try {
                // Blocks dates before the moment the picker is built; an exception here is
                // swallowed and the picker then has no lower bound.
                mDatePicker.getDatePicker().setMinDate(Calendar.getInstance().getTime().getTime());
            } catch (Exception e) {

            }

        }
    }

    /**
     * Lets the container hide the delete row, for example on an entry that must not be removed.
     */
    public void setDeleteV(boolean isHidden) {
        if (isHidden) {
            bottomDeleteLine.setVisibility(GONE);
        } else {
            bottomDeleteLine.setVisibility(VISIBLE);
        }
    }

    public void setListern(DeleteClick deleteClick) {
        this.deleteClick = deleteClick;
    }

    @Override
    public void onClick(View v) {
        // The clicked view's id picks the branch; the tracking call at the end runs for every
        // branch.
        int id = v.getId();
        if (id == R.id.declare_click) {
            deleteClick.onDelete((Integer) getTag());
        } else if (id == R.id.grade) {
            // The builder is created once and reused, while a new dialog is created on each click
            // so it preselects the current dutiesOutPosition.
            if (dialogBuild == null) {
                dialogBuild = new SyberoUtilsSelectItemDialog.Builder(context);
            }
            selectItemDialog = dialogBuild.create(
                    LocalData.dutiesOut,
                    "评级",
                    dutiesOutPosition,
                    new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                        @Override
                        public void back(int position) {
                            // Storing the position first means the next dialog opens on this
                            // choice.
                            dutiesOutPosition = position;
                            selectItemDialog.dismiss();
                            grade.setText(LocalData.dutiesOut[position]);
                        }
                    });
            selectItemDialog.show();
            selectItemDialog.setCanceledOnTouchOutside(true);
        } else if (id == R.id.end_time) {
            mDatePicker.show();
        } else if (id == R.id.bottom_delete_line) {
            // The callback is reached only after confirmation, so setListern must have been called
            // before then. The tag must hold something whose string form parses as an int.
            DialogManager.showConfirmDialog(context, "", "确定删除该分档信息吗", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteClick.onDelete(Integer.parseInt(getTag() + ""));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }).show();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Returns -1 when the entry passes and otherwise the given position, after showing a toast
     * whose entry number is position + 1; for position 2 the message names entry 3. The checks run
     * in order: blank sub-file, blank grade, scale equal to 0, then a sub-file that lacks all
     * three keywords.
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
        // An empty scale passes this check; only a value that parses to zero fails.
        if (StringUtils.isNotEmpty(scale.getText().toString()) && Float.parseFloat(scale.getText().toString()) == 0) {
            ToastUtils.getInstance().showMessage("第" + (position + 1) + "个分档信息-规模不能为0");
            return position;
        }
        // Passes when the sub-file contains any one of 优先, 劣后 or 次级; for example "优先A" returns -1.
        // The single | still evaluates every contains call.
        if (subFile.getText().toString().contains("优先") | (subFile.getText().toString().contains("劣后") | subFile.getText().toString().contains("次级"))) {
            return -1;
        } else {
            ToastUtils.getInstance().showMessage((position + 1) + "个分档信息-请包含优先/劣后字样");
            return position;
        }
    }

    /**
     * An empty scale counts as 0, so the container can add up entries without checking for missing
     * values.
     */
    public float getScaleValue() {
        float value = 0;
        if (StringUtils.isNotEmpty(scale.getText().toString())) {
            value = Float.parseFloat(scale.getText().toString());
        }
        return value;
    }

    /**
     * Returns a new bean built from the current field text, not from itemData, so it reflects any
     * edits made in the view.
     */
    public SDetailBean getDocData() {
        SDetailBean docBean = new SDetailBean();
        docBean.setSubFile(subFile.getText().toString());
        docBean.setGrade(grade.getText().toString());
        docBean.setInquiryInterval(interval.getText().toString());
        docBean.setScale(scale.getText().toString());
        docBean.setLimitDay(limitDay.getText().toString());
        docBean.setLimitEnd(endTime.getText().toString());
        // The id is copied only when the container stored one under the assets_structure_view key,
        // and it is turned into its string form.
        if (getTag(R.id.assets_structure_view) != null) {
            docBean.setS_id(getTag(R.id.assets_structure_view) + "");
        }
        return docBean;
    }

    /**
     * Receives the entry's index, taken from the view's tag, when deletion is confirmed.
     */
    public interface DeleteClick {
        void onDelete(int index);
    }
}
