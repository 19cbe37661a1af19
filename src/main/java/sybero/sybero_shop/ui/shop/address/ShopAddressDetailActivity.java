/*
 * Lets the user add or edit one shipping address. afterInit fills the form from a JSON extra
 * unless the type extra is "1". Tapping the region text opens a BottomDialog, and
 * onAddressSelected stores the chosen names and ids in fields. This activity also answers the
 * provide calls for province, city, county and street lists. Saving validates the form and posts
 * the fields as a Gson-built model, and deleting posts the stored id. Every request goes through
 * getBaseJsonByURL with an integer code (0, 1, 2, 10 to 13), and getJson and getJsonError switch
 * on that same code, so senders and handlers must stay in step.
 */
package sybero.sybero_shop.ui.shop.address;

import android.content.DialogInterface;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import sybero.sybero_shop.R;
import sybero.sybero_shop.R2;
import sybero.sybero_shop.ui.shop.BaseShopActivity;
import sybero.sybero_shop.ui.shop.address.selector.AddressProvider;
import sybero.sybero_shop.ui.shop.address.selector.BottomDialog;
import sybero.sybero_shop.ui.shop.address.selector.City;
import sybero.sybero_shop.ui.shop.address.selector.County;
import sybero.sybero_shop.ui.shop.address.selector.OnAddressSelectedListener;
import sybero.sybero_shop.ui.shop.address.selector.Province;
import sybero.sybero_shop.ui.shop.address.selector.Street;
import sybero.sybero_shop.utils.CommonUtils;
import sybero.sybero_shop.utils.DialogUtils;

/**
 *收货地址
 */

public class ShopAddressDetailActivity extends BaseShopActivity implements OnAddressSelectedListener, AddressProvider {
    // LogCat tag
    public static final String TAG = LogUtils.makeLogTag(ShopAddressDetailActivity.class);
    private final static int CITY = 2;
    /**
     * Filled by the generated view binding; the other views are looked up by hand in initView.
     */
    @BindView(R2.id.title)
    TextView mTitle;

    @BindView(R2.id.back)
    TextView mBack;

    @BindView(R2.id.title_rg)
    TextView title_rg;

    /**
     * Region state for the address, as a display name and an id string per level; afterInit loads
     * it from the data extra, onAddressSelected replaces it and doUpInfo sends it unchanged.
     */
    private String cityName;
    private String cityId;

    private String countryName;
    private String countryId;

    private String streetName;
    private String streetId;

    private String provinceName;
    private String provinceId;

    /**
     * Server id of the address being edited. It stays empty when adding, and the save message,
     * both delete paths and the model id all depend on it.
     */
    private String id_2="";
    private TextView tv_choose_website,tv_code,tv_local;
    private EditText edt_name,edt_phone,edt_detail_address;
    private ImageView rb_def;
    private BottomDialog addressDialog;
    /**
     * Callbacks handed in by the picker's provide calls. Each is kept until its reply arrives in
     * getJson under codes 10 to 13, and a newer request at the same level overwrites the older
     * receiver.
     */
    private AddressProvider.AddressReceiver<Province> provinceAddressReceiver;
    private AddressProvider.AddressReceiver<City> cityAddressReceiver;
    private AddressProvider.AddressReceiver<County> countyAddressReceiver;
    private AddressProvider.AddressReceiver<Street> streetAddressReceiver;


    /**
     * Holds the parsed address object from the data extra, not an array.
     */
    private JSONObject jsonArray;

    /**
     * Value of the type extra; "1" means a new address and skips prefilling.
     */
    private String addOrUpdate;

    /**
     * True while a save request is in flight. The save button ignores clicks until the code 0
     * branch of getJson or getJsonError clears it, so one tap cannot send duplicate saves.
     */
    private boolean isupdate = false;

    @Override
    public void onResume() {
        // Registers this screen as the current activity on the application object before the base
        // resume runs.
        RootApplication.currActivity = this;
        super.onResume();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.shop_activity_address_detail;
    }

    @Override
    protected void initDate() {
        setCanImm(true);
    }


    @Override
    protected void initView() {

        // The right title button serves as the delete action; its click handler is attached in
        // afterInit.
        mTitle.setText("编辑地址");
        title_rg.setText("删除");
        title_rg.setVisibility(View.VISIBLE);
        // These views are not bound by annotation, so they must be found before afterInit writes
        // prefilled values into them.
        rb_def = (ImageView) findViewById(R.id.rb_def);
        tv_code = (TextView) findViewById(R.id.tv_code);
        edt_detail_address = (EditText) findViewById(R.id.edt_detail_address);
        tv_local = (TextView) findViewById(R.id.tv_local);
        edt_phone = (EditText) findViewById(R.id.edt_phone);
        edt_name = (EditText) findViewById(R.id.edt_name);
        tv_choose_website = (TextView) findViewById(R.id.tv_choose_website);
        tv_choose_website.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While a save is pending, the click is only recorded for analytics and no second
                // request goes out.
                if (isupdate) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                sendInfo();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Must run after the views above are found, since it writes into them and attaches their
        // listeners.
        afterInit();
        rb_def.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image's selected state is the default-address flag, which doUpInfo sends as
                // "1" or "0".
                rb_def.setSelected(!rb_def.isSelected());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void setListener() {

    }

    /**
     * Reads the intent extras, prefills the form for an existing address, and attaches the region,
     * back and delete handlers.
     */
    protected void afterInit() {
        addOrUpdate = getIntent().getStringExtra("type"); //1添加
        // Any type other than "1" is treated as an edit and expects a data extra holding the
        // address JSON.
        if (!addOrUpdate.equals("1")) {

            String json = getIntent().getStringExtra("data");
            try {
                // org.json's optString returns an empty string for a missing key, so absent fields
                // become "" rather than null.
                jsonArray = new JSONObject(json);
                provinceName = jsonArray.optString("province");
                provinceId = jsonArray.optString("provinceId");
                cityName = jsonArray.optString("city");
                cityId = jsonArray.optString("cityId");
                countryName = jsonArray.optString("county");
                countryId = jsonArray.optString("countyId");
                streetName = jsonArray.optString("town");
                streetId = jsonArray.optString("townId");
                edt_phone.setText(jsonArray.optString("mobile"));
                edt_name.setText(jsonArray.optString("name"));
                // Builds the multi-line region text with one level per line; province "A", city
                // "B", county "C" and street "D" give "A\nB\nC\nD".
                String addressin =
                        (provinceName == null ? "" : provinceName) + (cityName == null ? "" : "\n" + cityName) + (countryName == null ? "" : "\n" + countryName) + (streetName == null ? "" : "\n" + streetName);
                tv_local.setText(addressin);
                edt_detail_address.setText(jsonArray.optString("detailAddress"));
                tv_code.setText(jsonArray.optString("postCode"));
                id_2 = jsonArray.optString("id");
                // Only the exact string "1" marks the address as default; any other value leaves
                // the toggle unselected.
                if (jsonArray.optString("isDefault").equals("1")) {
                    rb_def.setSelected(true);
                }
            } catch (JSONException e) {
                // On a parse failure the form stays partly filled and the error is only printed.
                e.printStackTrace();
            }

        }
        tv_local.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on every tap. The field keeps only the latest one, so that
                // onAddressSelected and the error handlers can dismiss it.
                addressDialog = new BottomDialog(ShopAddressDetailActivity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(addressDialog!=null){
                            addressDialog.dismiss();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                // The finished choice comes back through onAddressSelected.
                addressDialog.setOnAddressSelectedListener(ShopAddressDetailActivity.this);
                addressDialog.show();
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
            public void onClick(View view) {
                // Asks for confirmation before deleting; the first listener only closes the
                // dialog, and the second sends the delete.
                DialogUtils.showMyDialogDetial(ShopAddressDetailActivity.this, "提示", "确定删除该地址？", "取消", "删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        // A new address has no server id, so there is nothing to delete and no
                        // request is sent.
                        if (CommonUtils.isBlank(id_2)) {
                            SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                            return;
                        }
                        String url = RootApplication.getBaseShopUrl() + getString(R.string.url_shop_address_action);
                        Map<String, String> params = new HashMap<>();
                        params.put("id", id_2);
                        params.put("action", "removeReceiveAddress");
                        // Code 2 makes getJson show a fixed success toast and close the screen,
                        // which differs from the message for code 1 on the menu path.
                        getBaseJsonByURL(url, params, 2);
                        SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }


    /**
     * Checks fields in a fixed order and stops at the first failure with a toast: name, detail
     * address, mobile format, chosen region, then postcode presence and format. The address is
     * saved only when every check passes.
     */
    private void sendInfo() {
        if (CommonUtils.isBlank(edt_name.getText().toString())) {
            DialogUtils.showAlert(this, DialogUtils.ALERT_TYPE.TOAST, R.string.toast_name);
            return;
        }
        if (CommonUtils.isBlank(edt_detail_address.getText().toString())) {
            DialogUtils.showAlert(this, DialogUtils.ALERT_TYPE.TOAST, R.string.toast_address);
            return;
        }
        if (CommonUtils.isBlank(edt_phone.getText().toString()) || !CheckUtils.isMobileNO(edt_phone.getText().toString())) {
            DialogUtils.showAlert(this, DialogUtils.ALERT_TYPE.TOAST, R.string.toast_phone);
            return;
        }
        if (CommonUtils.isBlank(tv_local.getText().toString())) {
            DialogUtils.showAlert(this, DialogUtils.ALERT_TYPE.TOAST, R.string.toast_choose_address);
            return;
        }
        if (CommonUtils.isBlank(tv_code.getText().toString())) {
            DialogUtils.showAlert(this, DialogUtils.ALERT_TYPE.TOAST, R.string.toast_choose_address_mail_code);
            return;
        }
        if (!CheckUtils.isZipNO(tv_code.getText().toString())) {
            DialogUtils.showAlert(this, DialogUtils.ALERT_TYPE.TOAST, R.string.toast_choose_address_mail_code);
            return;
        }
        doUpInfo();
    }

    private void doUpInfo() {
        // Set before the request so the save button stays locked until the code 0 reply or error
        // handler clears it.
        isupdate = true;
        String url = RootApplication.getBaseShopUrl() + getString(R.string.url_shop_address_action);
        Map<String, String> params = new HashMap<>();
        params.put("action", "saveReceiveAddress");
        ShopAddressModel shopAddressModel = new ShopAddressModel();
        // When adding, id_2 holds an empty string rather than null, so the model carries an empty
        // id.
        if (id_2 != null) {
            shopAddressModel.setId(id_2);
        }
        shopAddressModel.setName(edt_name.getText().toString());
        shopAddressModel.setMobile(edt_phone.getText().toString());
        shopAddressModel.setDetailAddress(edt_detail_address.getText().toString());
        shopAddressModel.setPostCode(tv_code.getText().toString());
        // Maps the toggle's selected state to the "1"/"0" string the server model uses.
        if (rb_def.isSelected()) {
            shopAddressModel.setIsDefault("1");
        } else {
            shopAddressModel.setIsDefault("0");
        }
        // Region values come from the fields, so they hold either the prefilled data or the last
        // picker choice.
        shopAddressModel.setProvince(provinceName);
        shopAddressModel.setProvinceId(provinceId);

        shopAddressModel.setCity(cityName);
        shopAddressModel.setCityId(cityId);

        shopAddressModel.setCounty(countryName);
        shopAddressModel.setCountyId(countryId);

        shopAddressModel.setTown(streetName);
        shopAddressModel.setTownId(streetId);

        // The whole model travels as one JSON string parameter; code 0 routes the reply to the
        // save branch of getJson.
        params.put("receiveAddress", new Gson().toJson(shopAddressModel));
        getBaseJsonByURL(url, params, 0);
    }

    /**
     * Delete from the options menu. It sends the same remove action as the title button, but under
     * code 1, whose reply shows a different toast.
     */
    private void deleteAddress() {
        if (CommonUtils.isBlank(id_2)) {
            DialogUtils.showAlert(this, DialogUtils.ALERT_TYPE.TOAST, R.string.tv_add_success);
            return;
        }
        String url = RootApplication.getBaseShopUrl() + getString(R.string.url_shop_address_action);
        Map<String, String> params = new HashMap<>();
        params.put("id", id_2);
        params.put("action", "removeReceiveAddress");
        getBaseJsonByURL(url, params, 1);
    }


    @Override
    public void getJson(JSONObject jsonObject, int whichInterface) {
        // The base class sees every reply first; the switch then routes by the code the request
        // was sent with.
        super.getJson(jsonObject, whichInterface);
        switch (whichInterface) {
            case 0:
                isupdate = false;
                // A non-blank id means an existing address was updated, so the message differs
                // from the one for a newly added address.
                if (CommonUtils.isNotBlank(id_2)) {
                    DialogUtils.showAlert(this, DialogUtils.ALERT_TYPE.TOAST, R.string.tv_success);
                } else {
                    DialogUtils.showAlert(this, DialogUtils.ALERT_TYPE.TOAST, R.string.tv_add_success);
                }
                finish();
                break;
            case 1:
                DialogUtils.showAlert(this, DialogUtils.ALERT_TYPE.TOAST, R.string.toast_delete);
                finish();
                break;
            case 2:
                ToastUtils.getInstance().showMessage(this, "删除成功");
                finish();
                break;
            // Province list reply. Only a success field equal to "true" is handled; otherwise the
            // receiver is never called.
            case 10:
                if ("true".equals(jsonObject.optString("success"))) {
                    JSONObject data = jsonObject.optJSONObject("data");
                    String result = data.optString("result");
                    // The result string is a JSON object mapping each name to its id. Gson reads
                    // untyped numbers as Double, so an id of 12 arrives as 12.0, prints as "12.0"
                    // and is cast back to 12.
                    HashMap<String, Object> map = new Gson().fromJson(result, HashMap.class);
                    if (map != null) {
                        Iterator keys = map.keySet().iterator();
                        List<Province> list = new ArrayList<Province>();
                        while (keys.hasNext()) {
                            String nextVal = (String) keys.next();
                            Province province = new Province();
                            province.name = nextVal;
                            province.id = (int) Double.parseDouble(map.get(nextVal).toString());
                            list.add(province);
                        }
                        // Hands the list to the receiver that asked for it. A null map sends an
                        // empty list, so the picker still gets an answer.
                        if (provinceAddressReceiver != null)
                            provinceAddressReceiver.send(new ArrayList<>(list));
                    } else {
                        if (provinceAddressReceiver != null)
                            provinceAddressReceiver.send(new ArrayList<Province>());
                    }
                }

                break;
            // City list reply, built the same way as the province list.
            case 11:
                if ("true".equals(jsonObject.optString("success"))) {
                    JSONObject data = jsonObject.optJSONObject("data");
                    String result = data.optString("result");
                    HashMap<String, Object> map = new Gson().fromJson(result, HashMap.class);
                    if (map != null) {
                        Iterator keys = map.keySet().iterator();
                        List<City> list = new ArrayList<City>();
                        while (keys.hasNext()) {
                            String nextVal = (String) keys.next();
                            City city = new City();
                            city.name = nextVal;
                            city.id = (int) Double.parseDouble(map.get(nextVal).toString());
                            list.add(city);
                        }
                        if (cityAddressReceiver != null)
                            cityAddressReceiver.send(new ArrayList<>(list));
                    } else {
                        if (cityAddressReceiver != null)
                            cityAddressReceiver.send(new ArrayList<City>());
                    }
                }

                break;
            // County list reply, built the same way as the province list.
            case 12:
                if ("true".equals(jsonObject.optString("success"))) {
                    JSONObject data = jsonObject.optJSONObject("data");
                    String result = data.optString("result");
                    HashMap<String, Object> map = new Gson().fromJson(result, HashMap.class);
                    if (map != null) {
                        Iterator keys = map.keySet().iterator();
                        List<County> list = new ArrayList<County>();
                        while (keys.hasNext()) {
                            String nextVal = (String) keys.next();
                            County county = new County();
                            county.name = nextVal;
                            county.id = (int) Double.parseDouble(map.get(nextVal).toString());
                            list.add(county);
                        }
                        if (countyAddressReceiver != null)
                            countyAddressReceiver.send(new ArrayList<>(list));
                    } else {
                        if (countyAddressReceiver != null)
                            countyAddressReceiver.send(new ArrayList<County>());
                    }
                }

                break;
            // Street list reply, built the same way as the province list.
            case 13:
                if ("true".equals(jsonObject.optString("success"))) {
                    JSONObject data = jsonObject.optJSONObject("data");
                    String result = data.optString("result");
                    HashMap<String, Object> map = new Gson().fromJson(result, HashMap.class);
                    if (map != null) {
                        Iterator keys = map.keySet().iterator();
                        List<Street> list = new ArrayList<Street>();
                        while (keys.hasNext()) {
                            String nextVal = (String) keys.next();
                            Street street = new Street();
                            street.name = nextVal;
                            street.id = (int) Double.parseDouble(map.get(nextVal).toString());
                            list.add(street);
                        }
                        if (streetAddressReceiver != null)
                            streetAddressReceiver.send(new ArrayList<>(list));
                    } else {
                        if (streetAddressReceiver != null)
                            streetAddressReceiver.send(new ArrayList<Street>());
                    }
                }

                break;
        }
    }

    @Override
    public int getJsonError(int whichInterface, int reason, String msg) {
        // Returns a string resource for the failure message; codes not listed fall back to
        // unknown_error.
        int res = R.string.unknown_error;
        switch (whichInterface) {
            case 0:
                // Unlocks the save button so the user can retry.
                isupdate = false;
                res = R.string.data_error;
                break;
            case 1:
                res = R.string.data_error;
                break;
            case 2:
                res = R.string.shop_delete_order_fail;
                break;
            // Any region-list failure closes the picker and shows a dialog, since the picker
            // cannot go on without that level's list.
            case 10:
            case 11:
            case 12:
            case 13:
                res = R.string.data_error;
                if(addressDialog!=null)
                    addressDialog.dismiss();
                DialogUtils.showMDialog(this, "地址请求失败", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                });
                break;
        }
        return res;
    }


    @Override
    public void onAddressError(int error) {
        switch (error) {
            case 10:
            case 11:
            case 12:
            case 13:
                if(addressDialog!=null)
                    addressDialog.dismiss();
                DialogUtils.showMDialog(this, "地址请求失败", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                });
                break;
        }
    }




    /**
     * 使用menu
     *
     * @param menu
     * @return
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        if (id_2 != null) {
            getMenuInflater().inflate(R.menu.shop_menu_address_delete, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The filter item is the delete entry; it is consumed here and not passed to the base
        // class.
        if (item.getItemId() == R.id.filter) {
            deleteAddress();
            SensorsDataAutoTrackHelper.trackMenuItem(ShopAddressDetailActivity.this, item);
            return true;
        }
        boolean result = super.onOptionsItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(ShopAddressDetailActivity.this, item);
        return result;
    }



    @Override
    public void onAddressSelected(Province province, City city, County county, Street street) {
        // A null province leaves the previous province untouched, while the lower levels below are
        // cleared when null.
        if (province != null) {
            provinceName = province.name;
            provinceId = String.valueOf(province.id);
        }
        // Clearing a level left unpicked keeps a shorter choice from being saved with a city,
        // county or street left over from an earlier pick.
        if (city != null) {
            cityName = city.name;
            cityId = String.valueOf(city.id);

        } else {
            cityName = null;
            cityId = null;
        }
        if (county != null) {
            countryName = county.name;
            countryId = String.valueOf(county.id);
        } else {
            countryName = null;
            countryId = null;
        }
        if (street != null) {
            streetName = street.name;
            streetId = String.valueOf(street.id);
        } else {
            streetName = null;
            streetId = null;
        }
        // Uses the same one-line-per-level layout as the prefill text; province "A" and city "B"
        // with no county or street give "A\nB".
        String res = (province == null ? "" : province.name) + (city == null ? "" : "\n" + city.name) + (county == null ? "" : "\n" + county.name) + (street == null ? "" : "\n" + street.name);
        tv_local.setText(res);
        if (addressDialog != null) {
            addressDialog.dismiss();
        }
    }

    /**
     * Keeps the receiver for code 10 and asks the shop server to relay the province request to the
     * upstream area endpoint given in the jdUrl parameter.
     */
    @Override
    public void provideProvinces(AddressReceiver<Province> addressReceiver) {
        provinceAddressReceiver = addressReceiver;
        String url = RootApplication.getBaseShopUrl() + getString(R.string.url_shop_address_jd);
        Map<String, String> params = new HashMap<>();
        params.put("action", "connectJdInterfaceAction");
        params.put("jdUrl", "https://bizapi.jd.com/api/area/getProvince");
        getBaseJsonByURL(url, params, 10);
    }

    @Override
    public void provideCitiesWith(int provinceId, AddressReceiver<City> addressReceiver) {
        cityAddressReceiver = addressReceiver;
        String url = RootApplication.getBaseShopUrl() + getString(R.string.url_shop_address_jd);
        Map<String, String> params = new HashMap<>();
        params.put("action", "connectJdInterfaceAction");
        params.put("jdUrl", "https://bizapi.jd.com/api/area/getCity");
        // The parent province id is sent as a JSON object such as {"id":5}, built from the ID
        // class.
        ID idg = new ID(provinceId);
        params.put("param", new Gson().toJson(idg));
        getBaseJsonByURL(url, params, 11);
    }

    @Override
    public void provideCountiesWith(int cityId, AddressReceiver<County> addressReceiver) {
        countyAddressReceiver = addressReceiver;
        String url = RootApplication.getBaseShopUrl() + getString(R.string.url_shop_address_jd);
        Map<String, String> params = new HashMap<>();
        params.put("action", "connectJdInterfaceAction");
        params.put("jdUrl", "https://bizapi.jd.com/api/area/getCounty");
        // The parent city id goes in the same one-field object form; the reply arrives under code
        // 12.
        ID idg2 = new ID(cityId);
        params.put("param", new Gson().toJson(idg2));
        getBaseJsonByURL(url, params, 12);
    }

    @Override
    public void provideStreetsWith(int countyId, AddressReceiver<Street> addressReceiver) {
        streetAddressReceiver = addressReceiver;
        String url = RootApplication.getBaseShopUrl() + getString(R.string.url_shop_address_jd);
        Map<String, String> params = new HashMap<>();
        params.put("action", "connectJdInterfaceAction");
        params.put("jdUrl", "https://bizapi.jd.com/api/area/getTown");
        // The parent county id goes in the same one-field object form; the reply arrives under
        // code 13.
        ID idg3 = new ID(countyId);
        params.put("param", new Gson().toJson(idg3));
        getBaseJsonByURL(url, params, 13);
    }

    /**
     * Carries a single parent region id, which Gson serializes as an object with one id field.
     */
    class ID {
        public ID(int requestType) {
            this.id = requestType;
        }
        int id;
    }
}
