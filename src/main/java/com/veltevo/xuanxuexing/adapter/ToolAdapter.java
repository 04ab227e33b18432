/*
 * Shows a list of tool entries, each an icon and a name, and opens a matching screen when a row is
 * tapped. The owner passes the list through setToolEntities, which redraws every row.
 * onCreateViewHolder inflates the row layout, and onBindViewHolder fills it from the entry at that
 * position. An entry's name is a string resource id, and gotoTool uses that same id to choose
 * which activity to start from the stored context.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltevo.xuanxuexing.R;
import com.veltevo.xuanxuexing.activity.DestinyActivity;
import com.veltevo.xuanxuexing.activity.DreamActivity;
import com.veltevo.xuanxuexing.activity.LaohuangliActivity;
import com.veltevo.xuanxuexing.activity.QQMatchActivity;
import com.veltevo.xuanxuexing.activity.ShengxiaoMatchActivity;
import com.veltevo.xuanxuexing.activity.YunshiActivity;
import com.veltevo.xuanxuexing.entities.ToolEntity;

import java.util.List;

public class ToolAdapter extends RecyclerView.Adapter<ToolAdapter.ToolViewHolder> {
    /**
     * This is null until setToolEntities is called, and getItemCount reports zero until then, so
     * no row is bound against a null list.
     */
    private List<ToolEntity> toolEntities;
    private Context mContext;

    public ToolAdapter(Context context) {
        this.mContext = context;
    }

    public void setToolEntities(List<ToolEntity> toolEntities) {
        this.toolEntities = toolEntities;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ToolViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ToolViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_item_tool, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ToolViewHolder holder, final int position) {
        // getToolName returns an int resource id, so setText resolves it as a string resource
        // rather than showing the number.
        holder.tool_img.setImageResource(toolEntities.get(position).getIconId());
        holder.toolname.setText(toolEntities.get(position).getToolName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is read when the row is tapped, not when it is bound, so the current
                // list's entry at the captured position decides the target screen.
                gotoTool(toolEntities.get(position).getToolName());
            }
        });

    }

    /**
     * The ids are the same string resources used as tool names. Any id not listed here falls
     * through and starts nothing.
     */
    private void gotoTool(int toolName) {
        switch (toolName) {
            case R.string.digit_dream:
                mContext.startActivity(new Intent(mContext, DreamActivity.class));
                break;
            case R.string.digit_destiny:
                mContext.startActivity(new Intent(mContext, DestinyActivity.class));
                break;
            case R.string.digit_des:
                mContext.startActivity(new Intent(mContext, YunshiActivity.class));
                break;
            case R.string.old_can:
                mContext.startActivity(new Intent(mContext, LaohuangliActivity.class));
                break;
            case R.string.qq_destiny:
                mContext.startActivity(new Intent(mContext, QQMatchActivity.class));
                break;
            case R.string.shengxiao_match:
                mContext.startActivity(new Intent(mContext, ShengxiaoMatchActivity.class));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return toolEntities == null ? 0 : toolEntities.size();
    }

    class ToolViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tool_img)
        ImageView tool_img;
        @BindView(R.id.toolname)
        TextView toolname;

        public ToolViewHolder(@NonNull View itemView) {
            super(itemView);
            // This fills tool_img and toolname from itemView, so both fields are set before
            // onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
