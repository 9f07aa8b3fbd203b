/*
 * Encodes a client-info object by writing two named fields to a value writer: a fixed client type
 * and the object's Android client info. A single shared INSTANCE serves every call.
 */
package unnamed;

import java.io.IOException;

public final class AndroidClientInfoEncoder implements BiConsumerLike {
    public static final AndroidClientInfoEncoder INSTANCE = new AndroidClientInfoEncoder();

    public static final FieldDescriptor CLIENT_TYPE_KEY = FieldDescriptor.of("clientType");

    public static final FieldDescriptor ANDROID_CLIENT_INFO_KEY = FieldDescriptor.of("androidClientInfo");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ClientInfo info = (ClientInfo) obj;
        ValueWriter writer = (ValueWriter) obj2;
        ((ClientInfoImpl) info).getClass();
        // The client type is always ANDROID_FIREBASE, whatever the info object holds.
        writer.writeValue(CLIENT_TYPE_KEY, (Object) ClientType.ANDROID_FIREBASE);
        writer.writeValue(ANDROID_CLIENT_INFO_KEY, (Object) ((ClientInfoImpl) info).androidClientInfo);
    }
}
