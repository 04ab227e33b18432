/*
 * Loads each BannerEntity's image URL into the image view of the banner page that BannerAdapter
 * created.
 */
package com.veltevo.xuanxuexing.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.veltevo.xuanxuexing.R;
import com.veltevo.xuanxuexing.entities.BannerEntity;
import com.zhpan.bannerview.BaseViewHolder;

/**
 * Holder for one banner page. The image view is looked up on every bind.
 */
public class BannerViewHolder extends BaseViewHolder<BannerEntity> {

    public BannerViewHolder(View itemView){
        super(itemView);
    }
    @Override
    public void bindData(BannerEntity data, int position, int pageSize) {
        ImageView imageView = (ImageView)findView(R.id.banner_image);
        // Glide takes its context from the image view itself, so no context is passed in.
        // into(imageView) drops any earlier request still pending for that view when a page is
        // reused for another entity.
        Glide.with(imageView.getContext())
                .load(data.getImg_url())
                .into(imageView);
    }
}
