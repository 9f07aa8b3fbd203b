/*
 * A message class with two int fields and one float field. Its shared default instance is created
 * and registered with GeneratedMessageBase when the class loads. dynamicMethod answers the base
 * class's numbered requests.
 */
package unnamed;

public final class FilterParams extends GeneratedMessageBase {
    private static final FilterParams DEFAULT_INSTANCE;
    private int intValue1;
    private int intValue2;
    private float floatValue;

    static {
        FilterParams instance = new FilterParams();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageBase.registerDefaultInstance(FilterParams.class, instance);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase generatedMessageBase) {
        // The request number is shifted down by one first. Request 4 yields a fresh FilterParams,
        // request 6 yields the shared default, and unknown numbers yield null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new FilterParams();
            case 4:
                return new WrapperCallback(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
