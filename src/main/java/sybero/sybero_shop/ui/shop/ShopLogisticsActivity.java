/*
 * Shows an order's logistics details: a header built from intent extras and a tracking list loaded
 * from the server. initDate copies the extras into string fields, and initView fills the header
 * from them and sends request 0 with isJdOrder and serialNo as the logistics number. getJson
 * parses the whole response into a LogisticsBean and sets its data as the list adapter. initView
 * reads the fields that initDate fills, so the header and request use them only if initDate has
 * already run.
 */
package sybero.sybero_shop.ui.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybero.app_router.RootApplication;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import sybero.sybero_shop.R;
import sybero.sybero_shop.entity.bean.LogisticsBean;
import sybero.sybero_shop.weight.adapter.ShopGoodsLogisticsListAdapter;
import com.dz.base.view.MyListView;

public class ShopLogisticsActivity extends BaseShopActivity implements
		View.OnClickListener {
	/**
	 * Shown in the header and also sent as the logisticsNumber request parameter.
	 */
	String serialNo;
	String isJdOrder;
	String imageurl;
	String goodsnumber;
	String orderstatus;
	String serialName;
	String addressInfo;
	@BindView(R.id.image)
	ImageView image;
	@BindView(R.id.goods_number)
	TextView goods_number;
	@BindView(R.id.status)
	TextView status;
	@BindView(R.id.closs)
	ImageView closs;
	@BindView(R.id.serial_info)
	TextView serial_info;
	@BindView(R.id.address)
	TextView address;
	@BindView(R.id.mygridview)
    MyListView mygridview;
	@Override
	protected int getLayoutId() {
		return R.layout.shop_activity_order_logistics_detial;
	}

	@Override
	protected void initView() {
		// Header values come from the fields set in initDate; string concatenation turns a missing
		// extra into the text null.
		ImageLoader.getInstance().displayImage(imageurl, image);
		goods_number.setText("共"+goodsnumber+"件");
		status.setText(orderstatus);
		serial_info.setText(serialName+"  "+serialNo);
		address.setText("[收货地址]"+addressInfo);
		// The tracking list is requested only after the header is filled.
		getLogisticsInfo();
	}

	@Override
	protected void setListener() {
		// The close icon finishes the activity through onClick.
		closs.setOnClickListener(this);
	}

	@Override
	protected void initDate() {
		serialNo=   getIntent().getStringExtra("serialNo");
		isJdOrder=getIntent().getStringExtra("isJdOrder");
		imageurl=getIntent().getStringExtra("imageurl");
		goodsnumber=getIntent().getStringExtra("goodsnumber");
		orderstatus=getIntent().getStringExtra("orderstatus");
		serialName=getIntent().getStringExtra("serialName");
		addressInfo=getIntent().getStringExtra("address");

		
	}

	@Override
	public void onClick(View v) {
		final int id = v.getId();
		if (id == R.id.closs) {
			finish();

		}
		// Every click is tracked, not only the close icon.
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}
	
	@Override
	public void getJson(final JSONObject response, final int key) {
		super.getJson(response, key);
		switch (key) {
		case 0:
			// The whole response is parsed, not a nested data object.
			LogisticsBean bean = gson.fromJson(response.toString(),LogisticsBean.class);
			// A null bean or data leaves the list without an adapter.
			if(bean!=null&&bean.getData()!=null){
				ShopGoodsLogisticsListAdapter adapter=new ShopGoodsLogisticsListAdapter(ShopLogisticsActivity.this, bean.getData());
				mygridview.setAdapter(adapter);
			}
			break;
	
		}
	}
	public void getLogisticsInfo() {
		String url ="";
			 url = RootApplication.getBaseShopUrl() + getString(R.string.url_shop_address_list);
		Map<String, String> map = new HashMap<String, String>();
		map.put("action", "loadLogisticsInfomation");
		// The intent value is sent as given, including when the extra was not supplied.
		map.put("isJdOrder", isJdOrder);
		map.put("logisticsNumber",serialNo);
		// Key 0 ties this request to the case 0 branch of getJson.
		getBaseJsonByURL(url, map, 0, true);
	}
	

}
