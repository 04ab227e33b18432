/*
 * Lists InformationEntity items as RecyclerView rows showing title, date, three counts and an
 * image, and opens InformationDetialActivity for a tapped row. The backing ArrayList is created
 * once and owned here: setInformationEntities clears and refills it, addData appends to it, and
 * both redraw every row. Images load through GlideUtil.loadRadiusImage, or a placeholder resource
 * is shown when the entity has no file path.
 */
package com.veltevo.xuanxuexing.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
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
import com.veltevo.xuanxuexing.activity.InformationDetialActivity;
import com.veltevo.xuanxuexing.entities.InformationEntity;
import com.veltevo.xuanxuexing.network.RetrofitAdapter;
import com.veltevo.xuanxuexing.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class InfomationAdapter extends RecyclerView.Adapter<InfomationAdapter.InfomationViewHolder> {
    /**
     * The list is created here and afterwards only cleared or appended to, so the same instance
     * backs every row.
     */
    private List<InformationEntity> informationEntities = new ArrayList<>();
    private Context mContext;

    public InfomationAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Replaces the rows with a copy of the caller's list, so the caller's list is never changed
     * here. Later addData calls append into that copy.
     */
    public void setInformationEntities(List<InformationEntity> informationEntities) {
        this.informationEntities.clear();
        if (informationEntities != null) this.informationEntities.addAll(informationEntities);
        notifyDataSetChanged();
    }

    /**
     * Appends to the rows and redraws every row.
     */
    public void addData(List<InformationEntity> informationEntities){
       // There is no null check here, unlike setInformationEntities, so the argument must be a
       // list. Appending five rows to ten gives fifteen, and all fifteen rebind.
       this.informationEntities.addAll(informationEntities);
       notifyDataSetChanged();
    }

    @NonNull
    @Override
    public InfomationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InfomationViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_item_information, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InfomationViewHolder holder, final int position) {
        holder.news_title.setText(informationEntities.get(position).getTitle());
        holder.news_time.setText(informationEntities.get(position).getDate());
        // The counts are strings; String.valueOf shows a missing one as "null".
        holder.views_num.setText(String.valueOf(informationEntities.get(position).getViews()));
        holder.comment_num.setText(String.valueOf(informationEntities.get(position).getComnum()));
        holder.collect_num.setText(String.valueOf(informationEntities.get(position).getCollectnum()));
        // TextUtils.isEmpty treats null and "" alike, so both show the placeholder. Both branches
        // set VISIBLE, so the image view is shown whatever state the layout or an earlier bind
        // left it in.
        if (TextUtils.isEmpty(informationEntities.get(position).getFilepath())) {
            holder.news_img.setVisibility(View.VISIBLE);
            holder.news_img.setImageResource(R.mipmap.placeholder);
        } else {
            holder.news_img.setVisibility(View.VISIBLE);
            GlideUtil.loadRadiusImage(mContext, informationEntities.get(position).getFilepath(), holder.news_img);
        }
        // Each bind replaces the row's previous listener, and the new one reads the entity at the
        // position captured when it was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, InformationDetialActivity.class);
                // Three extras go out: a fixed title string, the entity's gid, and a detail URL.
                // The URL appends the article detail path and a gid query to
                // RetrofitAdapter.getBaseUrl(), so for gid "7" it ends in "?gid=7".
                intent.putExtra(InformationDetialActivity.EXTRA_TITLE,"玄学说详情");
                // The URL is built from the same gid.
                intent.putExtra(InformationDetialActivity.EXTRA_GID,informationEntities.get(position).getGid());
                intent.putExtra(InformationDetialActivity.EXTRA_URL,RetrofitAdapter.getBaseUrl()+"api/v1.Article/detail?gid="+informationEntities.get(position).getGid());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return informationEntities == null ? 0 : informationEntities.size();
    }

    class InfomationViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.news_title)
        TextView news_title;

        @BindView(R.id.news_time)
        TextView news_time;

        @BindView(R.id.news_img)
        ImageView news_img;

        @BindView(R.id.views_num)
        TextView views_num;

        @BindView(R.id.collect_num)
        TextView collect_num;

        @BindView(R.id.comment_num)
        TextView comment_num;

        public InfomationViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
