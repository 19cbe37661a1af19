/*
 * Builds the speed panel in code each time onInit runs: a FrameLayout that closes itself when
 * tapped, holding a vertical column of speed items aligned to its end edge. mIsOpen is kept across
 * re-inits, so onInit restores visibility from it. openPlugin and closePlugin update it even
 * before any views exist. updateSelection colours the item whose tagged speed equals the player's
 * current speed.
 */
package com.sybero.pbd.ui.classroom.applet;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fentelio.player.applet.IPinePlayerPlugin;
import com.fentelio.player.component.PineMediaWidget;

/**
 * Playback speed panel: a column of speeds at the player's right edge. Picking one sets the
 * player's speed; a tap beside the column closes the panel.
 */
public class PlayerSpeedPlugin implements IPinePlayerPlugin {

    /**
     * Array order is the top-to-bottom order of the items. A player speed not in this list, such
     * as 1.1, leaves every item white.
     */
    private static final float[] SPEEDS = {2.0f, 1.5f, 1.25f, 1.0f, 0.75f};

    private FrameLayout mContainer;
    private LinearLayout mSpeedList;
    private PineMediaWidget.IPineMediaPlayer mPlayer;
    /**
     * Outlives each onInit, so a panel that was open before a relayout is built again as visible.
     */
    private boolean mIsOpen;

    @Override
    public void onInit(Context context, PineMediaWidget.IPineMediaPlayer player, PineMediaWidget.IPineMediaController controller) {
        mPlayer = player;
        // The player lays its layers out again on each mode switch, so each init builds a fresh
        // panel rather than moving one view between parents.
        mContainer = new FrameLayout(context);
        // Taps that no item consumes, including taps on the list's padding, fall through to this
        // container and close the panel.
        mContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePlugin();
            }
        });
        // Converts dp to pixels: at density 2.0 the 16 dp side padding becomes 32 px, and each
        // item gets 20 px above and below.
        float density = context.getResources().getDisplayMetrics().density;
        mSpeedList = new LinearLayout(context);
        mSpeedList.setOrientation(LinearLayout.VERTICAL);
        mSpeedList.setGravity(Gravity.CENTER);
        // An alpha of 204 out of 255 makes the column about 80% opaque black.
        mSpeedList.setBackgroundColor(Color.argb(204, 0, 0, 0));
        int padding = (int) (16 * density);
        mSpeedList.setPadding(padding, 0, padding, 0);
        for (final float speed : SPEEDS) {
            TextView item = new TextView(context);
            // Uses Java's default float formatting, so 2.0f shows as "2.0×" and 1.25f as "1.25×".
            item.setText(speed + "×");
            item.setTextSize(15);
            item.setGravity(Gravity.CENTER);
            item.setPadding(0, (int) (10 * density), 0, (int) (10 * density));
            // The tag carries the speed as a Float so updateSelection can read it back from the
            // views alone.
            item.setTag(speed);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a player the speed is not applied, but the highlight is still
                    // refreshed and the panel still closes.
                    if (mPlayer != null) {
                        mPlayer.setSpeed(speed);
                    }
                    updateSelection();
                    closePlugin();
                }
            });
            mSpeedList.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mContainer.addView(mSpeedList, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END));
        updateSelection();
        mContainer.setVisibility(mIsOpen ? View.VISIBLE : View.GONE);
    }

    private void updateSelection() {
        if (mSpeedList == null) {
            return;
        }
        // With no player, 1.0 is the reference, so "1.0×" is highlighted.
        float current = mPlayer == null ? 1.0f : mPlayer.getSpeed();
        for (int i = 0; i < mSpeedList.getChildCount(); i++) {
            TextView item = (TextView) mSpeedList.getChildAt(i);
            // The Float tag is unboxed before ==, so this compares values, not references. A match
            // needs the player to report exactly the float that was set.
            item.setTextColor(((Float) item.getTag()) == current ? Color.parseColor("#FF9500") : Color.WHITE);
        }
    }

    @Override
    public View getContainerView() {
        return mContainer;
    }

    @Override
    public void openPlugin() {
        // Setting the flag before any view exists makes the next onInit build the panel visible.
        mIsOpen = true;
        if (mContainer != null) {
            // Re-colours on each open because the speed may have changed since the panel was last
            // shown.
            updateSelection();
            mContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void closePlugin() {
        mIsOpen = false;
        if (mContainer != null) {
            mContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isOpen() {
        return mIsOpen;
    }
}
