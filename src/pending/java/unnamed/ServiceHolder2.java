package unnamed;

public final class ServiceHolder2 {
    public static final ServiceHolder2 INSTANCE = new ServiceHolder2();
    public final XmpParserOptions executor;
    public final ExtractConfig registry;

    public ServiceHolder2() {
        this.executor = new XmpParserOptions(2);
        // Reading the field makes sure the defaults class is initialised
        SerializationSettings serialization = SerializationDefaults.DEFAULT;
        this.registry = new ExtractConfig(14);
    }
}
