/*
 * Lists rate entries, one row per entry, with a timestamp, a name and five price values copied
 * straight into TextViews. setRateChildren replaces the whole list and redraws every row; the
 * constructor only stores the Context used to inflate rows.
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
import com.veltevo.xuanxuexing.entities.RateChildren;

import java.util.List;

public class RateAdapter extends RecyclerView.Adapter<RateAdapter.ViewHolder> {

    /**
     * Null until the first non-null list; getItemCount then reports zero rows.
     */
    private List<RateChildren> rateChildren;
    private Context mContext;

    public void setRateChildren(List<RateChildren> rateChildren) {
        // A null list leaves the current rows unchanged instead of clearing them.
        if (rateChildren != null) {
            this.rateChildren = rateChildren;
            notifyDataSetChanged();
        }
    }

    public RateAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_item_rate, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // Date and time are joined with one space, so a date d and a time t display as "d t".
        viewHolder.date.setText(rateChildren.get(position).getDate() + " " + rateChildren.get(position).getTime());
        viewHolder.name.setText(rateChildren.get(position).getName());
        // The four price texts and the bank conversion value are set as the getters return them,
        // with no formatting or rounding here.
        viewHolder.fBuyPri.setText(rateChildren.get(position).getfBuyPri());
        viewHolder.mBuyPri.setText(rateChildren.get(position).getmBuyPri());
        viewHolder.fSellPri.setText(rateChildren.get(position).getfSellPri());
        viewHolder.mSellPri.setText(rateChildren.get(position).getmSellPri());
        viewHolder.bankConversionPri.setText(rateChildren.get(position).getBankConversionPri());

    }

    @Override
    public int getItemCount() {
        return rateChildren != null ? rateChildren.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.date)
        TextView date;

        @BindView(R.id.name)
        TextView name;

        @BindView(R.id.fBuyPri)
        TextView fBuyPri;

        @BindView(R.id.mBuyPri)
        TextView mBuyPri;

        @BindView(R.id.fSellPri)
        TextView fSellPri;

        @BindView(R.id.mSellPri)
        TextView mSellPri;

        @BindView(R.id.bankConversionPri)
        TextView bankConversionPri;


        /**
         * ButterKnife.bind fills all seven fields here, so onBindViewHolder can rely on them being
         * set.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
