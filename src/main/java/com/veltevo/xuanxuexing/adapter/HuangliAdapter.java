/*
 * Shows HuangliItemEntity items as RecyclerView rows of title and content text. The list given to
 * setHuangliItemEntities is kept by reference and every row redraws. Until a list is set, or after
 * null is set, getItemCount is zero, so onBindViewHolder is never reached.
 */
package com.veltevo.xuanxuexing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltevo.xuanxuexing.R;
import com.veltevo.xuanxuexing.entities.HuangliItemEntity;

import java.util.List;

public class HuangliAdapter extends RecyclerView.Adapter<HuangliAdapter.ToolViewHolder> {

    private List<HuangliItemEntity> huangliItemEntities;

    private Context mContext;

    public HuangliAdapter(Context context) {
        this.mContext = context;
    }

    public void setHuangliItemEntities(List<HuangliItemEntity> huangliItemEntities) {
        this.huangliItemEntities = huangliItemEntities;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ToolViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is built from the constructor's mContext. parent is passed only for layout
        // parameters, with attachToRoot false because the RecyclerView attaches rows itself.
        return new ToolViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_item_huangli, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ToolViewHolder holder, int position) {
        // Both texts are set on every bind, so a reused holder shows only the current entity's
        // values.
        holder.huangli_title.setText(huangliItemEntities.get(position).getTitle());
        holder.huangli_content.setText(huangliItemEntities.get(position).getContent());
    }

    @Override
    public int getItemCount() {
        return huangliItemEntities == null ? 0 : huangliItemEntities.size();
    }

    class ToolViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.huangli_title)
        TextView huangli_title;

        @BindView(R.id.huangli_content)
        TextView huangli_content;
        public ToolViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
