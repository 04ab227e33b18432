// Stand-in for com.zhpan.bannerview.BaseViewHolder (BannerViewPager library): holds one banner
// page's view and binds its data.
package com.zhpan.bannerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public View findView(int id) {
        return itemView.findViewById(id);
    }

    public abstract void bindData(T data, int position, int pageSize);
}
