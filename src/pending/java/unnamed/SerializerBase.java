/*
 * Abstract DecoderOptions subtype that adds no members of its own.
 */
package unnamed;

public abstract class SerializerBase
extends DecoderOptions {
}
