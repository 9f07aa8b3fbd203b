package com.mellarel.lumefilm.wxapi

import android.app.Activity
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import unnamed.PaymentJobRegistry
import unnamed.Success

/**
 * The pay-result activity the WeChat app starts (`<package>.wxapi.WXPayEntryActivity`): the SDK
 * reads the payment's answer from the intent, and the answer ends WeChatPayBridge's wait.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXAPIFactory.createWXAPI(this, null).handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq) = Unit

    override fun onResp(resp: BaseResp) {
        PaymentJobRegistry.job?.complete(Success(resp))
    }
}
