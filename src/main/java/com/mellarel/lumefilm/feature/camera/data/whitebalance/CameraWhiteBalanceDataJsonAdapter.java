/*
 * Converts CameraWhiteBalanceData to and from a JSON object with nine named properties, using
 * Moshi. The constructor resolves the delegate adapters and the name table once, and every later
 * call shares them. fromJson stores each recognised value in a local and clears one mask bit for
 * each of the four properties that have constructor defaults. It then builds the object either
 * with the normal constructor or through the reflective Kotlin defaults constructor, keyed by that
 * mask. toJson writes all nine properties back in the same order as the name table.
 */
package com.mellarel.lumefilm.feature.camera.data.whitebalance;

import java.io.IOException;
import java.lang.reflect.Constructor;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

/**
 * The raw JsonAdapter type makes fromJson return Object and toJson accept Object, so toJson casts
 * its argument and a value of another type fails with ClassCastException.
 */
public final class CameraWhiteBalanceDataJsonAdapter extends JsonAdapter {
    /**
     * The long adapter serves both id and whiteBalanceId.
     */
    public final JsonAdapter<Long> idAdapter;

    /**
     * One String adapter serves all five string properties: name, selectedIcon, unselectedIcon,
     * url and repKqy.
     */
    public final JsonAdapter<String> nameAdapter;

    /**
     * The int adapter serves both productType and isUnlock.
     */
    public final JsonAdapter<Integer> productTypeAdapter;

    /**
     * selectName returns positions in this table, 0 through 8, and the case labels in fromJson
     * depend on this exact order.
     */
    public final JsonReader.Options options;

    /**
     * The field is null until the first read that lacks a defaulted property. It is volatile so
     * other threads see a fully published reference. Two racing threads can both look the
     * constructor up, and each stores an equivalent one.
     */
    public volatile java.lang.reflect.Constructor<CameraWhiteBalanceData> cachedConstructor;

    public CameraWhiteBalanceDataJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("id", "whiteBalanceId", "name", "selectedIcon", "unselectedIcon", "url", "productType", "isUnlock", "repKqy");
        java.util.Set emptySet = java.util.Collections.emptySet();
        // The empty set means no qualifier annotations are requested for this type.
        this.idAdapter = moshi.adapter(long.class, emptySet, "id");
        this.nameAdapter = moshi.adapter(String.class, emptySet, "name");
        this.productTypeAdapter = moshi.adapter(int.class, emptySet, "productType");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            int mask0;
            // Defaulted values start at zero only so that they can be unboxed. While their mask
            // bit is still set, the defaults constructor replaces the placeholder with its own
            // default.
            Long idValue = 0L;
            // Required values start null, so a property absent from the JSON is detectable after
            // the loop.
            Long whiteBalanceIdValue = null;
            String nameValue = null;
            String selectedIconValue = null;
            String unselectedIconValue = null;
            String urlValue = null;
            Integer productTypeValue = 0;
            Integer isUnlockValue = 0;
            String repKqyValue = null;
            // All mask bits start set. Bit n stands for constructor parameter n and is cleared
            // when that property is read. Only bits 0, 4, 6 and 7 are ever cleared, so reading all
            // four defaulted properties gives ~(1+16+64+128) = ~209 = -210.
            mask0 = -1;
            reader.beginObject();
            while (reader.hasNext()) {
                // selectName returns the matching option index, or -1 for a name not in the table.
                switch (reader.selectName(this.options)) {
                    case 0:
                        Long id = this.idAdapter.fromJson(reader);
                        // An explicit JSON null fails at once rather than counting as absent. A
                        // duplicate key simply overwrites the earlier value.
                        if (id == null) {
                            throw Util.unexpectedNull("id", "id", reader);
                        } else {
                            idValue = id;
                            // -2 is ~1, which clears bit 0 for the id parameter.
                            mask0 &= -2;
                        }
                        break;
                    case 1:
                        Long whiteBalanceId = this.idAdapter.fromJson(reader);
                        if (whiteBalanceId == null) {
                            throw Util.unexpectedNull("whiteBalanceId", "whiteBalanceId", reader);
                        } else {
                            // whiteBalanceId has no default, so no bit is cleared; its presence is
                            // checked after the loop.
                            whiteBalanceIdValue = whiteBalanceId;
                        }
                        break;
                    case 2:
                        String name = this.nameAdapter.fromJson(reader);
                        if (name != null) {
                            nameValue = name;
                            break;
                        } else {
                            throw Util.unexpectedNull("name", "name", reader);
                        }
                    case 3:
                        String selectedIcon = this.nameAdapter.fromJson(reader);
                        if (selectedIcon == null) {
                            throw Util.unexpectedNull("selectedIcon", "selectedIcon", reader);
                        } else {
                            selectedIconValue = selectedIcon;
                        }
                        break;
                    case 4:
                        String unselectedIcon = this.nameAdapter.fromJson(reader);
                        if (unselectedIcon == null) {
                            throw Util.unexpectedNull("unselectedIcon", "unselectedIcon", reader);
                        } else {
                            unselectedIconValue = unselectedIcon;
                            // -17 is ~16, which clears bit 4 for unselectedIcon.
                            mask0 &= -17;
                        }
                        break;
                    case 5:
                        String url = this.nameAdapter.fromJson(reader);
                        if (url == null) {
                            throw Util.unexpectedNull("url", "url", reader);
                        } else {
                            urlValue = url;
                        }
                        break;
                    case 6:
                        Integer productType = (Integer) this.productTypeAdapter.fromJson(reader);
                        if (productType == null) {
                            throw Util.unexpectedNull("productType", "productType", reader);
                        } else {
                            productTypeValue = productType;
                            // -65 is ~64, which clears bit 6 for productType.
                            mask0 &= -65;
                        }
                        break;
                    case 7:
                        Integer isUnlock = (Integer) this.productTypeAdapter.fromJson(reader);
                        if (isUnlock == null) {
                            throw Util.unexpectedNull("isUnlock", "isUnlock", reader);
                        } else {
                            isUnlockValue = isUnlock;
                            // -129 is ~128, which clears bit 7 for isUnlock.
                            mask0 &= -129;
                        }
                        break;
                    case 8:
                        String repKqy = this.nameAdapter.fromJson(reader);
                        if (repKqy == null) {
                            throw Util.unexpectedNull("repKqy", "repKqy", reader);
                        } else {
                            repKqyValue = repKqy;
                        }
                        break;
                    case -1:
                        // Both the unknown name and its whole value, however nested, are skipped,
                        // so extra fields are ignored.
                        reader.skipName();
                        reader.skipValue();
                        break;
                    default:
                        break;
                }
            }
            reader.endObject();
            // Every property with a default value was read, so the primary constructor applies.
            if (mask0 == -210) {
                // This branch runs only when all four defaulted values were really read, so only
                // the five required ones still need null checks.
                long id = idValue;
                if (whiteBalanceIdValue == null) {
                    throw Util.missingProperty("whiteBalanceId", "whiteBalanceId", reader);
                }
                long whiteBalanceId = whiteBalanceIdValue;
                if (nameValue == null) {
                    throw Util.missingProperty("name", "name", reader);
                }
                if (selectedIconValue == null) {
                    throw Util.missingProperty("selectedIcon", "selectedIcon", reader);
                }
                if (urlValue == null) {
                    throw Util.missingProperty("url", "url", reader);
                }
                int productType = productTypeValue;
                int isUnlock = isUnlockValue;
                if (repKqyValue == null) {
                    throw Util.missingProperty("repKqy", "repKqy", reader);
                }
                return new CameraWhiteBalanceData(id, whiteBalanceId, nameValue, selectedIconValue, unselectedIconValue, urlValue, productType, isUnlock, repKqyValue);
            }
            // Otherwise the defaults constructor fills in what the mask marks as missing.
            Constructor<CameraWhiteBalanceData> constructor2 = this.cachedConstructor;
            if (constructor2 == null) {
                // The signature is the nine property types, then an int mask, then
                // DefaultConstructorMarker. If it does not match the declared parameters exactly,
                // getDeclaredConstructor throws NoSuchMethodException.
                Class[] clsArr = new Class[11];
                clsArr[0] = Long.TYPE;
                clsArr[1] = Long.TYPE;
                Class clsString = String.class;
                clsArr[2] = clsString;
                clsArr[3] = clsString;
                clsArr[4] = clsString;
                clsArr[5] = clsString;
                Class clsInt = Integer.TYPE;
                clsArr[6] = clsInt;
                clsArr[7] = clsInt;
                clsArr[8] = clsString;
                // Index 9 is the mask parameter, not a property.
                clsArr[9] = clsInt;
                clsArr[10] = Util.DEFAULT_CONSTRUCTOR_MARKER;
                Constructor<CameraWhiteBalanceData> declaredConstructor = CameraWhiteBalanceData.class.getDeclaredConstructor(clsArr);
                this.cachedConstructor = declaredConstructor;
                constructor2 = declaredConstructor;
            }
            // Required values have no default, so they must be checked on this path too.
            if (whiteBalanceIdValue == null) {
                throw Util.missingProperty("whiteBalanceId", "whiteBalanceId", reader);
            } else if (nameValue == null) {
                throw Util.missingProperty("name", "name", reader);
            } else if (selectedIconValue == null) {
                throw Util.missingProperty("selectedIcon", "selectedIcon", reader);
            } else if (urlValue == null) {
                throw Util.missingProperty("url", "url", reader);
            } else if (repKqyValue == null) {
                throw Util.missingProperty("repKqy", "repKqy", reader);
            } else {
                Object[] objArr = new Object[11];
                objArr[0] = idValue;
                objArr[1] = whiteBalanceIdValue;
                objArr[2] = nameValue;
                objArr[3] = selectedIconValue;
                // This may still be null here. With bit 4 set, the constructor substitutes its
                // default.
                objArr[4] = unselectedIconValue;
                objArr[5] = urlValue;
                objArr[6] = productTypeValue;
                objArr[7] = isUnlockValue;
                objArr[8] = repKqyValue;
                // The set bits tell the constructor which arguments to replace. For example, if
                // only productType is missing, the mask is -1 & ~1 & ~16 & ~128 = -146, which
                // leaves bit 6 set.
                objArr[9] = mask0;
                // The marker argument is always passed as null.
                objArr[10] = null;
                return constructor2.newInstance(objArr);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        CameraWhiteBalanceData localValue;
        localValue = (CameraWhiteBalanceData) value;
        if (localValue != null) {
            writer.beginObject();
            writer.name("id");
            this.idAdapter.toJson(writer, localValue.getId());
            writer.name("whiteBalanceId");
            this.idAdapter.toJson(writer, localValue.getWhiteBalanceId());
            writer.name("name");
            this.nameAdapter.toJson(writer, localValue.getName());
            writer.name("selectedIcon");
            this.nameAdapter.toJson(writer, localValue.getSelectedIcon());
            writer.name("unselectedIcon");
            this.nameAdapter.toJson(writer, localValue.getUnselectedIcon());
            writer.name("url");
            this.nameAdapter.toJson(writer, localValue.getUrl());
            writer.name("productType");
            this.productTypeAdapter.toJson(writer, (int) localValue.getProductType());
            writer.name("isUnlock");
            this.productTypeAdapter.toJson(writer, (int) localValue.isUnlock());
            writer.name("repKqy");
            this.nameAdapter.toJson(writer, localValue.getRepKqy());
            writer.endObject();
        } else {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GeneratedJsonAdapter(");
        sb.append("CameraWhiteBalanceData");
        sb.append(')');
        return sb.toString();
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so this compiles without a throws clause. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...) so the
        // compiler sees the branch end.
        throw (T) thrown;
    }
}
