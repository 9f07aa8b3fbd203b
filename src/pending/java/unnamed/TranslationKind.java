/*
 * Lists two translation kinds, whose numbers 0 and 1 are returned by getNumber.
 */
package unnamed;

public enum TranslationKind implements NumberedEnum {
    UNKNOWN(0),
    TRANSLATE(1);

    public final int code;

    TranslationKind(int code) {
        this.code = code;
    }

    @Override
    public final int getNumber() {
        return this.code;
    }
}
