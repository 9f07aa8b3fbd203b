/*
 * Checks that a plain Moshi instance finds the generated JSON adapters of several data classes and
 * reads and writes them as expected. The first test checks reading, round trips and skipping of
 * unknown keys. The second checks that missing or null required fields are rejected. The third
 * checks the defaults used when a key is absent, and the last how JSON names map onto differently
 * named properties. All tests share one Moshi instance and keep no other state.
 */
package com.mellarel.lumefilm.base.data.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.mellarel.lumefilm.data.data.UserData;
import com.mellarel.lumefilm.data.data.UserProStateData;
import com.mellarel.lumefilm.feature.camera.data.whitebalance.CameraWhiteBalanceData;
import com.mellarel.lumefilm.feature.image.data.ImageTextFontData;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import org.junit.Test;

/** The generated adapters, as Moshi finds them for @JsonClass(generateAdapter = true) classes. */
public class GeneratedJsonAdapterTest {
    /**
     * The builder adds no adapters or factories, so every adapter here comes from Moshi's own
     * lookup for the class.
     */
    private final Moshi moshi = new Moshi.Builder().build();

    @Test
    public void readsAndWritesSkippingUnknownKeys() throws Exception {
        JsonAdapter<UploadParamsData> adapter = moshi.adapter(UploadParamsData.class);
        // Generated adapters name themselves "GeneratedJsonAdapter(...)", so this ties the adapter
        // in use to the generated one.
        assertTrue(adapter.toString().contains("GeneratedJsonAdapter(UploadParamsData)"));
        // The unknown "extra" key holds an array; the adapter must skip the whole value and still
        // read "uploadToken" after it.
        UploadParamsData data = adapter.fromJson("{\"path\":\"logs/a.zip\",\"extra\":[1],\"uploadToken\":\"t1\"}");
        assertEquals("t1", data.uploadToken);
        assertEquals("logs/a.zip", data.path);
        // The round trip relies on UploadParamsData's equality, so both fields must survive
        // writing and reading back.
        assertEquals(data, adapter.fromJson(adapter.toJson(data)));
        assertEquals("{\"token\":\"abc\"}", moshi.adapter(TokenData.class).toJson(new TokenData("abc")));
    }

    @Test
    public void missingOrNullRequiredFieldIsRejected() throws Exception {
        JsonAdapter<TokenData> adapter = moshi.adapter(TokenData.class);
        try {
            // The key is absent here.
            adapter.fromJson("{\"other\":1}");
            fail();
        } catch (JsonDataException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("Required value 'token' missing"));
        }
        try {
            // The key is present with an explicit null.
            adapter.fromJson("{\"token\":null}");
            fail();
        } catch (JsonDataException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("Non-null value 'token' was null"));
        }
        try {
            // Only "path" is absent, so the message must name that field.
            moshi.adapter(UploadParamsData.class).fromJson("{\"uploadToken\":\"t\"}");
            fail();
        } catch (JsonDataException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("'path'"));
        }
    }

    @Test
    public void absentKeysTakeTheDefaultsButExplicitNullsAreRejected() throws Exception {
        JsonAdapter<UserProStateData> pro = moshi.adapter(UserProStateData.class);
        // expiredTs is absent, so it takes 0; the given vipType of 2 is kept.
        assertEquals(new UserProStateData(0L, 2), pro.fromJson("{\"vipType\":2}"));
        assertEquals(new UserProStateData(5L, 1), pro.fromJson("{\"expiredTs\":5,\"vipType\":1}"));
        try {
            // An explicit null is not treated as absent: the field has a default but is non-null,
            // so the read fails instead.
            pro.fromJson("{\"expiredTs\":null}");
            fail();
        } catch (JsonDataException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("expiredTs"));
        }
        // headImg accepts null, and the absent isBindQq falls back to 0.
        UserData user = moshi.adapter(UserData.class).fromJson("{\"nickname\":\"n\",\"headImg\":null,\"isBindWx\":1}");
        assertEquals("n", user.nickname);
        assertEquals(1, user.isBindWx);
        assertEquals(0, user.isBindQq);
        try {
            // As with expiredTs, null on a defaulted non-null int is rejected.
            moshi.adapter(UserData.class).fromJson("{\"isBindQq\":null}");
            fail();
        } catch (JsonDataException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("isBindQq"));
        }
    }

    @Test
    public void catalogueRowsKeepTheirTableColumnsAndDefaults() throws Exception {
        // A font's categoryId and favorite (columns of ImageTextFont) are the class's localId and
        // selected, set after the constructor and written back.
        JsonAdapter<ImageTextFontData> fonts = moshi.adapter(ImageTextFontData.class);
        ImageTextFontData font = fonts.fromJson("{\"fontId\":4,\"preview\":\"p\",\"url\":\"u\",\"categoryId\":9,\"favorite\":true}");
        assertEquals(9L, font.getLocalId());
        assertTrue(font.getSelected());
        // productType is not in the input yet reads 3.
        assertEquals(3, font.getProductType());
        // Written back under the JSON names, in this order.
        assertTrue(fonts.toJson(font).contains("\"categoryId\":9,\"favorite\":true"));
        // Without unselectedIcon the defaults constructor takes the selected icon.
        CameraWhiteBalanceData balance = moshi.adapter(CameraWhiteBalanceData.class).fromJson(
                "{\"whiteBalanceId\":2,\"name\":\"n\",\"selectedIcon\":\"s\",\"url\":\"u\",\"repKqy\":\"k\"}");
        assertEquals("s", balance.getUnselectedIcon());
        // whiteBalanceId 2 does not feed getId, which stays at its default 0.
        assertEquals(0L, balance.getId());
    }
}
