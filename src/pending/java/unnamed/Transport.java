/*
 * Contract for a transport exposing its name and id, open, ready and connected state, channels,
 * tracks, configuration, options, a result listener and reset.
 */
package unnamed;

import java.util.Set;

public interface Transport {
    void setId(String id);

    boolean isOpen();

    boolean isReady();

    void configure(TransportEvent event, Set channels);

    Set getChannels();

    int getState();

    void reset();

    void setListener(ResultCallback listener);

    void setOptions(TransportOptions options);

    boolean isConnected();

    Track[] getTracks();

    String getName();
}
