/*
 * Narrows the tabs of a Material TabLayout by reaching its private tab strip through reflection
 * and giving every tab view equal weight plus fixed side margins.
 */
package sybero.sybero_shop.utils;

import android.content.res.Resources;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;

public class IndicatorUtils {
    /**
     * 通过反射,修改tabLayout中的indicator的宽度
     *
     * @param tabLayout
     * @param leftDip
     * @param rightDip
     */
    public static void setWidth(TabLayout tabLayout, int leftDip, int rightDip) {
        Class<?> tabLayoutClass = tabLayout.getClass();
        Field tabStrip = null;
        try {
            // The name of the inner tab strip field depends on the bundled library version:
            // newer ones use slidingTabIndicator, older ones use mTabStrip.
            tabStrip = tabLayoutClass.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            try {
                // Fallback lookup for the older field name; getDeclaredField only sees fields
                // declared on the exact runtime class of tabLayout.
                tabStrip = tabLayoutClass.getDeclaredField("mTabStrip");
            } catch (NoSuchFieldException e2) {
                e2.printStackTrace();
                // If neither field exists, the method returns and leaves the tabs unchanged.
                return;
            }
        }

        // The strip field is private, so it must be made accessible before get can read it.
        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            // The cast assumes the strip is a LinearLayout whose children are the tab views.
            llTab = (LinearLayout) tabStrip.get(tabLayout);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return;
        }

        // The conversion uses the system display metrics and the int cast truncates, so on a
        // density of 3.0 a leftDip of 8 gives 24 px.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
            leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
            rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // A width of 0 with weight 1 gives every tab an equal share of the strip, replacing
            // its previous params; the margins are then taken out of that share.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }
}
