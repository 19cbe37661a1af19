/*
 * Screen for creating or editing one shipping address. afterInit reads the launch extra "type":
 * any value but "1" means edit, and the "data" JSON fills the form and sets id and the city code.
 * The city comes back from VipSelectCityActivity through onActivityResult. The save button runs
 * sendInfo's checks, then doUpInfo posts the form, while the title-bar button or the menu item
 * sends a delete request. Replies arrive in getJson or getJsonError keyed by request code: 515 is
 * save, 516 is the menu delete and 51402 is the dialog delete, and each success closes the screen.
 */
package com.sybero.pbd.ui.main.mine.vip;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class VipAddressDetailActivity extends BaseActivity {
    /**
     * Request code for the city picker; onActivityResult only reads the result when this code
     * comes back with RESULT_OK.
     */
    private static final int CITY = 2;
    public static final String TAG = LogUtils.makeLogTag(VipAddressDetailActivity.class);
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.back)
    TextView mBack;
    @BindView(R.id.title_rg)
    TextView title_rg;
    private CheckBox rb_def;
    private EditText edt_detail_address, edt_phone, edt_name;
    private TextView tv_choose_website, tv_code, tv_local;
    /**
     * id stays null in add mode, and that null is how saving, deleting and the menu tell a new
     * address from an existing one. posCode is the city code sent as "city" on save.
     */
    private String addOrUpdate, posName, id, posCode;
    /**
     * Holds the address object passed in the "data" extra when editing.
     */
    private JSONObject jsonArray;
    /**
     * True while a save request is in flight; the save button ignores clicks until getJson or
     * getJsonError for 515 clears it, so one form is not posted twice.
     */
    private boolean isupdate = false;

    @Override
    public void onResume() {
        // Record this screen as the current activity before the base class resumes.
        MainApplication.currActivity = this;
        super.onResume();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_vip_address_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        mTitle.setText("编辑地址");
        rb_def = findViewById(R.id.rb_def);
        tv_code = findViewById(R.id.tv_code);
        edt_detail_address = findViewById(R.id.edt_detail_address);
        tv_local = findViewById(R.id.tv_local);
        edt_phone = findViewById(R.id.edt_phone);
        edt_name = findViewById(R.id.edt_name);
        tv_choose_website = findViewById(R.id.tv_choose_website);
        tv_choose_website.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A save is still pending, so the click is only tracked.
                if (isupdate) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                sendInfo();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        title_rg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deleting asks for confirmation first; the listener below sends the delete
                // request.
                DialogManager.showConfirmDialog(VipAddressDetailActivity.this,
                        "提示",
                        "确定删除该地址？",
                        "取消",
                        "删除",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // In add mode there is no stored address, so nothing is sent.
                                if (id == null) {
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    return;
                                }
                                String deleteUrl = RootApplication.getBaseUrl() + getString(R.string.url_address_delete);
                                Map<String, String> params = new HashMap<>();
                                params.put("id", id);
                                // Request code 51402 routes the reply to the dialog-delete
                                // branches of getJson and getJsonError.
                                setURLForRequest(deleteUrl, params, 51402);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        }
                ).show();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void afterInit() {
        super.afterInit();
        addOrUpdate = getIntent().getStringExtra("type");
        // Type "1" means add and leaves the form empty; any other value is treated as editing, so
        // the "type" extra must be supplied.
        if (!addOrUpdate.equals("1")) {// 是编辑
            try {
                jsonArray = new JSONObject(getIntent().getStringExtra("data"));
                posName = jsonArray.optString("cityName");
                posCode = jsonArray.optString("city");
                edt_phone.setText(jsonArray.optString("telphone"));
                edt_name.setText(jsonArray.optString("name"));
                // Province and city names are joined with no separator, e.g. "Guangdong" and
                // "Shenzhen" show as "GuangdongShenzhen".
                tv_local.setText(jsonArray.optString("provinceName") + jsonArray.optString("cityName"));
                edt_detail_address.setText(jsonArray.optString("address"));
                tv_code.setText(jsonArray.optString("zip"));
                // optString returns an empty string rather than null for a missing key, so in edit
                // mode id is never null.
                id = jsonArray.optString("id");
                // Only the string "1" checks the default box; otherwise it keeps its layout state.
                if (jsonArray.optString("isDefault").equals("1"))
                    rb_def.setChecked(true);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        tv_local.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Open the city picker with type 1; the chosen code and name come back in
                // onActivityResult.
                Intent i = new Intent(VipAddressDetailActivity.this, VipSelectCityActivity.class);
                i.putExtra("type", 1);
                startActivityForResult(i, CITY);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Checks run in order and stop at the first failure with its own toast: name, detailed
     * address, phone filled and a valid mobile number, location chosen, then zip filled and valid.
     * The request is sent only when all of them pass.
     */
    private void sendInfo() {
        if (CommonUtils.isBlank(edt_name.getText().toString())) {
            ToastUtils.getInstance().showMessage(R.string.toast_name);
            return;
        }
        if (CommonUtils.isBlank(edt_detail_address.getText().toString())) {
            ToastUtils.getInstance().showMessage(R.string.toast_address);
            return;
        }
        if (CommonUtils.isBlank(edt_phone.getText().toString())) {
            ToastUtils.getInstance().showMessage(R.string.toast_phone);
            return;
        }
        if (!CheckUtils.isMobileNO(edt_phone.getText().toString())) {
            ToastUtils.getInstance().showMessage(R.string.toast_phone);
            return;
        }
        if (CommonUtils.isBlank(tv_local.getText().toString())) {
            ToastUtils.getInstance().showMessage(R.string.toast_choose_address);
            return;
        }
        if (CommonUtils.isBlank(tv_code.getText().toString())) {
            ToastUtils.getInstance().showMessage(R.string.toast_choose_address_mail_code);
            return;
        }
        if (!CheckUtils.isZipNO(tv_code.getText().toString())) {
            ToastUtils.getInstance().showMessage(R.string.toast_choose_address_mail_code);
            return;
        }
        doUpInfo();
    }

    private void doUpInfo() {
        // Set before the request so the save button stays locked until the reply.
        isupdate = true;
        String url = RootApplication.getBaseUrl() + getString(R.string.url_address_update_insert);
        Map<String, String> params = new HashMap<>();
        // id is sent only when editing, which is what separates an update from a new address in
        // the request.
        if (id != null)
            params.put("id", id);
        params.put("name", edt_name.getText().toString());
        // posCode comes from the edit data or the city picker, not from the visible location text.
        params.put("city", posCode);
        params.put("address", edt_detail_address.getText().toString());
        params.put("telphone", edt_phone.getText().toString());
        params.put("zip", tv_code.getText().toString());

        // The default flag is sent as the string "1" or "0".
        if (rb_def.isChecked()) {
            params.put("isDefault", "1");
        } else {
            params.put("isDefault", "0");
        }
        setURLForRequest(url, params, 515);
    }

    /**
     * Menu-driven delete, tagged 516 rather than 51402, with the same URL and id parameter as the
     * dialog path.
     */
    private void deleteAddress() {
        if (id == null) {
            ToastUtils.getInstance().showMessage(R.string.tv_add_success);
            return;
        } else {
            String url = RootApplication.getBaseUrl() + getString(R.string.url_address_delete);
            Map<String, String> params = new HashMap<>();
            params.put("id", id);
            setURLForRequest(url, params, 516);
        }


    }

    @Override
    public void getJson(int RequestCode, JSONObject result) {
        super.getJson(RequestCode, result);
        // Each success closes the screen, and the list screen reloads in its onResume.
        switch (RequestCode) {
            case 515:
                isupdate = false;
                // A non-null id means this was an edit, so the toast differs from the add case.
                if (id != null)
                    ToastUtils.getInstance().showMessage(R.string.tv_success);
                else
                    ToastUtils.getInstance().showMessage(R.string.tv_add_success);
                finish();
                break;
            case 516:
                ToastUtils.getInstance().showMessage(R.string.toast_delete);
                finish();
                break;
            case 51402:
                ToastUtils.getInstance().showMessage("删除成功");
                finish();
                break;
        }
    }

    @Override
    public void getJsonError(int RequestCode, int Type, String Error) {
        switch (RequestCode) {
            case 515:
                // Unlock the save button so the user can retry.
                isupdate = false;
                ToastUtils.getInstance().showMessage(R.string.data_error);
                break;
            case 516:
                ToastUtils.getInstance().showMessage(R.string.data_error);
                break;
            case 51402:
                ToastUtils.getInstance().showMessage("删除失败");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If the picker is cancelled, the previous city and code stay as they were.
        if (RESULT_OK == resultCode && requestCode == CITY) {
            posCode = data.getStringExtra("position");
            posName = data.getStringExtra("name");
            // Only the picked name is shown here, not the province-plus-city text used when
            // editing starts.
            tv_local.setText(posName);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The delete menu is offered only for an existing address.
        if (id != null) {
            getMenuInflater().inflate(R.menu.menu_address_delete, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // This local id is the menu item id and hides the address id field.
        int id = item.getItemId();
        // The delete item uses the id R.id.filter.
        if (id == R.id.filter) {
            deleteAddress();
            SensorsDataAutoTrackHelper.trackMenuItem(this, item);
            return true;
        }
        boolean onOptionsItemSelected = super.onOptionsItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return onOptionsItemSelected;
    }

}
