/*
 * Singleton holding one SchemaStore, built for SpeedConfig with "v2" and 10.
 */
package unnamed;

public final class ConfigRegistry {
    public static final ConfigRegistry INSTANCE = new ConfigRegistry();
    public final SchemaStore settings = new SchemaStore(SpeedConfig.class, "v2", 10);
}
