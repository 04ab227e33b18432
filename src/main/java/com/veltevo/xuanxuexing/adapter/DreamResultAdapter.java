/*
 * Fills one RecyclerView row per DreamEntity with its title, its description and a numbered text
 * built from its string list. setDreamEntities replaces the backing list and addData appends to
 * it, and both redraw every row.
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
import com.veltevo.xuanxuexing.entities.DreamEntity;

import java.util.ArrayList;
import java.util.List;

public class DreamResultAdapter extends RecyclerView.Adapter<DreamResultAdapter.DreamViewHolder> {
    /**
     * The list starts empty, so addData works before any setDreamEntities call.
     */
    private List<DreamEntity> dreamEntities = new ArrayList<>();
    private Context mContext;

    public DreamResultAdapter(Context context) {
        this.mContext = context;
    }

    public void setDreamEntities(List<DreamEntity> dreamEntities) {
        // This keeps the caller's list itself rather than a copy, so later addData calls append
        // into that same list.
        this.dreamEntities = dreamEntities;
        notifyDataSetChanged();
    }

    public void addData(List<DreamEntity> dreamEntities) {
        this.dreamEntities.addAll(dreamEntities);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DreamViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DreamViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_item_dream_result,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull DreamViewHolder holder, int position) {
        holder.dream_theme.setText(dreamEntities.get(position).getTitle());
        holder.dream_resule.setText(dreamEntities.get(position).getDes());
        String more = getDreamMore(dreamEntities.get(position).getList());
        holder.more_resule.setText(more);
    }

    @Override
    public int getItemCount() {
        return dreamEntities == null ? 0 : dreamEntities.size();
    }

    class DreamViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.dream_theme)
        TextView dream_theme;

        @BindView(R.id.dream_resule)
        TextView dream_resule;

        @BindView(R.id.more_resule)
        TextView more_resule;

        public DreamViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Entries are numbered from 1 and each one ends with a newline; for ["a","b"] the result is
     * "1.a\n2.b\n". A null or empty list gives an empty string, which clears the text view on a
     * reused row.
     */
    private String getDreamMore(List<String> list) {
        String s = "";
        if (list == null || list.size() == 0) {
            return s;
        }
        for (int i = 1; i <= list.size(); i++) {
            s = s + i + "." + list.get(i - 1) + "\n";
        }
        return s;
    }
}
