// Stands in for JPush's cn.jpush.android.api.JPushInterface (the push service's entry point). The
// push service isn't rebuilt: these members, the ones the app calls, do nothing.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }
}
