/*
 * Fills a LinearLayout in the sheet with one inflated row per ShopGoodsParameterBean of the goods
 * detail, setting its label and value texts. The close button dismisses the sheet. The window
 * spans the full width and 60% of the screen height, and takes focus.
 */
package sybero.sybero_shop.weight.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import sybero.sybero_shop.R;
import sybero.sybero_shop.entity.bean.AllShopGoodsDetialInfoBean;
import sybero.sybero_shop.entity.bean.ShopGoodsParameterBean;

/**
 * Bottom sheet with the parameters of the goods, one label and value per row.
 */
public class ShopGoodsParamPopupWindow extends PopupWindow {

    public ShopGoodsParamPopupWindow(Activity context, AllShopGoodsDetialInfoBean bean) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View menuView = inflater.inflate(R.layout.shop_goods_param_popupwindow, null);
        LinearLayout rows = menuView.findViewById(R.id.param_list);
        // A null parameter list leaves the rows container empty instead of failing. The bean and
        // bean.getData() must still be non-null.
        if (bean.getData().getGoodsParameterList() != null) {
            for (ShopGoodsParameterBean param : bean.getData().getGoodsParameterList()) {
                // Giving rows as the parent with attachToRoot false yields LinearLayout params
                // from the row's XML. addView then attaches the rows in list order.
                View row = inflater.inflate(R.layout.shop_item_goods_param, rows, false);
                ((TextView) row.findViewById(R.id.param_label)).setText(param.getGoodsParamLabel());
                ((TextView) row.findViewById(R.id.param_value)).setText(param.getGoodsParamValue());
                rows.addView(row);
            }
        }
        menuView.findViewById(R.id.param_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        setContentView(menuView);
        // The metrics come from the context's resources, so the height follows the display the
        // activity is on.
        DisplayMetrics outMetrics = context.getResources().getDisplayMetrics();
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // This is 60% of the display height in pixels, truncated; for example 1920 px gives 1152
        // px.
        setHeight((int) (outMetrics.heightPixels * 0.6));
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0xffffffff));
    }
}
