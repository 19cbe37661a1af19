/*
 * Home screen showing a grid of feature tiles plus a user-center button. Tiles pair ITEM_ICONS by
 * index with the main_grid_items string array, and a tap is routed by the tapped tile's icon id.
 * Bill acceptance, bill records, price viewing and bulletins open LoginActivity instead while the
 * user is not logged in. Back must be pressed twice within two seconds to quit, which ends the
 * process, and stopping the screen stops location updates.
 */
package com.sybero.pbd.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import com.sybero.pbd.R;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.utils.LocationUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.pbd.widget.adapters.AutoJustGridItemAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainActivity extends ActionBarActivity {
	public static final String TAG = LogUtils.makeLogTag(MainActivity.class);

	/**
	 * Time of the last back press in milliseconds; -1 makes the first press always show the exit
	 * hint.
	 */
	private long exitTime = -1;

	/**
	 * This order sets the tile order and must match main_grid_items, which needs at least six
	 * entries.
	 */
	private static final int[] ITEM_ICONS = new int[] {
		R.drawable.ic_bill_accp,
		R.drawable.ic_bills,
		R.drawable.ic_query_bank_no,
		R.drawable.ic_view_price,
		R.drawable.ic_bulletin,
		R.drawable.ic_calculator,
		};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must run before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		// Marks this as current, which makes LoadingActivity's isActive false once this screen
		// replaces it.
		MainApplication.currActivity = this;
		setContentView(R.layout.activity_main);
		
		setupGrid();

		findViewById(R.id.user_center).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(MainActivity.this, UserCenterActivity.class);
				startActivity(intent);
			}
		});
	}

	@Override
	protected void onResume() {
		MainApplication.currActivity = this;
		super.onResume();
	}

	private void setupGrid() {
		List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
		final String[] snsDesc = getResources().getStringArray(R.array.main_grid_items);
		for (int i = 0; i < ITEM_ICONS.length; i++) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("img", ITEM_ICONS[i]);
			map.put("desc", snsDesc[i]);
			items.add(map);
		}
		GridView gridView = (GridView) findViewById(R.id.main_grid);
		AutoJustGridItemAdapter adapter = new AutoJustGridItemAdapter(gridView,
				this, items, R.layout.main_grid_item, new String[] { "img",
						"desc" }, new int[] { R.id.item_img,
						R.id.item_desc });
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Routing uses the icon at the tapped position, so reordering ITEM_ICONS moves the
				// destinations along with the tiles.
				int iconId = ITEM_ICONS[position];
				LogUtils.LOGD(TAG, "Selected SNS: " + snsDesc[position]);
				Intent intent = null;
				switch (iconId) {
				case R.drawable.ic_bill_accp:
					if (!MainApplication.isLogin()) {
						intent = new Intent(MainActivity.this, LoginActivity.class);
					} else {
						intent = new Intent(MainActivity.this, DiscountActivity.class);
					}
					break;
				case R.drawable.ic_bills:
					if (!MainApplication.isLogin()) {
						intent = new Intent(MainActivity.this, LoginActivity.class);
					} else {
						intent = new Intent(MainActivity.this, BillRecordActivity.class);
					}
					break;
				case R.drawable.ic_calculator:
					intent = new Intent(MainActivity.this, DiscountCalculatorActivity.class);
					break;
				case R.drawable.ic_info_outline:
					intent = new Intent(MainActivity.this, AboutActivity.class);
					break;
				case R.drawable.ic_query_bank_no:
					intent = new Intent(MainActivity.this, QueryBankNoActivity.class);
					break;
				case R.drawable.ic_user_center:
					intent = new Intent(MainActivity.this, UserCenterActivity.class);
					break;
				case R.drawable.ic_view_price:
					if (!MainApplication.isLogin()) {
						intent = new Intent(MainActivity.this, LoginActivity.class);
					} else {
						intent = new Intent(MainActivity.this, ViewPriceActivity.class);
					}
					break;
				case R.drawable.ic_bulletin:
					if (!MainApplication.isLogin()) {
						intent = new Intent(MainActivity.this, LoginActivity.class);
					} else {
						intent = new Intent(MainActivity.this, BillBulletinQueryActivity.class);
					}
					break;
				}
				// An icon with no matching case leaves intent null, and the tap does nothing.
				if (intent != null) {
					startActivity(intent);
				}
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			// A press 1500 ms after the previous one exits, while one after 2500 ms shows the hint
			// again and restarts the timer.
			if ((System.currentTimeMillis() - exitTime) > 2000) {
				Toast.makeText(this, getString(R.string.exit_note),
						Toast.LENGTH_SHORT).show();
				exitTime = System.currentTimeMillis();
				return true;
			} else {
				finish();
				// Ends the whole process after finishing this activity.
				System.exit(0);
			}
		}
		return false;
	}

	@Override
	protected void onStop() {
		// Location tracking stops whenever the home screen leaves view, including when another
		// screen opens over it.
		LocationUtils.INSTANCE.stop();
		super.onStop();
	}
}
