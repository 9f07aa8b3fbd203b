/*
 * Converts HomeEntryData.PresetsInfo to and from JSON through Moshi. The four strings title, desc,
 * bgImage and bgColor are required. labelList, configDetail and type have defaults and clear mask
 * bits 4, 5 and 6 when read. Both lists go through parameterized List adapters from the same Moshi
 * instance, so each element is read with the adapter for Label or ConfigDetail. When all three
 * defaulted values arrive, the normal constructor is called; otherwise the cached reflective
 * defaults constructor receives the mask.
 */
package com.mellarel.lumefilm.feature.home.data;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;

import com.mellarel.lumefilm.feature.home.data.HomeEntryData.PresetsInfo;
import com.mellarel.lumefilm.feature.home.data.HomeEntryData.PresetsInfo.ConfigDetail;
import com.mellarel.lumefilm.feature.home.data.HomeEntryData.PresetsInfo.Label;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class HomeEntryData_PresetsInfoJsonAdapter extends JsonAdapter {
    /**
     * One String adapter serves all four string properties.
     */
    public final JsonAdapter<String> titleAdapter;

    /**
     * Types.newParameterizedType builds List<Label>, so Moshi returns a list adapter whose
     * elements are read as Label.
     */
    public final JsonAdapter<List<Label>> labelListAdapter;

    /**
     * This works the same way, with ConfigDetail as the element type.
     */
    public final JsonAdapter<List<ConfigDetail>> configDetailAdapter;

    public final JsonAdapter<Integer> typeAdapter;

    public final JsonReader.Options options;

    /**
     * The field is null until the first read lacking a defaulted property. It is volatile so the
     * cached reference is published to other threads.
     */
    public volatile java.lang.reflect.Constructor<PresetsInfo> cachedConstructor;

    public HomeEntryData_PresetsInfoJsonAdapter(Moshi moshi) {
        super();
        // The table positions 0 through 6 must match the case labels in fromJson.
        this.options = JsonReader.Options.of("title", "desc", "bgImage", "bgColor", "labelList", "configDetail", "type");
        java.util.Set emptySet = java.util.Collections.emptySet();
        this.titleAdapter = moshi.adapter(String.class, emptySet, "title");
        this.labelListAdapter = moshi.adapter(com.squareup.moshi.Types.newParameterizedType(java.util.List.class, Label.class), emptySet, "labelList");
        this.configDetailAdapter = moshi.adapter(com.squareup.moshi.Types.newParameterizedType(java.util.List.class, ConfigDetail.class), emptySet, "configDetail");
        this.typeAdapter = moshi.adapter(int.class, emptySet, "type");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            int mask0;
            String titleValue = null;
            String descValue = null;
            String bgImageValue = null;
            String bgColorValue = null;
            // These list locals are raw; the element types live only in the delegate adapters.
            List labelListValue = null;
            List configDetailValue = null;
            // 0 is only a placeholder; the defaults constructor replaces it while bit 6 is set.
            Integer typeValue = 0;
            // Only bits 4, 5 and 6 are ever cleared, matching the three defaulted parameters.
            mask0 = -1;
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case 0:
                        String title = this.titleAdapter.fromJson(reader);
                        // An explicit JSON null is rejected at once, while an absent title is
                        // reported after the loop.
                        if (title == null) {
                            throw Util.unexpectedNull("title", "title", reader);
                        } else {
                            titleValue = title;
                        }
                        break;
                    case 1:
                        String desc = this.titleAdapter.fromJson(reader);
                        if (desc == null) {
                            throw Util.unexpectedNull("desc", "desc", reader);
                        } else {
                            descValue = desc;
                        }
                        break;
                    case 2:
                        String bgImage = this.titleAdapter.fromJson(reader);
                        if (bgImage == null) {
                            throw Util.unexpectedNull("bgImage", "bgImage", reader);
                        } else {
                            bgImageValue = bgImage;
                        }
                        break;
                    case 3:
                        String bgColor = this.titleAdapter.fromJson(reader);
                        if (bgColor == null) {
                            throw Util.unexpectedNull("bgColor", "bgColor", reader);
                        } else {
                            bgColorValue = bgColor;
                        }
                        break;
                    case 4:
                        List labelList = (List) this.labelListAdapter.fromJson(reader);
                        // A JSON null list is rejected, whereas an absent list takes the default.
                        if (labelList == null) {
                            throw Util.unexpectedNull("labelList", "labelList", reader);
                        } else {
                            labelListValue = labelList;
                            // -17 is ~16, which clears bit 4 for labelList.
                            mask0 &= -17;
                        }
                        break;
                    case 5:
                        List configDetail = (List) this.configDetailAdapter.fromJson(reader);
                        if (configDetail == null) {
                            throw Util.unexpectedNull("configDetail", "configDetail", reader);
                        } else {
                            configDetailValue = configDetail;
                            // -33 is ~32, which clears bit 5 for configDetail.
                            mask0 &= -33;
                        }
                        break;
                    case 6:
                        Integer type = this.typeAdapter.fromJson(reader);
                        if (type == null) {
                            throw Util.unexpectedNull("type", "type", reader);
                        } else {
                            typeValue = type;
                            // -65 is ~64, which clears bit 6 for type.
                            mask0 &= -65;
                        }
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
            // The mask equals -113, that is ~112 = ~(16+32+64), exactly when labelList,
            // configDetail and type were all read.
            reader.endObject();
            // Every property with a default value was read, so the primary constructor applies.
            if (mask0 == -113) {
                // The required strings are checked in parameter order, so when several are missing
                // the first one is reported.
                if (titleValue == null) {
                    throw Util.missingProperty("title", "title", reader);
                } else if (descValue == null) {
                    throw Util.missingProperty("desc", "desc", reader);
                } else if (bgImageValue == null) {
                    throw Util.missingProperty("bgImage", "bgImage", reader);
                } else if (bgColorValue == null) {
                    throw Util.missingProperty("bgColor", "bgColor", reader);
                } else {
                    // intValue cannot fail here, because typeValue is either the read value or the
                    // initial 0.
                    return new PresetsInfo(titleValue, descValue, bgImageValue, bgColorValue, labelListValue, configDetailValue, typeValue.intValue());
                }
            }
            // Otherwise the defaults constructor fills in what the mask marks as missing.
            Constructor<PresetsInfo> constructor2 = this.cachedConstructor;
            if (constructor2 == null) {
                Class clsString = String.class;
                // The signature is four Strings, two Lists (erased), int type, int mask and
                // DefaultConstructorMarker.
                Class[] clsArr = new Class[9];
                clsArr[0] = clsString;
                clsArr[1] = clsString;
                clsArr[2] = clsString;
                clsArr[3] = clsString;
                Class cls2 = List.class;
                clsArr[4] = cls2;
                clsArr[5] = cls2;
                Class cls3 = Integer.TYPE;
                clsArr[6] = cls3;
                clsArr[7] = cls3;
                clsArr[8] = Util.DEFAULT_CONSTRUCTOR_MARKER;
                Constructor<PresetsInfo> declaredConstructor = PresetsInfo.class.getDeclaredConstructor(clsArr);
                this.cachedConstructor = declaredConstructor;
                constructor2 = declaredConstructor;
            }
            // Required strings have no default, so the same checks repeat on this path.
            if (titleValue == null) {
                throw Util.missingProperty("title", "title", reader);
            } else if (descValue == null) {
                throw Util.missingProperty("desc", "desc", reader);
            } else if (bgImageValue == null) {
                throw Util.missingProperty("bgImage", "bgImage", reader);
            } else if (bgColorValue == null) {
                throw Util.missingProperty("bgColor", "bgColor", reader);
            } else {
                Object[] objArr = new Object[9];
                objArr[0] = titleValue;
                objArr[1] = descValue;
                objArr[2] = bgImageValue;
                objArr[3] = bgColorValue;
                objArr[4] = labelListValue;
                objArr[5] = configDetailValue;
                // For an object with only the strings and labelList, the mask is -1 & ~16 = -17.
                // Bits 5 and 6 stay set, so configDetail and type take their defaults and the null
                // and 0 placeholders are ignored.
                objArr[6] = typeValue;
                objArr[7] = mask0;
                objArr[8] = null;
                return constructor2.newInstance(objArr);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        PresetsInfo localValue;
        localValue = (PresetsInfo) value;
        if (localValue != null) {
            writer.beginObject();
            writer.name("title");
            this.titleAdapter.toJson(writer, localValue.title);
            writer.name("desc");
            this.titleAdapter.toJson(writer, localValue.desc);
            writer.name("bgImage");
            this.titleAdapter.toJson(writer, localValue.bgImage);
            writer.name("bgColor");
            this.titleAdapter.toJson(writer, localValue.bgColor);
            writer.name("labelList");
            this.labelListAdapter.toJson(writer, localValue.labelList);
            writer.name("configDetail");
            this.configDetailAdapter.toJson(writer, localValue.configDetail);
            writer.name("type");
            this.typeAdapter.toJson(writer, localValue.type);
            writer.endObject();
        } else {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GeneratedJsonAdapter(");
        sb.append("HomeEntryData.PresetsInfo");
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
