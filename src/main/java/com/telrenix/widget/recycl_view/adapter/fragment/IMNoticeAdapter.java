/*
 * Binds paginated notice rows from JSON objects. Each row shows a date reformatted to yyyy/MM/dd,
 * the notice text, and a marker when readFlag is "0". Tapping a row notifies an optional listener
 * with the row position and posts a read request for the message. It then routes the first URL
 * entry whose terminal is "2", found under content.global.urls. Redirect type "5" opens an
 * advertisement screen, and any other type goes through IMARouterTools.mProvider.
 */
package com.telrenix.widget.recycl_view.adapter.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.sybero.pbd_common.component.recycle_view.BaseListViewHolder;
import com.sybero.pbd_common.component.recycle_view.adapter.BasePaginationListAdapter;
import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemProperty;
import com.sybero.pbd_common.entity.bean.AdvertisingBean;
import com.sybero.pbd_common.helper.ARouterGoHelper;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.DateUtils;
import com.telrenix.R;
import com.telrenix.databinding.ImNoticeItemContentBinding;
import com.telrenix.io.IMRequestManager;
import com.telrenix.io.callback.IMCommonCallBack;
import com.telrenix.listener.IMnoticeAdapterClickListener;
import com.telrenix.util.arouter.IMARouterTools;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Paginated adapter whose items are raw JSONObject notices.
 */
public class IMNoticeAdapter extends BasePaginationListAdapter<JSONObject> {
    @Override
    public BaseListViewHolder getViewHolder(ViewGroup parent, int i) {
        return new IMNoticeItemContentViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.im_notice_item_content, parent, false), parent.getContext());
    }

    class IMNoticeItemContentViewHolder extends BaseListViewHolder<JSONObject> {
        private ImNoticeItemContentBinding mBinding;
        private Context mContext;

        public IMNoticeItemContentViewHolder(View itemView, Context context) {
            super(itemView);
            this.mContext = context;
            mBinding = DataBindingUtil.bind(itemView);
        }

        /**
         * POSTs the messageId to the base URL joined with the is_read_message string resource,
         * with a new IMCommonCallBack handling the reply.
         */
        private void oneKeyRead(String messageId){
            String url = RootApplication.getBaseUrl() + mContext.getString(R.string.is_read_message);
            Map<String, String> map = new HashMap<>();
            map.put("messageId", messageId);
            IMRequestManager.setStringRequest(url, RequestMethod.POST, map, 666666, new IMCommonCallBack());
        }

        @Override
        public void updateData(JSONObject data, BaseListAdapterItemProperty itemProperty,int position) {
            // getString throws when a key is missing, so a row lacking messageId, messageTime,
            // messageText or readFlag stops binding at that key. Fields after it and the click
            // listener are then not updated for this row.
            try {
                mData = getAdapterData();
                String messageId = data.getString("messageId");
                String messageDate = data.getString("messageTime");
                // A timestamp with a time part is cut to its first ten characters, the yyyy-MM-dd
                // prefix, before parsing; shorter values pass through unchanged.
                if (messageDate.length() > 10) {
                    messageDate = messageDate.substring(0, 10);
                }
                // If parsing fails, the exception is only printed and the trimmed raw string is
                // shown as it is.
                try {
                    messageDate = DateUtils.date2Str(DateUtils.str2Date(messageDate, "yyyy-MM-dd"), "yyyy/MM/dd");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mBinding.tvNoticeDate.setText(messageDate);
                mBinding.tvNoticeContent.setText(data.getString("messageText"));
                // The text color is set on every bind, so a recycled row never keeps a color from
                // an earlier bind.
                mBinding.tvNoticeContent.setTextColor(mContext.getResources().getColor(R.color.black2));
                // A readFlag of "0" shows the isReadTv marker; any other value hides it.
                if("0".equals(data.getString("readFlag"))){
                    mBinding.isReadTv.setVisibility(View.VISIBLE);
                }else{
                    mBinding.isReadTv.setVisibility(View.GONE);
                }
                // The listener captures this bind's data, position and messageId, so a recycled
                // row acts on its current notice.
                mBinding.llNoticeRoot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The listener is optional; without it the read request and routing still
                        // run.
                        if (mIMnoticeAdapterClickListener != null) {
                            mIMnoticeAdapterClickListener.onRead(position);
                        }
                        // The read request is sent before the URL lookup, so it goes out even for
                        // notices that have nothing to route.
                        oneKeyRead(messageId);
                        // optJSONObject returns null for a missing or non-object value. Each early
                        // exit still calls trackViewOnClick, so every tap path is tracked once.
                        if (data.optJSONObject("content") == null || data.optJSONObject("content").optJSONObject("global") == null) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        JSONArray urls = data.optJSONObject("content").optJSONObject("global").optJSONArray("urls");
                        if (urls == null || urls.length() == 0) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }

                        // 只处理第一个 terminal 为 "2" 的跳转地址
                        for (int i = 0; i < urls.length(); i++) {
                            JSONObject object = urls.optJSONObject(i);
                            if (object == null || !"2".equals(object.optString("terminal"))) {
                                continue;
                            }

                            String url = object.optString("url");
                            if (url != null && url.length() > 0) {
                                // For redirect type "5", a url beginning with "http" (which also
                                // covers "https") is used as it is. Any other url, such as "/a/b",
                                // becomes the base URL plus "/a/b".
                                if ("5".equals(object.optString("redirect_type"))) {
                                    AdvertisingBean advertisingBean = new AdvertisingBean();
                                    if (object.optString("url").startsWith("http")) {
                                        advertisingBean.setRedirectUrl(object.optString("url"));
                                    } else {
                                        advertisingBean.setRedirectUrl(RootApplication.getBaseUrl() + object.optString("url"));
                                    }
                                    ARouterGoHelper.goAdvertiseNewActivity(advertisingBean);
                                } else {
                                    // When no provider is registered, a tap on a non-"5" link
                                    // routes nowhere.
                                    if (IMARouterTools.mProvider != null) {
                                        IMARouterTools.mProvider.goRedirect(url);
                                    }
                                }
                            }
                            break;
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Optional click listener set through setIMnoticeAdapterClickListener; it may stay null.
     */
    IMnoticeAdapterClickListener mIMnoticeAdapterClickListener;

    public void setIMnoticeAdapterClickListener(IMnoticeAdapterClickListener l) {
        this.mIMnoticeAdapterClickListener = l;
    }

    @Override
    public boolean isCompleteViewEnabled() {
        // Turns off the base adapter's complete view for the notice list.
        return false;
    }
}
