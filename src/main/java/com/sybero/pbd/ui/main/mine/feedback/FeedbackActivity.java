/*
 * Collects a feedback message, a required contact string and up to five picked image paths, then
 * posts them with setPOSTFileForRequest and closes the screen when the reply reports success.
 * Every edit to the message field is rewritten to drop line breaks and characters above U+FFFF.
 * Picked images live in imgPath and are mirrored by GridAdapter.pics, which also ends with an
 * "addImg" marker cell while fewer than five entries exist. Tapping that cell asks for storage
 * read permission and then opens the picture selector for a result. The selector's result replaces
 * both lists, and the server reply comes back through getJson under the request id 531.
 */
package com.sybero.pbd.ui.main.mine.feedback;

import android.Manifest;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd_common.utils.CommonPermissionHelper;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.util.permission.PermissionDialogBean;
import com.sybero.sybero_utils.util.permission.PermissionUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class FeedbackActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = LogUtils.makeLogTag(FeedbackActivity.class);

    @BindView(R.id.feed_back)
    EditText mFeedback;
    @BindView(R.id.gridview)
    GridView gv;
    @BindView(R.id.conect_way)
    EditText conectWay;
    @BindView(R.id.btn_submit)
    Button mSubmit;
    @BindView(R.id.tv_word_num)
    TextView tvWordNum;
    /**
     * Set up once in setupGridView; its pics list is what the grid shows, with image paths first
     * and the "addImg" marker last when present.
     */
    private GridAdapter adapter;
    /**
     * Paths sent as files on submit; replaced wholesale by the selector result and shrunk by the
     * delete button, so its indices must match adapter.pics for every image cell.
     */
    private ArrayList<String> imgPath = new ArrayList<>();

    /**
     * Request code for the picture selector; onActivityResult only handles results carrying it.
     */
    private static final int SELECT = 10;
    private static final int DELETE = 11;


    @Override
    protected int setLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initDate() {
        super.initDate();
        setCanImm(false);
    }

    @Override
    protected void initView() {
        super.initView();
        initListerm();
        setupGridView(imgPath);

        // Prefills the contact field with the cached mobile value unless that value is the empty
        // string.
        if (!"".equals(SPUtils.readStringFromCache("mobile"))) {
            conectWay.setText(SPUtils.readStringFromCache("mobile"));
        }

        mFeedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Detached while the text is rewritten, since setText below would otherwise
                // re-enter this callback; it is reattached at the end.
                mFeedback.removeTextChangedListener(this);

                // Example: pasting "a\r\nb" leaves "ab".
                String str = s.toString();
                //去除换行
                if( str.contains("\r") ){
                    str=str.replaceAll("\r", "");
                }
                if( str.contains("\n")){
                    str=str.replaceAll("\n", "");
                }

                // Then drops supplementary characters via filterEmoji.
                String showStr = filterEmoji(str);
                // Only writes back when something was removed, so ordinary typing keeps its cursor
                // and triggers no second change.
                if (!showStr.equals(s.toString())) {
                    mFeedback.setText(showStr);

                    // setText resets the cursor, so it is moved to the end of the cleaned text.
                    mFeedback.setSelection(mFeedback.length());
                }
                mFeedback.addTextChangedListener(this);
            }
        });

    }

    private void initListerm() {
        mSubmit.setOnClickListener(this);
    }

    /**
     * Removes every surrogate code unit, and with it each character above U+FFFF; for example,
     * "ok" followed by one two-unit character becomes "ok". Input that CommonUtils.isNotBlank
     * rejects is returned as is.
     */
    public static String filterEmoji(String source) {
        if (CommonUtils.isNotBlank(source)) {
            return source.replaceAll("[\\ud800\\udc00-\\udbff\\udfff\\ud800-\\udfff]", "");
        }
        return source;
    }

    /**
     * 是否包含表情c
     *
     * @return 如果不包含返回false,包含返回true
     */
    public static boolean containsEmoji(String source) {

        // Blank input, as judged by CommonUtils.isBlank, counts as containing none.
        if (CommonUtils.isBlank(source)) {
            return false;
        }
        int len = source.length();

        // A source made of exactly the single character U+FF0C returns false without scanning.
        if ("\uFF0C".equals(source)) {
            return false;
        }
        // Scans char by char and stops at the first one isEmojiCharacter flags.
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            boolean numOrDig = isEmojiCharacter(codePoint);

            if (numOrDig) {
                return true;
            }
        }

        return false;
    }

    /**
     * Flags a char lying outside the listed set: NUL, tab, LF, CR, 0x20 to 0xD7FF and 0xE000 to
     * 0xFFFD. A Java char tops out at 0xFFFF, so the last range never matches a single char.
     * Surrogate halves such as 0xD83D, the other control characters, and 0xFFFE/0xFFFF return
     * true, while 'A' (0x41) returns false.
     */
    private static boolean isEmojiCharacter(char codePoint) {
        return !((codePoint == 0x0) ||
                (codePoint == 0x9) ||
                (codePoint == 0xA) ||
                (codePoint == 0xD) ||
                ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) ||
                ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF)));
    }

    /**
     * With a non-empty list the adapter shares that same list object. With an empty one it keeps
     * its own list holding just the "addImg" marker, which is the case from initView because
     * imgPath starts empty.
     */
    private void setupGridView(ArrayList<String> pics) {
        adapter = new GridAdapter();
        if (pics.size() > 0) {
            adapter.pics = pics;
        } else {
            adapter.pics.add("addImg");
        }
        gv.setAdapter(adapter);

    }

    @Override
    protected void onResume() {
        // Records this screen in MainApplication.currActivity before the base class resumes.
        MainApplication.currActivity = FeedbackActivity.this;
        super.onResume();
    }


    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Cleared first because this runs each time the menu is prepared, and inflating again
        // without clearing would duplicate the items.
        menu.clear();
        getMenuInflater().inflate(R.menu.menu_feed_back, menu);
        return true;
    }

    @Override
    public void getJson(int method, JSONObject json) {
        super.getJson(method, json);
        // 531 is the id passed with the submit request in onClick, so replies to other requests
        // are ignored here.
        if (method == 531) {
            // optString yields the text form of the field, so both a JSON true and the string
            // "true" count as success. Anything else, including a missing field, shows the failure
            // toast.
            if ("true".equals(json.optString("success"))) {
                ToastUtils.getInstance().showMessage(R.string.feed_back_success);
                CommonUtils.closeIme(this);
                this.finish();
            } else {
                ToastUtils.getInstance().showMessage(R.string.feed_back_fail);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                // Only the contact field is required; an empty message is still sent.
                if (conectWay.length() == 0) {
                    ToastUtils.getInstance().showMessage(R.string.showInputContectWay);
                    break;
                } else {
                    // Form fields of the request: userName comes from the cache and the contact is
                    // trimmed, while the message is sent untrimmed.
                    Map<String, String> map = new HashMap<>();
                    map.put("content", mFeedback.getText().toString());
                    map.put("userName", (String) SPUtils.readStringFromCache("userName"));
                    map.put("contactWay", conectWay.getText().toString().trim());
                    map.put("type","1");
                    // imgPath goes along as the file list, and 531 tags the reply for getJson.
                    setPOSTFileForRequest(RootApplication.getBaseUrl() + getString(R.string.url_feed_back), 531, map, imgPath);
                }
                break;
        }
        // Reports every click to the analytics helper, whichever view was tapped.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; a cancelled selection leaves both lists untouched.
        if (resultCode == -1) {
            if (requestCode == SELECT) {
                // The selector returns the full chosen set rather than additions, so imgPath is
                // replaced by it.
                ArrayList<String> listStr = data.getStringArrayListExtra("intent_selected_picture");
                imgPath = listStr;
                if (listStr != null) {
                    // The adapter gets a fresh copy, so the marker added below does not land in
                    // imgPath.
                    adapter.pics = new ArrayList<>();
                    for (int i = 0; i < listStr.size(); i++) {
                        adapter.pics.add(listStr.get(i));
                    }
                }

                // Example: three picks give four cells with the marker, while five picks give five
                // image cells and no add cell.
                if (adapter.pics.size() < 5) {
                    adapter.pics.add("addImg");
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handles request code 110 by opening the selector for a result, passing the current
        // selections when there are any, as the add-cell permission callback does.
        if (requestCode == 110) {
            if (imgPath != null && imgPath.size() > 0) {
                ARouter.getInstance().build("/common/selectPic")
                        .withStringArrayList("intent_selected_picture", imgPath).navigation(this, SELECT);
            } else {
                ARouter.getInstance().build("/common/selectPic").navigation(this, SELECT);
            }
        }
    }

    /**
     * Binds pics to cells of R.layout.gridview_item: an "addImg" entry renders the add icon, and
     * every other entry is a file path loaded with ImageLoader.
     */
    class GridAdapter extends BaseAdapter {
        ArrayList<String> pics = new ArrayList<>();

        @Override
        public int getCount() {
            return pics.size();
        }

        @Override
        public Object getItem(int i) {
            return pics.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Every row reports id 0.
            return 0;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            final ViewHolder mViewHolder;
            // Recycled views carry a ViewHolder in their tag, so view lookups happen only on
            // inflation.
            if (view == null) {
                view = LayoutInflater.from(FeedbackActivity.this).inflate(R.layout.gridview_item, viewGroup, false);
                mViewHolder = new ViewHolder();
                mViewHolder.mImageView = (ImageView) view.findViewById(R.id.image_view);
                mViewHolder.deleteImg = (ImageView) view.findViewById(R.id.delete_img);
                view.setTag(mViewHolder);
            } else {
                mViewHolder = (ViewHolder) view.getTag();
            }
            //判断是否有选择图片
            if (!pics.get(position).equals("addImg")) {
                // A recycled view may have been an add cell, so visibility and both click
                // listeners are set again on every bind.
                mViewHolder.deleteImg.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage("file://" + pics.get(position), mViewHolder.mImageView);
                mViewHolder.deleteImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Using the same index in both lists works because image cells come first
                        // and the marker, when present, is last.
                        imgPath.remove(position);
                        adapter.pics.remove(position);
                        // Restores the add cell after a deletion from a full grid; for example,
                        // five images become four plus the marker. The contains() check keeps out
                        // a second marker.
                        if (adapter.pics.size() < 5) {
                            if (!adapter.pics.contains("addImg")) {
                                adapter.pics.add("addImg");
                            }
                        }
                        adapter.notifyDataSetChanged();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                // Opens the selector in preview mode at this index without waiting for a result,
                // so nothing here changes the lists.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance().build("/common/selectPic")
                                .withStringArrayList("intent_selected_picture", imgPath).withBoolean("show", true)
                                .withBoolean("DOC", true).withInt("position", position).navigation();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else { // 添加pic
                // A recycled view may still have a pending file load that would otherwise
                // overwrite the add icon.
                ImageLoader.getInstance().cancelDisplayTask(mViewHolder.mImageView); // 避免在重复 loadPicture
                mViewHolder.mImageView.setImageResource(R.drawable.add_img);
                mViewHolder.deleteImg.setVisibility(View.GONE);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Asks for read access to external storage through the shared permission
                        // helper before the picker opens.
                        PermissionDialogBean permissionBean = CommonPermissionHelper.getSDPermission();
                        PermissionUtils.requestPermission(FeedbackActivity.this, permissionBean, new PermissionUtils.OnPermissionBack() {
                            @Override
                            public void cancelDialog() {

                            }

                            @Override
                            public void onResult(boolean b) {
                                // Only a grant opens the selector; a denial or a closed dialog
                                // does nothing.
                                if (b) {
                                    if (imgPath != null && imgPath.size() > 0) {
                                        ARouter.getInstance().build("/common/selectPic")
                                                .withStringArrayList("intent_selected_picture", imgPath).navigation(FeedbackActivity.this, SELECT);
                                    } else {
                                        ARouter.getInstance().build("/common/selectPic").navigation(FeedbackActivity.this, SELECT);
                                    }
                                }
                            }

                            @Override
                            public void comeBack() {

                            }
                        }, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
            return view;
        }

        public class ViewHolder {
            public ImageView mImageView;
            public ImageView deleteImg;
        }
    }
}
