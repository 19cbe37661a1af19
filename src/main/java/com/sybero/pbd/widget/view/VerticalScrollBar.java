/*
 * A ticker that shows one adapter item at a time and scrolls it up to reveal the next, using two
 * stacked LinearLayouts that swap roles. The visible container holds the current item and the
 * hidden one holds the next. goNext slides the visible one out with top_out and the other in with
 * bottom_in, and when the incoming animation ends the positions advance and refreshView refills
 * both containers. A Handler drives the loop: the first message comes 2 seconds after the first
 * non-empty setAdapter and then one every 4 seconds while the view has a window token.
 */
package com.sybero.pbd.widget.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;

import com.sybero.pbd.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class VerticalScrollBar extends RelativeLayout {

    private Context mContext;

    private ListAdapter adapter;

    private LinearLayout lin1, lin2;

    private AdapterView.OnItemClickListener listener;

    /**
     * Index of the item now shown and of the item queued to scroll in; both wrap to 0 at the
     * adapter count.
     */
    private int currentItemPosition = 0;
    private int nextItemPosition = 1;

    private Animation topOut;
    private Animation bottomIn;

    private boolean isAnimationing = false;

    /**
     * Stays true until setAdapter receives a non-empty adapter; once false, it lets
     * onAttachedToWindow restart the loop.
     */
    private boolean isFirst = true;

    public VerticalScrollBar(Context context) {
        this(context, null);
    }

    public VerticalScrollBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalScrollBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_vertical_scroll_bar, this);
        lin1 = inflate.findViewById(R.id.lin_1);
        lin2 = inflate.findViewById(R.id.lin_2);
        topOut = AnimationUtils.loadAnimation(context, R.anim.top_out);
        bottomIn = AnimationUtils.loadAnimation(context, R.anim.bottom_in);
    }

    /**
     * Emptying both containers makes updateViewByAdapter inflate fresh item views; the positions
     * are kept, and getCurrentItem wraps them if the new adapter is shorter.
     */
    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        lin1.removeAllViews();
        lin2.removeAllViews();

        refreshHandler();
        refreshView();

        if (isFirst) {
            if (adapter.getCount() > 0) {
                isFirst = false;
                handler.sendEmptyMessageDelayed(0, 2000);
            }
        }
    }

    private void refreshView() {
        // Whichever container is visible counts as current.
        LinearLayout currentLinear = lin1.getVisibility() == VISIBLE ? lin1 : lin2;
        LinearLayout nextLinear = currentLinear == lin1 ? lin2 : lin1;
        updateViewByAdapter(currentLinear, nextLinear);
    }

    /**
     * Requires setAdapter to have run; an empty adapter yields a blank View.
     */
    public View getCurrentItem() {
        if (adapter.getCount() > 0) {
            if (currentItemPosition >= adapter.getCount()) {
                currentItemPosition = 0;
            }
            return adapter.getView(currentItemPosition, null, null);
        } else {
            return new View(getContext());
        }
    }

    /**
     * Wraps before checking the count, so an empty adapter leaves the position at 0 and returns a
     * blank View.
     */
    private View getNextItem() {
        if (nextItemPosition >= adapter.getCount()) {
            nextItemPosition = 0;
        }

        if (adapter.getCount() > 0) {
            return adapter.getView(nextItemPosition, null, null);
        } else {
            return new View(getContext());
        }
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A missing window token means the view is detached, and the loop stops without
            // scheduling the next tick.
            if (getWindowToken() == null) {
                return;
            }
            goNext();
            handler.sendEmptyMessageDelayed(0, 4000);
        }
    };

    private void refreshHandler() {
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (getWindowToken() == null) {
                    return;
                }
                goNext();
                handler.sendEmptyMessageDelayed(0, 4000);
            }
        };
    }

    private void goNext() {
        if (lin1.getVisibility() == VISIBLE) {
            startAnimation(lin1, lin2);
        } else {
            startAnimation(lin2, lin1);
        }
    }

    private void startAnimation(final View view1, final View view2) {
        if (isAnimationing) {
            isAnimationing = false;
            return;
        }
        isAnimationing = true;
        // Stops any animation left over from an earlier tick before both views restart.
        view1.clearAnimation();
        view2.clearAnimation();

        // Both animations are shared fields, so their listeners are set again on each call to
        // capture this call's view1 and view2.
        topOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                view1.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isAnimationing = false;
                view1.setVisibility(GONE);
                view2.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        view1.setVisibility(VISIBLE);
        view1.startAnimation(topOut);

        bottomIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                view2.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isAnimationing = false;
                view2.setVisibility(VISIBLE);
                view1.setVisibility(GONE);
                // With 3 items, current 1 and next 2 become current 2 and next 3; since 3 equals
                // the count, next wraps to 0.
                currentItemPosition = nextItemPosition;
                nextItemPosition++;
                if (nextItemPosition == adapter.getCount()) {
                    nextItemPosition = 0;
                }
                // view2 is now the visible container, so refreshView keeps its child as the
                // current item and refills view1 with the new next item.
                refreshView();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        view2.setVisibility(GONE);
        view2.startAnimation(bottomIn);

    }

    //根据适配器数据量，初始化数据
    private void updateViewByAdapter(final LinearLayout linearLayout, LinearLayout linearLayout2) {
        // Keeps an existing child, so the item that just scrolled in is not inflated again.
        if (linearLayout.getChildCount() == 0) {
            linearLayout.addView(getCurrentItem());
        }
        final View view = linearLayout.getChildAt(0);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Reports the position current at click time, with a null parent and the
                    // view's id as the row id.
                    listener.onItemClick(null, view, currentItemPosition, view.getId());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        linearLayout2.removeAllViews();
        if (linearLayout2.getChildCount() == 0) {
            linearLayout2.addView(getNextItem());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isFirst) {
            // Clearing first stops a second loop from stacking on a message that is already
            // queued.
            handler.removeCallbacksAndMessages(null);
            handler.sendEmptyMessageDelayed(0, 4000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Without this, queued messages would keep running after the view leaves the window.
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.listener = listener;
    }
}
