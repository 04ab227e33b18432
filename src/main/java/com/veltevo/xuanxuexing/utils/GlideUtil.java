/*
 * Each method starts the same Glide request for url into imageView, with the placeholder image
 * serving both while loading and on error. They differ only in the transform: none, a center crop
 * with corners rounded by the dp_4 dimension, or a circle crop.
 */
package com.veltevo.xuanxuexing.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.veltevo.xuanxuexing.R;

/**
 * Loads the server's images into views, with the placeholder while they load or when they fail.
 */
public class GlideUtil {

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).placeholder(R.mipmap.placeholder).error(R.mipmap.placeholder)
                .into(imageView);
    }

    public static void loadRadiusImage(Context context, String url, ImageView imageView) {
        // getDimensionPixelSize turns the dp_4 dimension into whole pixels for the current screen
        // density.
        int radius = context.getResources().getDimensionPixelSize(R.dimen.dp_4);
        // CenterCrop runs before RoundedCorners, so the corners are cut on the image after it has
        // been cropped to the view's size.
        Glide.with(context).load(url).placeholder(R.mipmap.placeholder).error(R.mipmap.placeholder)
                .transform(new CenterCrop(), new RoundedCorners(radius)).into(imageView);
    }

    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).placeholder(R.mipmap.placeholder).error(R.mipmap.placeholder)
                .transform(new CircleCrop()).into(imageView);
    }
}
