/*
 * Turns a list of label strings into rows that show the label as text and a matching icon.
 */
package com.sybero.pbd.ui.main.mine.fragment;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybero.pbd.R;

public class FamilyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public FamilyAdapter() {
        super(R.layout.item_usercenter_top_viewholder);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.item_tv);
        helper.setText(R.id.name_tv, item);
        switch (item) {
            case "直贴":
                imageView.setImageResource(R.drawable.zhitie_tu);
                break;
            case "秒贴":
                imageView.setImageResource(R.drawable.miaotie_tu);
                break;
            case "银存":
                imageView.setImageResource(R.drawable.cunkuan_tu);
                break;
            case "授信":
                imageView.setImageResource(R.drawable.shouxin_tu);
                break;
            case "票据":
                imageView.setImageResource(R.drawable.piaoju_tu);
                break;
            case "债券":
                imageView.setImageResource(R.drawable.zhaiquan_tu);
                break;
            case "资金":
                imageView.setImageResource(R.drawable.zijin_tu);
                break;
            case "存单":
                imageView.setImageResource(R.drawable.cundan_tu);
                break;
        }
    }
}
