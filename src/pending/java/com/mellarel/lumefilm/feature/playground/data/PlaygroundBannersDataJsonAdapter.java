package com.mellarel.lumefilm.feature.playground.data;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.util.List;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

/**
 * Adapter for PlaygroundBannersData. Both lists have constructor defaults, so "{}" yields an
 * object built entirely from defaults.
 */
public final class PlaygroundBannersDataJsonAdapter extends JsonAdapter<PlaygroundBannersData> {

    public final JsonReader.Options options;

    public final JsonAdapter<List<PlaygroundBannersData.Item>> borderTemplateAdapter;

    public volatile Constructor<PlaygroundBannersData> constructorRef;

    public PlaygroundBannersDataJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("borderTemplate", "hotCreation");
        ParameterizedType
            itemListType = com.squareup.moshi.Types.newParameterizedType(java.util.List.class, PlaygroundBannersData.Item.class);
        // hotCreation has the same List<Item> type, so this one adapter reads and writes both
        // keys.
        this.borderTemplateAdapter = moshi.adapter(
            itemListType,
            java.util.Collections.emptySet(),
            "borderTemplate"
        );
    }

    @Override
    public final void toJson(JsonWriter writer, PlaygroundBannersData value_) throws IOException {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("borderTemplate");
            this.borderTemplateAdapter.toJson(
                writer,
                value_.borderTemplate
            );
            writer.name("hotCreation");
            this.borderTemplateAdapter.toJson(
                writer,
                value_.hotCreation
            );
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        // 43 is the length of the text (21 + 21 + 1).
        return "GeneratedJsonAdapter(PlaygroundBannersData)";
    }

    @Override
    public final PlaygroundBannersData fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            int mask0 = -1;
            List borderTemplate = null;
            List hotCreation = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        borderTemplate = (List) this.borderTemplateAdapter.fromJson(
                            reader
                        );
                        // The key may be absent, but if it is present it must not be JSON null.
                        if (borderTemplate == null) {
                            throw Util.unexpectedNull("borderTemplate", "borderTemplate", reader);
                        }

                        // Bits 0 and 1 belong to borderTemplate and hotCreation.
                        mask0 &= -2;
                        break;
                    case 1:
                        hotCreation = (List) this.borderTemplateAdapter.fromJson(
                            reader
                        );
                        if (hotCreation == null) {
                            throw Util.unexpectedNull("hotCreation", "hotCreation", reader);
                        }

                        mask0 &= -3;
                }
            }

            reader.endObject();
            // -4 is ~(1 + 2), meaning both lists were present, so no default is needed.
            if (mask0 == -4) {
                return new PlaygroundBannersData(borderTemplate, hotCreation);
            } else {
                // A defaulted property was absent: use the synthetic default-arguments constructor.
                Constructor localConstructor = this.constructorRef;
                Constructor constructor;
                if (localConstructor == null) {
                    // Two list parameters, then the int mask, then the marker.
                    Class[] parameterTypes = new Class[]{
                        List.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
                    };
                    Constructor created = PlaygroundBannersData.class.getDeclaredConstructor(
                        parameterTypes
                    );
                    // Racing threads may both do the lookup and store equal constructors, so the
                    // volatile field needs no lock.
                    this.constructorRef = created;
                    constructor = created;
                } else {
                    constructor = localConstructor;
                }

                // Absent lists are passed as null, and their set mask bits tell the constructor to
                // substitute the defaults.
                Object[] arguments = new Object[]{
                    borderTemplate, hotCreation, mask0, null
                };
                Object result = constructor.newInstance(arguments);
                return (PlaygroundBannersData) result;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (I/O, reflection) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
