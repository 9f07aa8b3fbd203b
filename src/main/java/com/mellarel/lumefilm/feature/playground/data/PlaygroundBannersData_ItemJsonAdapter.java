/*
 * Converts PlaygroundBannersData.Item to and from a JSON object with the keys bannerId, image,
 * jumpType and jumpContent. bannerId (a primitive long) and image are required and reject null.
 * jumpType has a default and rejects null, while jumpContent has a default and accepts null.
 * fromJson reads the keys in any order and clears one mask bit for each defaulted key it sees. It
 * then calls the public constructor, or, if a defaulted key is absent, a defaults constructor
 * found by reflection and cached in constructorRef. toJson writes the four keys in a fixed order.
 */
package com.mellarel.lumefilm.feature.playground.data;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Collections;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;


public final class PlaygroundBannersData_ItemJsonAdapter extends JsonAdapter<PlaygroundBannersData.Item> {

    public final JsonAdapter<String> imageAdapter;

    public final JsonAdapter<String> jumpContentAdapter;

    public final JsonAdapter<Long> bannerIdAdapter;

    public final JsonAdapter<Integer> jumpTypeAdapter;

    /**
     * Looked up on first need and then reused; volatile so a constructor stored by one thread is
     * seen by others.
     */
    public volatile Constructor<PlaygroundBannersData.Item> constructorRef;

    public final JsonReader.Options options;

    public PlaygroundBannersData_ItemJsonAdapter(Moshi moshi) {
        // Positions 0 to 3 correspond to the switch cases and to constructor parameter positions,
        // so bits 2 and 3 belong to jumpType and jumpContent.
        this.options = JsonReader.Options.of("bannerId", "image", "jumpType", "jumpContent");
        // Long.TYPE and Integer.TYPE request the primitive long and int adapters.
        this.bannerIdAdapter = moshi.adapter(Long.TYPE, Collections.emptySet(), "bannerId");
        this.imageAdapter = moshi.adapter(String.class, Collections.emptySet(), "image");
        this.jumpTypeAdapter = moshi.adapter(Integer.TYPE, Collections.emptySet(), "jumpType");
        this.jumpContentAdapter = moshi.adapter(String.class, Collections.emptySet(), "jumpContent");
    }

    @Override
    public final void toJson(JsonWriter writer, PlaygroundBannersData.Item value_) throws IOException {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("bannerId");
            this.bannerIdAdapter.toJson(writer, value_.getBannerId());
            writer.name("image");
            this.imageAdapter.toJson(writer, value_.getImage());
            writer.name("jumpType");
            this.jumpTypeAdapter.toJson(writer, value_.getJumpType());
            writer.name("jumpContent");
            this.jumpContentAdapter.toJson(writer, value_.getJumpContent());
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(PlaygroundBannersData.Item)";
    }

    @Override
    public final PlaygroundBannersData.Item fromJson(JsonReader reader) {
        try {
            reader.beginObject();
            int mask0 = -1;
            String image = null;
            // Starts at 0 instead of null because the defaults constructor takes a primitive int.
            // While bit 2 stays set, that constructor replaces the 0 with the declared default.
            Integer jumpType = 0;
            String jumpContent = null;
            Long bannerId = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        bannerId = this.bannerIdAdapter.fromJson(reader);
                        if (bannerId == null) {
                            throw Util.unexpectedNull("bannerId", "bannerId", reader);
                        }
                        break;
                    case 1:
                        image = this.imageAdapter.fromJson(reader);
                        if (image == null) {
                            throw Util.unexpectedNull("image", "image", reader);
                        }
                        break;
                    case 2:
                        jumpType = this.jumpTypeAdapter.fromJson(reader);
                        if (jumpType == null) {
                            throw Util.unexpectedNull("jumpType", "jumpType", reader);
                        }

                        // Clears bit 2: -1 becomes -5.
                        mask0 &= -5;
                        break;
                    case 3:
                        // An explicit null for jumpContent is stored and still clears bit 3, so
                        // the item gets null, not the default.
                        jumpContent = this.jumpContentAdapter.fromJson(reader);
                        mask0 &= -9;
                }
            }

            reader.endObject();
            // -13 is -1 with bits 4 and 8 cleared (4 + 8 = 12), so both jumpType and jumpContent
            // were read and the public constructor gets every value directly.
            if (mask0 == -13) {
                if (bannerId == null) {
                    throw Util.missingProperty("bannerId", "bannerId", reader);
                } else {
                    // Unboxing comes after the null check; unboxing a null Long would throw
                    // NullPointerException instead of the missing-property error.
                    long bannerIdValue = bannerId;
                    if (image == null) {
                        throw Util.missingProperty("image", "image", reader);
                    } else {
                        return new PlaygroundBannersData.Item(bannerIdValue, image, jumpType, jumpContent);
                    }
                }
            } else {
                // A defaulted property was absent: use the synthetic default-arguments constructor.
                Constructor localConstructor = this.constructorRef;
                Constructor constructor;
                if (localConstructor == null) {
                    // Long, String, int and String property types, then the int mask and the
                    // marker; this must match the declared defaults constructor exactly, or the
                    // lookup fails.
                    Class[] parameterTypes = new Class[]{
                        Long.TYPE, String.class, Integer.TYPE, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
                    };
                    Constructor created = PlaygroundBannersData.Item.class.getDeclaredConstructor(parameterTypes);
                    this.constructorRef = created;
                    constructor = created;
                } else {
                    constructor = localConstructor;
                }

                // This path is taken whenever jumpType or jumpContent is absent, whether or not
                // the required keys were present, so both required keys are checked again.
                if (bannerId == null) {
                    throw Util.missingProperty("bannerId", "bannerId", reader);
                }

                if (image == null) {
                    throw Util.missingProperty("image", "image", reader);
                }

                // Example: an item with only bannerId and image keeps mask at -1, so jumpType's 0
                // and jumpContent's null are both replaced with defaults. Reflection unboxes the
                // Long bannerId into the long parameter.
                Object[] arguments = new Object[]{
                    bannerId, image, jumpType, jumpContent, mask0, null
                };
                Object result = constructor.newInstance(arguments);
                return (PlaygroundBannersData.Item) result;
            }
        } catch (Throwable thrown) {
            // Rethrows whatever was caught, unchanged, including I/O errors from the reader and
            // the data errors raised above.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (I/O, reflection) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
