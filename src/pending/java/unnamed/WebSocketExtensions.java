/*
 * Immutable record of WebSocket extension settings: a per-message deflate flag, optional client
 * and server window-bit limits, two no-context-takeover flags and an unknownValues flag. equals,
 * hashCode and toString cover the six fields in the same order.
 */
package unnamed;

public final class WebSocketExtensions {
    public final boolean perMessageDeflate;
    /**
     * Null when no limit is set; equals and hashCode accept null here, and hashCode counts it as
     * 0.
     */
    public final Integer clientMaxWindowBits;
    public final boolean clientNoContextTakeover;
    public final Integer serverMaxWindowBits;
    public final boolean serverNoContextTakeover;
    public final boolean unknownValues;

    public WebSocketExtensions(boolean perMessageDeflate, Integer clientMaxWindowBits, boolean clientNoContextTakeover, Integer serverMaxWindowBits, boolean serverNoContextTakeover, boolean unknownValues) {
        this.perMessageDeflate = perMessageDeflate;
        this.clientMaxWindowBits = clientMaxWindowBits;
        this.clientNoContextTakeover = clientNoContextTakeover;
        this.serverMaxWindowBits = serverMaxWindowBits;
        this.serverNoContextTakeover = serverNoContextTakeover;
        this.unknownValues = unknownValues;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WebSocketExtensions)) {
            return false;
        }
        WebSocketExtensions other2 = (WebSocketExtensions) other;
        // Booleans compare with ==, while the boxed limits go through SafeComparisons.objectsEqual
        // rather than ==, which would compare Integer identity.
        return this.perMessageDeflate == other2.perMessageDeflate
                && SafeComparisons.objectsEqual(this.clientMaxWindowBits, other2.clientMaxWindowBits)
                && this.clientNoContextTakeover == other2.clientNoContextTakeover
                && SafeComparisons.objectsEqual(this.serverMaxWindowBits, other2.serverMaxWindowBits)
                && this.serverNoContextTakeover == other2.serverNoContextTakeover
                && this.unknownValues == other2.unknownValues;
    }

    @Override
    public final int hashCode() {
        // Each field is added in declaration order with factor 31. The limits go in directly, with
        // null as 0, and the two no-context-takeover flags go through combineBoolean.
        // unknownValues is added last without a further multiply.
        int iHashCode = Boolean.hashCode(this.perMessageDeflate) * 31;
        Integer num = this.clientMaxWindowBits;
        int iCombineBoolean = ComposeErrors.combineBoolean((iHashCode + (num == null ? 0 : num.hashCode())) * 31, 31, this.clientNoContextTakeover);
        Integer num2 = this.serverMaxWindowBits;
        return Boolean.hashCode(this.unknownValues) + ComposeErrors.combineBoolean((iCombineBoolean + (num2 != null ? num2.hashCode() : 0)) * 31, 31, this.serverNoContextTakeover);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WebSocketExtensions(perMessageDeflate=");

        sb.append(this.perMessageDeflate);
        sb.append(", clientMaxWindowBits=");
        sb.append(this.clientMaxWindowBits);
        sb.append(", clientNoContextTakeover=");
        sb.append(this.clientNoContextTakeover);
        sb.append(", serverMaxWindowBits=");
        sb.append(this.serverMaxWindowBits);
        sb.append(", serverNoContextTakeover=");
        sb.append(this.serverNoContextTakeover);
        sb.append(", unknownValues=");
        // appendListAndBuild receives the builder, unknownValues and ')', and its result is
        // returned as the text.
        return FloatHashUtils.appendListAndBuild(sb, this.unknownValues, ')');
    }
}
