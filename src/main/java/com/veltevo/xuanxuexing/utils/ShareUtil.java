/*
 * The four public share methods only pick a chooser title and pass on to sharePic or shareText,
 * which build an ACTION_SEND intent and open it in a chooser. Pictures can come from
 * convertViewToBitmap, and sharePic writes them to a file first so that the receiving app can read
 * them through a content URI.
 */
package com.veltevo.xuanxuexing.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Hands pictures and links to the system's share sheet: "friends" and "circle" differ only in the
 * sheet's title, the user picks the app there.
 */
public class ShareUtil {

    /**
     * Draws the view as it is laid out now.
     */
    public static Bitmap convertViewToBitmap(View view) {
        // A width or height of 0, as before layout, makes createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static void SharePICToFriends(Activity activity, Bitmap bitmap) {
        sharePic(activity, bitmap, "分享给好友");
    }

    public static void SharePICToZoom(Activity activity, Bitmap bitmap) {
        sharePic(activity, bitmap, "分享到朋友圈");
    }

    public static void ShareToFriends(Activity activity, String title, String desc, String url) {
        shareText(activity, title, desc, url, "分享给好友");
    }

    public static void ShareToZoom(Activity activity, String title, String desc, String url) {
        shareText(activity, title, desc, url, "分享到朋友圈");
    }

    /**
     * The picture is written to the cache (one file, replaced each time) and shared through the
     * app's FileProvider.
     */
    private static void sharePic(Activity activity, Bitmap bitmap, String chooserTitle) {
        File dir = new File(activity.getCacheDir(), "share");
        File file = new File(dir, "share.png");
        try {
            // When the folder cannot be made, opening the stream throws FileNotFoundException, an
            // IOException, and the catch below reports it.
            dir.mkdirs();
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so the encoder ignores the quality of 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        } catch (IOException e) {
            Toast.makeText(activity, "图片保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // The authority has to match the FileProvider declared for this package with the
        // .fileprovider suffix, and its paths have to cover the cache's share folder, or
        // getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Grants the receiving app read access to this one URI, which it needs in order to open
        // the file.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, chooserTitle));
    }

    private static void shareText(Activity activity, String title, String desc, String url, String chooserTitle) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        // The title goes both into the subject and into the first of three lines in the text
        // (title, desc, url); a null part shows as "null".
        intent.putExtra(Intent.EXTRA_TEXT, title + "\n" + desc + "\n" + url);
        activity.startActivity(Intent.createChooser(intent, chooserTitle));
    }
}
