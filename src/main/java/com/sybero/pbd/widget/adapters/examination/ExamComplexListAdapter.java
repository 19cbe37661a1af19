/*
 * Drives an exam list made of one header row and a list of exam papers. parseHeadData turns the
 * first element of the header data into a type-selection row. parseTailData tags each paper as
 * answered or new from its isAnswer flag, and getViewHolder creates the matching holder for each
 * tag. The inner holders are non-static, so they read and write the adapter's state: the selected
 * type, the sort index and whether the sort bar is shown. User actions go to the OnClickListener
 * given at construction; when it is null, clicks only record the analytics event.
 */
package com.sybero.pbd.widget.adapters.examination;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybero.pbd.R;
import com.sybero.pbd.entity.examination.ExamItemEntity;
import com.sybero.pbd.entity.examination.ExamTypeEntity;
import com.sybero.pbd.widget.view.XfermodeView;
import com.sybero.pbd_common.component.recycle_view.BaseListViewHolder;
import com.sybero.pbd_common.component.recycle_view.adapter.BaseComplexListAdapter;
import com.sybero.pbd_common.component.recycle_view.adapter.BaseListAdapter;
import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemEntity;
import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemProperty;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ExamComplexListAdapter extends BaseComplexListAdapter<List<ExamTypeEntity>, ExamItemEntity> {

    /**
     * 类型列表
     */
    public static final int TYPE_VIEW_HOLDER = 1;

    /**
     * Row type for a paper whose isAnswer is "1"; it shows score and completion time with a
     * re-answer button.
     */
    public static final int ANSWERED_VIEW_HOLDER = 2;

    /**
     * Row type for every other paper; it shows question count and answer time with an answer
     * button.
     */
    public static final int NEW_VIEW_HOLDER = 3;

    /**
     * May be null; every click handler checks it before calling.
     */
    private ExamComplexListAdapter.OnClickListener mListener;

    /**
     * 排序筛选名称
     */
    private final String[] SORT_FILTER_NAME = {"推荐", "热度"};

    /**
     * 排序筛选对应值
     */
    private final String[] SORT_FILTER_VALUE = {"0", "1"};

    /**
     * 当前选中的排序索引
     */
    private int mSortFilterIndex = 0;

    /**
     * 当前选中的类型
     */
    private String mSelectedType;

    /**
     * 是否展示排序筛选
     */
    private boolean mIsShowSortRl = false;

    /**
     * @param listener         点击监听
     * @param selectedType     当前选中的类型
     * @param selectedSortType 当前选中的排序索引
     */
    public ExamComplexListAdapter(ExamComplexListAdapter.OnClickListener listener, String selectedType, int selectedSortType){
        // selectedSortType is used directly as an index into the two sort arrays, so it has to be
        // 0 or 1.
        mListener = listener;
        mSelectedType = selectedType;
        mSortFilterIndex = selectedSortType;

    }

    @Override
    public BaseListViewHolder<String> getEmptyBackgroundViewHolder(ViewGroup parent) {
        // Both empty states inflate the same exam background layout.
        return new BaseListAdapter.EmptyBackgroundViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.exam_empy_background, parent, false));
    }

    @Override
    protected BaseListViewHolder<String> getTailEmptyBackgroundViewHolder(ViewGroup parent) {
        return new BaseListAdapter.TailEmptyBackgroundViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.exam_empy_background, parent, false));
    }

    @Override
    public List<BaseListAdapterItemEntity<List<ExamTypeEntity>>> parseHeadData(List<List<ExamTypeEntity>> data) {
        List<BaseListAdapterItemEntity<List<ExamTypeEntity>>> list = new ArrayList<>();
        // Null data gives no header row.
        if (data != null){

            BaseListAdapterItemEntity listAdapterItemEntity = new BaseListAdapterItemEntity();
            // Only the first element is used, so the result holds at most one header row of type
            // TYPE_VIEW_HOLDER.
            listAdapterItemEntity.setData(data.get(0));
            listAdapterItemEntity.getPropertyEntity().setItemViewType(TYPE_VIEW_HOLDER);

            list.add(listAdapterItemEntity);
        }
        return list;
    }

    @Override
    public List<BaseListAdapterItemEntity<ExamItemEntity>> parseTailData(List<ExamItemEntity> mData) {
        List<BaseListAdapterItemEntity<ExamItemEntity>> list = new ArrayList<>();
        // Each paper becomes one row, in order. isAnswer "1" gives ANSWERED_VIEW_HOLDER; any other
        // value, including null, gives NEW_VIEW_HOLDER.
        if (mData != null){
            for(int index=0;index<mData.size();index++){
                BaseListAdapterItemEntity<ExamItemEntity> itemEntity = new BaseListAdapterItemEntity<>();
                itemEntity.setData(mData.get(index));
                // isAnswer是否答题，1：回答过
                itemEntity.getPropertyEntity().setItemViewType("1".equals(mData.get(index).getIsAnswer())?
                        ANSWERED_VIEW_HOLDER:NEW_VIEW_HOLDER);
                list.add(itemEntity);
            }
        }
        return list;
    }

    @Override
    public BaseListViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // Maps the three row types to their layouts; any other type gets null.
        switch (viewType) {

            case TYPE_VIEW_HOLDER:
                return new ExamComplexListAdapter.ExamTypeListViewHolder(parent.getContext(), LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exam_type, parent, false));
            case ANSWERED_VIEW_HOLDER:
                return new ExamComplexListAdapter.ExamAnsweredViewHolder(parent.getContext(), LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exam_question_answered, parent, false));
            case NEW_VIEW_HOLDER:
                return new ExamComplexListAdapter.ExamNewViewHolder(parent.getContext(), LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exam_question, parent, false));
            default:
                return null;
        }
    }

    /**
     * T is the row data type: item and answer clicks pass an ExamItemEntity and its position, type
     * clicks the chosen type string, and sort clicks the value "0" or "1".
     */
    public interface OnClickListener<T> {
        void onItemClick(View v, T data, int position);
        void onTypeItemClick(String type);
        void onSortFilterClick(String filter);
        void onAnswerClick(View v, T data, int position);
    }



    /**
     * Header row: a four-column grid of exam types above a sort toggle that can be hidden.
     */
    public class ExamTypeListViewHolder extends BaseListViewHolder<List<ExamTypeEntity>> {
        private Context mContext;

        private RecyclerView exam_type_rv;
        private ExamTypeAdapter mTypeAdapter;
        private RelativeLayout sort_rl;
        private TextView sort_filter_tv;

        public ExamTypeListViewHolder(Context context, View itemView) {
            super(itemView);
            this.mContext = context;

            exam_type_rv = (RecyclerView) itemView.findViewById(R.id.exam_type_rv);
            sort_rl = (RelativeLayout) itemView.findViewById(R.id.sort_rl);
            sort_filter_tv = (TextView) itemView.findViewById(R.id.sort_filter_tv);

            // The 1 and mSelectedType are read once, when the holder is created. A later type
            // click writes the new type into the adapter's field before reporting it, but only
            // when a listener is set.
            mTypeAdapter = new ExamTypeAdapter(1, new ExamTypeAdapter.ItemClickListener() {
                @Override
                public void onClick(View v, ExamTypeEntity item, int position) {
                    if (mListener != null) {
                        mSelectedType = item.getType();
                        mListener.onTypeItemClick(mSelectedType);
                    }
                }
            },mSelectedType);

            mTypeAdapter.enableEmptyComplete(false,false,false);
            // 4列
            GridLayoutManager layoutManager=new GridLayoutManager(mContext,4);
            exam_type_rv.setLayoutManager(layoutManager);
            // Four must match the grid's span count so the decoration finds the first row
            // correctly.
            exam_type_rv.addItemDecoration(new SpaceItemDecoration(4));
            exam_type_rv.setAdapter(mTypeAdapter);

        }

        @Override
        public void updateData(List<ExamTypeEntity> data, BaseListAdapterItemProperty property, int position) {

            // The type grid's data is replaced on every bind of this row.
            mTypeAdapter.setData(data);

            // mIsShowSortRl is read at bind time, so setSortRlShow takes effect only when this row
            // is bound again.
            if(mIsShowSortRl) {
                sort_rl.setVisibility(View.VISIBLE);
                // Shows the name for the stored index, so the label matches the sort value last
                // reported.
                sort_filter_tv.setText(SORT_FILTER_NAME[mSortFilterIndex]);
                sort_filter_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            // Cycles through the two options: from index 0 it moves to (0 + 1) % 2
                            // = 1, showing 热度 and reporting "1", and the next click goes back to
                            // 0. The index lives in the adapter, so it survives rebinding, and it
                            // changes only when a listener is set.
                            mSortFilterIndex = (mSortFilterIndex + 1) % SORT_FILTER_VALUE.length;
                            sort_filter_tv.setText(SORT_FILTER_NAME[mSortFilterIndex]);
                            mListener.onSortFilterClick(SORT_FILTER_VALUE[mSortFilterIndex]);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else {
                sort_rl.setVisibility(View.GONE);
            }
        }



        /**
         * Spacing for the type grid: every cell gets a bottom gap of one line height, and the
         * first row also gets that gap on top.
         */
        public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
            private int column;
            private int line;

            public SpaceItemDecoration(int column) {
                this.column = column;
                // Reads the dp_20 dimension once, as whole pixels, when the decoration is built.
                this.line = mContext.getResources().getDimensionPixelOffset(R.dimen.dp_20);
            }

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int pos = parent.getChildAdapterPosition(view);

                outRect.bottom = line;
                // With 4 columns, positions 0 to 3 are row 0 and get the top gap; position 5 is
                // row 1 and gets only the bottom gap.
                int rowIdx = pos / column;
                // 首行顶部设置行间距
                if (rowIdx == 0 ) {
                    outRect.top = line;
                }
            }
        }
    }



    /**
     * Row for a paper the user has already answered.
     */
    public class ExamAnsweredViewHolder extends BaseListViewHolder<ExamItemEntity> {
        private Context mContext;

        private ImageView star_iv;
        private ImageView my_question_iv;
        private TextView my_question_title_tv;
        private TextView my_score_tv;
        private TextView complete_time_tv;
        private TextView re_answer_btn_tv;


        public ExamAnsweredViewHolder(Context context, View itemView) {
            super(itemView);
            this.mContext = context;

            star_iv = (ImageView) itemView.findViewById(R.id.star_iv);
            // Has to be an XfermodeView in the layout, because updateData casts it to overlay the
            // answered-count text.
            my_question_iv = (ImageView) itemView.findViewById(R.id.my_question_iv);
            my_question_title_tv = (TextView) itemView.findViewById(R.id.my_question_title_tv);
            my_score_tv = (TextView) itemView.findViewById(R.id.my_score_tv);
            complete_time_tv = (TextView) itemView.findViewById(R.id.complete_time_tv);
            re_answer_btn_tv = (TextView) itemView.findViewById(R.id.re_answer_btn_tv);
        }

        @Override
        public void updateData(final ExamItemEntity content, BaseListAdapterItemProperty property, final int position) {
            // createTime is read as yyyyMMddHHmmss and shown as yyyy/MM/dd.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
            String dateSt = "";
            // An empty createTime, or one that fails to parse, leaves dateSt empty, so only the
            // completion-time label is shown.
            if (!TextUtils.isEmpty(content.getCreateTime())) {
                SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
                Date date = null;
                try {
                    date = format.parse(content.getCreateTime());
                    dateSt = dateFormat.format(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }

            //更新UI
            ImageLoader.getInstance().displayImage(content.getImgUrl(), my_question_iv);

            // "1"收藏; "0"没收藏
            star_iv.setVisibility(content.getCollection()>0?View.VISIBLE:View.GONE);

            ((XfermodeView)my_question_iv).setText(content.getClicks()+"人已答");
            my_question_title_tv.setText(content.getPaperName());

            my_score_tv.setText(content.getAccuracyRate()+"分");
            complete_time_tv.setText("完成时间："+dateSt);

            // 重新答题-点击事件
            re_answer_btn_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        // Listeners are set again on each bind, so they capture this bind's
                        // content and position. They pass itemView rather than the clicked button
                        // v.
                        mListener.onAnswerClick(itemView, content, position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // 答题查看-整体点击事件
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        // The whole row reports onItemClick; the button above reports
                        // onAnswerClick for the same data.
                        mListener.onItemClick(itemView, content, position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        }
    }


    /**
     * Row for a paper whose isAnswer is anything other than "1".
     */
    public class ExamNewViewHolder extends BaseListViewHolder<ExamItemEntity> {
        private Context mContext;

        private ImageView star_iv;
        private ImageView question_iv;
        private TextView question_title_tv;
        private TextView count_tv;
        private TextView total_answer_time_tv;
        private TextView answer_btn_tv;


        public ExamNewViewHolder(Context context, View itemView) {
            super(itemView);
            this.mContext = context;

            star_iv = (ImageView) itemView.findViewById(R.id.star_iv);
            // Has to be an XfermodeView in the layout, because updateData casts it to overlay the
            // answered-count text.
            question_iv = (ImageView) itemView.findViewById(R.id.question_iv);
            question_title_tv = (TextView) itemView.findViewById(R.id.question_title_tv);
            count_tv = (TextView) itemView.findViewById(R.id.count_tv);
            total_answer_time_tv = (TextView) itemView.findViewById(R.id.total_answer_time_tv);
            answer_btn_tv = (TextView) itemView.findViewById(R.id.answer_btn_tv);
        }

        @Override
        public void updateData(final ExamItemEntity content, BaseListAdapterItemProperty property, final int position) {
            //更新UI
            ImageLoader.getInstance().displayImage(content.getImgUrl(), question_iv);

            // "1"收藏; "0"没收藏
            star_iv.setVisibility(content.getCollection()>0?View.VISIBLE:View.GONE);

            ((XfermodeView)question_iv).setText(content.getClicks()+"人已答");
            question_title_tv.setText(content.getPaperName());
            count_tv.setText("题目数量："+content.getNumber()+"题");
            total_answer_time_tv.setText("答题时间："+content.getAnswerTime()+"min");

            // 答题-点击事件
            answer_btn_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        // As in the answered row, the answer button passes itemView and the data
                        // captured at this bind.
                        mListener.onAnswerClick(itemView, content, position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // 答题查看-整体点击事件
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClick(itemView, content, position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        }
    }

    /**
     * 配置 排序筛选模块 是否展示
     *
     * @param show - 布尔
     */
    public void setSortRlShow(boolean show){
        // Only stores the flag. The header shows or hides the sort bar the next time it is bound,
        // and nothing here asks for that rebind.
        mIsShowSortRl = show;
    }


}
