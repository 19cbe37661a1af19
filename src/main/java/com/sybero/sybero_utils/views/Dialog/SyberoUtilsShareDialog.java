/*
 * Shows a grid of share targets, one cell per icon and label pair, and dismisses itself when a
 * cell is tapped. A caller either supplies an OnClickListener and gets the tapped index, or
 * supplies a CommonShareBean and lets the dialog run the built-in share action for that index. The
 * built-in actions assume the default icon order, where indexes 0 to 5 match the six drawables in
 * SNS_ICONS. The grid is built in onCreate, so the arrays must be final before the dialog is first
 * shown.
 */
package com.sybero.sybero_utils.views.Dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.SimpleAdapter;

import com.sybero.sybero_utils.R;
import com.sybero.sybero_utils.util.ShareUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.common.SyberoUtilsAutoGridView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SyberoUtilsShareDialog extends Dialog {
    /**
     * Default icon order; the built-in share switch relies on these positions, and the labels
     * loaded from resources are paired with them by index.
     */
    private int[] SNS_ICONS = new int[]{R.drawable.pr_utils_sns_weixin_icon,
            R.drawable.pr_utils_sns_weixin_timeline_icon,
            R.drawable.pr_utils_sns_qy_wx_icon,
            R.drawable.pr_utils_sns_qqfriends_icon,
            R.drawable.pr_utils_sns_qzone_icon,
            R.drawable.pr_utils_sns_copy_url_icon,
    };
    private String[] MSG_DATA;
    private Context context;
    private SyberoUtilsAutoGridView gridView;
    private OnClickListener onClickListener;
    private CommonShareBean mCommonShareBean;


    public SyberoUtilsShareDialog(Context context, OnClickListener onClickListener) {
        super(context);
        this.context = context;
        MSG_DATA = context.getResources().getStringArray(R.array.pr_utils_sns);
        this.onClickListener = onClickListener;
    }

    public SyberoUtilsShareDialog(Context context, int[] SNS_ICONS, String[] MSG_DATA, OnClickListener onClickListener) {
        super(context);
        this.context = context;
        this.SNS_ICONS = SNS_ICONS;
        this.MSG_DATA = MSG_DATA;
        this.onClickListener = onClickListener;
    }
    /**
     * Sets no listener, so taps fall through to the built-in share actions using this bean.
     */
    public SyberoUtilsShareDialog(Context context, CommonShareBean mCommonShareBean) {
        super(context);
        this.context = context;
        MSG_DATA = context.getResources().getStringArray(R.array.pr_utils_sns);
        this.mCommonShareBean = mCommonShareBean;
    }
    /**
     * The two lists are copied into arrays; initView indexes MSG_DATA by each icon index, so
     * sns_strs needs at least as many entries as snsIcons.
     */
    public SyberoUtilsShareDialog(Context context, ArrayList<Integer> snsIcons, ArrayList<String> sns_strs, OnClickListener onClickListener) {
        super(context);
        this.context = context;
        SNS_ICONS = new int[snsIcons.size()];
        MSG_DATA = new String[sns_strs.size()];
        for(int i = 0; i < snsIcons.size(); i ++){
            SNS_ICONS[i] = snsIcons.get(i);
        }
        for(int i = 0; i < sns_strs.size(); i ++){
            MSG_DATA[i] = sns_strs.get(i);
        }
        this.onClickListener = onClickListener;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, as the platform rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.pr_utils_dialog_share);
        gridView = findViewById(R.id.share_grid);
        initView();
    }


    /**
     * Pairs icon i with label i under the "img" and "desc" keys, which SimpleAdapter maps to the
     * cell's image and text views in the same order.
     */
    private void initView() {
        List<Map<String, Object>> listItems = new ArrayList<Map<String, Object>>();
        for (int i = 0; i < SNS_ICONS.length; i++) {
            Map<String, Object> listItem = new HashMap<String, Object>();
            listItem.put("img", SNS_ICONS[i]);
            listItem.put("desc", MSG_DATA[i]);
            listItems.add(listItem);
        }
        SimpleAdapter simpleAdapter = new SimpleAdapter(context, listItems,
                R.layout.pr_utils_share_grid_item, new String[]{"img", "desc"},
                new int[]{R.id.sns_img, R.id.sns_desc});
        gridView = findViewById(R.id.share_grid);
        gridView.setAdapter(simpleAdapter);
        //事件监听  
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            //点击GRIDVIEW的子VIEW即可触发事件  
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The dialog is dismissed before the action runs, so the callback sees it already
                // closed.
                if (SyberoUtilsShareDialog.this.isShowing()) {
                    SyberoUtilsShareDialog.this.dismiss();
                }
                // A supplied listener takes priority; the bean path runs only when no listener was
                // given.
                if (onClickListener != null) {
                    onClickListener.OnShareClick(position);
                } else if(mCommonShareBean != null) {
                    OnShareClick(mCommonShareBean, position);
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
    }

    /**
     * Case 0 and case 1 both call sendWXRequest and differ only in the boolean flag; cases 2 to 4
     * call their ShareUtils helpers, and any index outside 0 to 5 does nothing.
     */
    private void OnShareClick(CommonShareBean bean, int position){
        switch (position) {
            case 0:  //微信好友
                ShareUtils.sendWXRequest(context, false, bean.getUrlPath(), bean.getTitle(), bean.getDesc());
                break;
            case 1:  //朋友圈
                ShareUtils.sendWXRequest(context, true, bean.getUrlPath(), bean.getTitle(), bean.getDesc());
                break;
            case 2:  //企业微信
                ShareUtils.shareToQYWXLinkUrl(context, bean.getUrlPath(), bean.getTitle(), bean.getDesc());
                break;
            case 3:  //QQ好友
                ShareUtils.shareToQQ(context, bean.getTitle(), bean.getDesc(), bean.getUrlPath());
                break;
            case 4:  //QQ空间
                ShareUtils.shareToQZone(context, bean.getTitle(), bean.getDesc(), bean.getUrlPath());
                break;
            case 5:  //复制链接
                // Places the bean's URL on the system clipboard as plain text, then shows a
                // confirmation toast.
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("simple text", bean.getUrlPath()));
                ToastUtils.getInstance().showMessage("复制成功");
                break;
        }
    }
    /**
     * 事件点击接口
     *
     */
    public interface OnClickListener {
        /**
         * Receives the tapped grid index, counted from 0 in icon order.
         */
        void OnShareClick(int position);
    }

}
