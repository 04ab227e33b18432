/*
 * Shows a heading row followed by comment rows, choosing each row's layout from the entry's type.
 * The list begins with a DIVIDER entry titled "评论" when the adapter is built with a Context or
 * refilled through setList; getItemViewType reads each entry's type, onCreateViewHolder picks the
 * divider or comment layout from it, and onBindViewHolder fills the matching holder. Comment rows
 * show a nickname or, failing that, the mobile number, plus text, date and a round avatar or a
 * placeholder.
 */
package com.veltevo.xuanxuexing.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.veltevo.xuanxuexing.R;
import com.veltevo.xuanxuexing.entities.CommnetEntity;
import com.veltevo.xuanxuexing.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class RvAdapter extends RecyclerView.Adapter {
    /**
     * Stays null with the no-argument constructor; it is the Context Glide uses for avatars.
     */
    private Context context;
    // 本次数据源
    private List<CommnetEntity> list=new ArrayList<>();

    /**
     * Leaves the list empty, with no heading row and no context.
     */
    public RvAdapter() {
    }

    /**
     * Adds the DIVIDER "评论" title entry, so position 0 is always the heading.
     */
    public RvAdapter(Context context) {
        this.context = context;
        CommnetEntity commnetEntity = new CommnetEntity();
        commnetEntity.setType(CommnetEntity.DIVIDER);
        commnetEntity.setTitle("评论");
        list.add(commnetEntity);

    }

    /**
     * Rebuilds the list as the heading followed by the given entries, so three comments give four
     * rows. Entries are copied into this adapter's own list, not kept by reference; a null
     * argument makes addAll throw NullPointerException.
     */
    public void setList(List<CommnetEntity> list) {
        this.list.clear();
        CommnetEntity commnetEntity = new CommnetEntity();
        commnetEntity.setType(CommnetEntity.DIVIDER);
        commnetEntity.setTitle("评论");
        this.list.add(commnetEntity);
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The parent's Context is used here, so creating rows works even without the stored
        // context.
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // The view type comes from the entry's getType. Only DIVIDER gets the divider layout.
        switch (viewType) {
            case CommnetEntity.DIVIDER:  //分割线条目
                return new DividerHolder(inflater
                        .inflate(R.layout.item_divider, viewGroup, false));
        }
        // 其余类型均为评论条目
        return new CommentHolder(inflater
                .inflate(R.layout.layout_item_comment, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Only DIVIDER and COMMENT are bound. Any other type gets a comment layout with nothing
        // filled in.
        switch (getItemViewType(position)) {
            case CommnetEntity.DIVIDER:
                ((DividerHolder) viewHolder).title.setText(list.get(position).getTitle());
                break;
            case CommnetEntity.COMMENT:
                 CommentHolder commentHolder= (CommentHolder) viewHolder;
                // A null or empty nickname falls back to the mobile number.
                if (!TextUtils.isEmpty(list.get(position).getNickname())){
                    commentHolder.comment_user_name.setText(list.get(position).getNickname());
                }else{
                    commentHolder.comment_user_name.setText(list.get(position).getMobile());
                }

                commentHolder.comment_content.setText(list.get(position).getComment());
                commentHolder.comment_time.setText(list.get(position).getDate());
                if (!TextUtils.isEmpty(list.get(position).getHead_img())) {
                    GlideUtil.loadCircleImage(context, list.get(position).getHead_img(), commentHolder.comment_user_head);
                } else {
                    // A recycled row drops the avatar of the comment it showed before.
                    Glide.with(context).clear(commentHolder.comment_user_head);
                    // The placeholder is set after the clear, so a cancelled load cannot later
                    // replace it.
                    commentHolder.comment_user_head.setImageResource(R.mipmap.placeholder);
                }

                break;
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the entry's own type; for the heading this is DIVIDER, so position 0 maps to the
        // divider layout.
        return list.get(position).getType();
    }

    class CommentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.comment_user_head)
        ImageView comment_user_head;

        @BindView(R.id.comment_user_name)
        TextView comment_user_name;

        @BindView(R.id.comment_content)
        TextView comment_content;

        @BindView(R.id.comment_time)
        TextView comment_time;

        CommentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private static class ImageHolder extends RecyclerView.ViewHolder {

        ImageHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Reads its title view with findViewById instead of ButterKnife, so the divider layout needs
     * only the title_text id.
     */
    class DividerHolder extends RecyclerView.ViewHolder {
        private TextView title;

        DividerHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title_text);
        }
    }

}
