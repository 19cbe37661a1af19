/*
 * Builds the whole picker in code: a header row of four level tabs and a close button, above a
 * fixed-height list. Loading starts in the constructor with the provinces. After that, each tap in
 * the list either asks the provider for the next level or finishes with a street. The provider's
 * reply goes to show, which swaps in the new rows and sets the current level, and refreshTabs
 * redraws the tabs from that level and the chosen regions. A tab tap goes back through backTo,
 * which asks for that earlier level again.
 */
package sybero.sybero_shop.ui.shop.address.selector;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sybero.sybero_utils.util.DensityUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Region picker at the bottom of the screen: province, city, county and street, one level after
 * the other. The levels come from the context, which must be an AddressProvider. A level that
 * comes back empty ends the choice, and the listener gets the regions chosen so far.
 */
public class BottomDialog extends Dialog {

    /**
     * These values are both the current level and the index into tabs. The switches and the tab
     * loop depend on the order 0 to 3.
     */
    private static final int PROVINCE = 0;
    private static final int CITY = 1;
    private static final int COUNTY = 2;
    private static final int STREET = 3;

    /**
     * Null when the context is not an AddressProvider. Then nothing is loaded, and choose and
     * backTo return without doing anything.
     */
    private final AddressProvider provider;
    private OnAddressSelectedListener listener;
    /**
     * One tab per level. The tab at index i shows the name chosen at level i, or the prompt if i
     * is the current level.
     */
    private final TextView[] tabs = new TextView[4];
    private final ListView listView;
    /**
     * The ArrayAdapter keeps this same list, so clearing and refilling it and then calling
     * notifyDataSetChanged is how the rows are replaced. It must never be reassigned.
     */
    private final List<String> names = new ArrayList<>();
    private final ArrayAdapter<String> adapter;
    /**
     * Parallel to names: the row at position p shows nameOf(items.get(p)), so choose can map a
     * tapped position back to its region object.
     */
    private List<?> items = new ArrayList<>();
    private int level = PROVINCE;
    /**
     * The choice made at each level, or null. choose clears every level below the one just picked,
     * so the listener never gets a stale city under a new province.
     */
    private Province province;
    private City city;
    private County county;
    private Street street;

    public BottomDialog(Context context, View.OnClickListener closeListener) {
        super(context);
        provider = context instanceof AddressProvider ? (AddressProvider) context : null;
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        int padding = DensityUtils.dp2px(context, 12);
        header.setPadding(padding, padding, padding, padding);
        // tabLevel is a final copy of i so that each click listener sends back to its own level.
        for (int i = 0; i < tabs.length; i++) {
            final int tabLevel = i;
            tabs[i] = new TextView(context);
            tabs[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tabs[i].setPadding(0, 0, padding, 0);
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    backTo(tabLevel);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            header.addView(tabs[i]);
        }
        View space = new View(context);
        // A zero-width view with weight 1 takes up the spare width and pushes the close button to
        // the right edge.
        header.addView(space, new LinearLayout.LayoutParams(0, 1, 1));
        TextView close = new TextView(context);
        close.setText("关闭");
        close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Closing is left to the caller's listener; nothing in this class dismisses the dialog,
        // not even after done.
        close.setOnClickListener(closeListener);
        header.addView(close);
        root.addView(header);

        listView = new ListView(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                choose(position);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        // The list is fixed at 300dp tall, so the dialog height does not jump as levels with more
        // or fewer rows arrive.
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 300)));
        setContentView(root);

        // Full width, content height and bottom gravity anchor the dialog to the bottom of the
        // screen.
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
        // Drawn before any data arrives, so tab 0 already shows the prompt while the provinces
        // load.
        refreshTabs();
        if (provider != null) {
            provider.provideProvinces(new AddressProvider.AddressReceiver<Province>() {
                @Override
                public void send(@NonNull List<Province> data) {
                    show(PROVINCE, data);
                }
            });
        }
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Shows a level's regions, or ends the choice when the level is empty.
     */
    private void show(int newLevel, List<?> data) {
        // An empty province list is still shown, as an empty list. An empty list at a later level
        // finishes instead. For example, if a city has no counties, the listener gets (province,
        // city, null, null) and level stays where it was.
        if (data.isEmpty() && newLevel != PROVINCE) {
            done();
            return;
        }
        level = newLevel;
        items = data;
        names.clear();
        for (Object item : data) {
            names.add(nameOf(item));
        }
        adapter.notifyDataSetChanged();
        refreshTabs();
    }

    /**
     * Any item that is not a Province, City or County is cast to Street.
     */
    private static String nameOf(Object item) {
        if (item instanceof Province) return ((Province) item).name;
        if (item instanceof City) return ((City) item).name;
        if (item instanceof County) return ((County) item).name;
        return ((Street) item).name;
    }

    private void choose(int position) {
        // The item is read before the provider check, so the position must be valid for items.
        Object item = items.get(position);
        if (provider == null) {
            return;
        }
        switch (level) {
            case PROVINCE:
                province = (Province) item;
                city = null;
                county = null;
                street = null;
                // The reply may come at once or later. If it comes later, the refreshTabs call at
                // the end of this method still sees the old level, and the next tab appears only
                // when show runs.
                provider.provideCitiesWith(province.id, new AddressProvider.AddressReceiver<City>() {
                    @Override
                    public void send(@NonNull List<City> data) {
                        show(CITY, data);
                    }
                });
                break;
            case CITY:
                city = (City) item;
                county = null;
                street = null;
                provider.provideCountiesWith(city.id, new AddressProvider.AddressReceiver<County>() {
                    @Override
                    public void send(@NonNull List<County> data) {
                        show(COUNTY, data);
                    }
                });
                break;
            case COUNTY:
                county = (County) item;
                street = null;
                provider.provideStreetsWith(county.id, new AddressProvider.AddressReceiver<Street>() {
                    @Override
                    public void send(@NonNull List<Street> data) {
                        show(STREET, data);
                    }
                });
                break;
            // Only the STREET level reaches here, since the other three are handled above, so
            // picking a street always completes the choice.
            default:
                street = (Street) item;
                done();
                break;
        }
        // Redraws the tabs at once, so the tab of the level just picked reflects the new choice
        // even before the provider replies.
        refreshTabs();
    }

    /**
     * Goes back to an earlier level, asking for its regions again.
     */
    private void backTo(int tabLevel) {
        // Only tabs before the current level go anywhere. For example, at COUNTY a tap on tab 1
        // asks for cities again, while a tap on tab 2 or 3 does nothing.
        if (tabLevel >= level || provider == null) {
            return;
        }
        // There is no STREET case, because tabLevel is below level and level is at most STREET.
        // Only the target level's choice is cleared here; deeper choices are reset when a new item
        // is picked in choose, and show hides their tabs once the level moves back.
        switch (tabLevel) {
            case PROVINCE:
                province = null;
                provider.provideProvinces(new AddressProvider.AddressReceiver<Province>() {
                    @Override
                    public void send(@NonNull List<Province> data) {
                        show(PROVINCE, data);
                    }
                });
                break;
            case CITY:
                city = null;
                // province is set, because reaching a level after PROVINCE required picking one in
                // choose.
                provider.provideCitiesWith(province.id, new AddressProvider.AddressReceiver<City>() {
                    @Override
                    public void send(@NonNull List<City> data) {
                        show(CITY, data);
                    }
                });
                break;
            case COUNTY:
                county = null;
                provider.provideCountiesWith(city.id, new AddressProvider.AddressReceiver<County>() {
                    @Override
                    public void send(@NonNull List<County> data) {
                        show(COUNTY, data);
                    }
                });
                break;
        }
    }

    /**
     * Reports the regions chosen so far, with null for levels not reached. If no listener is set,
     * the choice is dropped.
     */
    private void done() {
        if (listener != null) {
            listener.onAddressSelected(province, city, county, street);
        }
    }

    /**
     * Example at level COUNTY: tab 0 shows the province name and tab 1 the city name, both in dark
     * text; tab 2 shows the prompt in red; tab 3 is hidden.
     */
    private void refreshTabs() {
        String[] chosen = {province == null ? null : province.name, city == null ? null : city.name,
                county == null ? null : county.name, street == null ? null : street.name};
        for (int i = 0; i < tabs.length; i++) {
            if (i < level) {
                tabs[i].setText(chosen[i]);
                tabs[i].setTextColor(Color.parseColor("#333333"));
                tabs[i].setVisibility(View.VISIBLE);
            } else if (i == level) {
                tabs[i].setText("请选择");
                tabs[i].setTextColor(Color.parseColor("#E61E1E"));
                tabs[i].setVisibility(View.VISIBLE);
            } else {
                tabs[i].setVisibility(View.GONE);
            }
        }
    }
}
