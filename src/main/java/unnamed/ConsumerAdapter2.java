package unnamed;

import android.location.Location;

import androidx.webkit.WebViewStartUpConfig;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

/**
 * Consumer adapter that forwards either a Location to an androidx.core.util.Consumer
 * or a BiConsumer to a WebViewStartUpConfig, depending on its kind.
 */
public final class ConsumerAdapter2 implements Consumer {

    /**
     * 0 means Location forwarding; every other value means BiConsumer forwarding.
     */
    public final int kind;
    public final Object target;

    public ConsumerAdapter2(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(final Object o) {
        // Casts happen on each call, so a kind that does not match the target or argument fails
        // with ClassCastException here, not in the constructor.
        switch (this.kind) {
            case 0: {
                final Location location = (Location)o;
                ((androidx.core.util.Consumer)this.target).accept(location);
                break;
            }
            default: {
                final BiConsumer biConsumer = (BiConsumer)o;
                ((WebViewStartUpConfig)this.target).accept(biConsumer);
                break;
            }
        }
    }
}
