/*
 * Shows string labels in a BaseQuickAdapter list. Each row's text is the label, and its background
 * is picked by exact label match. Several labels share one drawable: 票据 and 直贴厅 both use
 * xinxiting_tu_bg.
 */
package com.sybero.pbd.widget.adapters;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybero.pbd.R;

public class HomeMainNewInfoTopAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public HomeMainNewInfoTopAdapter(Context context) {
        super(R.layout.item_home_main_news_viewholder);
        // mContext comes from BaseQuickAdapter. The layout-only super constructor receives no
        // context, so it is assigned here.
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String itemBean) {
        // The text is set before the switch, so every label appears even when no background
        // matches it.
        helper.setText(R.id.menu, itemBean);
        TextView textView = helper.getView(R.id.menu);
        // A switch on a String needs a non-null label, or it throws NullPointerException. The
        // default branch sets nothing, so an unlisted label keeps whatever background the view
        // already had.
        switch (itemBean) {
            case "数据":
                textView.setBackgroundResource(R.drawable.fragment_home_main_top_tab__bg_0);
                break;
            case "营地":
                textView.setBackgroundResource(R.drawable.fragment_home_main_top_tab__bg_4);
                break;
            case "软件":
                textView.setBackgroundResource(R.drawable.fragment_home_main_top_tab__bg_3);
                break;
            case "模型":
                textView.setBackgroundResource(R.drawable.fragment_home_main_top_tab__bg_2);
                break;
            case "票据":
                textView.setBackgroundResource(R.drawable.xinxiting_tu_bg);
                break;
            case "债券":
                textView.setBackgroundResource(R.drawable.xinxiting_orange_bg);
                break;
            case "资金":
                textView.setBackgroundResource(R.drawable.xinxiting_blue_bg);
                break;
            case "存单":
                textView.setBackgroundResource(R.drawable.xinxiting_green_bg);
                break;
            case "直贴厅":
                textView.setBackgroundResource(R.drawable.xinxiting_tu_bg);
                break;
            case "秒贴厅":
                textView.setBackgroundResource(R.drawable.xinxiting_orange_bg);
                break;
            case "银存厅":
                textView.setBackgroundResource(R.drawable.xinxiting_blue_bg);
                break;
            case "授信厅":
                textView.setBackgroundResource(R.drawable.xinxiting_green_bg);
                break;
            case "咨询":
                textView.setBackgroundResource(R.drawable.xinxiting_yellow_bg);
                break;
            default:
                break;
        }
    }
}
