/*
 * Encodes a connection info value as two named fields, networkType and then mobileSubtype, through
 * the given value writer.
 */
package unnamed;

import java.io.IOException;

public final class NetworkInfoEncoder implements ValueEncoder {
    public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();
    public static final FieldName NETWORK_TYPE = FieldName.of("networkType");
    public static final FieldName MOBILE_SUBTYPE = FieldName.of("mobileSubtype");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ConnectionInfo networkInfo = (ConnectionInfo) obj;
        ValueWriter valueWriter = (ValueWriter) obj2;
        // The value is cast to ConnectionInfoValue to reach its fields, so any other
        // ConnectionInfo implementation throws ClassCastException.
        ConnectionType networkType = ((ConnectionInfoValue) networkInfo).networkType;
        valueWriter.writeValue(NETWORK_TYPE, networkType);
        MobileSubtype mobileSubtype = ((ConnectionInfoValue) networkInfo).mobileSubtype;
        valueWriter.writeValue(MOBILE_SUBTYPE, mobileSubtype);
    }
}
