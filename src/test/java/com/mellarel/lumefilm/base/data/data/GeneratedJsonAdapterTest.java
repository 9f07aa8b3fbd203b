package com.mellarel.lumefilm.base.data.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import org.junit.Test;

/** The generated adapters, as Moshi finds them for @JsonClass(generateAdapter = true) classes. */
public class GeneratedJsonAdapterTest {
    private final Moshi moshi = new Moshi.Builder().build();

    @Test
    public void readsAndWritesSkippingUnknownKeys() throws Exception {
        JsonAdapter<UploadParamsData> adapter = moshi.adapter(UploadParamsData.class);
        assertTrue(adapter.toString().contains("GeneratedJsonAdapter(UploadParamsData)"));
        UploadParamsData data = adapter.fromJson("{\"path\":\"logs/a.zip\",\"extra\":[1],\"uploadToken\":\"t1\"}");
        assertEquals("t1", data.uploadToken);
        assertEquals("logs/a.zip", data.path);
        assertEquals(data, adapter.fromJson(adapter.toJson(data)));
        assertEquals("{\"token\":\"abc\"}", moshi.adapter(TokenData.class).toJson(new TokenData("abc")));
    }

    @Test
    public void missingOrNullRequiredFieldIsRejected() throws Exception {
        JsonAdapter<TokenData> adapter = moshi.adapter(TokenData.class);
        try {
            adapter.fromJson("{\"other\":1}");
            fail();
        } catch (JsonDataException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("Required value 'token' missing"));
        }
        try {
            adapter.fromJson("{\"token\":null}");
            fail();
        } catch (JsonDataException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("Non-null value 'token' was null"));
        }
        try {
            moshi.adapter(UploadParamsData.class).fromJson("{\"uploadToken\":\"t\"}");
            fail();
        } catch (JsonDataException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("'path'"));
        }
    }
}
