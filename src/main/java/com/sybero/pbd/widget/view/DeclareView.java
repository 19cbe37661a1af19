/*
 * A RelativeLayout overlay that inflates view_declare and shows a list of strings in a
 * three-column grid through DeclareAdapter, which also receives this view. Tapping the back
 * control plays the push_up_out animation, hides the view when the animation ends, and notifies
 * the onDismiss listener. Two flags, isEnd and isAnimation, block a second dismissal while one is
 * running. setEnd lets callers block or re-enable dismissal.
 */
package com.sybero.pbd.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sybero.pbd.R;
import com.sybero.pbd.entity.BusinessBean;
import com.sybero.pbd.widget.adapters.DeclareAdapter;

import java.util.List;

public class DeclareView extends RelativeLayout {

    @BindView(R.id.background)
    View mBackground;
    @BindView(R.id.recycle_view)
    RecyclerView mRecyclerView;

    private Context context;

    private List<BusinessBean> list;
    private GridLayoutManager mLayoutManager;

    /**
     * The other two constructors delegate here with null attributes and style 0. inflate with a
     * root attaches the layout and returns this view, so ButterKnife binds mBackground,
     * mRecyclerView and the back click onto this instance.
     */
    public DeclareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View v = LayoutInflater.from(context).inflate(R.layout.view_declare, this);
        ButterKnife.bind(v);
        this.context = context;
    }

    /**
     * Holds one listener; a later call replaces the earlier one.
     */
    public void setListern(onDismiss dismiss) {
        this.dismiss = dismiss;
    }

    public DeclareView(Context context) {
        this(context, null);
    }

    public DeclareView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Each call builds a fresh layout manager and adapter. With three columns, seven items fill
     * rows of 3, 3 and 1.
     */
    public void setList(List<String> list) {
        int spanCount = 3; // 3 columns
        int gridSize = (int) Math.ceil(Math.sqrt(list.size()));
        mLayoutManager = new GridLayoutManager(context, spanCount, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        DeclareAdapter adapter = new DeclareAdapter(context, list, this);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Returns early while an animation is playing or when the view is already gone. The listener
     * fires right after the animation starts, not when it ends, so the view is still visible at
     * that moment.
     */
    @OnClick(R.id.back)
    void backgroundClick(View v) {
        if (isAnimation) {
            return;
        }
        if (getVisibility() == View.GONE) {
            return;
        }

        Animation animation = AnimationUtils.loadAnimation(context, R.anim.push_up_out);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                isEnd = false;
                // Set at start so that clicks during the animation hit the first guard.
                isAnimation = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isEnd = true;
                // Hidden only at the end so the exit animation stays visible.
                setVisibility(View.GONE);
                isAnimation = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // With isEnd false, whether from setEnd(false) or a pending animation, the click neither
        // animates nor notifies.
        if (isEnd) {
            startAnimation(animation);
            if (dismiss != null) {
                dismiss.onDismissLis();
            }
        }

    }

    /**
     * True means no exit animation is pending. The animation's end resets it to true.
     */
    private boolean isEnd = true;
    private boolean isAnimation = false;

    public interface onDismiss {
        void onDismissLis();
    }

    private onDismiss dismiss;

    /**
     * Passing false blocks dismissal until the next animation end or a later setEnd(true).
     */
    public void setEnd(boolean end) {
        isEnd = end;
    }
}
