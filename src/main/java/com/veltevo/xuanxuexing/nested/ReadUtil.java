/*
 * Stores a single scroll position under "scroll_y" in the private "read" preferences; each call
 * replaces the last value.
 */
package com.veltevo.xuanxuexing.nested;

import android.content.Context;

/**
 * 记录文章已读：保存离开文章页时读到的位置。
 */
public class ReadUtil {

    public static void saveRead(Context context, int scrollY) {
        // apply writes in the background, so the method returns before the value reaches storage.
        context.getSharedPreferences("read", Context.MODE_PRIVATE).edit().putInt("scroll_y", scrollY).apply();
    }
}
