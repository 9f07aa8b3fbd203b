/*
 * Immutable snapshot of a ConfigBuilder. The constructor copies each builder field once, so
 * reassigning builder fields afterwards leaves an existing snapshot unchanged.
 */
package unnamed;

public final class ConfigSnapshot {

    public final String name;
    public final String description;
    public final String logoUrl;
    public final String landingUrl;
    public final RegularImmutableList2 extra;
    public final String tag;
    /**
     * These boxed fields carry a null from the builder through as a state distinct from false or
     * zero.
     */
    public final Boolean enabled;
    public final Boolean adjustable;
    public final Boolean muted;
    public final Integer priority;
    public final Integer maxCount;

    public ConfigSnapshot(ConfigBuilder configBuilder) {
        this.name = configBuilder.name;
        this.description = configBuilder.description;
        this.logoUrl = configBuilder.logoUrl;
        this.landingUrl = configBuilder.landingUrl;
        // The builder's extra value is cast here, so construction throws ClassCastException if it
        // holds another list type; null passes.
        this.extra = (RegularImmutableList2) configBuilder.extra;
        this.tag = configBuilder.tag;
        this.enabled = configBuilder.enabled;
        this.adjustable = configBuilder.adjustable;
        this.muted = configBuilder.muted;
        this.priority = configBuilder.priority;
        this.maxCount = configBuilder.maxCount;
    }
}
