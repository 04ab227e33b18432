/*
 * Shows news entries as rows of thumbnail, excerpt and date, and opens the article screen for a
 * tapped row. setmNews swaps in a new list and redraws all rows; each bind loads the thumbnail
 * through GlideUtil and puts the entry's id in the Intent for NewsDetailActivity.
 */
package com.veltevo.xuanxuexing.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltevo.xuanxuexing.R;
import com.veltevo.xuanxuexing.activity.NewsDetailActivity;
import com.veltevo.xuanxuexing.entities.NewsEntity;
import com.veltevo.xuanxuexing.utils.GlideUtil;

import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {

    private List<NewsEntity> mNews;
    private Context mContext;

    public NewsAdapter(Context context) {
        this.mContext = context;
    }

    public void setmNews(List<NewsEntity> mNews) {
        // A null list is ignored and the rows already shown stay; mNews is null only until the
        // first non-null list arrives.
        if (mNews != null) {
            this.mNews = mNews;
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_item_news, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
        // The title view shows the post excerpt rather than a title field.
        viewHolder.news_title.setText(mNews.get(position).getPost_excerpt());
        viewHolder.news_date.setText(mNews.get(position).getDate());
        // The image is loaded again on every bind, so a recycled row gets the thumbnail of its new
        // entry.
        GlideUtil.loadImage(mContext, mNews.get(position).getThumbnail(), viewHolder.news_img);
        Log.v("加载图片", "ssss");
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, NewsDetailActivity.class);
                // Only the entry's id is passed to the detail screen.
                intent.putExtra(NewsDetailActivity.ARTICAL_ID, mNews.get(position).getId());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null before the first non-null setmNews, which yields zero rows.
        return mNews == null ? 0 : mNews.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.news_img)
        ImageView news_img;

        @BindView(R.id.news_title)
        TextView news_title;

        @BindView(R.id.news_date)
        TextView news_date;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
