/*
 * Converts ConfigData to and from JSON using Moshi. The object has six int properties and a string
 * externalModel. Unlike the adapters for Filter and Hsl, every property here has a default and its
 * own mask bit, and externalModel accepts JSON null. fromJson reads the keys in any order and
 * skips unknown ones. It then builds the object with either the plain constructor or a cached
 * reflective constructor that fills in defaults for absent keys. toJson always writes all seven
 * keys in a fixed order.
 */
package com.mellarel.lumefilm.feature.launch.data;

import java.io.IOException;
import java.lang.reflect.Constructor;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

public final class ConfigDataJsonAdapter extends JsonAdapter<ConfigData> {
    public volatile Constructor<ConfigData> cachedConstructor;
    public final JsonAdapter<Integer> intAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public ConfigDataJsonAdapter(Moshi moshi) {
        // The option indices follow this order: popupType 0 through inspirationTagType 5, then
        // externalModel 6.
        JsonReader.Options of = JsonReader.Options.of("popupType", "wechatPay", "isEnableAd", "payPageShowType",
                "cameraType", "inspirationTagType", "externalModel");
        this.options = of;
        // One int adapter serves all six int keys, and the string adapter handles only
        // externalModel.
        this.intAdapter = moshi.adapter(Integer.TYPE, java.util.Collections.emptySet(), "popupType");
        this.stringAdapter = moshi.adapter(String.class, java.util.Collections.emptySet(), "externalModel");
    }

    @Override
    public ConfigData fromJson(JsonReader jsonReader) throws IOException {
        try {
            // The locals map to keys by position: valueOf is popupType, num to num5 are wechatPay
            // to inspirationTagType, and str is externalModel. They all start as the same boxed 0,
            // but reading a key replaces only that local's reference.
            Integer valueOf = 0;
            // i is the presence mask, where key index n clears bit n. When all seven keys are
            // present it is ~127, which is -128. If only popupType and cameraType are present it
            // is ~(1|16), which is -18.
            int i = -1;
            jsonReader.beginObject();
            Integer num = valueOf;
            Integer num2 = num;
            Integer num3 = num2;
            Integer num4 = num3;
            Integer num5 = num4;
            String str = null;
            while (jsonReader.hasNext()) {
                switch (jsonReader.selectName(this.options)) {
                    case -1:
                        jsonReader.skipName();
                        jsonReader.skipValue();
                        break;
                    case 0:
                        valueOf = this.intAdapter.fromJson(jsonReader);
                        if (valueOf == null) {
                            throw Util.unexpectedNull("popupType", "popupType", jsonReader);
                        }
                        i &= -2;
                        break;
                    case 1:
                        num = this.intAdapter.fromJson(jsonReader);
                        if (num == null) {
                            throw Util.unexpectedNull("wechatPay", "wechatPay", jsonReader);
                        }
                        i &= -3;
                        break;
                    case 2:
                        num2 = this.intAdapter.fromJson(jsonReader);
                        if (num2 == null) {
                            throw Util.unexpectedNull("isEnableAd", "isEnableAd", jsonReader);
                        }
                        i &= -5;
                        break;
                    case 3:
                        num3 = this.intAdapter.fromJson(jsonReader);
                        if (num3 == null) {
                            throw Util.unexpectedNull("payPageShowType", "payPageShowType", jsonReader);
                        }
                        i &= -9;
                        break;
                    case 4:
                        num4 = this.intAdapter.fromJson(jsonReader);
                        if (num4 == null) {
                            throw Util.unexpectedNull("cameraType", "cameraType", jsonReader);
                        }
                        i &= -17;
                        break;
                    case 5:
                        num5 = this.intAdapter.fromJson(jsonReader);
                        if (num5 == null) {
                            throw Util.unexpectedNull("inspirationTagType", "inspirationTagType", jsonReader);
                        }
                        i &= -33;
                        break;
                    case 6:
                        // externalModel has no null check. An explicit JSON null still clears bit
                        // 6, so the result holds null rather than the default.
                        str = this.stringAdapter.fromJson(jsonReader);
                        i &= -65;
                        break;
                }
            }
            jsonReader.endObject();
            // Every property with a default value was read, so the primary constructor is enough.
            if (i == -128) {
                return new ConfigData(valueOf.intValue(), num.intValue(), num2.intValue(), num3.intValue(),
                        num4.intValue(), num5.intValue(), str);
            }
            Constructor<ConfigData> constructor = this.cachedConstructor;
            if (constructor == null) {
                // The parameters are six ints, the String, then the int mask and the marker type,
                // matching the arguments passed below.
                constructor = ConfigData.class.getDeclaredConstructor(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.cachedConstructor = constructor;
            }
            // i is autoboxed for the reflective call, and the final null fills the marker
            // parameter.
            return constructor.newInstance(valueOf, num, num2,
                    num3, num4, num5, str, i, null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, ConfigData configData) throws IOException {
        if (configData != null) {
            jsonWriter.beginObject();
            jsonWriter.name("popupType");
            this.intAdapter.toJson(jsonWriter, Integer.valueOf(configData.getPopupType()));
            jsonWriter.name("wechatPay");
            this.intAdapter.toJson(jsonWriter, Integer.valueOf(configData.getWechatPay()));
            jsonWriter.name("isEnableAd");
            // isEnableAd is written as an int like the other flags, not as a JSON boolean.
            this.intAdapter.toJson(jsonWriter, Integer.valueOf(configData.isEnableAd()));
            jsonWriter.name("payPageShowType");
            this.intAdapter.toJson(jsonWriter, Integer.valueOf(configData.getPayPageShowType()));
            jsonWriter.name("cameraType");
            this.intAdapter.toJson(jsonWriter, Integer.valueOf(configData.getCameraType()));
            jsonWriter.name("inspirationTagType");
            this.intAdapter.toJson(jsonWriter, Integer.valueOf(configData.getInspirationTagType()));
            jsonWriter.name("externalModel");
            this.stringAdapter.toJson(jsonWriter, configData.getExternalModel());
            jsonWriter.endObject();
            return;
        }
        // Writing a null ConfigData needs the adapter to be wrapped in nullSafe().
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ConfigData)";
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
