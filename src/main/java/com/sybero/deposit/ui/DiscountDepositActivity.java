/*
 * Runs a single-screen form for quoting a bank or non-bank interbank deposit: direction, amount,
 * rate, term, area and counterparty figures. Each text field has a watcher that trims input to a
 * fixed shape as it is typed, then calls checkSubmitPerpare to enable or disable the submit
 * button. On submit, amount and rate must be positive, a reused confirmation dialog is filled from
 * the form, and confirming builds the params map and sends it through HttpHelper with request code
 * 4204. The reply comes back as a CommonHttpEvent through EventBus on the main thread, which
 * either shows the error or shows a success dialog that posts two refresh events and closes the
 * screen. initView must look up every view before initSpinner and initListern run, because the
 * watchers and listeners use those fields.
 */
package com.sybero.deposit.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dz.base.event.JsonObjectEvent;
import com.dz.base.helper.HttpHelper;
import com.sybero.deposit.R;
import com.sybero.deposit.databinding.ActivityDiscountDepositBinding;
import com.sybero.deposit.viewmodel.DiscountDepositViewModel;
import com.sybero.pbd_common.helper.ARouterGoHelper;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DiscountDepositActivity extends BaseMvvmActivity<ActivityDiscountDepositBinding, DiscountDepositViewModel> implements View.OnClickListener {

    public static final String TAG = LogUtils.makeLogTag(DiscountDepositActivity.class);

    //存款种类（银行存款，非银行存款）
    private String[] categoryData = {"银行同存", "非银同存"};

    //机构类别（政策、国有、股份、城商、农商、农合、农信、外资、村镇、民营）
    private String[] organizationCategoryData = {"政策", "国有", "股份", "城商", "农商", "农合", "农信", "外资", "村镇", "民营"};

    private ArrayAdapter<CharSequence> typeSpinnerAdapter;
    private ArrayAdapter<CharSequence> DepositSpinnerAdapter;

    //存款种类（银行存款，非银行存款）
    private Spinner category;
    //卖出
    private RadioButton directionOne;
    //买入
    private RadioButton directionTwo;
    //金额
    private EditText amount;
    //存款利率
    private EditText rate;
    //存款期限
    private EditText limit;
    //所在地区
    private TextView localArea;
    /**
     * Set only from the city picker result and cleared to "" by reset; sent as areaId and
     * areaName.
     */
    private String posCode;
    private String posName;
    //对方机构资产规模
    private EditText opponentAmount;
    //对方机构不良率
    private EditText opponentRate;
    //机构类别（政策、国有、股份、城商、农商、农合、农信、外资、村镇、民营）
    private Spinner organizationCategory;
    //监管评级
    private EditText regulatoryRating;
    //其它情况
    private EditText remarks;

    private Button reset;
    private Button submit;

    private LinearLayout organizationCategoryLine;
    private LinearLayout regulatoryRatingLine;
    private View organizationCategoryView;
    private View regulatoryRatingView;

    /**
     * Built once, on the first showConfirmDialog call, and reused afterwards; updateConfirmInfor
     * and the 4204 success branch both expect it to exist by then.
     */
    private Dialog mDialog;
    //本地数据维护 上传数据
    private Map<String, String> params;
    //默认展示买入
    private int currentDirectionposition = 2;

    //直通点击空白地方收起键盘
    private LinearLayout outLine;

    //对方要求/基础情况标题
    private TextView opponentRequirements;

    /**
     * Request code handed to the city picker and matched in onActivityResult to pick out that
     * result.
     */
    private static final int DISCOUNT = 2;
    private LinearLayout localAreaLine;

    /**
     * Enter animation slides in from the bottom; finish plays the matching slide-out.
     */
    @Override
    public void beforesetLayout() {
        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.main_fade_out);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_discount_deposit;
    }


    /**
     * Every watcher ends by refreshing submit's enabled state, so the button tracks the form after
     * each keystroke, direction change or area pick.
     */
    private void initListern() {

        //存款金额
        amount.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // A lone "." is cleared. That setText runs this watcher again with empty text,
                // which takes the empty branch below.
                if (".".equals(editable.toString())) {
                    amount.setText("");
                    submit.setEnabled(checkSubmitPerpare());
                    return;
                }

                // "0.0000" is cut back to "0.000" and the cursor is put at the end; the re-entered
                // watcher then finds nothing left to trim.
                if ("0.0000".equals(editable.toString())) {
                    amount.setText("0.000");
                    amount.setSelection(amount.getText().length());
                    submit.setEnabled(checkSubmitPerpare());
                    return;
                }

                if (editable.length() == 0) {
                    submit.setEnabled(checkSubmitPerpare());
                    return;
                }

                String tmpStr = editable.toString().trim();

                // Splits on the literal dot. The integer part keeps at most 2 digits and the
                // fraction at most 4; for example "123.45678" becomes "12.4567".
                String IntegerValue = tmpStr.split("\\.")[0];
                String DecimalValue = null;

                boolean isEdited = false;

                if (IntegerValue.length() > 2) {
                    IntegerValue = IntegerValue.substring(0, 2);
                    isEdited = true;
                }

                if (tmpStr.split("\\.").length > 1) {
                    DecimalValue = tmpStr.split("\\.")[1];
                    if (StringUtils.isNotBlank(DecimalValue) && DecimalValue.length() > 4) {
                        DecimalValue = DecimalValue.substring(0, 4);
                        isEdited = true;
                    }
                }

                // When nothing was clipped, the text is left exactly as typed and only the button
                // state is refreshed.
                if (!isEdited) {
                    submit.setEnabled(checkSubmitPerpare());
                    return;
                }

                String editString = IntegerValue;
                if (DecimalValue != null)
                    editString = IntegerValue + "." + DecimalValue;

                // The watcher is detached around setText so the rewrite does not call it again,
                // then reattached.
                amount.removeTextChangedListener(this);
                amount.setText(editString);
                amount.setSelection(amount.getText().length());
                submit.setEnabled(checkSubmitPerpare());
                amount.addTextChangedListener(this);
            }

        });
        //存款利率
        rate.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Same lone-dot rule as amount; the re-entered call with empty text refreshes the
                // button.
                if (".".equals(editable.toString())) {
                    rate.setText("");
                    return;
                }

                if ("0.0000".equals(editable.toString())) {
                    rate.setText("0.000");
                    rate.setSelection(rate.getText().length());
                    submit.setEnabled(checkSubmitPerpare());
                    return;
                }

                if (editable.length() == 0) {
                    submit.setEnabled(checkSubmitPerpare());
                    return;
                }

                String tmpStr = editable.toString().trim();

                String IntegerValue = tmpStr.split("\\.")[0];
                String DecimalValue = null;

                boolean isEdited = false;

                // An integer part above 49 keeps only its first digit, so "50" becomes "5" and
                // "495" becomes "4". The else branch clips a longer value that is 49 or less, such
                // as "049", to two digits ("04").
                if (IntegerValue.length() > 0 && Integer.valueOf(IntegerValue) > 49) {
                    IntegerValue = IntegerValue.substring(0, 1);
                    isEdited = true;
                } else if (IntegerValue.length() > 2) {
                    IntegerValue = IntegerValue.substring(0, 2);
                    isEdited = true;
                }

                if (tmpStr.split("\\.").length > 1) {
                    DecimalValue = tmpStr.split("\\.")[1];
                    if (StringUtils.isNotBlank(DecimalValue) && DecimalValue.length() > 4) {
                        DecimalValue = DecimalValue.substring(0, 4);
                        isEdited = true;
                    }
                }

                if (!isEdited) {
                    submit.setEnabled(checkSubmitPerpare());
                    return;
                }

                // 输入以小数点结尾时保留小数点
                String editString = IntegerValue;
                // String.split drops trailing empty pieces, so for "123." DecimalValue stays null.
                // Without this branch the rewrite would lose the dot: "123." becomes "12." and not
                // "12".
                if (tmpStr.contains(".") && DecimalValue == null) {
                    editString = IntegerValue + ".";
                } else if (DecimalValue != null) {
                    editString = IntegerValue + "." + DecimalValue;
                }

                rate.removeTextChangedListener(this);
                rate.setText(editString);
                rate.setSelection(rate.getText().length());
                submit.setEnabled(checkSubmitPerpare());
                rate.addTextChangedListener(this);

            }

        });
        //期限
        limit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text only refreshes the button; parsing below needs at least one
                // character.
                if ("".equals(editable.toString())) {
                    submit.setEnabled(checkSubmitPerpare());
                    return;
                }

                // A single "0" is cleared, so the term cannot be zero.
                if ("0".equals(editable.toString())) {
                    limit.removeTextChangedListener(this);
                    limit.setText("");
                    limit.addTextChangedListener(this);
                    submit.setEnabled(checkSubmitPerpare());
                    return;
                }
                // A value over 1000 loses its last typed character, so "1001" becomes "100".
                // Selection puts the cursor at the end of the shortened text.
                if (Integer.parseInt(editable.toString()) > 1000) {
                    limit.removeTextChangedListener(this);
                    limit.setText(editable.toString().substring(0, editable.length() - 1));
                    Editable etext = limit.getText();
                    Selection.setSelection(etext, etext.length());
                    limit.addTextChangedListener(this);
                }

                submit.setEnabled(checkSubmitPerpare());
            }
        });
        //对方机构资产规模
        opponentAmount.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if ("".equals(editable.toString())) {
                    submit.setEnabled(checkSubmitPerpare());
                    return;
                }

                if ("0".equals(editable.toString())) {
                    opponentAmount.removeTextChangedListener(this);
                    opponentAmount.setText("");
                    opponentAmount.addTextChangedListener(this);
                    submit.setEnabled(checkSubmitPerpare());
                    return;
                }

                // The limit is 10000 or more, so the largest value kept is 9999; typing "10000"
                // leaves "1000".
                if (Integer.parseInt(editable.toString()) >= 10000) {
                    opponentAmount.removeTextChangedListener(this);
                    opponentAmount.setText(editable.toString().substring(0, editable.length() - 1));
                    Editable etext = opponentAmount.getText();
                    Selection.setSelection(etext, etext.length());
                    opponentAmount.addTextChangedListener(this);
                }

                submit.setEnabled(checkSubmitPerpare());
            }
        });
        //对方机构不良率
        opponentRate.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (".".equals(editable.toString())) {
                    opponentRate.setText("");
                    submit.setEnabled(checkSubmitPerpare());
                    return;
                }

                if (editable.length() == 0) {
                    submit.setEnabled(checkSubmitPerpare());
                    return;
                }

                String tmpStr = editable.toString().trim();

                String IntegerValue = tmpStr.split("\\.")[0];
                String DecimalValue = null;

                boolean isEdited = false;

                // Non-performing rate allows 2 integer digits and only 2 decimals, so "123.456"
                // becomes "12.45".
                if (IntegerValue.length() > 2) {
                    IntegerValue = IntegerValue.substring(0, 2);
                    isEdited = true;
                }

                if (tmpStr.split("\\.").length > 1) {
                    DecimalValue = tmpStr.split("\\.")[1];
                    if (StringUtils.isNotBlank(DecimalValue) && DecimalValue.length() > 2) {
                        DecimalValue = DecimalValue.substring(0, 2);
                        isEdited = true;
                    }
                }

                if (!isEdited) {
                    submit.setEnabled(checkSubmitPerpare());
                    return;
                }

                String editString = IntegerValue;
                if (DecimalValue != null)
                    editString = IntegerValue + "." + DecimalValue;

                opponentRate.removeTextChangedListener(this);
                opponentRate.setText(editString);
                submit.setEnabled(checkSubmitPerpare());
                opponentRate.setSelection(opponentRate.getText().length());
                opponentRate.addTextChangedListener(this);
            }
        });
        //备注
        remarks.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Remarks are rewritten only when something is removed. CR and LF are stripped
                // so the memo stays on one line, emoji are filtered out, and after a rewrite the
                // cursor is moved to the end.
                remarks.removeTextChangedListener(this);
                String str = editable.toString();
                if (str.contains("\r")) {
                    str = str.replaceAll("\r", "");
                }

                if (str.contains("\n")) {
                    str = str.replaceAll("\n", "");
                }

                str = filterEmoji(str);

                if (!str.equals(editable.toString())) {
                    remarks.setText(str);
                    remarks.setSelection(remarks.length());
                }

                remarks.addTextChangedListener(this);
            }
        });

        //买入卖出
        directionOne.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // This fires on both check and uncheck of directionOne. When checked, the
                // organization-category row and the requirements title are shown. When unchecked,
                // the regulatory-rating row and the basic-situation title are shown. This choice
                // also decides which extra value the dialog and the params use.
                if (b) {
                    organizationCategoryLine.setVisibility(View.VISIBLE);
                    organizationCategoryView.setVisibility(View.VISIBLE);
                    regulatoryRatingLine.setVisibility(View.GONE);
                    regulatoryRatingView.setVisibility(View.GONE);
                    opponentRequirements.setText(getResources().getString(R.string.opponent_requirements));
                    currentDirectionposition = 1;
                } else {
                    organizationCategoryLine.setVisibility(View.GONE);
                    organizationCategoryView.setVisibility(View.GONE);
                    regulatoryRatingLine.setVisibility(View.VISIBLE);
                    regulatoryRatingView.setVisibility(View.VISIBLE);
                    opponentRequirements.setText(getResources().getString(R.string.basic_situation));
                    currentDirectionposition = 2;
                }

                submit.setEnabled(checkSubmitPerpare());

        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
            }
        });

        // Opens the city picker with the current area so it can preselect it; the pick comes back
        // through onActivityResult under DISCOUNT.
        localAreaLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouterGoHelper.goSelectCityActivity(DiscountDepositActivity.this, DISCOUNT, posName, posCode, 2);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        reset.setOnClickListener(this);
        submit.setOnClickListener(this);

    }

    /**
     * Spinner entries come from resources, not from categoryData or organizationCategoryData, so
     * their order must match those arrays.
     */
    private void initSpinner() {
        typeSpinnerAdapter = ArrayAdapter.createFromResource(this, R.array.type_spinner_adapter_data, R.layout.spinner_item);

        category.setAdapter(typeSpinnerAdapter);

        DepositSpinnerAdapter = ArrayAdapter.createFromResource(this, R.array.type_spinner_adapter_data2, R.layout.spinner_item);

        organizationCategory.setAdapter(DepositSpinnerAdapter);
    }

    /**
     * Views are fetched by id before initSpinner and initListern run, because both use these
     * fields.
     */
    @Override
    protected void initView() {
        mBinding.includeTitle.title.setText("申报");

        category = (Spinner) findViewById(R.id.category);
        directionOne = (RadioButton) findViewById(R.id.direction_group_one);
        directionTwo = (RadioButton) findViewById(R.id.direction_group_two);
        // Checked before any listener is attached, so this default fires no listener; the rows'
        // starting visibility comes from the layout.
        directionTwo.setChecked(true);

        amount = (EditText) findViewById(R.id.amount);
        rate = (EditText) findViewById(R.id.rate);
        limit = (EditText) findViewById(R.id.limit);

        opponentAmount = (EditText) findViewById(R.id.opponent_amount);
        opponentRate = (EditText) findViewById(R.id.opponent_rate);
        remarks = (EditText) findViewById(R.id.remarks);

        organizationCategoryLine = (LinearLayout) findViewById(R.id.organization_category_line);
        regulatoryRatingLine = (LinearLayout) findViewById(R.id.regulatory_rating_line);
        organizationCategoryView = findViewById(R.id.organization_category_view);
        regulatoryRatingView = findViewById(R.id.regulatory_rating_view);

        regulatoryRating = (EditText) findViewById(R.id.regulatory_rating);
        opponentRequirements = (TextView) findViewById(R.id.opponent_requirements);

        reset = (Button) findViewById(R.id.reset);
        submit = (Button) findViewById(R.id.submit);

        localArea = (TextView) findViewById(R.id.local_area);

        organizationCategory = (Spinner) findViewById(R.id.organization_category);
        localAreaLine = (LinearLayout) findViewById(R.id.local_area_line);

        outLine = (LinearLayout) findViewById(R.id.out_line);
        // Tapping the outer layout goes through onClick, which hides the soft keyboard.
        outLine.setOnClickListener(this);

        mBinding.includeTitle.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        initSpinner();
        initListern();
    }

    /**
     * Sets the toolbar as the action bar with a title and a back icon that closes the screen.
     */
    private void setupActionBar() {
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.discount_deposit_title));

        toolbar.setNavigationIcon(R.drawable.ic_trum_white);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 过滤emoji 或者 其他非文字类型的字符
     */
    public static String filterEmoji(String source) {
        if (StringUtils.isNotBlank(source)) {
            return source.replaceAll("[\\ud800\\udc00-\\udbff\\udfff\\ud800-\\udfff]", "");
        } else {
            return source;
        }
    }

    /**
     * 检查是否满足提交条件
     */
    public boolean checkSubmitPerpare() {

        boolean isAmount = amount.length() > 0;
        boolean isRate = rate.length() > 0;
        boolean isLimit = limit.length() > 0;
        boolean isLocalArea = localArea.getText().length() > 0;
        boolean isOpponentAmount = opponentAmount.length() > 0;
        boolean isOpponentRate = opponentRate.length() > 0;

        return isAmount && isRate && isLimit && isLocalArea && isOpponentAmount && isOpponentRate;

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && requestCode == DISCOUNT) {
            this.posCode = data.getStringExtra("position");
            this.posName = data.getStringExtra("name");
            localArea.setText(posName);
            submit.setEnabled(checkSubmitPerpare());
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Clearing each EditText fires its watcher, and opponentAmount is cleared after localArea,
        // so its recheck sees the empty area and leaves submit disabled. Both radio buttons are
        // set explicitly so directionOne's listener switches the extra row back.
        if (id == R.id.reset) {
            category.setSelection(0);
            directionTwo.setChecked(true);
            directionOne.setChecked(false);
            amount.setText("");
            rate.setText("");
            limit.setText("");
            localArea.setText("");
            posCode = "";
            posName = "";
            opponentAmount.setText("");
            opponentRate.setText("");
            regulatoryRating.setText("");
            remarks.setText("");
            organizationCategory.setSelection(0);
        } else if (id == R.id.submit) {
            // Both values are parsed as floats and must be strictly greater than 0; for example a
            // rate of "0.000" shows the toast and no dialog opens.
            if (Float.parseFloat(amount.getText().toString()) > 0 && Float.parseFloat(rate.getText().toString()) > 0) {
                showConfirmDialog();
            } else {
                ToastUtils.getInstance().showMessage("金额或利率必须大于0");
            }
        } else if (id == R.id.out_line) {

            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

        }
        // Every click routed here is reported to analytics, whichever branch ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Confirm sends the data and cancel only dismisses. Touching outside does not close the
     * dialog. updateConfirmInfor runs on every call because the reused dialog still shows the
     * previous values.
     */
    public void showConfirmDialog() {
        if (mDialog == null) {
            mDialog = new Dialog(this, R.style.BillDiscountConfirmDialogStyle);
            mDialog.setContentView(R.layout.dialog_confirm_deposit);
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    submitData();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            mDialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mDialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        if (mDialog != null) {
            mDialog.show();
        }
        updateConfirmInfor();
    }

    /**
     * 底部提示框确认
     */
    private void updateConfirmInfor() {

        TextView depositName = mDialog.findViewById(R.id.deposit_name);
        // The selected position indexes categoryData directly, so the category spinner must not
        // offer more entries than this array has.
        depositName.setText(categoryData[category.getSelectedItemPosition()]);

        if (directionOne.isChecked()) {
            TextView depositDirection = mDialog.findViewById(R.id.deposit_direction);
            depositDirection.setText("卖出");
        } else {
            TextView depositDirection = mDialog.findViewById(R.id.deposit_direction);
            depositDirection.setText("买入");
        }

        if (StringUtils.isNotBlank(amount.getText().toString().trim())) {
            TextView depositAmount = mDialog.findViewById(R.id.deposit_amount);
            depositAmount.setText(amount.getText().toString());
        }

        if (StringUtils.isNotBlank(rate.getText().toString().trim())) {
            TextView depositRate = mDialog.findViewById(R.id.deposit_rate);
            depositRate.setText(rate.getText().toString());
        }

        if (StringUtils.isNotBlank(limit.getText().toString().trim())) {
            TextView depositLimit = mDialog.findViewById(R.id.deposit_limit);
            depositLimit.setText(limit.getText().toString());
        }

        if (StringUtils.isNotBlank(localArea.getText().toString().trim())) {
            TextView depositLocalArea = mDialog.findViewById(R.id.deposit_local_area);
            depositLocalArea.setText(localArea.getText().toString());
        }

        if (StringUtils.isNotBlank(opponentAmount.getText().toString().trim())) {
            TextView depositAmount = mDialog.findViewById(R.id.deposit_asset_size);
            depositAmount.setText(opponentAmount.getText().toString());
        }
        if (StringUtils.isNotBlank(opponentRate.getText().toString().trim())) {
            TextView depositRate = mDialog.findViewById(R.id.deposit_defective_rate);
            depositRate.setText(opponentRate.getText().toString().trim());
        }

        // The extra row swaps both label and value by direction: the organization category label,
        // or the regulatory rating text.
        if (directionOne.isChecked()) {
            TextView depositLimitTitle = mDialog.findViewById(R.id.deposit_extra);
            depositLimitTitle.setText("机构类别");

            TextView depositLimit = mDialog.findViewById(R.id.deposit_extra_value);
            depositLimit.setText(organizationCategoryData[organizationCategory.getSelectedItemPosition()]);
        } else {
            TextView depositLimitTitle = mDialog.findViewById(R.id.deposit_extra);
            depositLimitTitle.setText("监管评级");

            TextView depositLimit = mDialog.findViewById(R.id.deposit_extra_value);
            depositLimit.setText(regulatoryRating.getText().toString());
        }
        if (StringUtils.isNotBlank(remarks.getText().toString().trim())) {
            TextView depositRemarks = mDialog.findViewById(R.id.remarks);
            depositRemarks.setText(remarks.getText().toString().trim());
        } else {
            TextView depositRemarks = mDialog.findViewById(R.id.remarks);
            depositRemarks.setText("");
        }

    }

    /**
     * The request is tagged 4204 and the reply is handled in onEventMainThread; the dialog stays
     * open until a successful reply.
     */
    private void submitData() {
        PrepareParams();
        HttpHelper.setURLForRequest(getString(R.string.url_submit_deposit_discount), params, 4204);
    }

    /**
     * direction is "1" when directionOne is checked and "0" otherwise. memo is added only when
     * non-blank. depositType is the spinner position plus 1, so the first entry sends "1". source
     * is always "1".
     */
    private void PrepareParams() {

        params = new HashMap<String, String>();
        //direction  卖出1 买入0
        if (directionOne.isChecked()) {
            params.put("direction", "1");
        } else {
            params.put("direction", "0");
        }
        params.put("amount", amount.getText().toString());//amount
        params.put("rate", rate.getText().toString());//rate

        params.put("limitDay", limit.getText().toString());//limit

        params.put("areaId", posCode);//posCode
        params.put("areaName", posName);//localArea

        if (StringUtils.isNotBlank(remarks.getText().toString())) {
            params.put("memo", remarks.getText().toString());//remarks
        }

        params.put("assetSize", opponentAmount.getText().toString());//opponentAmount
        params.put("badRate", opponentRate.getText().toString());//opponentRate

        // superviseRate carries the organization category label for directionOne; otherwise it
        // carries the regulatory rating, and only when one was entered.
        if (directionOne.isChecked()) {
            params.put("superviseRate", organizationCategoryData[organizationCategory.getSelectedItemPosition()]);
        } else {
            if (StringUtils.isNotBlank(regulatoryRating.getText().toString())) {
                params.put("superviseRate", regulatoryRating.getText().toString());
            }
        }


        params.put("depositType", "" + (category.getSelectedItemPosition() + 1));
        params.put("source", "1");

    }

    @Override
    public void onSyncLiveDataInit(int requestCode) {

    }

    /**
     * Only replies tagged 4204 are handled. A failure shows the server's message and leaves the
     * confirmation dialog open for another try. A success dismisses it and shows a dialog whose
     * button posts events 14411 and 14410 and then closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent response) {

        switch (response.getWhat()) {
            case 4204:
                if (!response.isResultOK()) {
                    DialogManager.showConfirmDialog(this, response.getErrorMsg()).show();
                    return;
                }
                mDialog.dismiss();
                DialogManager.showConfirmDialog(this, "", getResources().getString(R.string.discount_success), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 刷新页面的标记
                        EventBus.getDefault().post(new JsonObjectEvent("", 14411));
                        EventBus.getDefault().post(new JsonObjectEvent("", 14410));

                        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                }).show();
                break;
        }
    }
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.slide_out_to_bottom);
    }
}
