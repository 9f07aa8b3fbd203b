/*
 * Writes a long or an object under a field descriptor; each method returns a ValueWriter, which
 * permits chained calls.
 */
package unnamed;

import java.io.IOException;

public interface ValueWriter {

    ValueWriter writeLong(FieldDescriptor fieldDescriptor, long j) throws IOException;

    ValueWriter writeValue(FieldDescriptor fieldDescriptor, Object obj) throws IOException;
}
