/*
 * Lets the user edit an existing deposit listing that arrives as a JSON string in the launching
 * intent, and sends the edited fields to the server. initDate parses that JSON into mObj. initView
 * binds the views, fixes the trade direction from mObj, shows either the organization-category row
 * or the regulatory-rating row, and then installs an input filter on each field. Every numeric
 * watcher and the area picker result re-run checkSubmitPerpare to enable or disable submit. Submit
 * checks that amount and rate are above zero and shows a reusable confirmation dialog; its confirm
 * button builds params and fires request 4406, whose reply is handled in onEventMainThread.
 */
package com.sybero.deposit.ui.firm;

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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dz.base.event.JsonObjectEvent;
import com.dz.base.helper.HttpHelper;
import com.sybero.deposit.R;
import com.sybero.deposit.databinding.ActivityDepositFirmChangeBinding;
import com.sybero.deposit.viewmodel.DepositFirmChangeViewModel;
import com.sybero.pbd_common.helper.ARouterGoHelper;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.sybero_utils.util.JSONUtil;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/deposit/DepositFirmChangeActivity")
public class DepositFirmChangeActivity extends BaseMvvmActivity<ActivityDepositFirmChangeBinding, DepositFirmChangeViewModel>
        implements View.OnClickListener {
    private Spinner organizationCategory;
    private LinearLayout localAreaLine, organizationCategoryLine, regulatoryRatingLine, outLine;
    private View organizationCategoryView, regulatoryRatingView;
    private TextView mBankName, category, opponentRequirements, localArea;
    private RadioButton directionOne, directionTwo;
    private EditText amount, rate, limit, opponentAmount, opponentRate, regulatoryRating, remarks;
    private Button reset, submit;
    private ArrayAdapter<CharSequence> DepositSpinnerAdapter, typeSpinnerAdapter;
    /**
     * Indexed by depositType minus one, so a depositType of "1" shows the first entry and "2" the
     * second.
     */
    private String[] categoryData = new String[]{"银行同存", "非银同存"};
    /**
     * The organization spinner's selected position indexes this array in both the confirm dialog
     * and PrepareParams, so its order must match the spinner's resource array.
     */
    private String[] organizationCategoryData = new String[]{"政策", "国有", "股份", "城商", "农商", "农合", "农信", "外资", "村镇", "民营"};
    /**
     * Set in initView to 1 for sell and 2 for buy; 2 holds until then.
     */
    private int currentDirectionposition = 2;
    /**
     * Request code for the city picker; onActivityResult only takes an area from results that
     * carry this code.
     */
    private static final int DISCOUNT = 2;
    public static final String TAG = LogUtils.makeLogTag(DepositFirmChangeActivity.class);
    /**
     * Rebuilt from scratch by PrepareParams on each confirmed submit.
     */
    private Map<String, String> params;
    /**
     * Area code and name from the last city pick; reset clears both, and posCode is sent as
     * areaId.
     */
    private String posCode, posName;
    /**
     * Built on the first showConfirmDialog call and reused after that.
     */
    private Dialog mDialog;
    /**
     * The listing being edited; it supplies the shown bank name, category and direction, plus the
     * ids and fixed fields copied into params.
     */
    JSONObject mObj;

    @Override
    public void beforesetLayout() {
        // Pairs with finish(), which slides the screen back out to the bottom.
        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.main_fade_out);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_deposit_firm_change;
    }

    @Override
    protected void initDate() {
        super.initDate();
        try {
            // If parsing fails, the stack trace is printed and mObj stays null, while initView,
            // initSpinner and PrepareParams all read it.
            mObj = new JSONObject(getIntent().getStringExtra("detial_info"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires the input filters for every editable field, analytics on the first direction button,
     * the area picker, and the reset and submit clicks.
     */
    private void initListern() {
        amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A lone "." is cleared; the watcher is still attached, so setText re-enters it
                // with empty text.
                if (".".equals(s.toString())) {
                    amount.setText("");
                    submit.setEnabled(checkSubmitPerpare());
                    return;
                }
                // Four zero decimals are rewritten as "0.000", with the cursor moved to the end.
                if ("0.0000".equals(s.toString())) {
                    amount.setText("0.000");
                    amount.setSelection(amount.getText().length());
                    submit.setEnabled(checkSubmitPerpare());
                    return;
                }
                if (s.length() == 0) {
                    submit.setEnabled(checkSubmitPerpare());
                    return;
                } else {
                    String content = s.toString().trim();
                    // split drops trailing empty strings, so "5." yields ["5"] and after stays
                    // null, while ".5" yields ["", "5"].
                    String[] p = content.split("\\.");
                    String first = p[0];
                    boolean cut = false;
                    // Keeps at most two integer digits and four decimals; for example "123.45678"
                    // becomes "12.4567".
                    if (first.length() > 2) {
                        first = first.substring(0, 2);
                        cut = true;
                    }
                    String after = null;
                    if (p.length > 1) {
                        after = p[1];
                        if (StringUtils.isNotBlank(after)
                                && after.length() > 4) {
                            after = after.substring(0, 4);
                            cut = true;
                        }
                    }
                    // With no decimal part the point is dropped as well, so "123." becomes "12".
                    if (cut) {
                        if (after != null) {
                            content = first + "." + after;
                        } else {
                            content = first;
                        }
                        // The watcher is detached around setText so the rewrite does not start
                        // another pass; the cursor then goes to the end.
                        amount.removeTextChangedListener(this);
                        amount.setText(content);
                        amount.setSelection(amount.getText().length());
                        submit.setEnabled(checkSubmitPerpare());
                        amount.addTextChangedListener(this);
                    } else {
                        submit.setEnabled(checkSubmitPerpare());
                    }
                }
            }
        });
        rate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A lone "." is cleared. This setText re-enters the watcher with empty text, which
                // refreshes the submit state and returns.
                if (".".equals(s.toString())) {
                    rate.setText("");
                    return;
                }
                // Same rewrite as in amount: four zero decimals become "0.000".
                if ("0.0000".equals(s.toString())) {
                    rate.setText("0.000");
                    rate.setSelection(rate.getText().length());
                    submit.setEnabled(checkSubmitPerpare());
                    return;
                }
                if (s.length() == 0) {
                    submit.setEnabled(checkSubmitPerpare());
                    return;
                } else {
                    String content = s.toString().trim();
                    String[] p = content.split("\\.");
                    String first = p[0];
                    boolean cut = false;
                    // An integer part above 49 keeps only its first digit, so "55" becomes "5" and
                    // "123" becomes "1"; "012" parses as 12 and falls to the next branch, becoming
                    // "01".
                    if (first.length() > 0 && Integer.valueOf(first) > 49) {
                        first = first.substring(0, 1);
                        cut = true;
                    } else if (first.length() > 2) {//check int part
                        first = first.substring(0, 2);
                        cut = true;
                    }
                    String after = null;
                    // Decimals are limited to four, e.g. "5.123456" becomes "5.1234".
                    if (p.length > 1) {
                        after = p[1];
                        if (StringUtils.isNotBlank(after)
                                && after.length() > 4) {
                            after = after.substring(0, 4);
                            cut = true;
                        }
                    }
                    if (cut) {
                        // keep a trailing decimal point that has no digits after it
                        if (content.contains(".") && after == null) {
                            after = "";
                        }
                        // For example "60." splits to ["60"] but still contains a point, so it
                        // becomes "6." rather than "6".
                        if (after != null) {
                            content = first + "." + after;
                        } else {
                            content = first;
                        }
                        rate.removeTextChangedListener(this);
                        rate.setText(content);
                        rate.setSelection(rate.getText().length());
                        rate.addTextChangedListener(this);
                    }
                    // Runs whether or not the text was rewritten, after the watcher is back in
                    // place.
                    submit.setEnabled(checkSubmitPerpare());
                }
            }
        });
        limit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Limit holds a whole number of days up to 1000; empty text only refreshes the
                // submit state.
                if ("".equals(s.toString())) {
                    submit.setEnabled(checkSubmitPerpare());
                    return;
                } else if ("0".equals(s.toString())) {
                    limit.removeTextChangedListener(this);
                    limit.setText("");
                    limit.addTextChangedListener(this);
                    submit.setEnabled(checkSubmitPerpare());
                    return;
                } else if (Integer.parseInt(s.toString()) > 1000) {
                    limit.removeTextChangedListener(this);
                    limit.setText(s.toString().substring(0, s.length() - 1));
                    Editable etable = limit.getText();
                    // Puts the cursor at the end of the shortened text.
                    Selection.setSelection(etable, etable.length());
                    limit.addTextChangedListener(this);
                }
                submit.setEnabled(checkSubmitPerpare());
            }
        });
        opponentAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if ("".equals(s.toString())) {
                    submit.setEnabled(checkSubmitPerpare());
                    return;
                } else if ("0".equals(s.toString())) {
                    opponentAmount.removeTextChangedListener(this);
                    opponentAmount.setText("");
                    opponentAmount.addTextChangedListener(this);
                    submit.setEnabled(checkSubmitPerpare());
                    return;
                } else if (Integer.parseInt(s.toString()) >= 10000) {
                    opponentAmount.removeTextChangedListener(this);
                    opponentAmount.setText(s.toString().substring(0, s.length() - 1));
                    Editable etable = opponentAmount.getText();
                    Selection.setSelection(etable, etable.length());
                    opponentAmount.addTextChangedListener(this);
                }
                submit.setEnabled(checkSubmitPerpare());
            }
        });
        opponentRate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A lone "." is cleared; the still-attached watcher re-enters with empty text
                // before the state is set here again.
                if (".".equals(s.toString())) {
                    opponentRate.setText("");
                    submit.setEnabled(checkSubmitPerpare());
                    return;
                }
                if (s.length() == 0) {
                    submit.setEnabled(checkSubmitPerpare());
                    return;
                } else {
                    String content = s.toString().trim();
                    String[] p = content.split("\\.");
                    String first = p[0];
                    boolean cut = false;
                    // At most two integer digits and two decimals, e.g. "123.456" becomes "12.45".
                    if (first.length() > 2) {//check int part
                        first = first.substring(0, 2);
                        cut = true;
                    }
                    String after = null;
                    if (p.length > 1) {
                        after = p[1];
                        if (StringUtils.isNotBlank(after)
                                && after.length() > 2) {
                            after = after.substring(0, 2);
                            cut = true;
                        }
                    }
                    if (cut) {
                        if (after != null) {
                            content = first + "." + after;
                        } else {
                            content = first;
                        }
                        // Detached around setText so the trimmed text is not filtered a second
                        // time.
                        opponentRate.removeTextChangedListener(this);
                        opponentRate.setText(content);
                        submit.setEnabled(checkSubmitPerpare());
                        opponentRate.setSelection(opponentRate.getText().length());
                        opponentRate.addTextChangedListener(this);
                    } else {
                        submit.setEnabled(checkSubmitPerpare());
                    }

                }
            }
        });
        remarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Detached for the whole pass because setText runs on every change, even when
                // nothing was removed.
                remarks.removeTextChangedListener(this);
                String content = s.toString();
                // Carriage returns and line feeds are removed, so remarks stay on a single line.
                if (content.contains("\r")) {
                    content = content.replaceAll("\r", "");
                }
                if (content.contains("\n")) {
                    content = content.replaceAll("\n", "");
                }
                // Emoji are stripped last; the cursor is then moved to the end of the cleaned
                // text.
                content = filterEmoji(content);
                remarks.setText(content);
                remarks.setSelection(remarks.length());
                remarks.addTextChangedListener(this);
            }
        });
        // Only reports the change to the analytics helper; both direction buttons are disabled in
        // initView.
        directionOne.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        localAreaLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the city picker with DISCOUNT, so onActivityResult can take the chosen
                // area.
                ARouterGoHelper.goSelectCityActivity(DepositFirmChangeActivity.this, 2, DISCOUNT);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        reset.setOnClickListener(this);
        submit.setOnClickListener(this);

    }

    private void initSpinner() {
        typeSpinnerAdapter = ArrayAdapter.createFromResource(this, R.array.type_spinner_adapter_data, R.layout.spinner_item);
        // depositType is parsed as an integer and shifted to a zero-based index: "1" maps to the
        // first categoryData entry.
        category.setText(categoryData[Integer.parseInt(mObj.optString("depositType"))-1]);
        DepositSpinnerAdapter = ArrayAdapter.createFromResource(this, R.array.type_spinner_adapter_data2, R.layout.spinner_item);
        // The organization spinner starts at position 0, and reset returns it there.
        organizationCategory.setAdapter(DepositSpinnerAdapter);
    }

    /**
     * Binds the views and fills them from mObj, so mObj must already be parsed. The numeric fields
     * are not filled from the listing, and localArea is only set by the city picker, so the user
     * must enter each required field and pick an area before submit is enabled.
     */
    @Override
    protected void initView() {
        ((ActivityDepositFirmChangeBinding) mBinding).includeTitle.title.setText("信息修改");
        mBankName = findViewById(R.id.bank_name);
        mBankName.setText(mObj.optString("orgName"));
        category = findViewById(R.id.category);
        directionOne = findViewById(R.id.direction_group_one);
        directionTwo = findViewById(R.id.direction_group_two);
        amount = findViewById(R.id.amount);
        rate = findViewById(R.id.rate);
        limit = findViewById(R.id.limit);
        opponentAmount = findViewById(R.id.opponent_amount);
        opponentRate = findViewById(R.id.opponent_rate);
        remarks = findViewById(R.id.remarks);
        organizationCategoryLine = findViewById(R.id.organization_category_line);
        regulatoryRatingLine = findViewById(R.id.regulatory_rating_line);
        organizationCategoryView = findViewById(R.id.organization_category_view);
        regulatoryRatingView = findViewById(R.id.regulatory_rating_view);
        regulatoryRating = findViewById(R.id.regulatory_rating);
        opponentRequirements = findViewById(R.id.opponent_requirements);
        reset = findViewById(R.id.reset);
        submit = findViewById(R.id.submit);
        localArea = findViewById(R.id.local_area);
        organizationCategory = findViewById(R.id.organization_category);
        localAreaLine = findViewById(R.id.local_area_line);
        outLine = findViewById(R.id.out_line);
        // Tapping the outer layout hides the soft keyboard through onClick.
        outLine.setOnClickListener(this);
        ((ActivityDepositFirmChangeBinding) mBinding).includeTitle.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // 方向
        if (mObj.optString("direction").equals("1")) {
            // A direction of "1" means sell: the organization-category row shows, the
            // regulatory-rating row hides, and the counterparty header uses opponent_requirements.
            // Any other value is treated as buy.
            directionOne.setChecked(true);
            organizationCategoryLine.setVisibility(View.VISIBLE);
            organizationCategoryView.setVisibility(View.VISIBLE);
            regulatoryRatingLine.setVisibility(View.GONE);
            regulatoryRatingView.setVisibility(View.GONE);
            opponentRequirements.setText(getResources().getString(R.string.opponent_requirements));
            currentDirectionposition = 1;
        } else {
            // Buy shows the regulatory-rating row instead and uses the basic_situation header.
            directionTwo.setChecked(true);
            organizationCategoryLine.setVisibility(View.GONE);
            organizationCategoryView.setVisibility(View.GONE);
            regulatoryRatingLine.setVisibility(View.VISIBLE);
            regulatoryRatingView.setVisibility(View.VISIBLE);
            opponentRequirements.setText(getResources().getString(R.string.basic_situation));
            currentDirectionposition = 2;
        }
        /**修改信息不允许修改方向*/
        directionOne.setEnabled(false);
        // Because the direction is locked, PrepareParams sends "1" when the listing's direction
        // was "1" and "0" for anything else.
        directionTwo.setEnabled(false);
        // Computed before the watchers exist; after this, the watchers and onActivityResult keep
        // it current.
        submit.setEnabled(checkSubmitPerpare());
        initSpinner();
        initListern();


    }

    /**
     * Installs the toolbar as the action bar, with a title and a navigation icon that closes the
     * screen.
     */
    private void setupActionBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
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
     * The pattern removes code points that Java stores as surrogate pairs, which are those above
     * U+FFFF and include many emoji, plus any stray surrogate; null or blank input is returned as
     * is.
     */
    public static String filterEmoji(String source) {
        if (StringUtils.isNotBlank(source)) {
            return source.replaceAll("[\\ud800\\udc00-\\udbff\\udfff\\ud800-\\udfff]", "");
        } else {
            return source;
        }
    }

    /**
     * Submit needs amount, rate, limit, area, asset size and bad rate to be non-empty; remarks and
     * regulatory rating are optional. Only length is checked, so "0" passes here and is turned
     * away later in onClick.
     */
    public boolean checkSubmitPerpare() {
        return (amount.length() > 0
                && rate.length() > 0
                && limit.length() > 0
                && localArea.getText().length() > 0
                && opponentAmount.length() > 0
                && opponentRate.length() > 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the area unchanged. A result's "position" extra becomes the code
        // sent as areaId, and "name" the shown text.
        if (resultCode == RESULT_OK) {
            if (requestCode == DISCOUNT) {
                posCode = data.getStringExtra("position");
                posName = data.getStringExtra("name");
                localArea.setText(posName);
                submit.setEnabled(checkSubmitPerpare());
            }

        }
    }

    @Override
    public void onSyncLiveDataInit(int eventType) {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Clears every input and the chosen area; the emptied watchers also disable submit. The
        // direction and the category stay as loaded.
        if (id == R.id.reset) {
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
            // Both values are read as floats; for example "0.000" gives 0, so the toast saying
            // amount or rate must be above zero appears instead of the dialog.
            if (Float.parseFloat(amount.getText().toString()) > 0 && Float.parseFloat(rate.getText().toString()) > 0) {
                showConfirmDialog();
            } else {
                ToastUtils.getInstance().showMessage("金额或利率必须大于0");
            }
        } else if (id == R.id.out_line) {
            // Hides the keyboard for the window that holds the tapped view.
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The dialog is created once, with outside taps disabled, and reused on later calls;
     * updateConfirmInfor refreshes its texts after each show.
     */
    public void showConfirmDialog() {
        if (mDialog == null) {
            mDialog = new Dialog(this, R.style.BillDiscountConfirmDialogStyle);
            mDialog.setContentView(R.layout.dialog_confirm_deposit);
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    submitData();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            mDialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        if (mDialog != null) {
            mDialog.show();
        }
        updateConfirmInfor();
    }

    /**
     * Copies the form into the dialog: the category from depositType, the direction as sell or
     * buy, and either the organization category or the regulatory rating under the extra label.
     * Only non-blank fields are written, so a blank one leaves that dialog text as it was.
     */
    private void updateConfirmInfor() {
        ((TextView) mDialog.findViewById(R.id.deposit_name)).setText(categoryData[Integer.parseInt(mObj.optString("depositType"))-1]);
        if (directionOne.isChecked()) {
            ((TextView) mDialog.findViewById(R.id.deposit_direction)).setText("卖出");
        } else {
            ((TextView) mDialog.findViewById(R.id.deposit_direction)).setText("买入");
        }

        if (StringUtils.isNotBlank(amount.getText().toString().trim())) {
            ((TextView) mDialog.findViewById(R.id.deposit_amount)).setText(amount.getText().toString());
        }
        if (StringUtils.isNotBlank(rate.getText().toString().trim())) {
            ((TextView) mDialog.findViewById(R.id.deposit_rate)).setText(rate.getText().toString());
        }
        if (StringUtils.isNotBlank(limit.getText().toString().trim())) {
            ((TextView) mDialog.findViewById(R.id.deposit_limit)).setText(limit.getText().toString());
        }
        if (StringUtils.isNotBlank(localArea.getText().toString().trim())) {
            ((TextView) mDialog.findViewById(R.id.deposit_local_area)).setText(localArea.getText().toString());
        }
        if (StringUtils.isNotBlank(opponentAmount.getText().toString().trim())) {
            ((TextView) mDialog.findViewById(R.id.deposit_asset_size)).setText(opponentAmount.getText().toString());
        }
        if (StringUtils.isNotBlank(opponentRate.getText().toString().trim())) {
            ((TextView) mDialog.findViewById(R.id.deposit_defective_rate)).setText(opponentRate.getText().toString().trim());
        }
        if (directionOne.isChecked()) {
            /**机构类别*/
            ((TextView) mDialog.findViewById(R.id.deposit_extra)).setText("机构类别");
            ((TextView) mDialog.findViewById(R.id.deposit_extra_value)).setText(organizationCategoryData[organizationCategory.getSelectedItemPosition()]);
        } else {
            /**监管评级*/
            ((TextView) mDialog.findViewById(R.id.deposit_extra)).setText("监管评级");
            ((TextView) mDialog.findViewById(R.id.deposit_extra_value)).setText(regulatoryRating.getText().toString());
        }
        if (StringUtils.isNotBlank(remarks.getText().toString().trim())) {
            ((TextView) mDialog.findViewById(R.id.remarks)).setText(remarks.getText().toString().trim());
        }
    }


    /**
     * Sends the params to the submit URL with request code 4406; the reply arrives as a
     * CommonHttpEvent in onEventMainThread. The confirm dialog stays open until a successful
     * reply.
     */
    private void submitData() {
        PrepareParams();

        HttpHelper.setURLForRequest(getString(R.string.url_submit_deposit_firm_change), params, 4406);
    }

    /**
     * 准备存单机构信息修改的提交参数
     */

    private void PrepareParams() {
        // Fixed listing fields (ids, names, type, trade date, business type, opp, canPay) are
        // copied from mObj unchanged, while amount, rate, days, area, asset size and bad rate come
        // from the form; currency is always "RMB".
        params = new HashMap<>();
        params.put("id", mObj.optString("applyId"));
        /**方向 1 卖出 0 买入*/
        if (directionOne.isChecked()) {
            params.put("direction", "1");
        } else {
            params.put("direction", "0");
        }
        params.put("orgId", JSONUtil.optString(mObj, "orgId"));
        params.put("orgName", JSONUtil.optString(mObj, "orgName"));
        params.put("type", JSONUtil.optString(mObj, "type"));
        params.put("depositType", JSONUtil.optString(mObj, "depositType")+"");
        params.put("currency", "RMB");
        params.put("amount", amount.getText().toString());
        params.put("rate", rate.getText().toString());
        params.put("limitDay", limit.getText().toString());
        params.put("tradeDate", JSONUtil.optString(mObj,"tradeDate"));
        params.put("businessType", JSONUtil.optString(mObj,"businessType"));
        params.put("opp", JSONUtil.optString(mObj,"opp"));
        // posCode and posName are those of the last city pick.
        params.put("areaId", posCode);
        params.put("areaName", posName);
        // memo is left out entirely when the remarks are blank.
        if(StringUtils.isNotBlank(remarks.getText().toString())){
            params.put("memo", remarks.getText().toString());
        }
        params.put("assetSize", opponentAmount.getText().toString());
        params.put("badRate", opponentRate.getText().toString());
        params.put("canPay", JSONUtil.optString(mObj,"canPay"));
        // superviseRate carries the organization category name when selling, and the regulatory
        // rating when buying; a blank rating is left out.
        if (directionOne.isChecked()) {
            params.put("superviseRate", organizationCategoryData[organizationCategory.getSelectedItemPosition()]);
        } else {// 买入时
            if (StringUtils.isNotBlank(regulatoryRating.getText().toString())) {
                params.put("superviseRate", regulatoryRating.getText().toString());
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event) {
        // Only request code 4406 is handled; other codes on this shared event type are ignored.
        switch (event.getWhat()) {
            case 4406:
                if (event.isResultOK()) {
                    // On success the confirm dialog closes and a success dialog appears; its
                    // button posts a JsonObjectEvent with code 14410 and then closes this screen.
                    mDialog.dismiss();
                    DialogManager.showConfirmDialog(this, "", "修改成功", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            EventBus.getDefault().post(new JsonObjectEvent("", 14410));
                            finish();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    }).show();
                } else {
                    // On failure the server's error message is shown, and the confirm dialog stays
                    // open so the user can confirm again.
                    DialogManager.showConfirmDialog(this, event.getErrorMsg()).show();

                }
                break;
            default:
                break;
        }
    }

    @Override
    public void finish() {
        // Replaces the exit animation on every finish call, including the back buttons and the
        // success path.
        super.finish();
        overridePendingTransition(0, R.anim.slide_out_to_bottom);
    }
}
