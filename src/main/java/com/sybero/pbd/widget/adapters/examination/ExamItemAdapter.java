/*
 * Turns a paged list of exam entities into rows of two layouts. parseData tags each entity with a
 * view type from its answered flag, getViewHolder inflates the matching layout, and the two
 * holders bind the entity's fields. Both holders share the adapter's listener and isMine flag. A
 * tap on the row or on its answer button goes to the listener when one is set, and is then
 * reported to SensorsDataAutoTrackHelper.
 */
package com.sybero.pbd.widget.adapters.examination;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybero.pbd.R;
import com.sybero.pbd.entity.examination.ExamItemEntity;
import com.sybero.pbd.widget.view.XfermodeView;
import com.sybero.pbd_common.component.recycle_view.BaseListViewHolder;
import com.sybero.pbd_common.component.recycle_view.adapter.BaseListAdapter;
import com.sybero.pbd_common.component.recycle_view.adapter.BasePaginationListAdapter;
import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemEntity;
import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemProperty;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class ExamItemAdapter extends BasePaginationListAdapter<ExamItemEntity> {

    /**
     * May be null; every click handler checks it before calling, and the tracking call still runs.
     */
    private OnClickListener mListener;
    /**
     * The view types written by parseData and read by getViewHolder; the two values must stay
     * distinct for the switch to pick a layout.
     */
    public static final int ANSWERED_VIEW_HOLDER = 1;
    public static final int NEW_VIEW_HOLDER = 2;
    /**
     * When true, the star icon is hidden on every row whatever the entity's collection count.
     */
    private boolean isMine = false;

    public ExamItemAdapter(boolean isMy, OnClickListener listener) {
        isMine = isMy;
        mListener = listener;
    }

    @Override
    public BaseListViewHolder<String> getEmptyBackgroundViewHolder(ViewGroup parent) {
        // The empty state reuses the base list's EmptyBackgroundViewHolder, only with the exam
        // layout.
        return new BaseListAdapter.EmptyBackgroundViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.exam_empy_background, parent, false));
    }

    @Override
    protected List<BaseListAdapterItemEntity<ExamItemEntity>> parseData(List<ExamItemEntity> list, boolean isFirst) {
        // A null list yields an empty result; otherwise one wrapper is built per entity in input
        // order, so positions match the source list.
        List<BaseListAdapterItemEntity<ExamItemEntity>> listData = new ArrayList<>();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                BaseListAdapterItemEntity<ExamItemEntity> entity = new BaseListAdapterItemEntity<>();
                entity.setData(list.get(i));
                // Only the exact string "1" marks a paper as answered, e.g. getIsAnswer() "1"
                // gives type 1, while "0", null or any other value gives type 2.
                entity.getPropertyEntity().setItemViewType("1".equals(list.get(i).getIsAnswer()) ? ANSWERED_VIEW_HOLDER : NEW_VIEW_HOLDER);

                listData.add(entity);
            }
        }
        return listData;
    }

    @Override
    public BaseListViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than the two constants leaves holder null and returns it as is.
        BaseListViewHolder holder = null;
        switch (viewType) {
            case NEW_VIEW_HOLDER:
                holder = new ExamNewViewHolder(parent.getContext(), LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exam_question, parent, false));
                break;
            case ANSWERED_VIEW_HOLDER:
                holder = new ExamAnsweredViewHolder(parent.getContext(), LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exam_question_answered, parent, false));
                break;
        }
        return holder;
    }

    /**
     * Row for a paper not yet answered: cover image, answer count, title, question count, time
     * allowed and an answer button.
     */
    public class ExamNewViewHolder extends BaseListViewHolder<ExamItemEntity> {

        private ImageView question_iv, star_iv;
        private TextView question_title_tv, count_tv, total_answer_time_tv, answer_btn_tv;

        private Context mContext;

        public ExamNewViewHolder(Context context, View itemView) {
            super(itemView);
            mContext = context;

            star_iv = itemView.findViewById(R.id.star_iv);
            question_iv = itemView.findViewById(R.id.question_iv);
            question_title_tv = itemView.findViewById(R.id.question_title_tv);
            count_tv = itemView.findViewById(R.id.count_tv);
            total_answer_time_tv = itemView.findViewById(R.id.total_answer_time_tv);
            answer_btn_tv = itemView.findViewById(R.id.answer_btn_tv);
        }

        /**
         * Runs on every bind, so both click listeners are replaced each time and capture the
         * content and position of the latest bind.
         */
        @Override
        public void updateData(final ExamItemEntity content, BaseListAdapterItemProperty baseListAdapterItemProperty, final int position) {
            // Loads the cover through the shared ImageLoader; the star below shows only when
            // collection is above zero and isMine is false, e.g. collection 2 with isMine false is
            // VISIBLE, collection 0 is GONE.
            ImageLoader.getInstance().displayImage(content.getImgUrl(), question_iv);

            star_iv.setVisibility(content.getCollection() > 0 && !isMine ? View.VISIBLE : View.GONE);
            ((XfermodeView) question_iv).setText(content.getClicks() + "人已答");
            question_title_tv.setText(content.getPaperName());
            // Labels combine fixed text with the entity's values; a number of 20 reads as 题目数量：20题
            // and an answer time of 30 as 答题时间：30min.
            count_tv.setText("题目数量：" + content.getNumber() + "题");
            total_answer_time_tv.setText("答题时间：" + content.getAnswerTime() + "min");
            // The answer button and the whole row report separately, to onAnswerClick and
            // onItemClick, each passing the row view rather than the tapped view.
            answer_btn_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onAnswerClick(itemView, content, position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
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
     * Row for an answered paper: shows score and completion date and offers a re-answer button in
     * place of the question count and time.
     */
    public class ExamAnsweredViewHolder extends BaseListViewHolder<ExamItemEntity> {

        private ImageView my_question_iv, star_iv;
        private TextView my_question_title_tv, my_score_tv, complete_time_tv, re_answer_btn_tv;

        private Context mContext;

        public ExamAnsweredViewHolder(Context context, View itemView) {
            super(itemView);
            mContext = context;

            star_iv = itemView.findViewById(R.id.star_iv);
            my_question_iv = itemView.findViewById(R.id.my_question_iv);
            my_question_title_tv = itemView.findViewById(R.id.my_question_title_tv);
            my_score_tv = itemView.findViewById(R.id.my_score_tv);
            complete_time_tv = itemView.findViewById(R.id.complete_time_tv);
            re_answer_btn_tv = itemView.findViewById(R.id.re_answer_btn_tv);
        }

        @Override
        public void updateData(final ExamItemEntity content, BaseListAdapterItemProperty baseListAdapterItemProperty, final int position) {
            // Defaults to empty, so a missing createTime shows the label without a date.
            String date = "";
            if (!TextUtils.isEmpty(content.getCreateTime())) {
                try {
                    // createTime is read as yyyyMMddHHmmss and rewritten as yyyy/MM/dd, dropping
                    // the time of day.
                    date = new SimpleDateFormat("yyyy/MM/dd").format(new SimpleDateFormat("yyyyMMddHHmmss").parse(content.getCreateTime()));
                } catch (ParseException e) {
                    // A parse failure is only logged and leaves the date empty; binding carries
                    // on.
                    e.printStackTrace();
                }
            }
            ImageLoader.getInstance().displayImage(content.getImgUrl(), my_question_iv);

            star_iv.setVisibility(content.getCollection() > 0 && !isMine ? View.VISIBLE : View.GONE);
            ((XfermodeView) my_question_iv).setText(content.getClicks() + "人已答");
            my_question_title_tv.setText(content.getPaperName());
            // Score text is the accuracy rate followed by 分, e.g. 85 reads as 85分.
            my_score_tv.setText(content.getAccuracyRate() + "分");
            complete_time_tv.setText("完成时间：" + date);
            // Re-answering goes through the same onAnswerClick as a first answer, so the listener
            // gets no separate signal for a re-answer.
            re_answer_btn_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onAnswerClick(itemView, content, position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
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
     * Generic tap callback; the adapter holds it without a type argument and both holders pass an
     * ExamItemEntity as data.
     */
    public interface OnClickListener<T> {
        void onItemClick(View view, T data, int position);

        void onAnswerClick(View view, T data, int position);
    }
}
