/*
 * Declares a single method that returns an array of OptionalFeature values.
 */
package unnamed;

public interface OptionalFeaturesProvider {
    OptionalFeature[] getOptionalFeatures();
}
