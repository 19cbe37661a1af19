/*
 * Renders one training participant as a card. The card switches between a read-only form made of
 * TextViews and an editable form with EditTexts and a sex RadioGroup. setPeopleInfoData fills both
 * forms at once, so setEditor and setNotEditor can switch between them without refilling. Two
 * header rows share the count text: one goes with the expanded details, the other with the
 * collapsed card. In edit mode, tapping the position row opens a selection dialog whose choice is
 * written back to the position text.
 */
package com.sybero.pbd.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.sybero.pbd.R;
import com.sybero.pbd.entity.local.OpenClassPeopleBean;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class TrainingPersionView extends CardView implements View.OnClickListener {
    private Context mcontext;
    private View v;

    private LinearLayout positionLine;
    private TextView nameOne;
    private TextView sexTypeThree;
    private TextView positionOne;
    private TextView phoneOne;
    private TextView emailOne;

    private EditText nameTwo;
    private EditText phoneTwo;
    private EditText emailTwo;


    private RadioGroup sexTypeGroup;

    private TextView peopleCountName;//人数
    private TextView peopleHide;//收起
    private TextView peopleCountNameTwo;//人数
    private TextView peopleShow;//展开
    private LinearLayout peopleLineOne;
    private LinearLayout peopleLineTwo;

    private TextView peopleDelete;

    private LinearLayout peopleContextLine;
    private RadioButton sexTypeOne;
    private RadioButton sexTypeTwo;
    /**
     * These are the entries offered by the position dialog; the chosen index is looked up directly
     * in this array.
     */
    public String[] positionData = {"高层管理人员", "中层管理人员", "基层员工"};
    private SyberoUtilsSelectItemDialog selectItemDialog;
    /**
     * The builder is created on the first position tap and then reused, but a new dialog is still
     * built from it on every tap.
     */
    private SyberoUtilsSelectItemDialog.Builder dialogBuild;

    public TrainingPersionView(Context context) {
        super(context);
        this.mcontext = context;
        // Inflating with this as the root attaches the layout to the card, so v is the card itself
        // and initView finds its views through it.
        v = LayoutInflater.from(context).inflate(R.layout.view_training_persion, this);
        initView();
    }

    public TrainingPersionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mcontext = context;
        v = LayoutInflater.from(context).inflate(R.layout.view_training_persion, this);
        initView();
    }

    private void initView() {
        positionLine = (LinearLayout) v.findViewById(R.id.position_line);
        nameOne = (TextView) v.findViewById(R.id.name_one);
        sexTypeThree = (TextView) v.findViewById(R.id.sex_type_three);
        positionOne = (TextView) v.findViewById(R.id.position_one);
        phoneOne = (TextView) v.findViewById(R.id.phone_one);
        emailOne = (TextView) v.findViewById(R.id.email_one);

        nameTwo = (EditText) v.findViewById(R.id.name_two);
        phoneTwo = (EditText) v.findViewById(R.id.phone_two);
        emailTwo = (EditText) v.findViewById(R.id.email_two);

        sexTypeGroup = (RadioGroup) v.findViewById(R.id.sex_type_group);

        peopleCountName = (TextView) v.findViewById(R.id.people_count_name);
        peopleHide = (TextView) v.findViewById(R.id.people_hide);

        peopleCountNameTwo = (TextView) v.findViewById(R.id.people_count_name_two);
        peopleShow = (TextView) v.findViewById(R.id.people_show);

        peopleLineOne = (LinearLayout) v.findViewById(R.id.people_line_one);
        peopleLineTwo = (LinearLayout) v.findViewById(R.id.people_line_two);

        peopleDelete = (TextView) v.findViewById(R.id.people_delete);

        peopleContextLine = (LinearLayout) v.findViewById(R.id.people_context_line);

        sexTypeOne = (RadioButton) v.findViewById(R.id.sex_type_one);
        sexTypeTwo = (RadioButton) v.findViewById(R.id.sex_type_two);
        initListern();
    }

    /**
     * INVISIBLE rather than GONE keeps the delete label's space, so the header row does not shift
     * when the label is hidden.
     */
    public void setDeleteGone(boolean isGone) {
        if (isGone) {
            peopleDelete.setVisibility(View.INVISIBLE);
        } else {
            peopleDelete.setVisibility(View.VISIBLE);

        }
    }

    private void initListern() {
        // Setting a click listener also makes the row clickable, so the position dialog can be
        // opened until setNotEditor runs.
        positionLine.setOnClickListener(this);
    }

    /**
     * Editable mode hides the read-only name, sex, phone and email texts and shows their input
     * fields. It also shows the position text with a trailing arrow and lets the row open the
     * picker. setBounds is needed because setCompoundDrawables draws using the drawable's existing
     * bounds.
     */
    public void setEditor() {
        nameOne.setVisibility(View.GONE);
        sexTypeThree.setVisibility(View.GONE);
        phoneOne.setVisibility(View.GONE);
        emailOne.setVisibility(View.GONE);

        nameTwo.setVisibility(View.VISIBLE);
        positionOne.setVisibility(View.VISIBLE);
        phoneTwo.setVisibility(View.VISIBLE);
        emailTwo.setVisibility(View.VISIBLE);
        sexTypeGroup.setVisibility(View.VISIBLE);
        Drawable drawable = getResources().getDrawable(R.drawable.calculation_right);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        positionOne.setCompoundDrawables(null, null, drawable, null);
        positionLine.setClickable(true);
    }

    /**
     * Read-only mode hides the position text as well. Removing the arrow and clickability stops
     * the row from opening the picker.
     */
    public void setNotEditor() {
        nameOne.setVisibility(View.VISIBLE);
        sexTypeThree.setVisibility(View.VISIBLE);
        phoneOne.setVisibility(View.VISIBLE);
        emailOne.setVisibility(View.VISIBLE);

        nameTwo.setVisibility(View.GONE);
        positionOne.setVisibility(View.GONE);
        phoneTwo.setVisibility(View.GONE);
        emailTwo.setVisibility(View.GONE);
        sexTypeGroup.setVisibility(View.GONE);
        positionOne.setCompoundDrawables(null, null, null, null);
        positionLine.setClickable(false);
    }


    /**
     * The same text goes to both header rows, so whichever row setPeopleInfoData leaves visible
     * shows it.
     */
    public void setPeopleCountName(String peopleCountName) {
        this.peopleCountName.setText(peopleCountName);
        this.peopleCountNameTwo.setText(peopleCountName);

    }


    public void setNoTitle() {
        peopleLineOne.setVisibility(View.GONE);
        peopleLineTwo.setVisibility(View.GONE);
    }

    public void setPeopleInfoData(OpenClassPeopleBean openClassPeopleBean) {
        nameTwo.setText(openClassPeopleBean.getParticipantName());
        phoneTwo.setText(openClassPeopleBean.getTelephone());
        emailTwo.setText(openClassPeopleBean.getEmail());
        // Only the exact string "0" checks the second radio button; any other value, including
        // null, checks the first.
        if ("0".equals(openClassPeopleBean.getParticipantSex())) {
            sexTypeOne.setChecked(false);
            sexTypeTwo.setChecked(true);
        } else {
            sexTypeOne.setChecked(true);
            sexTypeTwo.setChecked(false);
        }
        nameOne.setText(openClassPeopleBean.getParticipantName());
        positionOne.setText(openClassPeopleBean.getParticipatorPost());
        phoneOne.setText(openClassPeopleBean.getTelephone());
        emailOne.setText(openClassPeopleBean.getEmail());
        // The read-only label follows the same rule: "0" gives 女 and everything else gives 男.
        if ("0".equals(openClassPeopleBean.getParticipantSex())) {
            sexTypeThree.setText("女");
        } else {
            sexTypeThree.setText("男");
        }


        // When isNotShow is true the card collapses: the second header row with the expand label
        // shows and the detail area is hidden. When it is false, the first header row with the
        // collapse label and the details show.
        if (openClassPeopleBean.isNotShow()) {
            peopleLineOne.setVisibility(View.GONE);
            peopleLineTwo.setVisibility(View.VISIBLE);
            peopleContextLine.setVisibility(View.GONE);
        } else {
            peopleLineOne.setVisibility(View.VISIBLE);
            peopleLineTwo.setVisibility(View.GONE);
            peopleContextLine.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.position_line:
                if (dialogBuild == null) {
                    dialogBuild = new SyberoUtilsSelectItemDialog.Builder(mcontext);
                }
                // The callback dismisses the dialog and then writes positionData[index]; for
                // example, index 1 puts 中层管理人员 into the position text. Only the text changes; the
                // bean given to setPeopleInfoData is not touched.
                selectItemDialog = dialogBuild.create(positionData, "选择职务", -1, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                    @Override
                    public void back(int index) {
                        selectItemDialog.dismiss();
                        positionOne.setText(positionData[index]);
                    }
                });
                selectItemDialog.show();
                selectItemDialog.setCanceledOnTouchOutside(true);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
