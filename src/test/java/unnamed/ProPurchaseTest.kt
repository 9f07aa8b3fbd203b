/*
 * Builds CoViewModel over a LumeBackend started in process on a fresh data directory, with a guest
 * token sent on every request. The tests check product loading, payment method choice, purchase,
 * restore and sign-in prompts, and two of them drive ProScreen and ProCelebration through Compose.
 * Work runs on Dispatchers.IO and a MainScope, so until idles the main looper while it polls.
 * orders() reads the backend's recorded orders by reflection. Each view model starts its own
 * backend, and tearDown stops it and clears the data property.
 */
package unnamed

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.mellarel.lumefilm.ComposeNodes
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.SavedStateHandle
import backend.LumeBackend
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import retrofit2.Retrofit

/** The Pro page's purchase rules, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class ProPurchaseTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The backend from the latest viewModel call, kept so tearDown can stop it.
     */
    private var backend: LumeBackend? = null

    @After
    fun tearDown() {
        backend?.stop()
        System.clearProperty("lume.backend.data")
    }

    /** A view model on a fresh backend; wechatPay is the launch config's flag. */
    private fun viewModel(signedIn: Boolean, wechatPay: Int = 0): CoViewModel {
        // A new directory per call, named by nanoTime, so each backend starts with its own data.
        val data = File(app.filesDir, "backend-${System.nanoTime()}").apply { mkdirs() }
        val catalogue = JSONObject(File("stubs/backend/catalogue/catalogue.json").readText())
        // The copied catalogue's config.wechatPay decides whether WE_CHAT is offered.
        catalogue.getJSONObject("config").put("wechatPay", wechatPay)
        File(data, "catalogue.json").writeText(catalogue.toString())
        // The backend is told this directory through the lume.backend.data property, which is set
        // before it starts.
        System.setProperty("lume.backend.data", data.path)
        // Port 0 lets the system pick a free port, and baseUrl gives the address in use.
        val backend = LumeBackend.start(0).also { this.backend = it }
        // A guest token from POST token/guest, read from the data that parseApiData takes out of
        // the response body.
        val token = JSONObject(ApiResponseUtils.parseApiData(OkHttpClient().newCall(
            Request.Builder().url(backend.baseUrl() + "token/guest").post(okhttp3.FormBody.Builder().build()).build()
        ).execute().body!!.string())).getString("token")
        // Every request from this client carries the guest token in the TOKEN_HEADER header.
        val client = OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header(LumeBackend.TOKEN_HEADER, token).build()) }.build()
        val retrofit = Retrofit.Builder().baseUrl(backend.baseUrl()).client(client).build()
        val repository = CoRepository(Dispatchers.IO, null, retrofit)
        // A new preferences file each time, so a user saved for one view model isn't seen by the
        // next.
        val prefs = PreferenceDataStoreFactory.create { File(app.filesDir, "pro-${System.nanoTime()}.preferences_pb") }
        val accounts = AccountRepository(retrofit.create(DefaultAuthApi::class.java), prefs)
        // signedIn decides only whether a user is saved before the view model is made.
        if (signedIn) runBlocking { accounts.saveUser(AccountState("Ann", null, "13800000000", emptySet<Any>(), emptyMap<Any, Any>())) }
        val store = PreferenceStore(app)
        val refresh = RefreshProStateUseCase(Dispatchers.IO, store, UserRepositoryImpl(Dispatchers.IO, store, app, retrofit), (app as com.mellarel.lumefilm.Lume).component.appComponents.get() as AppDataManager)
        // The view model gets its own MainScope and real repositories over the same Retrofit.
        return CoViewModel(SavedStateHandle(), MainScope(), null, repository, AnalyticsTracker(Dispatchers.IO, app, retrofit), accounts, WeChatPayBridge(Dispatchers.IO), refresh)
    }

    /**
     * Polls check for up to 20 seconds, idling the main looper and sleeping 10 ms between tries,
     * and fails the test if it still isn't true at the end.
     */
    private fun until(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(check())
    }

    /**
     * Reads the backend's private orders field by reflection; the map is keyed by a string and
     * holds each order's fields.
     */
    @Suppress("UNCHECKED_CAST")
    private fun orders(): Map<String, MutableMap<String, Any>> =
        LumeBackend::class.java.getDeclaredField("orders").apply { isAccessible = true }.get(backend) as Map<String, MutableMap<String, Any>>

    /**
     * onResume starts loading, and products stays null until the backend answers.
     */
    private fun CoViewModel.loaded(): PaywallScreenState {
        onResume()
        until { uiState.value.products != null }
        return uiState.value
    }

    @Test
    fun productsComeFromBackendAndWeChatPayOnlyWhenConfigAllows() {
        val state = viewModel(signedIn = true).loaded()
        assertEquals(listOf("monthly", "yearly"), (state.products as List<ProductInfo>).map { it.id })
        assertEquals(ProductInfo("yearly", "Yearly", "48.00", "96.00"), state.products[1])
        // With wechatPay 0, only ALI_PAY is offered.
        assertEquals(listOf(PaymentType.ALI_PAY), state.paymentMethods)
        // Stops the first backend and clears the property before a second one starts with
        // wechatPay 1.
        tearDown()
        assertEquals(listOf(PaymentType.ALI_PAY, PaymentType.WE_CHAT), viewModel(signedIn = true, wechatPay = 1).loaded().paymentMethods)
    }

    @Test
    fun payWaitsForProductAndMethodAndSelectionKeepsStateWhenUnchanged() {
        val vm = viewModel(signedIn = true)
        val state = vm.loaded()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val yearly = (state.products as List<ProductInfo>)[1]
        vm.onEvent(ChangeProduct(yearly))
        // Without a payment method nothing is ordered.
        vm.purchase(activity, "launch", vm.uiState.value) { error("signed in") }
        assertEquals(EmptyState, vm.uiState.value.purchaseState)
        val selected = vm.uiState.value
        // An equal copy of the chosen product keeps the very same state object, checked with ===.
        vm.onEvent(ChangeProduct(yearly.copy()))
        assertTrue(selected === vm.uiState.value)
        vm.onEvent(ChangePaymentMethod(PaymentType.ALI_PAY))
        assertEquals(PaymentType.ALI_PAY, vm.uiState.value.paymentMethod)
        assertTrue(orders().isEmpty())
    }

    @Test
    fun paidOrderClosesThePageAsPurchased() {
        val vm = viewModel(signedIn = true)
        val monthly = (vm.loaded().products as List<ProductInfo>)[0]
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        vm.onEvent(ChangeProduct(monthly))
        vm.onEvent(ChangePaymentMethod(PaymentType.ALI_PAY))
        // Stands in for the payment provider's answer: only a test marks an order paid, here each
        // order as the backend replacement records it.
        LumeBackend::class.java.getDeclaredField("orders").apply { isAccessible = true }.set(backend, object : java.util.concurrent.ConcurrentHashMap<String, MutableMap<String, Any>>() {
            // put sets paid to 1 on the map it is given before storing it, so the order the
            // purchase records is already paid.
            override fun put(key: String, value: MutableMap<String, Any>) = super.put(key, value.apply { this["paid"] = 1 })
        })
        vm.purchase(activity, "launch", vm.uiState.value) { error("signed in") }
        // Waits for either outcome so a failure ends the wait early; the assert then requires the
        // purchased exit.
        until { vm.uiState.value.exitEvent != null || vm.uiState.value.purchaseState is PaymentFailure }
        assertEquals(ProCompletedState, vm.uiState.value.exitEvent)
    }

    @Test
    fun signInComesFirstForPurchaseAndRestore() {
        val vm = viewModel(signedIn = false)
        val state = vm.loaded()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        vm.onEvent(ChangeProduct((state.products as List<ProductInfo>)[0]))
        vm.onEvent(ChangePaymentMethod(PaymentType.ALI_PAY))
        var signIns = 0
        // With no saved user, purchase and restore each call the sign-in lambda once, giving 2,
        // and place no order.
        vm.purchase(activity, "launch", vm.uiState.value) { signIns++ }
        vm.restore(vm.uiState.value, { signIns++ }, ToastHelper(app)) { error("not restored") }
        assertEquals(2, signIns)
        assertTrue(orders().isEmpty())
    }

    @Test
    fun restoreAsksTheBackendAndStaysUnpaid() {
        val vm = viewModel(signedIn = true)
        val state = vm.loaded()
        var closed: Boolean? = null
        // Restoring against a backend with no paid order: closed stays null, the not-Pro toast
        // shows and vipType stays 0.
        vm.restore(state, { error("signed in") }, ToastHelper(app)) { closed = it }
        until { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(com.mellarel.lumefilm.R.string.pro_restore_not_pro), ShadowToast.getTextOfLatestToast())
        assertNull(closed)
        assertEquals(0, vm.uiState.value.proState.vipType)
    }

    @Test
    fun proScreenOrdersTheChosenProductUnpaid() {
        val vm = viewModel(signedIn = true)
        vm.loaded()
        // The screen's hiltViewModel finds the view model already in the entry's store.
        val owner = object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore()
        }
        // Putting vm into the owner's store through a factory that returns it means any lookup of
        // CoViewModel in this store gets vm.
        ViewModelProvider(owner.viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = vm as T
        })[CoViewModel::class.java]
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val links = ArrayList<String>()
        val closes = ArrayList<Boolean>()
        activity.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner, LocalToaster provides ToastHelper(activity)) {
                // closes and links record the close and link callbacks, and the sign-in lambda
                // throws, since the user is signed in.
                ProScreen({ closes += it }, "settting_vip_banner", { links += it }, { error("signed in") }, null)
            }
        }
        // The yearly product's title shows once the screen has loaded the products.
        assertTrue(ComposeNodes.waitUntil { ComposeNodes.find("Yearly") != null })
        // The privacy policy text opens its link through the link callback.
        ComposeNodes.click(app.getString(com.mellarel.lumefilm.R.string.pro_privacy_policy))
        assertEquals(listOf("https://legal.example/privacy-policy-en.html"), links)
        ComposeNodes.click("Yearly")
        ComposeNodes.click(app.getString(com.mellarel.lumefilm.R.string.payment_ali_pay))
        ComposeNodes.click(app.getString(com.mellarel.lumefilm.R.string.pro_purchase))
        // The payment fails (the screen then shows the failure and sets the state back to idle).
        until { orders().isNotEmpty() && vm.uiState.value.purchaseState.let { it is PaymentFailure || it == EmptyState } }
        assertEquals("yearly", orders().values.single()["productId"])
        // The order is yearly and unpaid, so there is no exit event, no Pro state and no close.
        assertEquals(0, (orders().values.single()["paid"] as Number).toInt())
        assertNull(vm.uiState.value.exitEvent)
        assertEquals(0, vm.uiState.value.proState.vipType)
        assertTrue(closes.isEmpty())
    }

    @Test
    fun celebrationCloseAsksForSignInOnlyWithoutAUser() {
        // No backend is started here; AccountRepository is given a DefaultAuthApi and a
        // preferences store.
        val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1:1/").build()
        val prefs = PreferenceDataStoreFactory.create { File(app.filesDir, "cel-${System.nanoTime()}.preferences_pb") }
        val accounts = AccountRepository(retrofit.create(DefaultAuthApi::class.java), prefs)
        val owner = object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore()
        }
        // ProCelebrationViewModel is put into the owner's store over this test's accounts, so
        // saving a user below changes what the screen sees.
        ViewModelProvider(owner.viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                com.mellarel.lumefilm.feature.pro.presentation.ProCelebrationViewModel(accounts) as T
        })[com.mellarel.lumefilm.feature.pro.presentation.ProCelebrationViewModel::class.java]
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val closes = ArrayList<Any?>()
        activity.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                ProCelebration(onClose = { closes += it })
            }
        }
        val close = app.getString(com.mellarel.lumefilm.R.string.ok)
        assertTrue(ComposeNodes.waitUntil { ComposeNodes.find(close) != null })
        // With no user saved the close passes true, asking for sign-in; after a user is saved it
        // passes false.
        ComposeNodes.click(close)
        runBlocking { accounts.saveUser(AccountState("Ann", null, "13800000000", emptySet<Any>(), emptyMap<Any, Any>())) }
        ComposeNodes.click(close)
        assertEquals(listOf<Any?>(true, false), closes)
    }
}
