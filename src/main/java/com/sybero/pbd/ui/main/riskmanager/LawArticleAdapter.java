/*
 * Adapts one article's entries for a ListView. Every row fills in the shared article fields from
 * the single ArticleBean, along with its own entry number, text and optional extra text from the
 * list. Only the first row makes the header block visible. Rows reuse their views, and each view
 * holds its ViewHolder as its tag.
 */
package com.sybero.pbd.ui.main.riskmanager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sybero.pbd.R;
import com.sybero.pbd.entity.ArticleBean;
import com.sybero.pbd.entity.ArticleListBean;

import java.util.ArrayList;

public class LawArticleAdapter extends BaseAdapter {

    private Context context;

    private ArrayList<ArticleListBean> list;

    private ArticleBean articleBean;

    public LawArticleAdapter(Context context,ArticleBean articleBean, ArrayList<ArticleListBean> list) {
        this.context = context;
        this.list = list;

        this.articleBean = articleBean;
    }


    @Override
    public int getCount() {
        // The list passed to the constructor must be non-null, since its size is read here
        // directly.
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns null for an index at or past the end instead of throwing.
        if(i<list.size()){
            return list.get(i);
        }
        return null;
    }

    @Override
    public long getItemId(int i) {
        // The row position serves as the item id.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {


        if (convertView == null) {// 没有可复用的view时才创建
            // Inflates against the parent for correct layout params, without attaching, because
            // the ListView adds the row itself.
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.adapter_law_article, viewGroup, false);
            ViewHolder holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        ViewHolder holder = (ViewHolder) convertView.getTag();
        // Both branches set visibility, because a recycled view may still carry the state of an
        // earlier row.
        if (i == 0){
            holder.item_ll.setVisibility(View.VISIBLE);
        }else {
            holder.item_ll.setVisibility(View.GONE);
        }
        // The header texts are filled in on every row, even where the block is hidden.
        holder.article_title.setText(articleBean.getFileName());
        String strIsEffective = "是否生效：";
        holder.article_iseffective.setText(strIsEffective + articleBean.getIsEffective());
        String strNumber = "【文号：";
        String strNumber2 = "】";
        holder.article_number.setText(strNumber + articleBean.getArticleNo() + strNumber2);
        String strSubject = "受影响主体：";
        holder.article_subject.setText(strSubject + articleBean.getSubject());

        String strEntryNo = "条文：";
        holder.mEntryNo.setText(strEntryNo + list.get(i).getEntryNo());
        holder.mDes.setText("" + list.get(i).getArticle());
        // Null or empty extra text hides its view; GONE is set explicitly so a reused row does not
        // keep old text on screen.
        if(list.get(i).getArticlelisttext() != null && !list.get(i).getArticlelisttext().equals("")){
            holder.item_art_context_listtext.setVisibility(View.VISIBLE);
            holder.item_art_context_listtext.setText(list.get(i).getArticlelisttext());
        }else {
            holder.item_art_context_listtext.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Caches the row's view lookups so findViewById runs only when a view is first inflated.
     */
    class ViewHolder {
        private TextView mEntryNo;
        private TextView mDes;

        LinearLayout item_ll;
        TextView article_title;
        TextView article_iseffective;
        TextView item_art_context_listtext;
        TextView article_number;
        TextView article_subject;

        public ViewHolder(View view) {
            mEntryNo = (TextView) view.findViewById(R.id.item_entryNo);
            mDes = (TextView) view.findViewById(R.id.item_art_context);

            item_ll = (LinearLayout) view.findViewById(R.id.item_ll);
            article_title = (TextView) view.findViewById(R.id.article_title);
            article_iseffective = (TextView) view.findViewById(R.id.article_iseffective);
            item_art_context_listtext = (TextView) view.findViewById(R.id.item_art_context_listtext);
            article_number = (TextView) view.findViewById(R.id.article_number);
            article_subject = (TextView) view.findViewById(R.id.article_subject);
        }
    }
}
