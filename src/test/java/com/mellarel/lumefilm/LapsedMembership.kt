package com.mellarel.lumefilm

import backend.LumeBackend
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/** A guest token of this backend. */
fun LumeBackend.guestToken(): String = OkHttpClient().newCall(
    Request.Builder().url(baseUrl() + "token/guest").post(FormBody.Builder().build()).build()
).execute().use { JSONObject(it.body.string()).getJSONObject("data").getString("token") }

/**
 * Stands in for the payment provider, in the tests alone: the user of [token] paid a monthly
 * membership 40 days ago, which has run out, so `user/pro` answers it as lapsed.
 */
@Suppress("UNCHECKED_CAST")
fun LumeBackend.lapseMembership(token: String) {
    val order = OkHttpClient().newCall(
        Request.Builder().url(baseUrl() + "pay/order").header(LumeBackend.TOKEN_HEADER, token)
            .post(FormBody.Builder().add("productId", "monthly").build()).build()
    ).execute().use { JSONObject(it.body.string()).getJSONObject("data").getString("orderId") }
    val orders = LumeBackend::class.java.getDeclaredField("orders").apply { isAccessible = true }.get(this) as Map<String, MutableMap<String, Any>>
    orders[order]!!.apply { put("paid", 1); put("createdTs", System.currentTimeMillis() / 1000 - 40 * 86400L) }
}

/** The backend answers the paths that start with [path] [millis] late; the other requests go on meanwhile. */
fun LumeBackend.late(path: String, millis: Long) {
    val server = LumeBackend::class.java.getDeclaredField("server").apply { isAccessible = true }.get(this) as HttpServer
    val handle = LumeBackend::class.java.getDeclaredMethod("handle", HttpExchange::class.java).apply { isAccessible = true }
    server.createContext("/$path") { exchange -> Thread { Thread.sleep(millis); handle.invoke(this, exchange) }.start() }
}
