/*
 * Sets up the ad SDKs only when isUpAndDown reports true for the owner's data store, and otherwise
 * does nothing. It first registers custom controllers and configuration on the per-network init
 * managers and GlobalSetting. It then calls ATSDK.init with the application and the processed
 * identifiers, and starts the SDK. Last, it reads a channel value from the data store and sets it
 * as the ATSDK channel, along with a local strategy asset path.
 */
package unnamed

import com.anythink.core.api.ATSDK
import com.anythink.network.baidu.BaiduATInitManager
import com.anythink.network.ks.KSATInitManager
import com.anythink.network.toutiao.TTATInitManager
import com.baidu.mobads.sdk.api.BDAdConfig
import com.qq.e.comm.managers.setting.GlobalSetting
import java.util.Collections
import kotlinx.coroutines.CoroutineScope

class InitAdSdkLambda(
    val owner: AdPreloader
) : suspend CoroutineScope.() -> Unit {
    override suspend fun CoroutineScope.invoke() {
        val application = owner.application
        val suspendLookup = owner.dataStore
        if (isUpAndDown(suspendLookup)) {
            KSATInitManager.getInstance().setKSATCustomController(
                KsAdCustomController()
            )
            val hashMap3 = Collections.singletonMap(
                "hieib",
                false
            )
            GlobalSetting.setConvOptimizeInfo(
                hashMap3
            )
            GlobalSetting.setEnableCollectAppInstallStatus(false)
            TTATInitManager.getInstance().setTtCustomController(
                TtAdCustomController()
            )
            val bDAdConfig = BDAdConfig.Builder()
            bDAdConfig.putExtraParam("pk_change_rc", "false")
            bDAdConfig.putExtraParam("mi_market_rc", "false")
            BaiduATInitManager.getInstance().setBDAdConfigBuilder(bDAdConfig)
            BaiduATInitManager.getInstance().setBaiduATCustomController(
                BaiduAdCustomController()
            )
            val appId = "36313336333933373333333436323337333833323636363433363331"
            // The key literal contains an embedded newline, which is stripped before
            // StringCodec.decode is applied twice in the init call.
            val appKey = "3631333236363635333936363331333333393634333336323335333033303336363133343332333033333\n" +
                    "33133303631333233333334333133313334333136333335"
            ATSDK.init(
                application,
                ComposeErrors.replace(appId, "\n", ""),
                StringCodec.decode(StringCodec.decode(StringsKt.replace(appKey, "\n", "", false)))
            )
            ATSDK.start()
            val suspendLookup2 = owner.dataStore

            val suspendLookup3 = createChannelState(suspendLookup2)
            // first suspends until the channel state yields a value; the cast throws unless that
            // value is a non-null String.
            val adjustAttr = first(suspendLookup3)
            ATSDK.setChannel(adjustAttr as String)
            ATSDK.setLocalStrategyAssetPath(application, "localStrategy")
        }
    }
}
