// Stand-in for an analytics SDK's agent (no registry serves it): it only logs.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
    public static void onKillProcess(Context context) {
        Log.d("MobclickAgent", "onKillProcess");
    }
}
