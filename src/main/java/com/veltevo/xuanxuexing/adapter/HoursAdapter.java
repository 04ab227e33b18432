/*
 * Shows one RecyclerView row per OldCanadar entry with its yangli value, its hours plus a fixed
 * suffix, its description, and its yi and ji texts. setHuangliItemEntities swaps in the whole list
 * by reference and redraws every row; a null list shows no rows.
 */
package com.veltevo.xuanxuexing.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltevo.xuanxuexing.R;
import com.veltevo.xuanxuexing.entities.OldCanadar;

import java.util.List;

public class HoursAdapter extends RecyclerView.Adapter<HoursAdapter.HourViewHolder> {

    private Context mContext;

    private List<OldCanadar> huangliItemEntities;

    public HoursAdapter(Context context) {
        this.mContext = context;
    }

    public void setHuangliItemEntities(List<OldCanadar> huangliItemEntities) {
        this.huangliItemEntities = huangliItemEntities;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HourViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HourViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_item_hour, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HourViewHolder holder, int position) {
        holder.yangli_date.setText(huangliItemEntities.get(position).getYangli());
        // String concatenation turns whatever getHours returns into text before the fixed suffix
        // is added, so a numeric value needs no separate conversion.
        holder.yangli_time.setText(huangliItemEntities.get(position).getHours()+"点");
        // Each of the three texts falls back to the same fixed placeholder when its value is null
        // or empty, so a recycled row never keeps the previous entry's text. A yi of "", for
        // example, shows the placeholder rather than a blank.
        if (!TextUtils.isEmpty(huangliItemEntities.get(position).getYi())){
            holder.yi.setText(huangliItemEntities.get(position).getYi()+"");
        }else {
            holder.yi.setText("无");
        }

        if (!TextUtils.isEmpty(huangliItemEntities.get(position).getDes())){
            holder.hour_conten.setText(huangliItemEntities.get(position).getDes()+"");
        }else {
            holder.hour_conten.setText("无");
        }
        if (!TextUtils.isEmpty(huangliItemEntities.get(position).getJi())) {
            holder.ji.setText(huangliItemEntities.get(position).getJi() + "");
        }else {
            holder.ji.setText("无");
        }
    }

    @Override
    public int getItemCount() {
        // Zero rows are counted while no list has been set, so the RecyclerView can lay out before
        // data arrives.
        return huangliItemEntities == null ? 0 : huangliItemEntities.size();
    }

    class HourViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.yangli_date)
        TextView yangli_date;

        @BindView(R.id.yangli_time)
        TextView yangli_time;

        @BindView(R.id.hour_conten)
        TextView hour_conten;

        @BindView(R.id.yi)
        TextView yi;

        @BindView(R.id.ji)
        TextView ji;

        public HourViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
