/*
 * Lists Future entries, one row each, showing their date, direct, temperature and weather text.
 * setFutures replaces the list and redraws. onCreateViewHolder inflates the weather row layout,
 * and onBindViewHolder copies the four values from the Future at that position into the row's text
 * views.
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
import com.veltevo.xuanxuexing.entities.Future;

import java.util.List;

public class WeatherAdapter extends RecyclerView.Adapter<WeatherAdapter.ViewHolder> {
    private List<Future> futures;
    private Context mContext;

    public void setFutures(List<Future> futures) {
        // A null argument is ignored and the previous rows stay shown. To clear the rows, pass an
        // empty list instead.
        if (futures != null) {
            this.futures = futures;
            notifyDataSetChanged();
        }
    }

    public WeatherAdapter(Context context) {
        this.mContext = context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.temperature)
        TextView temperature;
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.direct)
        TextView direct;
        @BindView(R.id.weather)
        TextView weather;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The four @BindView fields are filled from itemView only by this call, so they must
            // not be read before the holder is constructed.
            ButterKnife.bind(this, itemView);
        }
    }

    @NonNull
    @Override
    public WeatherAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WeatherAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_item_weather, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull WeatherAdapter.ViewHolder holder, int position) {
        holder.date.setText(futures.get(position).getDate());
        holder.direct.setText(futures.get(position).getDirect());
        holder. temperature.setText(futures.get(position).getTemperature());
        holder.weather.setText(futures.get(position).getWeather());

    }

    @Override
    public int getItemCount() {
        // Until the first non-null setFutures call the list is null, and zero rows are reported,
        // so onBindViewHolder never runs against it.
        return futures == null ? 0 : futures.size();
    }
}
