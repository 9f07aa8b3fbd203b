/*
 * Stores a ConfigStore and ConfigSettings as primary and secondary for the provider interfaces it
 * implements. It also builds a fixed FlagSet in which each of 26 put calls maps its key to
 * Boolean.TRUE.
 */
package unnamed;

public final class TrueFlagsBuilder implements FlagProvider, ConfigProvider, FeatureProvider, OptionProvider {
    public final ConfigStore primary;
    public final ConfigSettings secondary;

    public TrueFlagsBuilder(ConfigStore primary, ConfigSettings secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public final FlagSet createTrueMap() {
        // The expected size is checked to be non-negative before the same 26 sizes the builder; it
        // matches the number of put calls below.
        CollectionChecks.checkNonNegative(26, "expectedSize");
        FlagMapBuilder builder = new FlagMapBuilder(26);
        // One shared Boolean.TRUE is used as the value for every entry.
        Boolean value = Boolean.TRUE;
        builder.put("", value);
        builder.put("", value);
        builder.put("", value);
        builder.put("", value);
        builder.put("", value);
        builder.put("", value);
        builder.put("", value);
        builder.put("", value);
        builder.put("", value);
        builder.put("", value);
        builder.put("", value);
        builder.put("", value);
        builder.put("", value);
        builder.put("", value);
        builder.put("", value);
        builder.put("", value);
        builder.put("", value);
        builder.put("", value);
        builder.put("", value);
        builder.put("", value);
        builder.put("", value);
        builder.put("", value);
        builder.put("", value);
        builder.put("", value);
        builder.put("", value);
        builder.put("", value);
        // The finished map from build(true) is wrapped in a FlagSet, so callers get the set rather
        // than the raw map.
        FlagMap map = builder.build(true);
        return new FlagSet(map);
    }
}
