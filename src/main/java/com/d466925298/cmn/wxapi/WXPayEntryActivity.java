/*
 * Receives WeChat payment results: on creation or on a new intent it passes the intent to a WeChat
 * API client, which calls back onResp, which broadcasts the error code and closes the activity.
 */
package com.d466925298.cmn.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.uzmap.pkg.uzmodules.uzWxPay.Util;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI mWxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        String wechatAppId = Util.getAppId(getApplicationContext());
        // The client is built here, so onNewIntent depends on onCreate having run first.
        mWxApi = WXAPIFactory.createWXAPI(this,wechatAppId);
        mWxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newest intent instead of the one that
        // started the activity.
        setIntent(intent);



        mWxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.e("wxPay",String.valueOf(resp.errCode));
        Log.e("wxPay",String.valueOf(resp.errStr));
        Intent intent = new Intent();
        intent.putExtra("errCode",resp.errCode);
        // Listeners must register for the package name plus ".weixinpay" and read the code from
        // the "errCode" extra.
        intent.setAction(getPackageName() + ".weixinpay");
        sendBroadcast(intent);
        finish();
    }
}
