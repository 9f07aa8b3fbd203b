package unnamed

import android.os.Build
import com.mellarel.lumefilm.data.data.UserProStateData
import com.mellarel.lumefilm.feature.pro.data.ProProductData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Retrofit

/**
 * The Pro products, orders and Pro state, from the backend. An order is created unpaid; it is
 * paid only when the backend says so.
 */
class CoRepository(
    val dispatcher: CoroutineDispatcher,
    val settings: PreferenceStore?,
    retrofit: Retrofit,
) {
    val api: ProApi = retrofit.create(ProApi::class.java)

    val productListAdapter: Lazy<JsonAdapter<List<ProProductData>>> = lazy {
        Moshi.Builder().build().adapter(Types.newParameterizedType(List::class.java, ProProductData::class.java))
    }

    private val pro = MutableStateFlow(UserProStateData())
    val proStateFlow = pro.asStateFlow()

    /** The answer's data: the envelope's "data" when the body still has its envelope. */
    private fun data(body: ResponseBody): String {
        val text = body.use { it.string() }
        return if (text.trimStart().startsWith("{")) ApiResponseUtils.parseApiData(text) else text
    }

    suspend fun products(): List<ProductInfo> = withContext(dispatcher) {
        productListAdapter.value.fromJson(data(api.products())).orEmpty()
            .map { ProductInfo(it.productId, it.productName, it.price, it.originPrice) }
    }

    /** The payment methods: AliPay always, WeChat Pay only when the launch config allows it. */
    suspend fun paymentMethods(): List<PaymentType> = withContext(dispatcher) {
        val config = JSONObject(data(api.launchConfig(Build.BRAND ?: "", Build.DEVICE ?: "")))
        if (config.optInt("wechatPay", 1) == 1) listOf(PaymentType.AliPay, PaymentType.WE_CHAT) else listOf(PaymentType.AliPay)
    }

    /** The order's JSON, handed as it is to the payment SDK. */
    suspend fun createOrder(productId: String, method: PaymentType): JSONObject = withContext(dispatcher) {
        JSONObject(data(api.createOrder(productId, method.name)))
    }

    suspend fun isOrderPaid(orderId: String): Boolean = withContext(dispatcher) {
        JSONObject(data(api.order(orderId))).optInt("paid") == 1
    }

    /** Fetches the Pro state; vipType 0 is no Pro. */
    suspend fun refreshProState(): Result<UserProStateData> = try {
        val json = JSONObject(withContext(dispatcher) { data(api.proState()) })
        val state = UserProStateData(json.optLong("expiredTs"), json.optInt("vipType"))
        pro.value = state
        Result.success(state)
    } catch (e: Exception) {
        Result.failure(e)
    }
}
