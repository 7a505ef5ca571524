/*
 * Checks under Robolectric that WXPayEntryActivity, started with a packed pay response,
 * rebroadcasts its error code and finishes. MMessageActV2.send aims the PayResp bundle at this
 * app's activity; the captured start intent then builds the activity, and the first broadcast is
 * inspected.
 */
package com.d466925298.cmn.wxapi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {
    @Test
    public void relaysPayResult() {
        var app = RuntimeEnvironment.getApplication();
        PayResp resp = new PayResp();
        // -2 differs from the default 0 passed to getIntExtra, so the later assertion fails if
        // errCode is not relayed.
        resp.errCode = -2;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = args.targetPkgName + ".wxapi.WXPayEntryActivity";
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        MMessageActV2.send(app, args);
        Intent intent = shadowOf(app).getNextStartedActivity().putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class, intent).create().get();
        // Index 0 assumes the relay is the first broadcast sent.
        Intent sent = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("com.d466925298.cmn.weixinpay", sent.getAction());
        assertEquals(-2, sent.getIntExtra("errCode", 0));
        assertTrue(activity.isFinishing());
    }
}
