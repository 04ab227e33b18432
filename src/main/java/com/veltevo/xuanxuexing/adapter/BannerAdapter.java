/*
 * Supplies pages to a zhpan bannerview banner. Each page inflates the banner item layout and is
 * wrapped in a BannerViewHolder, and onBind hands that holder the entity, position and page count
 * through bindData.
 */
package com.veltevo.xuanxuexing.adapter;

import android.view.View;

import com.veltevo.xuanxuexing.R;
import com.veltevo.xuanxuexing.entities.BannerEntity;
import com.zhpan.bannerview.BaseBannerAdapter;

public class BannerAdapter extends BaseBannerAdapter<BannerEntity,BannerViewHolder> {

    @Override
    protected void onBind(BannerViewHolder holder, BannerEntity data, int position, int pageSize) {
        holder.bindData(data,position,pageSize);
    }

    @Override
    public BannerViewHolder createViewHolder(View itemView, int viewType) {
        return new BannerViewHolder(itemView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.layout_item_banner;
    }
}
