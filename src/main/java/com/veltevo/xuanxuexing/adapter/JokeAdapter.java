package com.veltevo.xuanxuexing.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltevo.xuanxuexing.R;
import com.veltevo.xuanxuexing.entities.JokeEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows jokes as a list. The list starts empty, so addData works before any setJokeEntities
 * call.
 */
public class JokeAdapter extends RecyclerView.Adapter<JokeAdapter.JokeViewHolder> {

    private List<JokeEntity> jokeEntities;
    private Context mContext;

    public JokeAdapter(Context context) {
        jokeEntities = new ArrayList<>();
        this.mContext = context;
    }


    /**
     * Keeps the given list itself, not a copy, so a later addData appends into the caller's list.
     * A null list shows zero rows, and a later addData starts a new list.
     */
    public void setJokeEntities(List<JokeEntity> list) {
        this.jokeEntities = list != null ? list : new ArrayList<>();
        notifyDataSetChanged();
    }

    public void addData(List<JokeEntity> list) {
        this.jokeEntities.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public JokeViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new JokeViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_item_joke, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull JokeViewHolder jokeViewHolder, int position) {
        // Content is parsed as HTML, so its tags become styling and are not shown as text.
        jokeViewHolder.joke_content.setText(Html.fromHtml(jokeEntities.get(position).getContent()));
        jokeViewHolder.joke_time.setText(jokeEntities.get(position).getUpdatetime());
    }


    @Override
    public int getItemCount() {
        return jokeEntities == null ? 0 : jokeEntities.size();
    }

    class JokeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.joke_content)
        TextView joke_content;

        @BindView(R.id.joke_time)
        TextView joke_time;

        public JokeViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
