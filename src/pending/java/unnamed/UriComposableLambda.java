/*
 * Replays one of four Uri composables when invoked with a Composer: kind 0 calls
 * HomeMenuKt.GalleryEntry, 1 calls MediaBrowserKt.imageItem, 2 calls BottomSheetHost.SheetImage,
 * and any other kind calls SheetImageThumbnail. Each gets the stored Uri and Modifier plus flags
 * with bit 0x1 set, passed through updateChangedFlags, and invoke always returns Unit.
 */
package unnamed;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/**
 * invoke reads only its first argument, the Composer; the second is ignored.
 */
public final class UriComposableLambda implements Function2 {
    // Selects which composable is invoked
    public final int kind;
    public final Uri uri;
    public final Modifier modifier;
    public final int flags;

    /**
     * kind is passed last but stored first; it has no range check, so unknown kinds take the
     * default branch.
     */
    public UriComposableLambda(Uri uri, final Modifier modifier, final int flags, int kind) {
        this.kind = kind;
        this.uri = uri;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        final int flags = this.flags;
        final Modifier modifier = this.modifier;
        final Uri uri = this.uri;
        final Composer composer = (Composer)o;
        switch (kind) {
            case 0:
                // For example, stored flags of 6 become 6 | 1 = 7 before updateChangedFlags.
                HomeMenuKt.GalleryEntry(uri, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
                return unit;
            case 1:
                MediaBrowserKt.imageItem(uri, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
                return unit;
            case 2:
                BottomSheetHost.SheetImage(uri, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
                return unit;
            default:
                BottomSheetHost.SheetImageThumbnail(uri, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
                return unit;
        }
    }
}
