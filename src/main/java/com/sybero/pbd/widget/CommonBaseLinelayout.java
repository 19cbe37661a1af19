/*
 * Builds one labelled form row from a title, a required-field dot, a unit label and one of three
 * value widgets: a no-emoji text field, a decimal field, or a tap-to-choose selector. A
 * CommonBaseLineBean carries the row's configuration and selection state; it comes from XML
 * attributes or from defaults, and configureView turns its type into which widget is visible.
 * setText, getText and setTextSize route to the widget for the current type, and treat unknown
 * types as plain text. For the selector, setValueAl supplies the options and installs a click
 * handler that opens a single-choice dialog, stores the chosen index and notifies an optional
 * onItemClick callback.
 */
package com.sybero.pbd.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dz.base.view.InputEdittext;
import com.dz.base.view.NoEmojiEditText;
import com.sybero.pbd.R;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class CommonBaseLinelayout extends LinearLayout {


    public static final String TAG = LogUtils.makeLogTag(CommonBaseLinelayout.class);
    private Context context;
    private View rootView;
    private TextView redDot;
    private TextView title;
    private TextView spinnerValue;
    private TextView unitValue;
    private InputEdittext decValue;
    private NoEmojiEditText noEmojiValue;
    private View bottomDash;
    private CommonBaseLineBean commonBaseLineBean;//选择项传递数据源

    /**
     * Created lazily on the first selector tap and reused afterwards; each tap still creates a new
     * dialog from it.
     */
    private SyberoUtilsSelectItemDialog.Builder dialogBuild;
    /**
     * Latest dialog shown, kept so the selection callback can dismiss it.
     */
    private SyberoUtilsSelectItemDialog selectItemDialog;

    /**
     * Without attributes, configureView creates a fresh bean with type 0, so the row shows the
     * text field and hides the dot.
     */
    public CommonBaseLinelayout(Context context) {
        super(context);
        this.context = context;
        //初始化view
        rootView = LayoutInflater.from(context).inflate(R.layout.linelayout_common_base, this);
        initView();
        configureView();

    }

    /**
     * Applies the bean to the views; it runs once from each constructor, so a bean swapped in
     * later through setCommonBaseLineBean does not change which widget shows.
     */
    private void configureView() {
        if (commonBaseLineBean == null) {
            commonBaseLineBean = new CommonBaseLineBean();
        }
        // Type 0 and any unknown value show the text field, 1 shows the decimal field and 2 shows
        // the selector; the hint goes to whichever one is shown.
        switch (commonBaseLineBean.getType()) {
            case 0:
                noEmojiValue.setVisibility(VISIBLE);
                decValue.setVisibility(GONE);
                spinnerValue.setVisibility(GONE);
                noEmojiValue.setHint(commonBaseLineBean.getHintValue());
                break;
            case 1:
                noEmojiValue.setVisibility(GONE);
                decValue.setVisibility(VISIBLE);
                spinnerValue.setVisibility(GONE);
                decValue.setHint(commonBaseLineBean.getHintValue());
                break;
            case 2:
                noEmojiValue.setVisibility(GONE);
                decValue.setVisibility(GONE);
                spinnerValue.setVisibility(VISIBLE);
                spinnerValue.setHint(commonBaseLineBean.getHintValue());
                break;
            default:
                noEmojiValue.setVisibility(VISIBLE);
                decValue.setVisibility(GONE);
                spinnerValue.setVisibility(GONE);
                noEmojiValue.setHint(commonBaseLineBean.getHintValue());
                break;
        }
        // INVISIBLE rather than GONE keeps the dot's space in the layout when it is hidden.
        redDot.setVisibility(commonBaseLineBean.isShowDot() ? VISIBLE : INVISIBLE);
        if (CommonUtils.isBlank(commonBaseLineBean.getTitleStr())) {
            title.setVisibility(GONE);
        } else {
                title.setVisibility(VISIBLE);
            title.setText(commonBaseLineBean.getTitleStr());
        }
        if (CommonUtils.isBlank(commonBaseLineBean.getRightUnit())) {
            unitValue.setVisibility(GONE);
        } else {
            unitValue.setVisibility(VISIBLE);
            unitValue.setText(commonBaseLineBean.getRightUnit());
        }
    }

    public CommonBaseLinelayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        //初始化view
        rootView = LayoutInflater.from(context).inflate(R.layout.linelayout_common_base, this);
        initView();
        //初始化Attr
        initData(attrs);
        // initData must run first so that configureView sees the XML values instead of creating a
        // default bean.
        configureView();
    }

    /**
     * Attributes are read by index into the generated styleable array (4 type, 3 title, 0 dot, 1
     * hint, 2 unit), so these indices must match the attribute positions in that array.
     */
    private void initData(AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CommonBaseLinelayout);
        commonBaseLineBean = new CommonBaseLineBean();
        commonBaseLineBean.setType(ta.getInt(4, 0));  //int类型的默认值
        commonBaseLineBean.setTitleStr(ta.getString(3));//标题
        commonBaseLineBean.setShowDot(ta.getBoolean(0, false));//是否显示必填
        commonBaseLineBean.setHintValue(ta.getString(1));//提示信息
        commonBaseLineBean.setRightUnit(ta.getString(2));//单位
        // Returns the TypedArray for reuse; it must not be read after this.
        ta.recycle();
    }

    /**
     * Looks up the child views in the inflated layout; this must run before configureView or any
     * setter touches them.
     */
    private void initView() {
        redDot = (TextView) rootView.findViewById(R.id.red_dot);
        title = (TextView) rootView.findViewById(R.id.title);
        spinnerValue = (TextView) rootView.findViewById(R.id.spinner_value);
        unitValue = (TextView) rootView.findViewById(R.id.unit_value);
        decValue = (InputEdittext) rootView.findViewById(R.id.dec_value);
        noEmojiValue = (NoEmojiEditText) rootView.findViewById(R.id.no_emoji_value);
        bottomDash = (View) rootView.findViewById(R.id.bottom_dash);
    }

    //=============================获取的数据方法===================================================
    //获取是数据内容
    public CommonBaseLineBean getCommonBaseLineBean() {
        return commonBaseLineBean;
    }

    /**
     * Replaces the bean without reapplying it: visibility, title, hint and unit stay as they were,
     * while setText and getText route by the new bean's type at once.
     */
    public void setCommonBaseLineBean(CommonBaseLineBean commonBaseLineBean) {
        this.commonBaseLineBean = commonBaseLineBean;
    }


    /**
     * @param enable    true可用
     */
    public void setIsEnable(boolean enable) {
        // Uses one fixed default text color, whether enabling or disabling.
        setIsEnable(enable, Color.parseColor("#4d4d4d"));
    }

    /**
     * Enables or disables all three value widgets together, visible or not, and gives them the
     * same text color.
     */
    public void setIsEnable(boolean enable, int textColor) {
        noEmojiValue.setEnabled(enable);
        noEmojiValue.setTextColor(textColor);
        decValue.setEnabled(enable);
        decValue.setTextColor(textColor);
        spinnerValue.setEnabled(enable);
        spinnerValue.setTextColor(textColor);
    }

    /**
     * Records the limit in the bean and caps only the text field; setFilters replaces the whole
     * filter array, so a second call keeps only the latest length.
     */
    public void setMaxLen(int maxLen) {
        if (commonBaseLineBean == null) {
            commonBaseLineBean = new CommonBaseLineBean();
        }
        commonBaseLineBean.setMaxLen(maxLen);
        noEmojiValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLen)});
    }

    public void setMax(double max) {
        if (commonBaseLineBean == null) {
            commonBaseLineBean = new CommonBaseLineBean();
        }
        commonBaseLineBean.setMax(max);
        // Range checking is left to the decimal field; the bean keeps a copy that
        // getCommonBaseLineBean exposes.
        decValue.setMax(max);
    }

    public void setDecLen(int dec) {
        if (commonBaseLineBean == null) {
            commonBaseLineBean = new CommonBaseLineBean();
        }
        commonBaseLineBean.setDecLen(dec);
        decValue.setDecLen(dec);
        // Zero decimals allow digits only; any other count also accepts a decimal point, e.g.
        // setDecLen(2) gives number input with a point.
        if (dec == 0) {
            decValue.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            decValue.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
    }

    //用户选择输入框 传递的数据
    public void setValueAl(String selectDialogTitle, final ArrayList<String> spinnerAl, int currentPosition) {
        // The list and starting index are stored even when the list is empty; an empty list
        // returns before any click handler is installed, so the selector opens nothing unless an
        // earlier call set one up.
        if (commonBaseLineBean == null) {
            commonBaseLineBean = new CommonBaseLineBean();
        }
        commonBaseLineBean.setValueAl(spinnerAl);
        commonBaseLineBean.setCurrentPosition(currentPosition);
        if (spinnerAl.size() == 0) {
            return;
        }
        final String title = selectDialogTitle;
        spinnerValue.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the options from the bean at tap time, so a list later replaced in the
                // bean is the one the dialog shows.
                final String[] rangeData = new String[commonBaseLineBean.getValueAl().size()];
                for (int i = 0; i < commonBaseLineBean.getValueAl().size(); i++) {
                    rangeData[i] = commonBaseLineBean.getValueAl().get(i);
                }
                if (dialogBuild == null) {
                    dialogBuild = new SyberoUtilsSelectItemDialog.Builder(context);
                }
                // Passes the stored index to preselect an entry; it is -1 when nothing has been
                // chosen.
                selectItemDialog = dialogBuild.create(rangeData, title, commonBaseLineBean.getCurrentPosition(), new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                    @Override
                    public void back(int position) {
                        // The index is stored and the label updated before onItemClick runs, so
                        // the callback sees both in their new state.
                        commonBaseLineBean.setCurrentPosition(position);
                        selectItemDialog.dismiss();
                        spinnerValue.setText("" + rangeData[position]);
                        if(onItemClick!= null){
                            onItemClick.onItemClickListern(position);
                        }
                    }
                });
                selectItemDialog.show();
                selectItemDialog.setCanceledOnTouchOutside(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 设置文字大小
     *
     * @param size
     */
    public void setTextSize(float size) {
        // Routes by the bean's type like configureView, so only the visible widget changes size.
        switch (commonBaseLineBean.getType()) {
            case 0:
                noEmojiValue.setTextSize(size);
                break;
            case 1:
                decValue.setTextSize(size);
                break;
            case 2:
                spinnerValue.setTextSize(size);
                break;
            default:
                noEmojiValue.setTextSize(size);
                break;
        }
    }

    /**
     * 给View 赋值
     *
     * @param text
     */
    public void setText(String text) {
        switch (commonBaseLineBean.getType()) {
            case 0:
                noEmojiValue.setText(text);
                break;
            case 1:
                decValue.setText(text);
                break;
            case 2:
                spinnerValue.setText(text);
                // Blank text clears the selection to -1; otherwise a full scan keeps the last
                // equal option, e.g. options [a, b, a] with text a give index 2, and text not in
                // the list leaves the old index.
                if (CommonUtils.isBlank(text)) {
                    commonBaseLineBean.setCurrentPosition(-1);
                } else {
                    for (int i = 0; i < commonBaseLineBean.getValueAl().size(); i++) {
                        if (text.equals(commonBaseLineBean.getValueAl().get(i))) {
                            commonBaseLineBean.setCurrentPosition(i);
                        }
                    }
                }

                break;
            default:
                noEmojiValue.setText(text);
                break;
        }
    }

    /**
     * Returns the visible widget's text; for the selector this is the label, which setText may
     * have set to a value outside the options.
     */
    public String getText() {
        if (commonBaseLineBean.getType() == 0) {
            return noEmojiValue.getText().toString();
        } else if (1 == commonBaseLineBean.getType()) {
            return decValue.getText().toString();
        } else if (2 == commonBaseLineBean.getType()) {
            return spinnerValue.getText().toString();
        } else {
            return noEmojiValue.getText().toString();
        }
    }

    /**
     * Non-static inner class, so code outside this view needs an enclosing instance, as in
     * layout.new CommonBaseLineBean(); a new bean has type 0, no dot and index -1.
     */
    public class CommonBaseLineBean {
        //最大长度
        private int maxLen;
        //数值类型 最大值
        private double max;
        //保留小数位
        private int decLen;
        //下拉选择项
        private ArrayList<String> valueAl;
        //类型 0 文本 1，数值 2，选择项
        private int type;
        //标题
        private String titleStr;
        //是否显示必填 红点
        private boolean showDot;
        //提示信息
        private String hintValue;
        //右侧单位
        private String rightUnit;
        //当选择数组时的角标
        private int currentPosition = -1;
        //返回的 结果
        private String resultValue;

        public String getResultValue() {
            return resultValue;
        }

        public void setResultValue(String resultValue) {
            this.resultValue = resultValue;
        }


        public int getCurrentPosition() {
            return currentPosition;
        }

        public void setCurrentPosition(int currentPosition) {
            this.currentPosition = currentPosition;
        }

        public int getMaxLen() {
            return maxLen;
        }

        public void setMaxLen(int maxLen) {
            this.maxLen = maxLen;
        }

        public double getMax() {
            return max;
        }

        public void setMax(double max) {
            this.max = max;
        }

        public int getDecLen() {
            return decLen;
        }

        public void setDecLen(int decLen) {
            this.decLen = decLen;
        }

        /**
         * Never returns null: a missing list is replaced by an empty one that is then kept, so
         * setValueAl(null) followed by this getter gives an empty list.
         */
        public ArrayList<String> getValueAl() {
            if (valueAl == null) {
                valueAl = new ArrayList<>();
            }
            return valueAl;
        }

        public void setValueAl(ArrayList<String> valueAl) {
            this.valueAl = valueAl;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTitleStr() {
            return titleStr;
        }

        public void setTitleStr(String titleStr) {
            this.titleStr = titleStr;
        }

        public boolean isShowDot() {
            return showDot;
        }

        public void setShowDot(boolean showDot) {
            this.showDot = showDot;
        }

        public String getHintValue() {
            return hintValue;
        }

        public void setHintValue(String hintValue) {
            this.hintValue = hintValue;
        }

        public String getRightUnit() {
            return rightUnit;
        }

        public void setRightUnit(String rightUnit) {
            this.rightUnit = rightUnit;
        }
    }

    /**
     * Optional callback fired after a choice from the selector dialog has been applied.
     */
    private onItemClick onItemClick;

    public void setOnItemClick(CommonBaseLinelayout.onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * possition is the chosen index into the bean's option list.
     */
    public interface onItemClick {
        void onItemClickListern(int possition);
    }
}
