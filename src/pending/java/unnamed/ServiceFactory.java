/*
 * Supplies one object, chosen by index, on every get call: indexes 0, 3 and 4 construct new
 * objects, 1 and 2 come from static media3 factory methods, and 5 returns the current thread.
 */
package unnamed;

import androidx.media3.datasource.DataSourceBitmapLoader;
import androidx.media3.effect.DefaultGlObjectsProvider;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.analytics.DefaultPlaybackSessionManager;
import androidx.media3.transformer.DefaultAudioMixer;

public final class ServiceFactory implements ValueSupplier {
    public final int index;

    public ServiceFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 5:
                // This is the thread calling get, not the one that built the factory.
                return Thread.currentThread();
            case 4:
                return new DefaultGlObjectsProvider();
            case 3:
                return new DefaultLoadControl();
            case 2:
                return DefaultPlaybackSessionManager.a();
            case 1:
                return DataSourceBitmapLoader.b();
            case 0:
                return new DefaultAudioMixer.Factory();
        }
        // Indexes outside 0 to 5 throw IllegalStateException.
        throw new IllegalStateException();
    }
}
