/*
 * Shows a photo of an acceptance bill, sends it for OCR and lets the user correct the recognised
 * fields and build a batch of bills from them. initView sets up the list and a Handler, then
 * encodes the photo as Base64 JSON and posts it from a background thread. The reply comes back
 * through the Handler on the main thread, which parses its "recognize_data" array into the form.
 * The add button validates the form, checks it against earlier bills, derives the next bill number
 * and opens the list screen for a result that replaces photoData. Submit appends the form to
 * photoData and opens the photo screen.
 */
package com.sybero.pbd.ui.business.bill;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dz.base.view.NoEmojiEditText;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.entity.local.Bill4PhotoBean;
import com.sybero.pbd.entity.local.ItemPhotoDetailBean;
import com.sybero.pbd.entity.local.PhotoDetailListBean;
import com.sybero.pbd.ui.main.mine.feedback.SelectPictureActivity;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.IcrRecognizeHttpUtil;
import com.sybero.pbd.widget.adapters.Bill4RecognitionListAdapter;
import com.sybero.sybero_utils.manager.DialogManager;
import com.sybero.sybero_utils.util.BitmapUtils;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Form screen for one bill. The bound views hold the editable recognised fields, and photoData
 * holds the bills gathered on this screen.
 */
public class Bill4RecognitionMainActivity extends BaseActivity implements View.OnClickListener {
    /**
     * 票面识别页面-继续添加更多
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.top_img)
    ImageView topImg;
    @BindView(R.id.bill_no)
    EditText billNo;
    @BindView(R.id.out_ticket_people)
    NoEmojiEditText outTicketPeople;
    @BindView(R.id.in_ticket_people)
    NoEmojiEditText inTicketPeople;
    @BindView(R.id.out_ticket_date)
    TextView outTicketDate;
    @BindView(R.id.in_ticket_date)
    TextView inTicketDate;
    @BindView(R.id.acceptance_people)
    NoEmojiEditText acceptancePeople;
    @BindView(R.id.order_money)
    EditText orderMoney;
    @BindView(R.id.bank)
    NoEmojiEditText bank;
    @BindView(R.id.bank_no)
    EditText bankNo;
    @BindView(R.id.add_new_order)
    ImageView addNewOrder;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.recyle_view)
    RecyclerView recyleView;
    private String topImgUrl;//照片地址
    private ArrayList<ItemPhotoDetailBean> billAllData;
    /**
     * Bills added on this screen. It starts empty, is replaced by the list returned in
     * onActivityResult and is appended to on submit. Its first entry is the reference for the
     * drawer, payee and bank checks in checkMoreBill.
     */
    private PhotoDetailListBean photoData;
    private Bill4RecognitionListAdapter bill4AddBillContinutyListAdapter;
    /**
     * Bills from earlier photos, passed in as "all_data". The first item of its first group is the
     * reference for the acceptor and both dates in checkMoreBill and checkSameBill.
     */
    private Bill4PhotoBean bill4PhotoBean;
    /**
     * Result code set on submit, before the photo screen is started.
     */
    private static final int SETIMG_BACK = 2101;
    /**
     * Request code for the continuity list screen, matched in onActivityResult.
     */
    private static final int ADD_MORE_DATA = 2102;

    /**
     * Reassigned by each initCalendar method and read only to give a new picker today's date.
     */
    private Calendar calendar;
    private DatePickerDialog mOutDatePicker;
    private DatePickerDialog mInDatePicker;
    /**
     * Parse pattern in updateTime; it matches the text the picker listeners write, so a picked
     * date can be read back.
     */
    private String deteParamsStyle = "yyyy-MM-dd";
    private static final int COMPLETED = 1101;
    /**
     * Static, and replaced each time initHandler runs. submitPhot copies it when the request
     * thread starts, so the reply goes to the Handler that existed at send time.
     */
    private static Handler handler;
    /**
     * Filled by the Handler just before setRecongnitionData reads it.
     */
    private JSONArray recongnitionArray;
    /**
     * Created and shown by initSendRecogn, and dismissed when the COMPLETED message arrives.
     */
    private Dialog loadingDialog;


    @Override
    protected int setLayoutId() {
        return R.layout.activity_bill4_recognition_main;
    }

    @Override
    protected void initDate() {
        super.initDate();
        // Both extras must be present. bill4PhotoBean is dereferenced by the consistency checks
        // without a null test.
        topImgUrl = getIntent().getStringExtra("imgUrl");
        bill4PhotoBean = (Bill4PhotoBean) getIntent().getSerializableExtra("all_data");
        billAllData = new ArrayList<>();
        // Must exist before initView, because setUpContain hands this same object to the adapter.
        photoData = new PhotoDetailListBean();
    }

    @Override
    protected void initView() {
        super.initView();
        setupActionBar();// 设置标题栏
        setUpContain();// 显示列表
        // initHandler must run before initSendRecogn, because submitPhot captures the static
        // handler when it starts the thread.
        initHandler();// 显示识别结果
        // The reply arrives later as a message, so the date pickers built below still start from
        // today. updateTime returns early while the date fields are empty.
        initSendRecogn();// 发送照片进行识别
        setTopImg();// 设置顶部照片
        initCalendarOut();// 初始化出票日期
        initCalendarIn();// 初始化到期日期
        // All clicks on these five views go to onClick, which dispatches on the view id.
        setLisetern();// 设置点击事件监听器
    }


    /**
     * @方法名: setLisetern
     * @描述信息：设置点击事件监听器
     */
    private void setLisetern() {
        topImg.setOnClickListener(this);
        addNewOrder.setOnClickListener(this);
        outTicketDate.setOnClickListener(this);
        inTicketDate.setOnClickListener(this);
        submit.setOnClickListener(this);
    }

    /**
     * @方法名: setUpContain
     * @描述信息：设置RecyleView为列表形式
     */
    private void setUpContain() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyleView.setLayoutManager(manager);
        // The adapter holds the photoData reference. Because onActivityResult swaps in a new
        // object, it must call setData again.
        bill4AddBillContinutyListAdapter = new Bill4RecognitionListAdapter();
        bill4AddBillContinutyListAdapter.setData(photoData);
        recyleView.setAdapter(bill4AddBillContinutyListAdapter);
    }

    /**
     * @方法名: initCalendarIn
     * @描述信息：初始化到期日期
     */
    private void initCalendarIn() {
        calendar = Calendar.getInstance();
        // The picker is built only once. Later calls just re-sync it from the text field.
        if (mInDatePicker == null) {
            mInDatePicker = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    // The picker's month is zero-based, hence month + 1. For example, month index
                    // 2 and day 5 are written as "-03-05", which the deteParamsStyle pattern
                    // parses back.
                    inTicketDate.setText(String.format("%d-%02d-%02d", year, month + 1, dayOfMonth));
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        }
        updateTime(mInDatePicker, inTicketDate);
    }

    /**
     * @方法名: initCalendarOut
     * @描述信息：初始化出票日期
     */
    private void initCalendarOut() {
        calendar = Calendar.getInstance();
        // Same as the due-date picker, but it writes to the issue-date field.
        if (mOutDatePicker == null) {
            mOutDatePicker = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    outTicketDate.setText(String.format("%d-%02d-%02d", year, month + 1, dayOfMonth));
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        }
        updateTime(mOutDatePicker, outTicketDate);
    }

    /**
     * @方法名: updateTime
     * @描述信息：将文本中的日期同步到日期选择框
     */
    private void updateTime(DatePickerDialog datePicker, TextView tSyberoTime) {
        // Reads whatever the field shows, whether typed, recognised by OCR or picked.
        String time = tSyberoTime.getText().toString();
        if (CommonUtils.isBlank(time)) {
            // An empty field leaves the picker on its current date.
            return;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(deteParamsStyle);
        try {
            // The text must match yyyy-MM-dd. For example, "05" in the month position becomes
            // Calendar.MONTH 4, which updateDate expects as zero-based. Text that does not parse
            // is logged and the picker is left unchanged.
            Date date = sdf.parse(time);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            datePicker.updateDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * @方法名: initHandler
     * @描述信息：OCR后回调方法
     */
    private void initHandler() {
        // The no-argument Handler binds to the looper of the thread that creates it. Since
        // initView runs on the main thread, handleMessage can update views.
        handler = new Handler() {
            Bundle bundle;

            @Override
            public void handleMessage(Message message) {
                if (message.obj instanceof Bundle) {
                    bundle = (Bundle) message.obj;
                } else {
                    bundle = new Bundle();
                }
                switch (message.what) {
                    case COMPLETED://OCR回调
                        // The reply string from submitPhot, concatenated so a null reply becomes
                        // the text "null" and then fails JSON parsing.
                        String response = message.obj + "";
                        try {
                            // The dialog is dismissed before parsing, so it closes even when the
                            // reply is not valid JSON.
                            loadingDialog.dismiss();//取消加载弹窗
                            JSONObject object = new JSONObject(response);
                            // A missing "recognize_data" key throws JSONException here. The error
                            // is only logged and the form stays empty for manual entry.
                            recongnitionArray = object.getJSONArray("recognize_data");
                            setRecongnitionData();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        };
    }

    /**
     * @方法名: setRecongnitionData
     * @描述信息：设置识别数据到页面
     */
    private void setRecongnitionData() {
        // Filled alongside the views but not stored or returned. The views are what the buttons
        // read later.
        ItemPhotoDetailBean itemPhotoDetailBean = new ItemPhotoDetailBean();
        try {
            // Each entry carries a "type" label and a "data" value. Types without a case are
            // ignored, and a repeated type overwrites the earlier value.
            for (int i = 0; i < recongnitionArray.length(); i++) {
                JSONObject jsonObject = recongnitionArray.getJSONObject(i);
                if (CommonUtils.isNotBlank(jsonObject.optString("type"))) {
                    switch (jsonObject.optString("type")) {
                        case "票据号码":
                            // Spaces are removed so a number recognised in groups can still meet
                            // the 30-character rule in checkAddData.
                            billNo.setText(jsonObject.optString("data").toString().replaceAll(" ", "").trim());
                            itemPhotoDetailBean.setBillNum(jsonObject.optString("data").toString().replaceAll(" ", "").trim());
                            break;
                        case "出票人全称":
                            outTicketPeople.setText(jsonObject.optString("data").trim());
                            itemPhotoDetailBean.setDrawer(jsonObject.optString("data").trim());
                            break;
                        case "收款人全称":
                            inTicketPeople.setText(jsonObject.optString("data").trim());
                            itemPhotoDetailBean.setPayee(jsonObject.optString("data").trim());
                            break;
                        case "出票日期":
                            // A date is written only when CheckUtils.isNumber accepts the value
                            // with its dashes removed. Otherwise the field keeps its previous
                            // text, which stays empty after start-up.
                            if (CheckUtils.isNumber(jsonObject.optString("data").trim().replaceAll("-", ""))) {//都是数字
                                outTicketDate.setText(jsonObject.optString("data").trim());
                                itemPhotoDetailBean.setIssueDate(jsonObject.optString("data").trim());
                            }
                            break;
                        case "汇票到期日":
                            if (CheckUtils.isNumber(jsonObject.optString("data").trim().replaceAll("-", ""))) {//都是数字
                                inTicketDate.setText(jsonObject.optString("data").trim());
                                itemPhotoDetailBean.setExpireDate(jsonObject.optString("data").trim());
                            }
                            break;
                        case "承兑人信息-全称":
                            acceptancePeople.setText(jsonObject.optString("data").trim());
                            itemPhotoDetailBean.setDraweeBank(jsonObject.optString("data").trim());
                            break;
                        case "票据金额-小写":
                            orderMoney.setText(jsonObject.optString("data").trim());
                            itemPhotoDetailBean.setShenbaoAmount(jsonObject.optString("data").trim());
                            break;
                        case "承兑人信息-开户行行号":
                            bankNo.setText(jsonObject.optString("data").trim());
                            itemPhotoDetailBean.setLargeBankNo(jsonObject.optString("data").trim());
                            break;
                        case "承兑人信息-开户行名称":
                            bank.setText(jsonObject.optString("data").trim());
                            itemPhotoDetailBean.setDraweeBankName(jsonObject.optString("data").trim());
                            break;
                    }
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * @方法名: initSendRecogn
     * @描述信息：请求OCR识别
     */
    private void initSendRecogn() {
        // The dialog is attached to MainApplication.currActivity rather than to this instance.
        loadingDialog = DialogManager.createLoadingDialog(MainApplication.currActivity, "请稍后");
        // getPath drops any scheme, so a "file:" style value and a bare path both give a
        // filesystem path.
        String img_url = Uri.parse(topImgUrl).getPath();// 得到imgUrl地址
        Bitmap bitmap = null;
        try {
            FileInputStream in = new FileInputStream(img_url);
            try {
                bitmap = BitmapFactory.decodeStream(in);// 读取图片
            } finally {
                // The stream is closed before encoding. The decoded bitmap no longer needs it.
                closeQuietly(in);
            }
            // 转字符串
            String larImage = BitmapUtils.bitmapToBase64(bitmap);
            Map<String, String> map = new HashMap<String, String>();
            // The request body holds credentials, the recognition service name "acceptance_bill"
            // and the Base64 image, serialised to JSON by gson.
            map.put("user", "YOUR_OCR_USER");
            map.put("api_key", "YOUR_OCR_API_KEY");
            map.put("recognize_service", "acceptance_bill");
            map.put("image_data", larImage);
            String data = gson.toJson(map);
            loadingDialog.show();
            // If the file is missing, FileNotFoundException skips everything from the stream
            // onward. No dialog is shown and no request is sent.
            submitPhot(data, "https://api-intcloud.camcard.com/recognize/ocr");// 提交到OCR识别接口
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * @方法名: submitPhot
     * @参数：需要传输的照片数据  和   访问的网址
     * @描述信息：OCR  传输图片并获得返回值
     */
    private void submitPhot(final String dataString, final String urlShiBie) {
        // The field is copied to a final local so the anonymous Runnable can use it.
        final Handler target = handler;
        new Thread(new Runnable() {
            public void run() {
                // Runs off the main thread, because Android does not allow network calls on it.
                // The reply is passed back as message.obj with what = COMPLETED.
                String response = IcrRecognizeHttpUtil.sendPostPath(urlShiBie, dataString);
                Message msg = new Message();
                msg.what = COMPLETED;
                msg.obj = response;
                target.sendMessage(msg);
            }
        }).start();
    }

    /**
     * @方法名: setTopImg
     * @描述信息：设置顶部照片
     */
    private void setTopImg() {
        //设置图片适应ImageView
        try {
            // Opened here without the Uri conversion used in initSendRecogn.
            FileInputStream in = new FileInputStream(topImgUrl);
            Bitmap bitmap;
            try {
                bitmap = BitmapFactory.decodeStream(in);
            } finally {
                closeQuietly(in);
            }
            // Picks the scale type from the photo's shape. A 3000x4000 portrait photo gets
            // CENTER_CROP, while a landscape or square photo gets MATRIX, drawn unscaled from the
            // top-left.
            if (bitmap.getHeight() > bitmap.getWidth()) {
                topImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else {
                topImg.setScaleType(ImageView.ScaleType.MATRIX);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // Runs even when the file could not be opened above, and loads the image a second time
        // through ImageLoader.
        ImageLoader.getInstance().displayImage("file://" + topImgUrl, topImg);
    }

    /**
     * Logs a failed close instead of throwing, so the finally blocks above cannot replace an
     * earlier exception.
     */
    private static void closeQuietly(FileInputStream in) {
        try {
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * @方法名: setupActionBar
     * @描述信息：设置主标题
     */
    private void setupActionBar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("票面识别");
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Back arrow closes the screen without setting a result.
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_new_order://添加票据集合
                // The number and bank-number length checks in checkAddData guarantee at least nine
                // characters for the substrings below.
                if (checkAddData()) {//输入内容无误
                    // On a mismatch the click is recorded here, because the return skips the
                    // shared tracking call at the end.
                    if (!checkMoreBill()) {//与前一张不符合
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // Running maximum of the last nine digits. It starts at 0, so num stays -1
                    // when photoData is empty.
                    BigDecimal bigDecimalMax = new BigDecimal(Double.toString(0));//数据求大
                    int num = -1;
                    for (int i = 0; i < photoData.getData().size(); i++) {//循环遍历以前一遍可修改可添加的集合，
                        ItemPhotoDetailBean itemPhotoDetailBeans = photoData.getData().get(i);
                        // Only the last nine characters are compared numerically. On a tie the
                        // earlier entry is kept, because only -1 replaces the maximum.
                        String billItemNum = itemPhotoDetailBeans.getBillNum().substring(itemPhotoDetailBeans.getBillNum().length() - 9, itemPhotoDetailBeans.getBillNum().length());
                        BigDecimal bigDecimalOne = new BigDecimal(billItemNum);
                        switch (bigDecimalMax.compareTo(bigDecimalOne)) {//相等为0，返回正数1  负数-1
                            case -1:
                                bigDecimalMax = bigDecimalOne;//将最大BigDecimal值存起来
                                num = i;//将最大值i存起来
                                break;
                            case 0:
                                break;
                            case 1:
                                break;
                        }
                    }
                    ItemPhotoDetailBean itemPhotoDetailBean = new ItemPhotoDetailBean();
                    String siteSecond;
                    if (photoData.getData().size() == 0) {//第一次添加
                        String temp5 = billNo.getText().toString();
                        // A "1" is prefixed so leading zeros survive the BigDecimal round trip.
                        // For example, "000000099" becomes 1000000099.
                        temp5 = "1" + temp5.substring(temp5.length() - 9, temp5.length());
                        BigDecimal bigDecimal1 = new BigDecimal(temp5);
                        BigDecimal bigDecimal2 = new BigDecimal(Double.toString(1)); //增加1
                        // The sum has scale 1, because Double.toString(1) is "1.0". For example,
                        // 1000000099 + 1.0 gives "1000000100.0".
                        BigDecimal bigDecimal3 = bigDecimal1.add(bigDecimal2);//将票据的后9位加1
                        // substring(1, 10) drops the prefix and the ".0", giving "000000100",
                        // which is appended to the first 21 characters of the typed number. A tail
                        // of 999999999 gives "2000000000.0", so the tail becomes "000000000".
                        siteSecond = billNo.getText().toString().substring(0, billNo.length() - 9) + bigDecimal3.toString().substring(1, 10);//组合新的票据号
                        itemPhotoDetailBean.setBillNum(siteSecond);
                    } else {//第2,3,...次添加
                        // num points at the stored bill with the largest tail, found by the loop
                        // above.
                        String maxTemp = photoData.getData().get(num).getBillNum();// 获取最大的票据号  来加1作为添加的票据号
                        String newTemp = billNo.getText().toString();
                        // This choice uses a plain String.compareTo on the whole numbers, not the
                        // numeric tail comparison used above. The larger string is incremented the
                        // same way as in the first-add case.
                        String temp5 = maxTemp.compareTo(newTemp) > 0 ? maxTemp : newTemp;
                        temp5 = "1" + temp5.substring(temp5.length() - 9, temp5.length());
                        BigDecimal bigDecimal1 = new BigDecimal(temp5);
                        BigDecimal bigDecimal2 = new BigDecimal(Double.toString(1)); //增加1
                        BigDecimal bigDecimal3 = bigDecimal1.add(bigDecimal2);//将票据的后9位加1
                        // The new number keeps the prefix of the stored maximum, cut at the typed
                        // number's length minus nine, which is 21 for a valid entry.
                        siteSecond = photoData.getData().get(num).getBillNum().substring(0, billNo.length() - 9) + bigDecimal3.toString().substring(1, 10);//组合新的票据号
                        itemPhotoDetailBean.setBillNum(siteSecond);
                    }

                    // Every field except the number is copied as typed, so the candidate matches
                    // the current form.
                    itemPhotoDetailBean.setDrawer(outTicketPeople.getText().toString());
                    itemPhotoDetailBean.setPayee(inTicketPeople.getText().toString());
                    itemPhotoDetailBean.setIssueDate(outTicketDate.getText().toString());
                    itemPhotoDetailBean.setExpireDate(inTicketDate.getText().toString());
                    itemPhotoDetailBean.setDraweeBank(acceptancePeople.getText().toString());
                    itemPhotoDetailBean.setShenbaoAmount(orderMoney.getText().toString());
                    itemPhotoDetailBean.setDraweeBankName(bank.getText().toString());
                    itemPhotoDetailBean.setLargeBankNo(bankNo.getText().toString());
                    Intent intent = new Intent(this, Bill4ContinuityNoListActivity.class);
                    Bundle mBundle = new Bundle();
                    mBundle.putSerializable("new_data", itemPhotoDetailBean); // 传递对象
                    mBundle.putSerializable("all_data", photoData); // 已添加的票据集合
                    intent.putExtras(mBundle);
                    // The continuity screen gets the candidate and the current list. Its
                    // "data_back" result is handled in onActivityResult.
                    startActivityForResult(intent, ADD_MORE_DATA);// 传入基础数据
                }
                break;
            case R.id.in_ticket_date://选择到期日
                // Re-syncs before showing, since the text may have been typed or filled by OCR
                // after the picker was built.
                updateTime(mInDatePicker, inTicketDate);
                mInDatePicker.show();
                break;
            case R.id.out_ticket_date://选择出票日
                updateTime(mOutDatePicker, outTicketDate);
                mOutDatePicker.show();
                break;
            case R.id.submit://提交
                if (checkAddData()) {
                    // Submit checks only the acceptor and the two dates, not the drawer, payee or
                    // bank fields that add also compares.
                    if (!checkSameBill()) {//与前一张不符合
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    ItemPhotoDetailBean itemPhotoDetailBean = new ItemPhotoDetailBean(); //本身
                    itemPhotoDetailBean.setBillNum(billNo.getText().toString());
                    itemPhotoDetailBean.setDrawer(outTicketPeople.getText().toString());
                    itemPhotoDetailBean.setPayee(inTicketPeople.getText().toString());
                    itemPhotoDetailBean.setIssueDate(outTicketDate.getText().toString());
                    itemPhotoDetailBean.setExpireDate(inTicketDate.getText().toString());
                    itemPhotoDetailBean.setDraweeBank(acceptancePeople.getText().toString());
                    itemPhotoDetailBean.setShenbaoAmount(orderMoney.getText().toString());
                    itemPhotoDetailBean.setDraweeBankName(bank.getText().toString());
                    itemPhotoDetailBean.setLargeBankNo(bankNo.getText().toString());
                    // The form bill is appended to the list that was passed to the adapter and to
                    // the continuity screen.
                    photoData.getData().add(itemPhotoDetailBean);// 加入票据集合

                    for (int i = 0; i < photoData.getData().size(); i++) {
                        // Every bill in the batch takes the submitted bill's amount, replacing any
                        // amount stored earlier.
                        photoData.getData().get(i).setShenbaoAmount(itemPhotoDetailBean.getShenbaoAmount());
                    }
                    Intent intent = new Intent(this, Bill4AddBillPhotoActivity.class);
                    intent.putExtra("img_url", topImgUrl);
                    Bundle mBundle = new Bundle();
                    mBundle.putSerializable("all_data", photoData); // 已添加的票据集合
                    intent.putExtras(mBundle);
                    // Sets this screen's result code and starts the photo screen, but does not
                    // finish this screen.
                    setResult(SETIMG_BACK);
                    startActivity(intent);
                }
                break;
            case R.id.top_img://点开图片
                Intent intent0 = new Intent(this, SelectPictureActivity.class);
                intent0.putExtra("show", true);
                intent0.putExtra("DOC", true);
                // Opens the picture viewer on a one-item list holding this photo, at index 0.
                intent0.putExtra("position", 0);
                ArrayList<String> data = new ArrayList<>();
                data.add(topImgUrl);
                intent0.putStringArrayListExtra("intent_selected_picture", data);
                startActivity(intent0);
                break;
            default:
                break;
        }
        // Records the click for every path that reaches here. The two early returns record it
        // themselves.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * @方法名: checkMoreBill
     * @描述信息：检查添加的票据是否与已有票据一致
     */
    private boolean checkMoreBill() {
        // With no earlier bills there is nothing to compare against, so any valid form passes.
        if (bill4PhotoBean.getData().size() == 0) {//第一次
            return true;
        }
        // The acceptor, issue date and due date must equal those of the first bill from earlier
        // photos, using exact string equality. The first mismatch shows the expected value and
        // stops.
        if (!acceptancePeople.getText().toString().equals(bill4PhotoBean.getData().get(0).getData().get(0).getDraweeBank())) {
            ToastUtils.getInstance().showMessage("票据不一致,第一张承兑人为" + bill4PhotoBean.getData().get(0).getData().get(0).getDraweeBank());
            return false;
        } else if (!outTicketDate.getText().toString().equals(bill4PhotoBean.getData().get(0).getData().get(0).getIssueDate())) {
            ToastUtils.getInstance().showMessage("票据不一致,第一张出票日为" + bill4PhotoBean.getData().get(0).getData().get(0).getIssueDate());
            return false;
        } else if (!inTicketDate.getText().toString().equals(bill4PhotoBean.getData().get(0).getData().get(0).getExpireDate())) {
            ToastUtils.getInstance().showMessage("票据不一致,第一张到期日为" + bill4PhotoBean.getData().get(0).getData().get(0).getExpireDate());
            return false;
        } else if (photoData.getData().size() != 0) {
            if (!outTicketPeople.getText().toString().equals(photoData.getData().get(0).getDrawer())) {
                ToastUtils.getInstance().showMessage("票据不一致,第一张出票人为" + photoData.getData().get(0).getDrawer());
                return false;
            } else if (!inTicketPeople.getText().toString().equals(photoData.getData().get(0).getPayee())) {
                ToastUtils.getInstance().showMessage("票据不一致,第一张收款人为" + photoData.getData().get(0).getPayee());
                return false;
            } else if (!bank.getText().toString().equals(photoData.getData().get(0).getDraweeBankName())) {
                ToastUtils.getInstance().showMessage("票据不一致,第一张开户行为" + photoData.getData().get(0).getDraweeBankName());
                return false;
            } else if (!bankNo.getText().toString().equals(photoData.getData().get(0).getLargeBankNo())) {
                ToastUtils.getInstance().showMessage("票据不一致,第一张行号为" + photoData.getData().get(0).getLargeBankNo());
                return false;
            }
        }
        return true;
    }

    /**
     * @方法名: checkSameBill
     * @描述信息：检查票据是否与第一张票据一致
     */
    private boolean checkSameBill() {
        // The same acceptor and date checks as checkMoreBill, without the per-screen fields.
        if (bill4PhotoBean.getData().size() == 0) {//第一次
            return true;
        }
        if (!acceptancePeople.getText().toString().equals(bill4PhotoBean.getData().get(0).getData().get(0).getDraweeBank())) {
            ToastUtils.getInstance().showMessage("票据不一致,第一张承兑人为" + bill4PhotoBean.getData().get(0).getData().get(0).getDraweeBank());
            return false;
        } else if (!outTicketDate.getText().toString().equals(bill4PhotoBean.getData().get(0).getData().get(0).getIssueDate())) {
            ToastUtils.getInstance().showMessage("票据不一致,第一张出票日为" + bill4PhotoBean.getData().get(0).getData().get(0).getIssueDate());
            return false;
        } else if (!inTicketDate.getText().toString().equals(bill4PhotoBean.getData().get(0).getData().get(0).getExpireDate())) {
            ToastUtils.getInstance().showMessage("票据不一致,第一张到期日为" + bill4PhotoBean.getData().get(0).getData().get(0).getExpireDate());
            return false;
        }
        return true;
    }

    /**
     * @方法名: checkAddData
     * @描述信息：检查输入是否为空及格式是否正确
     */
    private boolean checkAddData() {
        // Fields are checked in screen order, and only the first problem is shown.
        if (CommonUtils.isNotBlank(billNo.getText().toString())) {
            // length() counts the raw characters, including spaces, so a bill number must be
            // exactly 30 characters. The add path relies on this for its 9-character substrings.
            if (billNo.length() != 30) {
                ToastUtils.getInstance().showMessage("请输入正确的票号");
                return false;
            } else if (CommonUtils.isBlank(outTicketPeople.getText().toString())) {
                ToastUtils.getInstance().showMessage("请完善出票人");
                return false;
            } else if (CommonUtils.isBlank(inTicketPeople.getText().toString())) {
                ToastUtils.getInstance().showMessage("请完善收款人");
                return false;
            } else if (CommonUtils.isBlank(outTicketDate.getText().toString())) {
                ToastUtils.getInstance().showMessage("请完善出票日");
                return false;
            } else if (CommonUtils.isBlank(inTicketDate.getText().toString())) {
                ToastUtils.getInstance().showMessage("请完善到期日");
                return false;
            } else if (CommonUtils.isBlank(acceptancePeople.getText().toString())) {
                ToastUtils.getInstance().showMessage("请完善承兑人");
                return false;
            } else if (CommonUtils.isBlank(orderMoney.getText().toString())) {
                ToastUtils.getInstance().showMessage("请完善票据金额");
                return false;
            } else if (CommonUtils.isBlank(bank.getText().toString())) {
                ToastUtils.getInstance().showMessage("请完善开户行");
                return false;
            } else if (CommonUtils.isBlank(bankNo.getText().toString())) {
                ToastUtils.getInstance().showMessage("请完善行号");
                return false;
            } else if (bankNo.length() != 12) {
                ToastUtils.getInstance().showMessage("请输入正确行号");
                return false;
            }
        } else {
            ToastUtils.getInstance().showMessage("请输入票号");
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, and a cancelled list screen, leave photoData as it was.
        if (requestCode == ADD_MORE_DATA && resultCode == Activity.RESULT_OK) {
            // Replaces the whole list with the one returned by the continuity screen. The adapter
            // is then pointed at the new object and refreshed.
            photoData = (PhotoDetailListBean) data.getSerializableExtra("data_back");
            bill4AddBillContinutyListAdapter.setData(photoData);
            bill4AddBillContinutyListAdapter.notifyDataSetChanged();
        }
    }
}
