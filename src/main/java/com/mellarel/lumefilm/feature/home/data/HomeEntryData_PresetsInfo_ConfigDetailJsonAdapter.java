/*
 * Converts HomeEntryData.PresetsInfo.ConfigDetail to and from a JSON object with two required
 * string properties, name and type. Neither has a default, so no mask or reflection is needed:
 * fromJson collects both values and calls the constructor directly, and toJson writes them back in
 * the same order.
 */
package com.mellarel.lumefilm.feature.home.data;

import java.io.IOException;

import com.mellarel.lumefilm.feature.home.data.HomeEntryData.PresetsInfo.ConfigDetail;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class HomeEntryData_PresetsInfo_ConfigDetailJsonAdapter extends JsonAdapter {
    /**
     * One String adapter serves both name and type.
     */
    public final JsonAdapter<String> nameAdapter;

    public final JsonReader.Options options;

    public HomeEntryData_PresetsInfo_ConfigDetailJsonAdapter(Moshi moshi) {
        super();
        this.options = JsonReader.Options.of("name", "type");
        this.nameAdapter = moshi.adapter(String.class, java.util.Collections.emptySet(), "name");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        // With no reflection there is no try block, so the JsonDataException from each check
        // propagates as is.
        String nameValue = null;
        String typeValue = null;
        reader.beginObject();
        while (reader.hasNext()) {
            // The if-chain acts like a switch on the option index: -1 is an unknown name, 0 is
            // name and 1 is type.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        String type = this.nameAdapter.fromJson(reader);
                        // An explicit JSON null is rejected at once, while an absent type is
                        // reported after the loop.
                        if (type == null) {
                            throw Util.unexpectedNull("type", "type", reader);
                        } else {
                            typeValue = type;
                        }
                    }
                } else {
                    String name = this.nameAdapter.fromJson(reader);
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader);
                    } else {
                        nameValue = name;
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // name is checked before type, so when both are missing the error names name.
        if (nameValue == null) {
            throw Util.missingProperty("name", "name", reader);
        } else if (typeValue == null) {
            throw Util.missingProperty("type", "type", reader);
        } else {
            return new ConfigDetail(nameValue, typeValue);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ConfigDetail localValue;
        localValue = (ConfigDetail) value;
        if (localValue != null) {
            writer.beginObject();
            writer.name("name");
            this.nameAdapter.toJson(writer, localValue.name);
            writer.name("type");
            this.nameAdapter.toJson(writer, localValue.type);
            writer.endObject();
        } else {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GeneratedJsonAdapter(");
        sb.append("HomeEntryData.PresetsInfo.ConfigDetail");
        sb.append(')');
        return sb.toString();
    }
}
