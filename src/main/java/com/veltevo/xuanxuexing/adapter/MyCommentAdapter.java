/*
 * Lists a user's comments, each row showing the comment's date, text and article title, and opens
 * the article's detail screen when a row is tapped. A caller hands in the list with setMyComments
 * and may extend it with addData; both redraw every row through notifyDataSetChanged. Tapping
 * builds an Intent carrying a fixed title, the comment's gid and a detail URL made from that gid.
 */
package com.veltevo.xuanxuexing.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltevo.xuanxuexing.R;
import com.veltevo.xuanxuexing.activity.InformationDetialActivity;
import com.veltevo.xuanxuexing.entities.MyComment;
import com.veltevo.xuanxuexing.network.RetrofitAdapter;

import java.util.List;

public class MyCommentAdapter extends RecyclerView.Adapter<MyCommentAdapter.MyCommentViewHolder> {
    /**
     * Stays null until setMyComments; getItemCount reads that as zero rows.
     */
    private List<MyComment> myComments;
    private Context mContext;


    public MyCommentAdapter(Context context) {
        this.mContext = context;
    }

    public void setMyComments(List<MyComment> myComments) {
        // The caller's list itself is kept, so addData appends into it.
        this.myComments = myComments;
        notifyDataSetChanged();
    }

    public void addData(List<MyComment> list) {
        // Appends to whatever list setMyComments last stored.
        this.myComments.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyCommentViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflating with the parent but attachToRoot false lets the layout's parameters apply
        // while RecyclerView attaches the row itself.
        return new MyCommentViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_item_my_comment, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyCommentViewHolder holder, final int position) {
        holder.news_time.setText(myComments.get(position).getDate());
        holder.comment_content.setText(myComments.get(position).getComment());
        holder.news_title.setText(myComments.get(position).getTitle());

        // Each bind sets a fresh listener, replacing the one a recycled row carried for its
        // earlier item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, InformationDetialActivity.class);
                intent.putExtra(InformationDetialActivity.EXTRA_TITLE, "玄学说详情");
                // The gid is sent twice: once as its own extra and once inside the URL.
                intent.putExtra(InformationDetialActivity.EXTRA_GID, myComments.get(position).getGid());
                // The detail URL is built from the API base URL with the gid added at the end.
                intent.putExtra(InformationDetialActivity.EXTRA_URL, RetrofitAdapter.getBaseUrl() + "api/v1.Article/detail?gid=" + myComments.get(position).getGid());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return myComments == null ? 0 : myComments.size();
    }

    class MyCommentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.news_time)
        TextView news_time;

        @BindView(R.id.news_title)
        TextView news_title;

        @BindView(R.id.comment_content)
        TextView comment_content;

        public MyCommentViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills the three @BindView fields here, before onBindViewHolder can
            // use them.
            ButterKnife.bind(this, itemView);
        }
    }
}
