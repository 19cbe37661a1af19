/*
 * Lets the user create a new delivery address or edit, save and delete an existing one. The caller
 * picks the mode with the "type" extra: "1" starts an empty form, and any other value fills the
 * form from the JSON object in the "data" extra. The region comes back from a city picker through
 * onActivityResult. Saving checks the form in sendInfo and posts it in doUpInfo, and deleting
 * posts the address id. Each network reply arrives in getJson or getJsonError and is told apart by
 * the request code passed to setURLForRequest.
 */
package com.sybero.pbd.ui.main.mine.userinfo;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.DialogUtils;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AddressDetailActivity extends BaseActivity {
    public static final String TAG = LogUtils.makeLogTag(AddressDetailActivity.class);
    /**
     * Request code for the city picker; onActivityResult matches on it to take the picked city.
     */
    private static final int CITY = 2;
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.title_rg)
    TextView title_rg;
    /**
     * The "type" extra; "1" means a new address.
     */
    private String addOrUpdate;
    /**
     * True while a save request is in flight. The save button ignores taps until the reply comes
     * back, so the form can't be posted twice.
     */
    private boolean isupdate = false;
    private EditText edt_name, edt_phone, edt_detail_address;
    private TextView tv_choose_website, tv_local;
    private TextView tv_code;
    /**
     * The address being edited, parsed from the "data" extra; it stays unset when adding.
     */
    private JSONObject jsonArray;
    private String posName;
    /**
     * City code sent as "city" on save. It comes from the passed address or from the city picker.
     */
    private String posCode;
    private CheckBox rb_def;
    /**
     * Server id of the address being edited. It stays empty for a new address, and the save reply
     * uses that to tell adding from updating.
     */
    private String id = "";
    @Override
    public void onResume() {
        // Records this screen in the application-wide current-activity field on each resume.
        MainApplication.currActivity = this;
        super.onResume();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_address_detail;
    }

    @Override
    protected void initDate() {
        super.initDate();
        // Hands a true flag to the base class through setCanImm.
        setCanImm(true);
    }

    @Override
    protected void initView() {
        super.initView();
        mTitle.setText("编辑地址");
        title_rg.setText("删除");
        title_rg.setVisibility(View.VISIBLE);
        // These views are looked up by hand because only back, title and title_rg are bound
        // through the generated binding.
        rb_def = (CheckBox) findViewById(R.id.rb_def);
        tv_code = (TextView) findViewById(R.id.tv_code);
        edt_detail_address = (EditText) findViewById(R.id.edt_detail_address);
        tv_local = (TextView) findViewById(R.id.tv_local);
        edt_phone = (EditText) findViewById(R.id.edt_phone);
        edt_name = (EditText) findViewById(R.id.edt_name);
        tv_choose_website = (TextView) findViewById(R.id.tv_choose_website);
        tv_choose_website.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks a second submit while a save from doUpInfo has not yet been answered.
                if (!isupdate) {
                    sendInfo();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void afterInit() {
        super.afterInit();
        addOrUpdate = getIntent().getStringExtra("type");
        // Add mode hides the delete action in the title bar, since there is no server record to
        // delete.
        if (addOrUpdate.equals("1")) {
            title_rg.setVisibility(View.GONE);
        } else {
            try {
                jsonArray = new JSONObject(getIntent().getStringExtra("data"));
                posName = jsonArray.optString("cityName");
                posCode = jsonArray.optString("city");
                edt_phone.setText(jsonArray.optString("telphone"));
                edt_name.setText(jsonArray.optString("name"));
                // The region label joins province and city names with no separator. For example,
                // "A" and "B" show as "AB".
                tv_local.setText(jsonArray.optString("provinceName") + jsonArray.optString("cityName"));
                edt_detail_address.setText(jsonArray.optString("address"));
                tv_code.setText(jsonArray.optString("zip"));
                id = jsonArray.optString("id");
                // The default checkbox starts unchecked, so it is only changed when the passed
                // flag is exactly "1".
                if (jsonArray.optString("isDefault").equals("1")) {
                    rb_def.setChecked(true);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        tv_local.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the city picker as a route with type 3 and waits for its result under the
                // CITY request code.
                ARouter.getInstance().build("/common/selectCity")
                        .withInt("type", 3)
                        .navigation(AddressDetailActivity.this, CITY);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        title_rg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for confirmation first. Only the second button sends the delete, under
                // request code 51402.
                DialogUtils.showMyDialogDetial("提示", "确定删除该地址？", "取消", "删除",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }
                        },
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                String url = RootApplication.getBaseUrl() + getString(R.string.url_address_delete);
                                Map<String, String> map = new HashMap<>();
                                map.put("id",id);
                                setURLForRequest(url, map, 51402);
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }
                        });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Checks the form in a fixed order: name, detail address, phone (non-blank and valid mobile
     * format), region, then zip (non-blank and valid zip format). The first failing check shows
     * its toast and returns, so one message shows at a time and nothing is sent until all checks
     * pass.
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
        if (CommonUtils.isBlank(edt_phone.getText().toString()) || !CheckUtils.isMobileNO(edt_phone.getText().toString())) {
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
        } else if (!CheckUtils.isZipNO(tv_code.getText().toString())) {
            ToastUtils.getInstance().showMessage(R.string.toast_choose_address_mail_code);
            return;
        }
        doUpInfo();
    }

    /**
     * Sets isupdate before sending, and the 515 reply resets it in both getJson and getJsonError.
     * The same endpoint handles inserts and updates, and the id field decides which.
     */
    private void doUpInfo() {
        isupdate = true;
        String url = RootApplication.getBaseUrl() + getString(R.string.url_address_update_insert);
        Map<String, String> tempMap = new HashMap<>();
        // id starts as an empty string and optString returns a string, so the map always carries
        // "id", and it is empty for a new address.
        if (id != null) {
            tempMap.put("id", id);
        }
        tempMap.put("name", edt_name.getText().toString());
        // Sends the city code only. The city and province names shown in tv_local are not posted.
        tempMap.put("city", posCode);
        tempMap.put("address", edt_detail_address.getText().toString());
        tempMap.put("telphone", edt_phone.getText().toString());
        tempMap.put("zip", tv_code.getText().toString());
        // The checkbox maps to "1" for the default address and "0" otherwise.
        if (rb_def.isChecked()) {
            tempMap.put("isDefault", "1");
        } else {
            tempMap.put("isDefault", "0");
        }
        setURLForRequest(url, tempMap, 515);
    }

    /**
     * Menu-driven delete that posts the id under request code 516. With no id it only shows a
     * toast and sends nothing.
     */
    private void deleteAddress() {
        if (id == null || "".equals(id)) {
            ToastUtils.getInstance().showMessage(R.string.tv_add_success);
        } else {
            String url = RootApplication.getBaseUrl() + getString(R.string.url_address_delete);
            Map<String, String> map = new HashMap<>();
            map.put("id", id);
            setURLForRequest(url, map, 516);
        }
    }

    @Override
    public void getJson(int typeback, JSONObject ret) {
        // The base class handles the reply first; then the request code picks the screen's
        // reaction.
        super.getJson(typeback, ret);
        switch (typeback) {
            case 51402:
                ToastUtils.getInstance().showMessage("删除成功");
                finish();
                break;
            case 515:
                // Clears the in-flight flag so the form could be submitted again.
                isupdate = false;
                // An empty id means this save created the address, so the add-success message is
                // shown instead of the update one.
                if (id == null || "".equals(id)) {
                    ToastUtils.getInstance().showMessage(R.string.tv_add_success);
                } else {
                    ToastUtils.getInstance().showMessage(R.string.tv_success);
                }
                // Each handled reply closes the screen, so the list screen reloads its data on
                // resume.
                finish();
                break;
            case 516:
                ToastUtils.getInstance().showMessage(R.string.toast_delete);
                finish();
                break;
        }
    }

    @Override
    public void getJsonError(int typeback, int errcode, String msg) {
        // Unlike getJson, this does not call the base class. Failures only show a toast and keep
        // the screen open so the user can retry.
        switch (typeback) {
            case 51402:
                ToastUtils.getInstance().showMessage("删除失败");
                break;
            case 515:
                // Releases the save guard so a failed save can be sent again.
                isupdate = false;
                ToastUtils.getInstance().showMessage(R.string.data_error);
                break;
            case 516:
                ToastUtils.getInstance().showMessage(R.string.data_error);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MainApplication.currActivity = this;
        // A cancelled picker leaves the current region and code unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CITY:
                    posCode = data.getStringExtra("position");
                    posName = data.getStringExtra("name");
                    // After picking a city, the label shows only the picked name, not the province
                    // plus city text loaded at start.
                    tv_local.setText(posName);
                    break;
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The delete menu is inflated only when id is non-empty at the time the menu is created.
        if (id != null && !"".equals(id)) {
            getMenuInflater().inflate(R.menu.menu_address_delete, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The delete menu's item uses the id filter and runs deleteAddress. Every other item goes
        // to the base class, and both paths report the click to analytics.
        if (item.getItemId() == R.id.filter) {
            deleteAddress();
            SensorsDataAutoTrackHelper.trackMenuItem(this, item);
            return true;
        }
        boolean onOptionsItemSelected = super.onOptionsItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return onOptionsItemSelected;
    }

}
