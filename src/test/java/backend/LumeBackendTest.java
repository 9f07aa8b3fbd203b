/*
 * Checks the local backend over HTTP with OkHttp, reading each response through
 * ApiResponseUtils.parseApiData. Each test gets a backend started with LumeBackend.start(0) that
 * is stopped afterwards. The call helper sends a GET or POST with an optional token header, and
 * guestToken and assertRefused build on it. assertRefused expects a FatalIoException whose message
 * names the refusal. The tests cover tokens and launch config, catalogue paging and details,
 * orders and user status, and stored reports, feedback and uploads.
 */
package backend;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.mellarel.lumefilm.base.data.data.TokenData;
import com.mellarel.lumefilm.feature.pro.data.ProProductData;
import com.mellarel.lumefilm.feature.settings.data.settings.SettingsEntryData;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import retrofit2.Retrofit;
import unnamed.ApiResponseUtils;
import unnamed.FatalIoException;
import unnamed.ReportInfoApi;

/** The backend replacement's rules, read back through the app's envelope parser and adapters. */
@RunWith(RobolectricTestRunner.class)
public class LumeBackendTest {
    private LumeBackend backend;
    /**
     * JUnit creates a new test instance per test method, so each test also gets its own client.
     */
    private final OkHttpClient client = new OkHttpClient();

    @Before
    public void setUp() throws Exception {
        // A fresh backend per test, so state a test stores is held by a backend that the next test
        // does not use.
        backend = LumeBackend.start(0);
    }

    @After
    public void tearDown() {
        // Runs even when a test fails, so the server is stopped either way.
        backend.stop();
    }

    /**
     * A null post sends a GET, and a null token leaves the header out.
     */
    private String call(String path, RequestBody post, String token) throws Exception {
        Request.Builder request = new Request.Builder().url(backend.baseUrl() + path);
        if (post != null) {
            request.post(post);
        }
        if (token != null) {
            request.header(LumeBackend.TOKEN_HEADER, token);
        }
        // The response is closed by try-with-resources. Refusals surface from here as
        // FatalIoException, which assertRefused catches.
        try (Response response = client.newCall(request.build()).execute()) {
            return ApiResponseUtils.parseApiData(response.body().string());
        }
    }

    private String guestToken() throws Exception {
        // The empty form body makes this a POST.
        String data = call("token/guest", new FormBody.Builder().build(), null);
        return new Moshi.Builder().build().adapter(TokenData.class).fromJson(data).token;
    }

    /**
     * Passes only when run throws a FatalIoException whose message contains expected. A normal
     * return reaches fail, and that AssertionError is not caught here.
     */
    private static void assertRefused(String expected, ThrowingCall call) throws Exception {
        try {
            call.run();
            fail("expected " + expected);
        } catch (FatalIoException e) {
            assertTrue(e.getMessage(), e.getMessage().contains(expected));
        }
    }

    /**
     * Lets the lambdas throw checked exceptions, which Runnable does not allow.
     */
    private interface ThrowingCall {
        void run() throws Exception;
    }

    @Test
    public void issuesTokensAndServesLaunchConfig() throws Exception {
        String first = guestToken();
        // Two guest tokens must differ, so each call must issue a new token.
        assertNotEquals(first, guestToken());
        JSONObject config = new JSONObject(call("config/launch?build-brand=b&build-device=d", null, null));
        assertEquals(2, config.getInt("cameraType"));
        assertRefused("missing build-device", () -> call("config/launch?build-brand=b", null, null));
    }

    @Test
    public void cataloguePagesByCategoryAndDetailsById() throws Exception {
        assertEquals(2, new JSONArray(call("filter/category", null, null)).length());
        // Category 1 with index=2 and count=1 must return exactly one item, with filterId 12.
        JSONArray film = new JSONArray(call("filter/category/1?index=2&count=1", null, null));
        assertEquals(1, film.length());
        assertEquals(12, film.getJSONObject(0).getLong("filterId"));
        JSONObject detail = new JSONObject(call("presets/detail/3", null, null));
        // Preview links must point back at this backend's files path.
        assertTrue(detail.getString("preview").startsWith(backend.baseUrl() + "files/"));
        assertEquals(1, new JSONArray(call("text/font/category/1?index=0&count=10", null, null)).length());
        assertEquals(2, new JSONArray(call("whitebalance/list", null, null)).length());
        assertRefused("no detail 99", () -> call("filter/detail/99", null, null));
        JsonAdapter<List<SettingsEntryData>> entries = new Moshi.Builder().build().adapter(Types.newParameterizedType(List.class, SettingsEntryData.class));
        SettingsEntryData entry = entries.fromJson(call("settings/entries", null, null)).get(0);
        assertEquals("Help", entry.name);
        assertEquals(1, entry.jumpType);
    }

    @Test
    public void ordersStayUnpaidAndUserCallsNeedAToken() throws Exception {
        // A forged token must be refused even before any token has been issued.
        assertRefused("token invalid", () -> call("user/pro", null, "forged"));
        String token = guestToken();
        assertEquals(0, new JSONObject(call("user/pro", null, token)).getInt("vipType"));
        JsonAdapter<List<ProProductData>> products = new Moshi.Builder().build().adapter(Types.newParameterizedType(List.class, ProProductData.class));
        ProProductData yearly = products.fromJson(call("pay/products", null, null)).get(1);
        assertEquals("yearly", yearly.productId);
        JSONObject order = new JSONObject(call("pay/order", new FormBody.Builder().add("productId", yearly.productId).build(), token));
        // The new order must stay unpaid, and the user must still have vipType 0 afterwards.
        assertEquals(0, new JSONObject(call("pay/order/" + order.getString("orderId"), null, token)).getInt("paid"));
        assertEquals(0, new JSONObject(call("user/pro", null, token)).getInt("vipType"));
        assertRefused("unknown product", () -> call("pay/order", new FormBody.Builder().add("productId", "free").build(), token));
    }

    @Test
    public void storesReportedPresetsFeedbackAndUploads() throws Exception {
        ReportInfoApi api = new Retrofit.Builder().baseUrl(backend.baseUrl()).build().create(ReportInfoApi.class);
        // Goes through the app's Retrofit API instead of call, so the request is built as the app
        // builds it.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> api.fetchReportInfo("[{\"presetsId\":3}]", c));
        assertEquals(1, backend.reportedPresets.size());
        assertRefused("missing presetsJson", () -> call("presets/reportinfo", new FormBody.Builder().build(), null));
        call("feedback", new FormBody.Builder().add("content", "hello").add("contact", "me").build(), null);
        assertEquals("hello", backend.feedback.get(0).get("content"));
        JSONObject params = new JSONObject(call("upload/params?name=log.zip", null, null));
        // The upload is a PUT to the path the backend returned, carrying the returned token in
        // x-upload-token.
        Request upload = new Request.Builder().url(backend.baseUrl() + params.getString("path"))
                .header("x-upload-token", params.getString("uploadToken")).put(RequestBody.create(new byte[]{1, 2, 3})).build();
        try (Response response = client.newCall(upload).execute()) {
            // The reported size of 3 matches the three bytes sent.
            assertEquals(3, new JSONObject(ApiResponseUtils.parseApiData(response.body().string())).getInt("size"));
        }
        // The stored bytes are served as they are.
        try (Response response = client.newCall(new Request.Builder().url(backend.baseUrl() + params.getString("path")).build()).execute()) {
            assertArrayEquals(new byte[]{1, 2, 3}, response.body().bytes());
        }
    }
}
