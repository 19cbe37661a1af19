/*
 * Shows a bank's business guide. The bank data comes as JSON in the "bankInfo" intent extra.
 * initDate parses it and sorts its time entries into two arrays. initView then uses the parsed
 * object and those arrays to fill the list views and choose which sections and placeholders are
 * visible, so initDate must run first. When the data asks for it, getBankQuota posts a quota
 * request tagged 580, and onEventMainThread turns the matching answer into the quota view or an
 * error toast. Clicks open the operation manual or the share dialog, and OnShareClick passes the
 * manual's fields to the share helpers or the clipboard. getPDF names a local file, then a worker
 * thread reuses or downloads it and hands it to the handler, which opens it in a PDF viewer.
 */
package com.sybero.pbd.ui.main.mine.quickcoup;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.utils.AdaptionSizeTextView;
import com.sybero.pbd.utils.PdfUtils;
import com.sybero.pbd.widget.adapters.QuickCoupQuotaDetialAdapter;
import com.sybero.pbd.widget.adapters.QuickCoupQuotaTimeAdapter;
import com.sybero.pbd_common.helper.ARouterGoHelper;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.utils.UserInfoUtil;
import com.sybero.pbd_common.weight.view.CommonListView;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.ShareUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsShareDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.permission.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener for the back, manual and share views, and as the listener for the
 * share dialog's item clicks.
 */
public class QuickCoupQuideActivity extends BaseActivity implements View.OnClickListener, SyberoUtilsShareDialog.OnClickListener {
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.myListWeek)
    CommonListView myListWeek;
    @BindView(R.id.myListDetial)
    CommonListView myListDetial;
    @BindView(R.id.myListWork)
    CommonListView myListWork;
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.operation_manual)
    TextView operation_manual;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.no_queto_text)
    TextView no_queto_text;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.no_time_rl)
    RelativeLayout no_time_rl;

    @BindView(R.id.quote_number)
    AdaptionSizeTextView quote_number;
    @BindView(R.id.no_quota_rl)
    RelativeLayout no_quota_rl;
    @BindView(R.id.quote_info_ll)
    LinearLayout quote_info_ll;
    @BindView(R.id.quota_ll)
    LinearLayout quota_ll;
    @BindView(R.id.work_ll)
    LinearLayout work_ll;
    @BindView(R.id.share_ll)
    LinearLayout share_ll;
    @BindView(R.id.week_ll)
    LinearLayout week_ll;

    @BindView(R.id.top_quota_rl)
    RelativeLayout top_quota_rl;
    /**
     * mWorkAdapter shows the "001" entries and mWeekAdapter shows the "002" entries. Both are
     * built only when their array is non-null.
     */
    QuickCoupQuotaTimeAdapter mWeekAdapter,mWorkAdapter;
    QuickCoupQuotaDetialAdapter mQuotaDetial;
    /**
     * Each array is created only when a matching entry is found, so null means "no entries of that
     * type". initView relies on this to hide the section.
     */
    JSONArray mWorkArray,mWeekArray;
    /**
     * Stays null when the extra cannot be parsed, and initView then stops after wiring the
     * listeners.
     */
    JSONObject mObj;
    /**
     * Created in initDate, shown by getBankQuota and dismissed when the 580 response arrives.
     */
    private Dialog loadingDialog;
    private SyberoUtilsShareDialog mSyberoUtilsShareDialog;
    @Override
    protected void onResume() {
        super.onResume();
        // mSyberoUtilsShareDialog is created in initView, so that must run before onResume.
        // Closing the dialog here means it is not still open when the user returns from a share
        // target.
        if (mSyberoUtilsShareDialog.isShowing()) {
            mSyberoUtilsShareDialog.dismiss();
        }
    }

    @Override
    protected void initDate() {
        super.initDate();
        setCanImm(true);
        // getBankQuota uses this dialog, so it must exist before initView can start a request.
        loadingDialog = DialogManager.createLoadingDialog(this, "请稍后...");
        // getPDF uses act as the context for its progress dialog.
        act = this;
        try {
            // A JSONException is only printed, which leaves mObj and both arrays null for initView
            // to handle.
            mObj = new JSONObject(getIntent().getStringExtra("bankInfo"));
            // Each entry goes to one array by its timeType, and entries with any other type are
            // dropped. For example, types "001", "002", "001" give mWorkArray 2 entries and
            // mWeekArray 1.
            if (mObj.optJSONArray("bussinessTimeEntityList")!=null&&mObj.optJSONArray("bussinessTimeEntityList").length()>0){
                for (int i = 0; i <mObj.optJSONArray("bussinessTimeEntityList").length() ; i++) {
                    if ("001".equals(mObj.optJSONArray("bussinessTimeEntityList").getJSONObject(i).optString("timeType"))){
                        if (mWorkArray==null){
                            mWorkArray = new JSONArray();
                        }
                        mWorkArray.put(mObj.optJSONArray("bussinessTimeEntityList").getJSONObject(i));
                    }else if ("002".equals(mObj.optJSONArray("bussinessTimeEntityList").getJSONObject(i).optString("timeType"))){
                        if (mWeekArray==null){
                            mWeekArray = new JSONArray();
                        }
                        mWeekArray.put(mObj.optJSONArray("bussinessTimeEntityList").getJSONObject(i));
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initView() {
        // The listeners and the share dialog are set up before the null check, so back still works
        // and onResume finds a dialog even when there is no data.
        mBack.setOnClickListener(this);
        operation_manual.setOnClickListener(this);
        share.setOnClickListener(this);
        mTitle.setText("业务指南");
        mSyberoUtilsShareDialog = new SyberoUtilsShareDialog(this, this);
        // Without data, the layout keeps its default visibility and texts.
        if (mObj==null){
            return;
        }
        // The manual's file id decides here whether the share row appears. onClick checks the same
        // condition before opening or sharing.
        if (mObj!=null&& StringUtils.isNotEmpty(mObj.optString("manualUploadFileId"))) {
            share_ll.setVisibility(View.VISIBLE);
        } else {
            share_ll.setVisibility(View.GONE);
        }
        // Any authStatus other than "05" or "06" picks the first placeholder text for the quota
        // area.
        if (!mObj.optString("authStatus").equals("05") && !mObj.optString("authStatus").equals("06")) {
            no_queto_text.setText("企业未完成认证，无法查询额度");
        } else {
            no_queto_text.setText("暂不支持额度查询");
        }
        name.setText(mObj.optString("bankName"));
        // If both arrays are null, both sections are hidden and the placeholder is shown.
        // Otherwise both are shown first, and then any section whose array is null is hidden
        // again.
        if (mWeekArray == null&&mWorkArray==null) {
            week_ll.setVisibility(View.GONE);
            work_ll.setVisibility(View.GONE);
            no_time_rl.setVisibility(View.VISIBLE);
        } else {
            week_ll.setVisibility(View.VISIBLE);
            work_ll.setVisibility(View.VISIBLE);
            no_time_rl.setVisibility(View.GONE);
            if (mWeekArray!=null){
                mWeekAdapter = new QuickCoupQuotaTimeAdapter(this,mWeekArray);
                myListWeek.setAdapter(mWeekAdapter);
            }else {
                week_ll.setVisibility(View.GONE);
            }

            if (mWorkArray!=null){
                mWorkAdapter = new QuickCoupQuotaTimeAdapter(this,mWorkArray);
                myListWork.setAdapter(mWorkAdapter);
            }else {
                work_ll.setVisibility(View.GONE);
            }
        }
        // The quota is requested only when ifShowDiscount is exactly "1". Otherwise the
        // placeholder shows and no request is sent.
        if ("1".equals(mObj.optString("ifShowDiscount"))) {
            quote_info_ll.setVisibility(View.VISIBLE);
            no_quota_rl.setVisibility(View.GONE);
            getBankQuota();
        } else {
            quote_info_ll.setVisibility(View.GONE);
            no_quota_rl.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Posts companyId and bankTypeDetail to the base URL plus the quota path. Request code 580
     * lets onEventMainThread pick out the answer.
     */
    private void getBankQuota() {
        loadingDialog.show();
        String companyId = UserInfoUtil.getInstance().getUserOrdId(this);
        String httpUrl = RootApplication.getBaseUrl()+getString(R.string.url_get_qucik_coup_bank_quote);
        Map<String,String> map = new HashMap<>();
        map.put("companyId",companyId);
        map.put("bankTypeDetail",mObj.optString("bankTypeDetail"));
        RequestManager.setStringRequest(httpUrl, RequestMethod.POST,map,580,new CommonCallBack());
    }
    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        // Events with any other request code are ignored here.
        if (580==event.getWhat()){
            loadingDialog.dismiss();
            // Only state code 2 with a response code other than -1 is examined. Any other 580
            // event just closes the loading dialog and leaves the views as they were.
            if (event.getStateCode()== 2&&event.getResponseCode()!=-1){
                try {
                    // A positive response code is treated as an error. msgId defaults to
                    // server_error and becomes price_upside_down for code 20. A non-empty server
                    // "message" is shown instead of msgId.
                    if (event.getResponseCode()>0){
                        int msgId = R.string.server_error;
                        switch (event.getResponseCode()){
                            case -1:
                                break;
                            case -2:
                                break;
                            case 3:
                                break;
                            case 20:
                                msgId = R.string.price_upside_down;
                                break;
                            case 4:
                                break;
                            case 5:
                                break;
                        }
                        JSONObject jobj = new JSONObject(event.getjObj());
                        quote_info_ll.setVisibility(View.GONE);
                        no_quota_rl.setVisibility(View.VISIBLE);
                        if (StringUtils.isNotEmpty(jobj.optString("message"))){
                            ToastUtils.getInstance().showMessage(jobj.optString("message"));
                        }else {
                            ToastUtils.getInstance().showMessage(msgId);
                        }
                        return;
                    }
                    // A response code of 0 or below is read as a normal body, and a missing
                    // "success" counts as false.
                    JSONObject jobj = new JSONObject(event.getjObj());
                    boolean isOk = jobj.optBoolean("success",false);
                    if (isOk){
                        quote_info_ll.setVisibility(View.VISIBLE);
                        no_quota_rl.setVisibility(View.GONE);
                        // The remaining quota is shown with a ￥ prefix, so "5000" becomes "￥5000".
                        // A missing "data" or "quotaJson" throws and falls into the catch below.
                        quote_number.setText("￥"+jobj.getJSONObject("data").optString("remainQuota"));
                        mQuotaDetial = new QuickCoupQuotaDetialAdapter(this,jobj.getJSONObject("data").getJSONArray("quotaJson"));
                        myListDetial.setAdapter(mQuotaDetial);
                    }else {
                        quote_info_ll.setVisibility(View.GONE);
                        no_quota_rl.setVisibility(View.VISIBLE);
                        if (StringUtils.isNotEmpty(jobj.optString("errorMsg"))){
                            ToastUtils.getInstance().showMessage(jobj.optString("errorMsg"));
                        }else {
                            ToastUtils.getInstance().showMessage(R.string.data_error);
                        }
                    }

                } catch (JSONException e) {
                    // Any parse failure hides the quota view, shows the placeholder and reports
                    // data_error.
                    LogUtils.LOGE(TAG, "", e);
                    quote_info_ll.setVisibility(View.GONE);
                    no_quota_rl.setVisibility(View.VISIBLE);
                    ToastUtils.getInstance().showMessage(R.string.data_error);
                }
            }
        }
    }
    @Override
    protected int setLayoutId() {
        return R.layout.activity_quick_coup_quide;
    }

    @Override
    public void onClick(View v) {
        // Only the three ids registered in initView reach this switch in practice. The click is
        // tracked after the switch for every view, including back.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.operation_manual:
                // The manual opens only when a file id is present. Its title is the bank name
                // followed by "操作手册".
                if (mObj!=null&&StringUtils.isNotEmpty(mObj.optString("manualUploadFileId"))) {
                    ARouterGoHelper.goPdfActivity(mObj.optString("manualUploadFileId"), mObj.optString("bankName") + "操作手册",true,false);
                } else {
                    ToastUtils.getInstance().showMessage("暂无操作手册，无法打开");
                }
                break;
            case R.id.share:
                // Uses the same condition as share_ll's visibility, so the dialog opens only when
                // there is a file id to share.
                if (mObj != null && StringUtils.isNotEmpty(mObj.optString("manualUploadFileId"))) {
                    mSyberoUtilsShareDialog.show();
                } else {
                    ToastUtils.getInstance().showMessage("暂无操作手册，无法分享");
                }
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 获取路径中最后一个“/”之后的文件名。
     *
     * @param pathandname
     * @return
     */
    public static String getFileName(String pathandname) {

        // lastIndexOf gives -1 when there is no "/", so substring(0) returns the whole string. For
        // example, "a/b/c.pdf" gives "c.pdf", and "c.pdf" stays "c.pdf".
        int start = pathandname.lastIndexOf("/");
        return pathandname.substring(start + 1);

    }
    Context act;
    /**
     * The what codes that getPDF's worker thread sends to handler.
     */
    public final static int DOWNLOAD_SUCCESS = 1;
    public final static int DOWNLOAD_ERROR = 2;

    /**
     * Set by getPDF before the worker thread starts, and read by that thread to find the target
     * path.
     */
    private File file1;// 保存的文件
    private ProgressDialog mProgressDialog;

    /**
     * The no-argument Handler binds to the looper of the thread that creates it, here the
     * activity's main thread, so handleMessage can show toasts and start activities.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOAD_ERROR:
                    ToastUtils.getInstance().showMessage("文件加载失败");
                    break;
                case DOWNLOAD_SUCCESS://下载成功
                    File file = (File) msg.obj;
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Uri uri;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        //参数1 上下文, 参数2 Provider主机地址 和配置文件中保持一致   参数3  共享的文件
                        uri = FileProvider.getUriForFile(
                                RootApplication.currActivity,
                                RootApplication.currActivity.getApplicationContext().getPackageName() + ".fileProvider",
                                file);
                    } else {
                        uri = Uri.fromFile(file);
                    }
                    intent.setDataAndType(uri, "application/pdf");
                    // NEW_TASK is set on the intent, and the read grant lets the viewer open the
                    // content URI.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(intent);
                    break;
            }
        }

        ;
    };

    /**
     * 用于下载并打开pdf
     *
     * @param url
     */
    public void getPDF(final String url, String type) {
        // The dialog cannot be cancelled, so only the worker thread closes it. downLoad uses it to
        // show byte progress.
        mProgressDialog = new ProgressDialog(act);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressDialog.setCancelable(false);// 设置进度条是否可以按退回键取消
        mProgressDialog.show();
        String fileName = null;
        // The local name is the url's hash code followed by its last 14 characters, cut after any
        // "/", so urls with the same tail get different files. For example, a tail of
        // "s/12345678.pdf" is stored as "<hash>12345678.pdf". Urls of 14 characters or fewer get a
        // timestamp-based name instead.
        if (url.length() > 14) {
            fileName = url.hashCode() + getFileName(url.substring(url.length() - 14));
        } else {
            // The type is appended with no separator, so type "pdf" gives "<millis>aaaaaapdf".
            // Because this name contains the time, such files are never reused.
            fileName = System.currentTimeMillis() + "aaaaaa" + type;
        }
        // getFileName strips any "/" still in the name, so the file always sits at the root of
        // external storage.
        file1 = new File(Environment.getExternalStorageDirectory(),
                getFileName(fileName));
        new Thread() {
            @Override
            public void run() {
                File file = new File(file1.getAbsolutePath());
                // 判断文件是否存在，存在就直接打开
                if (file.exists()) {
                    Message msg = Message.obtain();
                    msg.obj = file;
                    msg.what = DOWNLOAD_SUCCESS;
                    handler.sendMessage(msg);
                    mProgressDialog.dismiss();
                    return;
                }
                // downLoad returns null on any failure, and that is reported as DOWNLOAD_ERROR.
                File f = downLoad(url, file1.getAbsolutePath(), mProgressDialog);
                // 如果返回空，则说明文件下载失败
                Message msg = Message.obtain();
                if (f != null) {
                    msg.obj = f;
                    msg.what = DOWNLOAD_SUCCESS;
                } else {
                    msg.what = DOWNLOAD_ERROR;
                }
                handler.sendMessage(msg);
                mProgressDialog.dismiss();
            }

            ;
        }.start();
    }

    /**
     * 通过网络下载文件
     *
     * @param url
     * @param path
     * @return
     */
    public static File downLoad(String url, String path, ProgressDialog pd) {
        // Streams the response into path and returns the file only after a full read with status
        // 200. Otherwise it returns null and leaves no file behind.
        HttpURLConnection conn = null;
        InputStream is = null;
        FileOutputStream fos = null;
        File file = null;
        boolean ok = false;
        try {
            //URL转换
            URL httpurl = new URL(url);
            conn = (HttpURLConnection) httpurl.openConnection();
            //连接超时5秒
            conn.setConnectTimeout(5 * 1000);
            conn.setReadTimeout(5 * 1000);
            // Any status other than 200 returns null before a file is created.
            if (conn.getResponseCode() == 200) {
                //进度框最大值设置
                pd.setMax(conn.getContentLength());
                //字节流读取
                is = conn.getInputStream();
                //创建文件对象
                file = new File(path);
                //创建字节流对象
                fos = new FileOutputStream(file);
                //每次读取的字节数
                int len;
                // Progress counts bytes against the content length. For example, a 4096-byte body
                // read in 1024-byte chunks sets progress to 1024, 2048, 3072 and then 4096.
                byte[] buffer = new byte[1024];
                //已读取的字节总数
                int count = 0;
                //每次读取完成，写入文件
                while ((len = is.read(buffer)) != -1) {
                    //向文件写入流数据
                    fos.write(buffer, 0, len);
                    //把已读取的字节累计相加，赋值给统计变量
                    count += len;
                    //视图中显示进度
                    pd.setProgress(count);
                }
                //清空数据流
                fos.flush();
                //关闭流
                fos.close();
                is.close();
                // ok turns true only after the whole body is written. The finally block then keeps
                // the file, so a partial download is never left for getPDF's exists() check to
                // reuse.
                ok = true;
                return file;
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // This runs on every path, including exceptions, and closes the streams and the
            // connection.
            PdfUtils.closeQuietly(fos);
            PdfUtils.closeQuietly(is);
            if (conn != null) {
                conn.disconnect();
            }
            if (!ok && file != null) {
                file.delete();
            }
        }
    }

    @Override
    public void OnShareClick(int position) {
        // Positions follow the item order of SyberoUtilsShareDialog. 0 and 1 differ only in the
        // boolean flag. QQ and QZone are given manualUploadFileName, while the others are given
        // manualUploadFileId.
        switch (position){
            case 0:
                ShareUtils.sendWXRequest(this,false,mObj.optString("manualUploadFileId"),mObj.optString("bankName"),"操作手册");
                break;
            case 1:
                ShareUtils.sendWXRequest(this,true,mObj.optString("manualUploadFileId"),mObj.optString("bankName"),"操作手册");
                break;
            case 2:
                ShareUtils.shareToQYWXLinkUrl(this,mObj.optString("manualUploadFileId"),mObj.optString("bankName"),"操作手册");
                break;
            case 3:
                ShareUtils.shareToQQ(this,mObj.optString("manualUploadFileName"),mObj.optString("bankName"),"操作手册");
                break;
            case 4:
                ShareUtils.shareToQZone(this,mObj.optString("manualUploadFileName"),mObj.optString("bankName"),"操作手册");
                break;
            case 5:
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("simple text", mObj.optString("manualUploadFileId")));
                ToastUtils.getInstance().showMessage("复制成功");
                break;
            default:
                break;
        }
    }
}
