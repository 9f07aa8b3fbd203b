/*
 * Converts FrameDetailData.StickerImage to and from a JSON object with the keys name, index and
 * blendMode, using one Moshi adapter per property that the constructor obtains. toJson writes all
 * three keys in that order. fromJson accepts the keys in any order and skips unknown ones. It
 * rejects an explicit null or an absent key for name or index. blendMode may be null or absent,
 * and an int mask records whether it was seen. That mask chooses between the public constructor
 * and a defaults constructor found by reflection and cached in constructorRef.
 */
package com.mellarel.lumefilm.feature.playground.data;

import java.io.IOException;
import java.lang.reflect.Constructor;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

public final class FrameDetailData_StickerImageJsonAdapter extends JsonAdapter<FrameDetailData.StickerImage> {

    public final JsonAdapter<String> blendModeAdapter;

    public final JsonAdapter<Integer> indexAdapter;

    public final JsonAdapter<String> nameAdapter;

    /**
     * selectName returns a key's position in this list, so the order here must match cases 0 to 2
     * in fromJson and the parameter positions used for mask bits.
     */
    public final JsonReader.Options options;

    /**
     * Looked up on the first object that lacks blendMode, then reused; volatile so a constructor
     * stored by one thread is visible to other threads.
     */
    public volatile Constructor<FrameDetailData.StickerImage> constructorRef;

    public FrameDetailData_StickerImageJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("name", "index", "blendMode");
        this.nameAdapter = moshi.adapter(String.class, java.util.Collections.emptySet(), "name");
        this.indexAdapter = moshi.adapter(Integer.TYPE, java.util.Collections.emptySet(), "index");
        this.blendModeAdapter = moshi.adapter(String.class, java.util.Collections.emptySet(), "blendMode");
    }

    @Override
    public final void toJson(JsonWriter writer, FrameDetailData.StickerImage value_) throws IOException {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("name");
            this.nameAdapter.toJson(writer, value_.getName());
            writer.name("index");
            this.indexAdapter.toJson(writer, Integer.valueOf(value_.getIndex()));
            writer.name("blendMode");
            this.blendModeAdapter.toJson(writer, value_.getBlendMode());
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(FrameDetailData.StickerImage)";
    }

    @Override
    public final FrameDetailData.StickerImage fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            // Every bit starts set, and reading a defaulted property clears its bit. Only bit 2
            // (blendMode, the third constructor parameter) is used here, so reading blendMode
            // turns -1 into -1 & ~4 = -5.
            int mask0 = -1;
            String name = null;
            Integer index = null;
            String blendMode = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        name = this.nameAdapter.fromJson(reader);
                        if (name == null) {
                            throw Util.unexpectedNull("name", "name", reader);
                        }
                        break;
                    case 1:
                        index = this.indexAdapter.fromJson(reader);
                        if (index == null) {
                            throw Util.unexpectedNull("index", "index", reader);
                        }
                        break;
                    case 2:
                        // There is no null check, so an explicit JSON null for blendMode is
                        // accepted and still clears the bit; the object then receives null instead
                        // of the default.
                        blendMode = this.blendModeAdapter.fromJson(reader);
                        mask0 &= -5;
                }
            }

            reader.endObject();
            // -5 means blendMode was read, so every argument is known and the three-argument
            // constructor can be called directly.
            if (mask0 == -5) {
                if (name == null) {
                    throw Util.missingProperty("name", "name", reader);
                } else if (index == null) {
                    throw Util.missingProperty("index", "index", reader);
                } else {
                    return new FrameDetailData.StickerImage(name, index, blendMode);
                }
            } else {
                // A defaulted property was absent: use the synthetic default-arguments constructor.
                Constructor localConstructor = this.constructorRef;
                Constructor constructor;
                if (localConstructor == null) {
                    // Three property types, then the int mask and the marker type; this must match
                    // the declared defaults constructor exactly, or getDeclaredConstructor throws
                    // NoSuchMethodException.
                    Class[] parameterTypes = new Class[]{String.class, Integer.TYPE, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
                    Constructor created = FrameDetailData.StickerImage.class.getDeclaredConstructor(parameterTypes);
                    this.constructorRef = created;
                    constructor = created;
                } else {
                    constructor = localConstructor;
                }

                // This path runs whenever blendMode is absent, whether or not the required keys
                // were present, so name and index are checked here as well.
                if (name == null) {
                    throw Util.missingProperty("name", "name", reader);
                } else if (index == null) {
                    throw Util.missingProperty("index", "index", reader);
                } else {
                    // Here blendMode is null and bit 2 is still set (mask is -1), so the
                    // constructor substitutes the declared default; the trailing null fills the
                    // marker parameter.
                    Object[] arguments = new Object[]{name, index, blendMode, mask0, (Object) null};
                    Object result = constructor.newInstance(arguments);
                    return (FrameDetailData.StickerImage) result;
                }
            }
        } catch (Throwable thrown) {
            // Catches everything, including the JsonDataException from the checks above and
            // reflective errors, and rethrows it unchanged; exceptions thrown inside the
            // constructor arrive wrapped in InvocationTargetException by newInstance.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (I/O, reflection) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
