/*
 * Immutable Moshi model for two strings, uploadToken and path, built and written by
 * UploadParamsDataJsonAdapter. The constructor and copy take uploadToken first and path second,
 * the reverse of the field declarations, so positional callers must follow the parameter order.
 */
package com.mellarel.lumefilm.base.data.data;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class UploadParamsData {
    public final String path;
    public final String uploadToken;

    public UploadParamsData(@Json(name = "uploadToken") String str, @Json(name = "path") String str2) {
        this.uploadToken = str;
        this.path = str2;
    }

    // Carries the annotations of the path property.
    @Json(name = "path")
    public static void getPath$annotations() {
    }

    // Carries the annotations of the uploadToken property.
    @Json(name = "uploadToken")
    public static void getUploadToken$annotations() {
    }

    public final UploadParamsData copy(@Json(name = "uploadToken") String str, @Json(name = "path") String str2) {
        return new UploadParamsData(str, str2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UploadParamsData)) {
            return false;
        }
        UploadParamsData data2 = (UploadParamsData) obj;
        // Calls equals on this instance's fields, so both must be non-null, as the adapter
        // ensures; uploadToken is compared before path.
        if (!this.uploadToken.equals(data2.uploadToken)) {
            return false;
        }
        return this.path.equals(data2.path);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination: uploadToken "a" (hash 97) and path "b" (hash 98)
        // give 97 * 31 + 98 = 3105.
        return (this.uploadToken.hashCode() * 31) + this.path.hashCode();
    }

    @Override
    public final String toString() {
        return "UploadParamsData(uploadToken=" + uploadToken + ", path=" + path + ")";
    }

}
