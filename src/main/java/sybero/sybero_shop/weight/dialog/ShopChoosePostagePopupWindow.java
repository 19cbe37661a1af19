/*
 * Inflates the sheet and hands the supplier's postage list and its current choice to
 * ShopChoosePostageListAdapter. A tapped row is reported through
 * ShopOrderByCarActivity.changePostage with the supplier's position and the row index. The window
 * fills the screen and takes focus.
 */
package sybero.sybero_shop.weight.dialog;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import sybero.sybero_shop.R;
import sybero.sybero_shop.entity.bean.ShopOrderByCarBean;
import sybero.sybero_shop.ui.shop.ShopOrderByCarActivity;
import sybero.sybero_shop.weight.adapter.ShopChoosePostageListAdapter;

/**
 * Bottom sheet listing the ways of delivery of one supplier of the order; a tap chooses one for
 * that supplier (position) and closes the sheet.
 */
public class ShopChoosePostagePopupWindow extends PopupWindow {

    public ShopChoosePostagePopupWindow(final ShopOrderByCarActivity activity, final int position, ShopOrderByCarBean.ShopBean shop) {
        super(activity);
        View menuView = LayoutInflater.from(activity).inflate(R.layout.shop_choose_postage_popupwindow, null);
        ListView listView = menuView.findViewById(R.id.postage_list);
        // The adapter receives both the options and the shop's current choice, read once when the
        // sheet is built. Changes made while it is open are not reflected in the rows.
        listView.setAdapter(new ShopChoosePostageListAdapter(activity, shop.getPostageList(), shop.getChoosePostageItem()));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                // The sheet is dismissed before changePostage runs. The index i counts into
                // shop.getPostageList(), the same list the adapter shows.
                dismiss();
                activity.changePostage(position, i);
                SensorsDataAutoTrackHelper.trackListView(parent, view, i);
            }
        });
        // Shared by postage_pop_other and postage_pop_cancle. Either one only closes the sheet and
        // leaves the chosen postage unchanged.
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        menuView.findViewById(R.id.postage_pop_other).setOnClickListener(close);
        menuView.findViewById(R.id.postage_pop_cancle).setOnClickListener(close);
        setContentView(menuView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Width and height both fill the screen, so the inflated layout, not the window size,
        // decides where the list sits.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable lets the sheet take key events such as back while it is shown.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }
}
