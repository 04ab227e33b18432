/*
 * Helpers for SDK-version checks and dp-to-pixel conversion.
 */
package com.veltevo.xuanxuexing.nested;

import android.content.res.Resources;
import android.os.Build;

class Util {

  static boolean isAboveL() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
  }

  // 根据Device的分辨率从 dip 的单位 转成为 px
  static int dip2px(float dpValue){
    final float scale = Resources.getSystem().getDisplayMetrics().density;
    // Adding 0.5 rounds the result: 10dp at density 2.75 gives 27.5 + 0.5, which casts to 28.
    return (int) (dpValue * scale + 0.5f);
  }
}
