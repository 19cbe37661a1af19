/*
 * Shows one exam search hit as a card, filling its texts, cover image and star icon from an
 * ExamRoomBean. Its fields are filled by ButterKnife through
 * ExamSearchResultViewHolder_ViewBinding. updateData switches between the unanswered and answered
 * layouts and shows the star icon only for starred exams. Taps open ExamDetailActivity for a
 * result, in detail mode for the card and in answer mode for the two answer buttons.
 */
package com.sybero.pbd.widget.viewholder.exam;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.examination.ExamDetailActivity;
import com.sybero.pbd.ui.examination.ExamRoomFragment;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.pbd.widget.view.XfermodeView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ExamSearchResultViewHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<ExamRoomFragment.ExamRoomBean> {
    @BindView(R.id.item_img)
    XfermodeView itemImg;
    @BindView(R.id.item_name)
    TextView itemName;
    @BindView(R.id.item_num)
    TextView itemNum;
    @BindView(R.id.item_point)
    TextView itemPoint;
    @BindView(R.id.item_time)
    TextView itemTime;
    @BindView(R.id.item_re_answer)
    TextView itemReAnswer;
    @BindView(R.id.item_answer)
    TextView itemAnswer;
    @BindView(R.id.item_star)
    ImageView itemStar;

    private Context context;
    View itemView;

    public ExamSearchResultViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        // All @BindView fields are null until this call assigns them, so it must come before any
        // updateData. The views are found under the stored item view.
        ButterKnife.bind(this, itemView);
        this.itemView = itemView;
    }

    @Override
    public void updateData(final ExamRoomFragment.ExamRoomBean content, int position) {

        // A null bean returns before anything is reset, so a recycled card keeps the previous
        // hit's texts, star and click targets.
        if (content == null) {
            return;
        }
        itemName.setText(content.getName());
        itemNum.setText("题目数量:" + content.getNum() + "题");
        itemPoint.setText(content.getPoint() + "分");
        itemTime.setText("答题时间:" + content.getTime());
        // The icon is picked before visibility is set. Because the star is hidden whenever
        // isStared is false, the unstarred icon is assigned but never seen in the code shown.
        itemStar.setImageResource(content.isStared() ? R.mipmap.iv_exam_star : R.mipmap.iv_exam_unstar);
        ImageLoader.getInstance().displayImage(content.getImgUrl(), itemImg);
        itemImg.setText(content.getAnswered() + "人已答");
        // Answered: score and re-answer shown, question count and answer button hidden.
        // Unanswered: the reverse. Setting all four on each bind keeps recycled cards consistent.
        itemNum.setVisibility(content.isAnswered() ? View.GONE : View.VISIBLE);
        itemAnswer.setVisibility(content.isAnswered() ? View.GONE : View.VISIBLE);
        itemPoint.setVisibility(content.isAnswered() ? View.VISIBLE : View.GONE);
        itemReAnswer.setVisibility(content.isAnswered() ? View.VISIBLE : View.GONE);
        itemStar.setVisibility(content.isStared() ? View.VISIBLE : View.GONE);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ExamDetailActivity.class)
                        .putExtra("id", content.getId())
                        .putExtra("action", ExamDetailActivity.ACTION_DETAIL);
                ((Activity) context).startActivityForResult(intent, 1);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Both answer buttons start ACTION_ANSWER with the same id; only one of them is visible at
        // a time.
        itemReAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ExamDetailActivity.class)
                        .putExtra("id", content.getId())
                        .putExtra("action", ExamDetailActivity.ACTION_ANSWER);
                ((Activity) context).startActivityForResult(intent, 1);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        itemAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ExamDetailActivity.class)
                        .putExtra("id", content.getId())
                        .putExtra("action", ExamDetailActivity.ACTION_ANSWER);
                ((Activity) context).startActivityForResult(intent, 1);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
