/*
 * Builds a MarqueeView from an attribute set with a 3000 ms interval and gives it three headline
 * TextViews. Advancing the main looper by one interval must flip it from child 0 to child 1, and
 * clicking the shown child must report position 1 to the item listener.
 */
package com.dz.base.view;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.dz.base.R;
import com.sybero.app_router.RootApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = RootApplication.class)
public class MarqueeViewTest {

    @Test
    public void theNewsTickerTurnsToTheNextHeadlineAndReportsATappedOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MarqueeView ticker = new MarqueeView(activity, Robolectric.buildAttributeSet().addAttribute(R.attr.interval, "3000").build());
        activity.setContentView(ticker);
        // the host window is on screen, which a flipper needs to turn
        ticker.dispatchWindowVisibilityChanged(View.VISIBLE);
        List<View> news = new ArrayList<>();
        for (String title : new String[]{"资金市场早评", "同业存单发行回暖", "票据利率小幅下行"}) {
            TextView line = new TextView(activity);
            line.setText(title);
            news.add(line);
        }
        List<Integer> taps = new ArrayList<>();
        // The listener stores each position it gets, so taps.get(0) is the position of the first
        // clicked child.
        ticker.setOnItemClickListener((position, view) -> taps.add(position));
        ticker.setViews(news);

        assertEquals(0, ticker.getDisplayedChild());
        // The idle time matches the interval set on the attribute set, so exactly one flip is
        // expected.
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        assertEquals(1, ticker.getDisplayedChild());
        // Clicks whatever view is shown now, which is child 1, so the listener must report the
        // displayed position and not that of the first headline.
        ticker.getCurrentView().performClick();
        assertEquals(1, (int) taps.get(0));
    }
}
