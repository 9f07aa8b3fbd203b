/*
 * Converts UploadParamsData to and from a JSON object with the string fields uploadToken and path.
 * fromJson accepts the keys in any order, matching each by its index in options and skipping
 * unknown keys with their values. It checks that both keys were seen only after endObject. toJson
 * always writes uploadToken first. The one String adapter, fetched from Moshi at construction,
 * serves both fields.
 */
package com.mellarel.lumefilm.base.data.data;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class UploadParamsDataJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter stringAdapter;

    public UploadParamsDataJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("uploadToken", "path");
        this.stringAdapter = moshi.adapter(String.class, java.util.Collections.emptySet(), "uploadToken");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String path = null;
        String uploadToken = null;
        while (reader.hasNext()) {
            // Index 0 is uploadToken and 1 is path, matching the order given to Options.of; -1
            // means an unknown name that is still unread.
            int selectName = reader.selectName(this.options);
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                // When a key repeats, its last value is kept.
                uploadToken = (String) this.stringAdapter.fromJson(reader);
                // An explicit JSON null for either field fails at once instead of being treated as
                // absent.
                if (uploadToken == null) {
                    throw Util.unexpectedNull("uploadToken", "uploadToken", reader);
                }
            } else if (selectName == 1) {
                path = (String) this.stringAdapter.fromJson(reader);
                if (path == null) {
                    throw Util.unexpectedNull("path", "path", reader);
                }
            } else {
                continue;
            }
        }
        reader.endObject();
        // uploadToken is checked first, so {} reports uploadToken as missing and
        // {"uploadToken":"t"} reports path.
        if (uploadToken == null) {
            throw Util.missingProperty("uploadToken", "uploadToken", reader);
        } else if (path != null) {
            return new UploadParamsData(uploadToken, path);
        } else {
            throw Util.missingProperty("path", "path", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        UploadParamsData data = (UploadParamsData) value;
        if (data != null) {
            writer.beginObject();
            writer.name("uploadToken");
            this.stringAdapter.toJson(writer, data.uploadToken);
            writer.name("path");
            this.stringAdapter.toJson(writer, data.path);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(UploadParamsData)";
    }

}
