/*
 * Writes to an Http2Connection; the Settings hook onCallback does nothing unless overridden.
 */
package unnamed;

import java.io.IOException;

public abstract class BufferWriter {
  public static final EmptyBoxWriter DEFAULT = new EmptyBoxWriter();
  public abstract void write(Http2Connection http2Connection) throws IOException; 
  public void onCallback(Settings okHttpSettings) {} 
}
