/*
 * Lets the user send flowers to a recipient, or send flowers back to the sender of a received gift
 * when a record arrives in the "rebate" extra. initDate reads the intent extras (flower list,
 * chosen type, stock) and asks for contacts permission. initView wires the buttons and field
 * watchers. setListener fills the wheel, whose selection resets type, stock, count and message. An
 * 11-character mobile triggers a name lookup in the device contacts or on the server, and getJson
 * routes server replies by request code: 0 for the send, 1 for the name lookup.
 */
package sybero.sybero_shop.ui.shop_garden;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.sybero.app_router.RootApplication;
import com.sybero.pbd_common.utils.CommonPermissionHelper;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.util.permission.PermissionUtils;
import com.sybero.sybero_utils.views.common.PrUtilsNoEmojiEditText;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.permission.Permission;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import sybero.sybero_shop.R;
import sybero.sybero_shop.entity.bean.GardenReceiveBean;
import sybero.sybero_shop.entity.local.GiveFlowerInfo;
import sybero.sybero_shop.ui.shop.BaseShopActivity;
import sybero.sybero_shop.ui.activity.GardenGetPhoneActivity;
import sybero.sybero_shop.utils.CommonUtils;
import sybero.sybero_shop.weight.view.WheelViewImg;

/**
 * 赠送花朵界面，同时是回赠界面
 */

public class GardenGiveActivity extends BaseShopActivity implements View.OnClickListener {
    TextView back,title,submit,text_number,maxnumbershow,remove,add;
    EditText give_name,name,mobile,pro_number;
    PrUtilsNoEmojiEditText give_text;
    ImageView mContacts;
    WheelViewImg mWheelView;
    /**
     * Flower type sent as flowerType; starts as the string form of the intent's int extra and is
     * replaced by the wheel's later choices.
     */
    String type="1";
    /**
     * True when a rebate bean arrived; it locks the mobile field, ignores the contacts button,
     * skips mobile validation and makes the request use the bean's unmasked number.
     */
    boolean isRebate;
    /**
     * number is the count to send, kept within 0..maxNumber by the buttons and the pro_number
     * watcher; maxNumber is the stock of the chosen flower.
     */
    int number=1,maxNumber=0;
    /**
     * Last recipient-name text seen by mTextWatcher; comparing against it stops the watcher's own
     * setText from being processed again.
     */
    String txt1="";
    String txt2="";
    GardenReceiveBean reBateBean;
    /**
     * Flower choices from the "list" extra; the wheel shows them in this order and itemChoose
     * indexes into them.
     */
    List<GiveFlowerInfo> mGFIList=new ArrayList<>();
    int itemChoose=0;
    /**
     * Written only by the permission callback; while false, contact lookups and the contact picker
     * are replaced by the server lookup or a new permission request.
     */
    private boolean canReadAddress=false;
    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.shop_activity_garden_give;
    }
    @Override
    protected void initDate() {
        isGardenActivity=true;
        TAG= LogUtils.makeLogTag(GardenGiveActivity.class);

        reBateBean= (GardenReceiveBean) getIntent().getSerializableExtra("rebate");
        if (reBateBean!=null){
            isRebate=true;
            name.setText(reBateBean.getSenderRealName());
            String mphone=reBateBean.getSenderMobile();
            // Masks the middle four digits, e.g. 13812345678 becomes 138****5678; the field is
            // disabled and the masked text is never sent.
            String conver=mphone.substring(0,3)+"****"+mphone.substring(7,11);
            mobile.setText(conver);
            mobile.setEnabled(false);
        }else {
            isRebate=false;
        }
        // The int extra defaults to 1, giving type "1".
        type=getIntent().getIntExtra("type",1)+"";
        maxNumber=getIntent().getIntExtra("maxnumber",0);
        mGFIList= (List<GiveFlowerInfo>) getIntent().getSerializableExtra("list");
        // Picks the last entry whose item equals type; with no match itemChoose stays 0.
        for (int i=0;i<mGFIList.size();i++){
            if (mGFIList.get(i).getItem().equals(type))
                itemChoose=i;
        }
        if (mGFIList!=null&&mGFIList.size()>=1){
            // type "1" is also the default when no "type" extra is passed; it is then replaced by
            // the chosen entry's item.
            if (type.equals("1"))
                type=mGFIList.get(itemChoose).getItem();
            // The stock passed in the intent is overridden by the chosen entry's flowernum, parsed
            // as a decimal int.
            maxNumber= Integer.parseInt(mGFIList.get(itemChoose).getFlowernum());
        }
        setTextGive(mGFIList.get(itemChoose).getFlowername());
        // The outcome arrives later through the callback into canReadAddress.
        getReadPermission();
    }

    @Override
    protected void initView() {
        if (isRebate)
            title.setText("回赠花朵给" + reBateBean.getSenderRealName());
        else title.setText("赠花信息填写");
        back.setOnClickListener(this);
        submit.setOnClickListener(this);
        remove.setOnClickListener(this);
        add.setOnClickListener(this);
        mContacts.setOnClickListener(this);
        give_text.addTextChangedListener(getLenthWatcher());
        pro_number.addTextChangedListener(getNumberWatcher());
        // With no stock the count starts at 0 instead of 1, so submit's count check rejects the
        // gift.
        if (maxNumber==0)
            number=0;
        pro_number.setText(""+number);
        maxnumbershow.setText(""+maxNumber);
        name.addTextChangedListener(mTextWatcher);
        give_name.addTextChangedListener(mTextWatcher2);
        // Watches the recipient mobile; a name lookup runs only when the text is exactly 11
        // characters long.
        textWatcher=new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length()==11){
                    String phone=s.toString();
                    if (canReadAddress){
                        // The query matches NUMBER exactly, so the raw digits are tried first and
                        // then the 3-4-4 spaced form, e.g. 13812345678 as 138 1234 5678.
                        String name=getContactNameByPhoneNumber(GardenGiveActivity.this,phone);
                        if (CommonUtils.isBlank(name))
                            try {
                                String validNumber=phone.substring(0,3)+" "+phone.substring(3,7)+" "+phone.substring(7,11);
                                name=getContactNameByPhoneNumber(GardenGiveActivity.this,validNumber);
                            } catch (StringIndexOutOfBoundsException e) {
                            } catch (NullPointerException e) {
                            }
                        // A contacts name wins; otherwise the server lookup answers later through
                        // getJson case 1.
                        if (CommonUtils.isNotBlank(name))
                            GardenGiveActivity.this.name.setText(name);
                        else
                            getNameFromNetWork(phone);
                    }else {
                        getNameFromNetWork(phone);
                    }
                }
            }
        };
        mobile.addTextChangedListener(textWatcher);
        // Prefills the sender name from the cached userRealName; mTextWatcher2 trims it if it is
        // too wide.
        give_name.setText(SPUtils.readStringFromCache(GardenGiveActivity.this,"userRealName"));
    }
    private TextWatcher textWatcher;

    @Override
    protected void setListener() {
        mWheelView.setOffset(1);
        mWheelView.setItems(mGFIList);
        mWheelView.setSeletion(itemChoose);
        mWheelView.setOnWheelViewListener(new WheelViewImg.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, GiveFlowerInfo item) {
                // A new choice resets the count to 1 even when the new stock is 0: the pro_number
                // watcher then parses 1, sees 1 > 0, writes "0" with a toast, and re-parses 0. The
                // message is replaced by that flower's greeting.
                type=item.getItem();
                maxNumber=Integer.parseInt(item.getFlowernum());
                number=1;pro_number.setText(""+number);
                maxnumbershow.setText(""+maxNumber);
                setTextGive(item.getFlowername());
            }
        });
    }
    public void getGiveFlower()
    {
        // Request code 0 routes the reply to getJson case 0.
        String url= RootApplication.getBaseShopUrl()+getString(R.string.url_give_flower);
        Map<String,String> param=new HashMap<>();
        param.put("action","sendFlower");
        param.put("flowerType",""+type);
        param.put("flowerCount",""+ number);
        param.put("senderRealName",give_name.getText().toString());
        if (isRebate){
            // In return mode the field holds the masked number, so the real one comes from the
            // bean.
            param.put("receiverMobile",reBateBean.getSenderMobile());
        }else {
            param.put("receiverMobile",mobile.getText().toString());
        }
        param.put("receiverRealName",name.getText().toString());
        param.put("comments",give_text.getText().toString());
        getBaseJsonByURL(url,param,0,true);
    }
    @Override
    public void getJson(JSONObject jsonData, int type) {
        super.getJson(jsonData, type);
        // The switch is on the request code; the parameter type hides the flower type field.
        switch (type){
            case 0:
                try {
                    // The new record id goes to the success screen and this screen closes, so back
                    // does not return to the filled form.
                    String shareId=jsonData.getJSONObject("data").optString("sendFlowerRecordId");
                    Intent intent=new Intent(GardenGiveActivity.this,GardenGiveSuccessActivity.class);
                    intent.putExtra("shareId",shareId);
                    startActivity(intent);
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                try {
                    // A blank server name leaves whatever the user typed.
                    String name=jsonData.getJSONObject("data").optString("userRealName");
                    if (CommonUtils.isNotBlank(name)){
                        GardenGiveActivity.this.name.setText(name);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }
    @Override
    public void onClick(View view) {
        int id=view.getId();
        if (id==R.id.back){
            finish();
        }else if (id==R.id.remove){
            // The remove button stops at 0; the add button stops at maxNumber and states the stock
            // in a toast.
            if (number>0) {
                number =number-1;
                pro_number.setText("" + number);
            }
        }else if (id==R.id.add){
            if (number<maxNumber) {
                number =number+1;
                pro_number.setText("" + number);
            }
            else
                ToastUtils.getInstance().showMessage(GardenGiveActivity.this,"您只有"+maxNumber+"朵花");
        }else if (id==R.id.contacts){
            // The recipient is fixed in return mode, so the tap only records the click.
            if (isRebate) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            else{
                // Without permission a tap asks again instead of opening the picker; the picker
                // answers with request code 1 in onActivityResult.
                if (canReadAddress)
                    startActivityForResult(new Intent(GardenGiveActivity.this,GardenGetPhoneActivity.class),1);
                else
                    getReadPermission();
            }
        }else if (id==R.id.submit){
            // Checks run in order: recipient name, mobile (skipped in return mode), sender name,
            // count. Each failure shows a toast, records the click and stops.
            if (name.getText().toString()==null||name.getText().toString().length()<=0){
                ToastUtils.getInstance().showMessage(GardenGiveActivity.this,"请输入收花人姓名");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            if (mobile.getText()==null||!CheckUtils.isMobileNO(mobile.getText().toString())) {
                if (!isRebate) {
                    ToastUtils.getInstance().showMessage(GardenGiveActivity.this, "请输入正确的手机号码");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
            }
            if (give_name.getText().toString()==null||give_name.getText().toString().length()<=0){
                ToastUtils.getInstance().showMessage(GardenGiveActivity.this,"请输入赠送人姓名");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            if (number<=0){
                ToastUtils.getInstance().showMessage(GardenGiveActivity.this,"请添加您送的花数量");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            getGiveFlower();
        }
        // Reached by every id that does not return early, so each click is recorded exactly once.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private TextWatcher getLenthWatcher(){
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counter shown as current length over 200 after every edit of the message.
                text_number.setText(give_text.getText().toString().length()+"/200");
            }
        };
    }
    /**
     * Keeps number in step with the typed count. A value above maxNumber is replaced, e.g. typing
     * 9 with 5 in stock shows 5 and a toast; that setText re-enters this watcher, which then
     * parses 5.
     */
    private TextWatcher getNumberWatcher(){
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text leaves number at its previous value.
                if (pro_number.getText().toString().length()>0) {
                    String temp=pro_number.getText().toString();
                    if (CheckUtils.isNumber(temp)){
                        number=Integer.parseInt(temp);
                        if (number <0)
                            pro_number.setText("0");
                        if (number >maxNumber) {
                            pro_number.setText("" + maxNumber);
                            ToastUtils.getInstance().showMessage(GardenGiveActivity.this,"您只有"+maxNumber+"朵花");
                        }
                    }
                }
            }
        };
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the contact picker's result (code 1) is handled. Setting the mobile fires its
        // watcher, which for an 11-character number may replace the picked name with a lookup
        // result.
        if (requestCode==1&&resultCode== RESULT_OK){
            name.setText(data.getStringExtra("name"));
            mobile.setText(data.getStringExtra("mobile"));
        }
    }
    /**
     * Returns the display name of the first phone row whose NUMBER equals address exactly, or null
     * when the resolver gives no cursor or no row matches. The finally block closes the cursor on
     * both the return and the fall-through path.
     */
    public static String getContactNameByPhoneNumber(Context context, String address) {
        String[] projection = { ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,ContactsContract.CommonDataKinds.Phone.NUMBER};
        Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                projection, ContactsContract.CommonDataKinds.Phone.NUMBER + " = ?", new String[]{address},null);
        if (cursor == null) {
            return null;
        }
        try {
            String name = null;
            if (cursor.getCount() > 0) {
                cursor.moveToPosition(0);
                int nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                name=cursor.getString(nameFieldColumnIndex);
                return name;
            }
        } finally {
            cursor.close();
        }
        return null;
    }
    public void getNameFromNetWork(String mobile){
        // Request code 1 routes the reply to getJson case 1, which fills the recipient name only
        // when the reply is not blank.
        String url =RootApplication.getBaseShopUrl()+ getString(R.string.url_shop_data_garden);

        Map<String,String> param = new HashMap<>();

        param.put("action","loadUserInfoByMobile");
        param.put("mobile", mobile);

        getBaseJsonByURL(url, param,1, true);
    }

    /**
     * 根据花设置文字
     */
    private void setTextGive(String item) {
        // Names other than the four listed leave the message and counter unchanged. Each greeting
        // is 13 characters, hence the fixed 13/200.
        switch (item){
            case "月季":
                give_text.setText("月季：幸福围绕，艳阳高照!");
                text_number.setText("13/200");
                break;
            case "玫瑰":
                give_text.setText("玫瑰：心情美丽，比心比心!");
                text_number.setText("13/200");
                break;
            case "牡丹":
                give_text.setText("牡丹：富贵福旺，天天向上!");
                text_number.setText("13/200");
                break;
            case "格桑":
                give_text.setText("格桑：好运常伴，扎西德勒!");
                text_number.setText("13/200");
                break;
        }
    }
    /**
     * Limits the recipient name's width to 16, counting each char in U+4E00..U+9FA5 as 2 and any
     * other as 1, and cuts the text just after the char that reaches 16. For example, 17 Latin
     * letters keep 16, while "a" plus eight ideographs reaches 17 on the ninth char and keeps all
     * nine.
     */
    private final TextWatcher mTextWatcher=new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        public void afterTextChanged(Editable s) {
            Pattern p = Pattern.compile("[\\u4e00-\\u9fa5]");
            String x=name.getText().toString();

            // The setText below re-enters this watcher; storing the cut text first makes that call
            // stop here.
            if(txt1.equals(x)) {
                return;
            }

            txt1 = x;

            if(s.length()>0) {
                int textLen = 0;
                for (int i = 0; i < s.length(); i++) {
                    String temp=x.substring(i,i+1);
                    Matcher m = p.matcher(temp);
                    if (m.matches()) textLen+=2;
                    else textLen++;

                    if (textLen >= 16) {
                        txt1 = x.substring(0, i + 1);
                        name.setText(txt1);
                        return;
                    }
                }
            }
        }
    };
    /**
     * Same width rule as mTextWatcher, applied to the sender name with txt2 as its guard.
     */
    private final TextWatcher mTextWatcher2=new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        public void afterTextChanged(Editable s) {
            Pattern p = Pattern.compile("[\\u4e00-\\u9fa5]");
            String x=give_name.getText().toString();

            if(txt2.equals(x)) {
                return;
            }

            txt2 = x;

            if(s.length()>0) {
                int textLen = 0;
                for (int i = 0; i < s.length(); i++) {
                    String temp=x.substring(i,i+1);
                    Matcher m = p.matcher(temp);
                    if (m.matches()) textLen+=2;
                    else textLen++;

                    if (textLen >= 16) {
                        txt2 = x.substring(0, i + 1);
                        give_name.setText(txt2);
                        return;
                    }
                }

            }
        }
    };

    public void getReadPermission() {
        // Requests the contacts group. Until onResult runs, canReadAddress keeps its earlier
        // value, and each denied request is retried on the next contacts tap.
        PermissionUtils.requestPermission(GardenGiveActivity.this, CommonPermissionHelper.getAddressPermission(), new PermissionUtils.OnPermissionBack() {
            @Override
            public void onResult(boolean result) {
                canReadAddress=result;
            }

            @Override
            public void cancelDialog() {

            }

            @Override
            public void comeBack() {

            }
        }, Permission.Group.CONTACTS);
    }
}
