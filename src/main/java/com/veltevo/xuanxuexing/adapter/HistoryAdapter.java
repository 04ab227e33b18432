/*
 * Lists HistoryEntity items in a RecyclerView, one row per entity showing its date and title. The
 * list stays null until setHistoryEntities receives a non-null one, and until then getItemCount
 * reports zero rows.
 */
package com.veltevo.xuanxuexing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltevo.xuanxuexing.R;
import com.veltevo.xuanxuexing.entities.HistoryEntity;

import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {

    private List<HistoryEntity> historyEntities;

    private Context mContext;

    public void setHistoryEntities(List<HistoryEntity> historyEntities) {
        // A null argument is ignored, which leaves the previous rows and skips the redraw. A
        // non-null list is kept by reference, not copied.
        if (historyEntities != null) {
            this.historyEntities = historyEntities;
            notifyDataSetChanged();
        }
    }

    public HistoryAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the RecyclerView's layout
        // parameters and leaves the attaching to the RecyclerView.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_item_hisroty, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.date.setText(historyEntities.get(position).getDate());
        holder.history.setText(historyEntities.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return historyEntities == null ? 0 : historyEntities.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.date)
        TextView date;

        @BindView(R.id.history)
        TextView history;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
