/*
 * Converts HomeEntryData to and from JSON through Moshi, and hands the nested presetsInfo object
 * to the adapter Moshi supplies for PresetsInfo. fromJson requires cardId and preview. id,
 * jumpType, jumpContent and presetsInfo are optional, and each clears a mask bit when seen. With
 * all four seen, the normal constructor is called; otherwise the mask goes to the Kotlin defaults
 * constructor, which is found reflectively on first use and cached. toJson writes the six
 * properties by reading the object's fields directly.
 */
package com.mellarel.lumefilm.feature.home.data;

import java.io.IOException;
import java.lang.reflect.Constructor;

import com.mellarel.lumefilm.feature.home.data.HomeEntryData.PresetsInfo;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class HomeEntryDataJsonAdapter extends JsonAdapter {
    /**
     * The long adapter serves both id and cardId.
     */
    public final JsonAdapter<Long> idAdapter;

    public final JsonAdapter<String> previewAdapter;

    public final JsonAdapter<Integer> jumpTypeAdapter;

    /**
     * jumpContent has its own String adapter, and fromJson uses it without a null check.
     */
    public final JsonAdapter<String> jumpContentAdapter;

    /**
     * fromJson stores this adapter's result unchecked, so whether presetsInfo may be null depends
     * on what it returns.
     */
    public final JsonAdapter<PresetsInfo> presetsInfoAdapter;

    public final JsonReader.Options options;

    /**
     * The field is null until the first read lacking an optional property. It is volatile so the
     * cached reference is published to other threads.
     */
    public volatile java.lang.reflect.Constructor<HomeEntryData> cachedConstructor;

    public HomeEntryDataJsonAdapter(Moshi moshi) {
        super();
        // The case labels 0 through 5 in fromJson follow this order.
        this.options = JsonReader.Options.of("id", "cardId", "preview", "jumpType", "jumpContent", "presetsInfo");
        java.util.Set emptySet = java.util.Collections.emptySet();
        this.idAdapter = moshi.adapter(long.class, emptySet, "id");
        this.previewAdapter = moshi.adapter(String.class, emptySet, "preview");
        this.jumpTypeAdapter = moshi.adapter(int.class, emptySet, "jumpType");
        this.jumpContentAdapter = moshi.adapter(String.class, emptySet, "jumpContent");
        this.presetsInfoAdapter = moshi.adapter(PresetsInfo.class, emptySet, "presetsInfo");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            int mask0;
            Long idValue = 0L;
            // cardId and preview start null so their absence can be detected; the optional values
            // start at placeholders.
            Long cardIdValue = null;
            String previewValue = null;
            Integer jumpTypeValue = 0;
            String jumpContentValue = null;
            PresetsInfo presetsInfoValue = null;
            // Only bits 0, 3, 4 and 5 are ever cleared, matching the positions of the four
            // optional constructor parameters.
            mask0 = -1;
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case 0:
                        Long id = this.idAdapter.fromJson(reader);
                        if (id == null) {
                            // An explicit JSON null is rejected at once rather than treated as
                            // absent.
                            throw Util.unexpectedNull("id", "id", reader);
                        } else {
                            idValue = id;
                            // -2 is ~1, which clears bit 0 for id.
                            mask0 &= -2;
                        }
                        break;
                    case 1:
                        Long cardId = this.idAdapter.fromJson(reader);
                        if (cardId == null) {
                            throw Util.unexpectedNull("cardId", "cardId", reader);
                        } else {
                            cardIdValue = cardId;
                        }
                        break;
                    case 2:
                        String preview = this.previewAdapter.fromJson(reader);
                        if (preview == null) {
                            throw Util.unexpectedNull("preview", "preview", reader);
                        } else {
                            previewValue = preview;
                        }
                        break;
                    case 3:
                        Integer jumpType = this.jumpTypeAdapter.fromJson(reader);
                        if (jumpType == null) {
                            throw Util.unexpectedNull("jumpType", "jumpType", reader);
                        } else {
                            jumpTypeValue = jumpType;
                            // -9 is ~8, which clears bit 3 for jumpType.
                            mask0 &= -9;
                        }
                        break;
                    case 4:
                        // With no null check, an explicit JSON null is stored and still clears bit
                        // 4. It therefore counts as supplied, and null reaches the constructor
                        // instead of the default.
                        jumpContentValue = this.jumpContentAdapter.fromJson(reader);
                        mask0 &= -17;
                        break;
                    case 5:
                        presetsInfoValue = this.presetsInfoAdapter.fromJson(reader);
                        // As with jumpContent, a JSON null here is kept; -33 is ~32, which clears
                        // bit 5.
                        mask0 &= -33;
                        break;
                    case -1:
                        // The unknown name and its whole value are skipped.
                        reader.skipName();
                        reader.skipValue();
                        break;
                    default:
                        break;
                }
            }
            // Afterwards the mask equals -58, that is ~57 = ~(1+8+16+32), only when all four
            // optional properties were present.
            reader.endObject();
            // Every property with a default value was read, so the primary constructor applies.
            if (mask0 == -58) {
                long id = idValue;
                if (cardIdValue == null) {
                    throw Util.missingProperty("cardId", "cardId", reader);
                }
                long cardId = cardIdValue;
                if (previewValue == null) {
                    throw Util.missingProperty("preview", "preview", reader);
                }
                int jumpType = jumpTypeValue;
                // jumpContentValue and presetsInfoValue can be null here when the JSON held
                // explicit nulls.
                return new HomeEntryData(id, cardId, previewValue, jumpType, jumpContentValue, presetsInfoValue);
            }
            // Otherwise the defaults constructor fills in what the mask marks as missing.
            Constructor<HomeEntryData> constructor2 = this.cachedConstructor;
            if (constructor2 == null) {
                // The signature is long, long, String, int, String and PresetsInfo, then the int
                // mask and DefaultConstructorMarker.
                Class[] clsArr = new Class[8];
                clsArr[0] = Long.TYPE;
                clsArr[1] = Long.TYPE;
                Class clsString = String.class;
                clsArr[2] = clsString;
                Class clsInt = Integer.TYPE;
                clsArr[3] = clsInt;
                clsArr[4] = clsString;
                clsArr[5] = PresetsInfo.class;
                clsArr[6] = clsInt;
                clsArr[7] = Util.DEFAULT_CONSTRUCTOR_MARKER;
                Constructor<HomeEntryData> declaredConstructor = HomeEntryData.class.getDeclaredConstructor(clsArr);
                this.cachedConstructor = declaredConstructor;
                constructor2 = declaredConstructor;
            }
            // Required values get no default, so they are checked again before the reflective
            // call.
            if (cardIdValue == null) {
                throw Util.missingProperty("cardId", "cardId", reader);
            } else if (previewValue == null) {
                throw Util.missingProperty("preview", "preview", reader);
            } else {
                Object[] objArr = new Object[8];
                objArr[0] = idValue;
                objArr[1] = cardIdValue;
                objArr[2] = previewValue;
                objArr[3] = jumpTypeValue;
                objArr[4] = jumpContentValue;
                objArr[5] = presetsInfoValue;
                // For an object with only cardId and preview, the mask stays -1, so all four
                // defaults apply and placeholders such as 0L are replaced.
                objArr[6] = mask0;
                objArr[7] = null;
                return constructor2.newInstance(objArr);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        HomeEntryData localValue;
        localValue = (HomeEntryData) value;
        if (localValue != null) {
            writer.beginObject();
            writer.name("id");
            this.idAdapter.toJson(writer, localValue.id);
            writer.name("cardId");
            this.idAdapter.toJson(writer, localValue.cardId);
            writer.name("preview");
            this.previewAdapter.toJson(writer, localValue.preview);
            writer.name("jumpType");
            this.jumpTypeAdapter.toJson(writer, localValue.jumpType);
            writer.name("jumpContent");
            this.jumpContentAdapter.toJson(writer, localValue.jumpContent);
            writer.name("presetsInfo");
            this.presetsInfoAdapter.toJson(writer, localValue.presetsInfo);
            writer.endObject();
        } else {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GeneratedJsonAdapter(");
        sb.append("HomeEntryData");
        sb.append(')');
        return sb.toString();
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the throw needs no throws clause. The return type
        // lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
