/*
 * Builds the pages of the default emoji keyboard and links them to the chat input box. The
 * constructor parses the built-in emotion table once. initEmotionsEditText adds the emotion filter
 * to a ChatEditText and keeps it. getPageViews then cuts the emotions into pages of 23 cells plus
 * a delete key. Each page's grid gets its own EmotionPreview that holds the edit box current at
 * page creation, so initEmotionsEditText must run before getPageViews.
 */
package com.telrenix.tool;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.telrenix.R;
import com.telrenix.databinding.ImEmotionPageContainerBinding;
import com.telrenix.model.emotion.Emotion;
import com.telrenix.model.emotion.IMDefaultFilter;
import com.telrenix.widget.adapter.PerEmotionAdapter;
import com.telrenix.widget.view.ChatEditText;
import com.telrenix.widget.view.EmotionPreview;

import java.util.ArrayList;
import java.util.List;

public class EmotionHelp {
    private Context mContext;

    private static final String TAG = "EmotionHelp";

    // 默认表情
    private List<Emotion> mDefaultEmotions;
    private ChatEditText mChatEditText;//输入框对象
    /**
     * Set by getPageViews and read by getGridView to detect the last page, so getGridView relies
     * on getPageViews having set it.
     */
    private int mPageNum;//页数

    /**
     * Each page adds one delete cell after these, so a page holds 24 cells.
     */
    private static final int EMOJI_PAGE_COUNT = 23;//一页表情的数量

    public EmotionHelp(Context context) {
        this.mContext = context;

        mDefaultEmotions = parseDefaultData(IMEmotions.IMDefaultEmotionArray);
    }

    /**
     * 初始化编辑框信息
     */
    public void initEmotionsEditText(ChatEditText chatEditText) {
        if (chatEditText == null) {
            return;
        }
        //设置编辑框过滤器: 表情
        chatEditText.andEmotionFilter(new IMDefaultFilter());
        //设置编辑框
        this.mChatEditText = chatEditText;
    }

    /**
     * 解析表情返回表情数据对象
     */
    private List<Emotion> parseDefaultData(String[] emotionArray) {
        List<Emotion> emotions = new ArrayList<>();
        // An empty table yields null rather than an empty list.
        if (emotionArray.length <= 0) {
            return null;
        } else {
            for (String aEmotionArray : emotionArray) {
                String[] emojis = aEmotionArray.trim().split(",");
                // Entries that do not split into exactly two parts, such as "a" or "a,b,c", are
                // skipped without notice.
                if (emojis.length == 2) {
                    emotions.add(new Emotion(emojis[0], emojis[1]));
                }
            }
        }
        return emotions;
    }

    /**
     * 获取表情的gridview的子view
     */
    public List<View> getPageViews() {
        List<View> pageviews = new ArrayList<>();
        if (IMUtils.isEmpty(mDefaultEmotions)) {
            return null;
        }
        //总共有多少页
        mPageNum = (int) Math.ceil(mDefaultEmotions.size() * 1.0F / EMOJI_PAGE_COUNT);
        for (int i = 1; i <= mPageNum; i++)
            pageviews.add(getGridView(i));

        return pageviews;
    }

    /**
     * 获取一页表情的视图
     */
    private View getGridView(int currentPage) {
        List<Emotion> emotions = new ArrayList<>();

        View view = View.inflate(mContext, R.layout.im_emotion_page_container, null);
        ImEmotionPageContainerBinding binding = DataBindingUtil.bind(view);

        List<Emotion> pageEmotions;
        // The last page takes the remainder and pads it with blank entries up to 23, so the delete
        // key keeps the same cell on every page. With 50 emotions that is 4 real entries and 19
        // blanks.
        if (mPageNum == currentPage) {
            pageEmotions = mDefaultEmotions.subList((currentPage - 1) * EMOJI_PAGE_COUNT, mDefaultEmotions.size());

            int widowSize = EMOJI_PAGE_COUNT - pageEmotions.size();//最后一页窗口个数
            if (widowSize > 0) {
                for (int i = 0; i < widowSize; i++) {
                    pageEmotions.add(new Emotion("", ""));
                }
            }
        } else {
            pageEmotions = mDefaultEmotions.subList((currentPage - 1) * EMOJI_PAGE_COUNT, currentPage * EMOJI_PAGE_COUNT);
        }
        // Copying into a new list means the delete entry added next goes only to this page's
        // adapter.
        emotions.addAll(pageEmotions);

        //添加删除按钮
        emotions.add(new Emotion("shanchu.png", "[删除]"));
        PerEmotionAdapter perPageAdapter = new PerEmotionAdapter(emotions, mContext);
        binding.gridView.setAdapter(perPageAdapter);
        binding.gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));//去掉GridView点击背景

        //表情点击
        EmotionPreview emotionPreview = new EmotionPreview(mContext, mChatEditText);
        binding.gridView.setOnItemClickListener(emotionPreview);
        binding.gridView.setOnItemLongClickListener(emotionPreview);
        binding.gridView.setOnTouchListener(emotionPreview);
        return view;
    }

}
