/*
 * A simpler overlay that inflates view_declare2 and lists strings in a single column through
 * Declare2Adapter, passing itself to the adapter. Tapping the background hides the view at once,
 * with no animation and no dismiss callback.
 */
package com.sybero.pbd.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sybero.pbd.R;
import com.sybero.pbd.entity.BusinessBean;
import com.sybero.pbd.widget.adapters.Declare2Adapter;

import java.util.List;

public class DeclareView2 extends RelativeLayout {

    @BindView(R.id.background)
    View mBackground;
    @BindView(R.id.recycle_view)
    RecyclerView mRecyclerView;

    private Context context;

    private List<BusinessBean> list;
    private GridLayoutManager mLayoutManager;

    public DeclareView2(Context context) {
        this(context, null);
    }

    public DeclareView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DeclareView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View v = LayoutInflater.from(context).inflate(R.layout.view_declare2, this);
        ButterKnife.bind(v);
        this.context = context;
    }

    /**
     * A span count of 1 gives one item per row. Each call replaces the layout manager and the
     * adapter.
     */
    public void setList(List<String> list) {
        mLayoutManager = new GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        Declare2Adapter adapter = new Declare2Adapter(context, list, this);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Reached through DeclareView2_ViewBinding's debounced listener on the background view.
     */
    @OnClick(R.id.background)
    void backgroundClick(View v) {
        setVisibility(View.GONE);
    }
}
