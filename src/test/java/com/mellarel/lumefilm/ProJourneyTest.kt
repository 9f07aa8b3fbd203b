/*
 * Buys Pro through the real UI against the backend replacement and checks both sides: the order
 * the backend records, read from its private orders map by reflection, and the vipType held by the
 * app's CoRepository. buyYearly is the shared path: sign in by phone, open Pro from the Mine
 * banner, pick a plan and a payment method, then tap purchase. Left alone, orders stay unpaid.
 * payEveryOrder makes every recorded order paid, and the WeChat test delivers a cancelled PayResp
 * through the SDK's channel.
 */
package com.mellarel.lumefilm

import android.os.Bundle
import com.mellarel.lumefilm.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import java.time.Instant
import java.time.ZoneId
import java.util.concurrent.ConcurrentHashMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.BaseApplication
import unnamed.CoRepository
import unnamed.PaymentJobRegistry

/** Buying Pro from the Mine tab's banner, from the app's start against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class ProJourneyTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The Pro state the app holds (the singleton CoRepository). */
    private fun appProType() = ((app as BaseApplication).component.coRepository.get() as CoRepository).proStateFlow.value.vipType

    /**
     * Reads the backend's private orders field by reflection and returns that same map object, so
     * later waitUntil polls see orders as they are recorded; after payEveryOrder it returns the
     * replacement map.
     */
    @Suppress("UNCHECKED_CAST")
    private fun orders(journey: AppJourney) =
        backend.LumeBackend::class.java.getDeclaredField("orders").apply { isAccessible = true }.get(journey.backend) as MutableMap<String, MutableMap<String, Any>>

    /** Signs in, opens Pro from the banner, chooses the yearly plan and AliPay (or [payment]), and pays. */
    private fun buyYearly(journey: AppJourney, plan: String = "Yearly", payment: Int = R.string.payment_ali_pay) {
        journey.open("Mine", "Works")
        SettingsJourneyTest.signIn(journey, "13812345678")
        // Tapping the banner brings up the Pro page, which shows the plan names; the next line
        // clicks the plan to choose it.
        journey.open("Unlock every filter and preset", plan)
        ComposeNodes.click(plan)
        ComposeNodes.click(app.getString(payment))
        ComposeNodes.click(app.getString(R.string.pro_purchase))
    }

    @Test
    fun chosenProductIsOrderedUnpaidAndProStaysOff() = AppJourney().use {
        buyYearly(it)
        // The order is made by a request to the backend, so the test polls for it instead of
        // checking once.
        assertTrue(ComposeNodes.waitUntil { orders(it).isNotEmpty() })
        // The payment SDK completes no payment: the order stays unpaid, the page stays open.
        ComposeNodes.idle(2000)
        // single fails unless exactly one order was made.
        val order = orders(it).values.single()
        assertEquals("yearly", order["productId"])
        assertEquals("ALI_PAY", order["payType"])
        assertEquals(0, (order["paid"] as Number).toInt())
        // 0 is the vipType without Pro; the paid yearly test expects 2.
        assertEquals(0, appProType())
        assertTrue(ComposeNodes.find(app.getString(R.string.pro_purchase)) != null)
        assertNull(ComposeNodes.find(app.getString(R.string.pro_celebration_title)))
    }

    @Test
    fun withoutSignInThePurchaseAsksForSignIn() = AppJourney().use {
        it.open("Mine", "Works")
        it.open("Unlock every filter and preset", "Yearly")
        ComposeNodes.click("Yearly")
        ComposeNodes.click(app.getString(R.string.payment_ali_pay))
        // Signed out, the purchase button leads to the phone sign-in, and no order reaches the
        // backend.
        it.open(app.getString(R.string.pro_purchase), app.getString(R.string.auth_phone))
        assertTrue(orders(it).isEmpty())
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun weChatPayCancelledInWeChatEndsTheWaitUnpaid() = AppJourney().use {
        // The launch config allows WeChat Pay.
        (backend.LumeBackend::class.java.getDeclaredField("catalogue").apply { isAccessible = true }.get(it.backend) as Map<String, MutableMap<String, Any>>).getValue("config")["wechatPay"] = 1
        buyYearly(it, payment = R.string.payment_we_chat)
        // Both must hold before the answer is sent: the order is recorded, and the app holds a
        // payment job waiting for WeChat's result.
        assertTrue(ComposeNodes.waitUntil { orders(it).isNotEmpty() && PaymentJobRegistry.job != null })
        // The WeChat app's answer, sent through the SDK's channel to the app's pay-result activity: the user cancelled.
        MMessageActV2.send(it.activity, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = app.packageName + ".wxapi.WXPayEntryActivity"
            bundle = Bundle().apply {
                PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL }.toBundle(this)
                putString("wx_token_key", "com.tencent.mm.openapi.token")
            }
        })
        // Under Robolectric the send only records the started intent; the test takes that intent,
        // checks that it resolves to WXPayEntryActivity, then starts that activity with it.
        val answer = shadowOf(it.activity).nextStartedActivity
        assertEquals(WXPayEntryActivity::class.java.name, app.packageManager.resolveActivity(answer, 0)?.activityInfo?.name)
        Robolectric.buildActivity(WXPayEntryActivity::class.java, answer).setup()
        // The cleared job marks the end of the wait.
        assertTrue(ComposeNodes.waitUntil { PaymentJobRegistry.job == null })
        ComposeNodes.idle(2000)
        val order = orders(it).values.single()
        assertEquals("WE_CHAT", order["payType"])
        assertEquals(0, (order["paid"] as Number).toInt())
        assertEquals(0, appProType())
        assertTrue(ComposeNodes.find(app.getString(R.string.pro_purchase)) != null)
        assertNull(ComposeNodes.find(app.getString(R.string.pro_celebration_title)))
    }

    /** Stands in for the payment provider's answer, in the test alone: each order the backend replacement records is marked paid. */
    private fun payEveryOrder(journey: AppJourney) =
        backend.LumeBackend::class.java.getDeclaredField("orders").apply { isAccessible = true }.set(journey.backend, object : ConcurrentHashMap<String, MutableMap<String, Any>>() {
            // Every order stored with put is marked paid first, so payEveryOrder must run before
            // buyYearly for the order to land in this map.
            override fun put(key: String, value: MutableMap<String, Any>) = super.put(key, value.apply { this["paid"] = 1 })
        })

    @Test
    fun paidOrderShowsTheCelebrationAndTurnsProOn() = AppJourney().use {
        payEveryOrder(it)
        buyYearly(it)
        assertTrue(ComposeNodes.waitUntil { ComposeNodes.find(app.getString(R.string.pro_celebration_title)) != null })
        assertEquals(2, appProType())
        ComposeNodes.click(app.getString(R.string.ok))
        // Back on Mine, whose banner tells the yearly membership.
        val yearly = app.getString(R.string.profile_yearly_pro_desp, "")
        // The banner fills the string's argument with its own text, so only the part built from an
        // empty argument is compared, as a prefix.
        assertTrue(ComposeNodes.waitUntil { ComposeNodes.find(app.getString(R.string.pro_celebration_title)) == null && ComposeNodes.texts().any { text -> text.startsWith(yearly) } })
    }

    @Test
    fun paidMonthlyOrderShowsItsExpiryOnTheAccount() = AppJourney().use {
        payEveryOrder(it)
        buyYearly(it, "Monthly")
        assertTrue(ComposeNodes.waitUntil { ComposeNodes.find(app.getString(R.string.pro_celebration_title)) != null })
        ComposeNodes.click(app.getString(R.string.ok))
        // The monthly plan runs 31 days from the order; the account tells the day it ends.
        val order = orders(it).values.single()
        // The expected expiry is createdTs in seconds plus 31 × 86,400 = 2,678,400 seconds, turned
        // into a local date in the default zone; its toString gives the yyyy-MM-dd text searched
        // for.
        val end = Instant.ofEpochSecond((order["createdTs"] as Number).toLong() + 31 * 86400L).atZone(ZoneId.systemDefault()).toLocalDate().toString()
        // user-5678 is the account name; it ends in the last four digits of the phone signed in
        // within buyYearly.
        it.open("user-5678", app.getString(R.string.account_info_pro_expiry))
        assertTrue(ComposeNodes.texts().toString(), ComposeNodes.find(end) != null)
    }
}
