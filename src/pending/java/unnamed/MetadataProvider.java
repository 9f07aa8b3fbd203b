/*
 * Interface with a single method that supplies a MetadataSource when called.
 */
package unnamed;

public interface MetadataProvider {
  MetadataSource provideSource();
}
