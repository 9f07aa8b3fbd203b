/*
 * Abstract AbstractDescriptor subtype that adds no members of its own.
 */
package unnamed;

public abstract class DescriptorBase extends AbstractDescriptor {
}
