// Stand-in for the engine pay module's Util: reads the WeChat app id from the string wx_appid.
package com.uzmap.pkg.uzmodules.uzWxPay;

import android.content.Context;

public class Util {
    public static String getAppId(Context context) {
        return context.getString(context.getResources().getIdentifier("wx_appid", "string", context.getPackageName()));
    }
}
