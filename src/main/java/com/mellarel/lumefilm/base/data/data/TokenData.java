/*
 * Immutable Moshi model holding a single string under the JSON key token. TokenDataJsonAdapter
 * builds and writes it, and equality, hashing and the text form all depend on that one field.
 */
package com.mellarel.lumefilm.base.data.data;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class TokenData {
    public final String token;

    public TokenData(@Json(name = "token") String str) {
        this.token = str;
    }

    // Carries the annotations of the token property.
    @Json(name = "token")
    public static void getToken$annotations() {
    }

    /**
     * Returns a new instance; the receiver is never changed.
     */
    public final TokenData copy(@Json(name = "token") String str) {
        return new TokenData(str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TokenData)) {
            return false;
        }
        TokenData data2 = (TokenData) obj;
        // Objects.equals lets two null tokens compare equal.
        return java.util.Objects.equals(token, data2.token);
    }

    @Override
    public final int hashCode() {
        return token.hashCode();
    }

    @Override
    public final String toString() {
        return "TokenData(token=" + token + ")";
    }

}
