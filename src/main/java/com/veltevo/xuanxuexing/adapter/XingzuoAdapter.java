/*
 * Lists xingzuo entries, each a card with an image, a name and a time, colored per entry, and
 * opens a detail screen for the tapped one. setXingZuoEntities swaps in the list and redraws.
 * onBindViewHolder reads the entry at the position and resolves its color resource ids through the
 * stored context's resources. A tap starts YunshiDetailActivity and passes the entry's name in the
 * YUNSHI_NAME extra.
 */
package com.veltevo.xuanxuexing.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltevo.xuanxuexing.R;
import com.veltevo.xuanxuexing.activity.DestinyActivity;
import com.veltevo.xuanxuexing.activity.YunshiDetailActivity;
import com.veltevo.xuanxuexing.entities.XingZuoEntity;

import java.util.List;

public class XingzuoAdapter extends RecyclerView.Adapter<XingzuoAdapter.ToolViewHolder> {
    private List<XingZuoEntity> xingZuoEntities;
    private Context mContext;

    public XingzuoAdapter(Context context) {
        this.mContext = context;
    }

    public void setXingZuoEntities(List<XingZuoEntity> xingZuoEntities) {
        this.xingZuoEntities = xingZuoEntities;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ToolViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ToolViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_item_xingzuo, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ToolViewHolder holder, final int position) {
        holder.xingzuo_img.setImageResource(xingZuoEntities.get(position).getXingzuoImageId());
        holder.xingzuo_name.setText(xingZuoEntities.get(position).getXingzuoName());
        // getXingzuonameColor holds a color resource id, not a color value, so it is resolved
        // through getResources. The same color is applied to both the name and the time text.
        holder.xingzuo_name.setTextColor(mContext.getResources().getColor(xingZuoEntities.get(position).getXingzuonameColor()));
        holder.xingzuo_time.setTextColor(mContext.getResources().getColor(xingZuoEntities.get(position).getXingzuonameColor()));
        // The card background is another color resource id, and it is resolved in the same way.
        holder.xingzuo_card_view.setCardBackgroundColor( mContext.getResources().getColor(xingZuoEntities.get(position).getXingzuoBacground()));
        holder.xingzuo_time.setText(xingZuoEntities.get(position).getXingzuoTime());


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, YunshiDetailActivity.class);
                // The extra carries the value getXingzuoName returns for this position, which is
                // the same value the row shows as its name.
                intent.putExtra(YunshiDetailActivity.YUNSHI_NAME, xingZuoEntities.get(position).getXingzuoName());
                mContext.startActivity(intent);
            }
        });

    }

    /**
     * Starts DestinyActivity only for the digit_destiny id and does nothing for any other id.
     */
    private void gotoTool(int toolName) {
        switch (toolName) {
            case R.string.digit_destiny:
                mContext.startActivity(new Intent(mContext, DestinyActivity.class));
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Zero rows are reported until a list has been set, so binding never reads a null list.
        return xingZuoEntities == null ? 0 : xingZuoEntities.size();
    }

    class ToolViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.xingzuo_img)
        ImageView xingzuo_img;
        @BindView(R.id.xingzuo_name)
        TextView xingzuo_name;
        @BindView(R.id.xingzuo_time)
        TextView xingzuo_time;
        @BindView(R.id.xingzuo_card_view)
        CardView xingzuo_card_view;


        public ToolViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
