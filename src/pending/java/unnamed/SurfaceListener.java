/*
 * Single Function1 class serving two callbacks on a MediaHolder, chosen by kind. Kind 0 attaches
 * or detaches the player's video surface as a SurfaceTexture appears or goes away. Any other kind
 * stores the given String in the holder's text state.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.media3.common.Player;

import kotlin.jvm.functions.Function1;

public final class SurfaceListener implements Function1 {
    public final int kind;
    public final MediaHolder owner;

    public SurfaceListener(MediaHolder owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        go4 unit = go4.a;
        MediaHolder owner = this.owner;
        switch (kind) {
            case 0: {
                SurfaceTexture texture = (SurfaceTexture) value;
                // A null texture means the surface went away, so the player's video surface is
                // cleared instead of set.
                if (texture != null) {
                    Player player = owner.player;
                    player.setVideoSurface(new Surface(texture));
                    // Seeking forth and back makes the player render a frame on the new surface.
                    player.seekTo(1L);
                    player.seekTo(0L);
                } else {
                    owner.player.clearVideoSurface();
                }
                return unit;
            }
            default: {
                String text = (String) value;
                owner.textState.setValue(text);
                return unit;
            }
        }
    }
}
