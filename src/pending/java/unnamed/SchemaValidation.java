/*
 * Two argument checks that report failure through ThrowingCasts.throwParseException with code 4.
 * The namespace check rejects null as well as empty input.
 */
package unnamed;

public abstract class SchemaValidation {
    public static void requirePropertyName(String str) throws CloneFailure {
        // A null name reaches length() and throws NullPointerException.
        if (str.length() == 0) {
            ThrowingCasts.throwParseException(4, "Empty property name");
        }
    }

    public static void requireNamespaceUri(String str) throws CloneFailure {
        if (str == null || str.length() == 0) {
            ThrowingCasts.throwParseException(4, "Empty schema namespace URI");
        }
    }
}
