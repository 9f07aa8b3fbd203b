/*
 * Contract for writing a value to a kotlinx Encoder and exposing the SerialDescriptor for it.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public interface ValueSerializer2 {
    SerialDescriptor getDescriptor();

    void serialize(Encoder encoder, Object value);
}
