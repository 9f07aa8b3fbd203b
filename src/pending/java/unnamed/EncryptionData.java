/*
 * Holds a url and a metadata string, compares and hashes by both, and derives a secret from fields
 * of the metadata.
 */
package unnamed;

import java.util.List;

public final class EncryptionData {
    public final String metaData;
    public final String url;

    public EncryptionData(String url, String metaData) {
        this.url = url;
        this.metaData = metaData;
    }

    // Field 11 of the metadata picks the field whose last two characters lead; field 10 is decoded and appended.
    public final String buildSecret() {
        // The metadata needs at least 12 fields, and field 11 must parse as a long, or this
        // throws.
        List parts = StringsKt__StringsKt.split(this.metaData, new String[]{"ç"});
        // Example: a field 11 of "37" gives 37 % 10 = 7, so field 7 is used; a negative number
        // gives a negative index and throws.
        String part = (String) parts.get((int) (Long.parseLong((String) parts.get(11)) % ((long) 10)));
        // start is clamped at 0, so a field shorter than two characters is kept whole; "abcd"
        // keeps "cd".
        int start = part.length() - 2;
        return StringsKt__StringsKt.drop(start < 0 ? 0 : start, part).concat(new String(Cipher2.decode(Cipher2.standard, (CharSequence) parts.get(10), 0, 6), Charsets.textCharset));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EncryptionData)) {
            return false;
        }
        EncryptionData encryptionData = (EncryptionData) obj;
        if (!SafeComparisons.objectsEqual(this.url, encryptionData.url)) {
            return false;
        }
        if (!SafeComparisons.objectsEqual(this.metaData, encryptionData.metaData)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.metaData.hashCode() + (this.url.hashCode() * 31);
    }

    public final String toString() {
        return FloatHashUtils.concat("EncryptionData(url=", this.url, ", metaData=", this.metaData, ")");
    }
}
