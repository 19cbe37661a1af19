/*
 * Binds the user-center bottom menu entries, each shown as its label text and a matching icon
 * picked by the label.
 */
package com.sybero.pbd.widget.adapters;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybero.pbd.R;

public class UserCenterBottomAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public UserCenterBottomAdapter() {
        super(R.layout.item_usercenter_bottom_viewholder);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView image =  (ImageView) helper.getView(R.id.item_img);
        helper.setText(R.id.item_text, item);
        // Only these three labels set an icon; any other label leaves the image view as it is.
        switch (item) {
            case "完善信息":
                image.setImageResource(R.drawable.wanshanxinxi_tu);
                break;
            case "活动":
                image.setImageResource(R.drawable.huodong_tu);
                break;
            case "邀请":
                image.setImageResource(R.drawable.yaoqing_tu);
                break;
            default:
                break;
        }
    }
}
