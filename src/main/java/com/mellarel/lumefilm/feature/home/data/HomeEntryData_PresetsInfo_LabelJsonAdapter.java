/*
 * Reads and writes a Label as a JSON object with two string keys, "name" and "color". fromJson
 * walks the keys in any order and matches them against the prepared options, skipping any other
 * key together with its value. It then requires both fields before building the Label. toJson
 * writes the two keys back in the fixed order name, color.
 */
package com.mellarel.lumefilm.feature.home.data;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

public final class HomeEntryData_PresetsInfo_LabelJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public HomeEntryData_PresetsInfo_LabelJsonAdapter(Moshi moshi) {
        // Option indices follow this argument order, so 0 selects name and 1 selects color,
        // matching the switch cases in fromJson.
        this.options = JsonReader.Options.of("name", "color");
        this.stringAdapter = moshi.adapter(String.class, java.util.Collections.emptySet(), "name");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        String color = null;
        String name = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            // -1 means a key outside the options; skipping both the name and its value leaves the
            // reader at the next key.
            if (index == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
                continue;
            }
            switch (index) {
                case 0: {
                    name = this.stringAdapter.fromJson(jsonReader);
                    if (name != null) continue;
                    throw Util.unexpectedNull("name", "name", jsonReader);
                }
                case 1: {
                    color = this.stringAdapter.fromJson(jsonReader);
                    if (color != null) continue;
                    throw Util.unexpectedNull("color", "color", jsonReader);
                }
            }
        }
        jsonReader.endObject();
        // An absent key leaves its local null and fails here as missing, while an explicit JSON
        // null has already failed inside the loop. For example, {"name":"a"} passes this check and
        // then fails on color below.
        if (name == null) throw Util.missingProperty("name", "name", jsonReader);
        if (color != null) return new HomeEntryData.PresetsInfo.Label(name, color);
        throw Util.missingProperty("color", "color", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object object) throws IOException {
        HomeEntryData.PresetsInfo.Label label = (HomeEntryData.PresetsInfo.Label)object;
        if (label != null) {
            jsonWriter.beginObject();
            jsonWriter.name("name");
            this.stringAdapter.toJson(jsonWriter, label.name);
            jsonWriter.name("color");
            this.stringAdapter.toJson(jsonWriter, label.color);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(HomeEntryData.PresetsInfo.Label)";
    }
}
