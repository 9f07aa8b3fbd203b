/*
 * Converts TokenData to and from a JSON object with one string field, token, using a String
 * adapter taken from the Moshi instance at construction. fromJson reads every key, keeps the token
 * value and skips anything else, and builds the object only after endObject. toJson writes the
 * single field back.
 */
package com.mellarel.lumefilm.base.data.data;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class TokenDataJsonAdapter extends JsonAdapter {
    public final JsonAdapter stringAdapter;
    public final JsonReader.Options tokenOptions = JsonReader.Options.of("token");

    public TokenDataJsonAdapter(Moshi moshi) {
        super();
        this.stringAdapter = moshi.adapter(String.class, java.util.Collections.emptySet(), "token");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String str = (String) null;
        while (reader.hasNext()) {
            // selectName returns 0 for token and -1 for any other name, leaving that name unread
            // so it can be skipped together with its value.
            int selectName = reader.selectName(this.tokenOptions);
            if (selectName != -1) {
                if (selectName != 0) {
                    continue;
                }

                str = (String) this.stringAdapter.fromJson(reader);
                // An explicit null, as in {"token":null}, fails here; if the key repeats, the last
                // non-null value is kept.
                if (str == null) {
                    throw Util.unexpectedNull(
                            "token",
                            "token",
                            reader);
                }
                continue;
            }
            reader.skipName();
            reader.skipValue();
        }
        reader.endObject();
        // A missing key, as in {}, ends in missingProperty rather than a TokenData with a null
        // token.
        if (str != null) {
            String str2 = str;
            return new TokenData(str2);
        } else {
            throw Util.missingProperty("token",
                    "token", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        TokenData data = (TokenData) value;
        if (data != null) {
            writer.beginObject();
            writer.name("token");
            this.stringAdapter.toJson(writer, data.token);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(TokenData)";
    }

}
