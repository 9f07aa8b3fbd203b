/*
 * Starts a WeChat payment from a JSON payload, then suspends until another part of the app
 * completes the shared deferred in PaymentJobRegistry. The deferred exists before the request is
 * sent, so the result has somewhere to land. The registry is cleared once the wait ends.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.json.JSONException
import org.json.JSONObject

class WeChatPayBridge(val scope: CoroutineDispatcher) {
    @Throws(JSONException::class)
    suspend fun startPayment(context: Context, wxapiPayload: String): Result3 {
        val wxapi = WXAPIFactory.createWXAPI(context, null)
        wxapi.registerApp(AdConstants.appId())

        // A malformed payload throws JSONException here, before any request is sent.
        val json = JSONObject(wxapiPayload)

        val payReq = PayReq().apply {
            // Missing keys do not throw, because optString returns a default.
            appId = json.optString("appid")
            partnerId = json.optString("partnerid")
            prepayId = json.optString("prepayid")
            packageValue = json.optString("package")
            nonceStr = json.optString("noncestr")
            timeStamp = json.optString("timestamp")
            sign = json.optString("sign")
        }

        // A deferred that already exists is reused, so a second call made while one is pending
        // awaits the same result.
        if (PaymentJobRegistry.job == null) {
            PaymentJobRegistry.job = CompletableDeferred()
        }

        wxapi.sendReq(payReq)

        try {
            // If the completed value is not a Result3, the cast throws ClassCastException.
            return checkNotNull(PaymentJobRegistry.job).await() as Result3
        } finally {
            // The pending result holder is cleared whether the payment succeeded or failed.
            PaymentJobRegistry.job = null
        }
    }

}
