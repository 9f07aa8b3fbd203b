package com.mellarel.lumefilm.feature.mediapicker.presentation;

import android.app.Application;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import unnamed.AsyncAction;
import unnamed.BrowserActionBlock;
import unnamed.BrowserPlayerState;
import unnamed.MediaBrowserAction;
import unnamed.PauseAction;
import unnamed.PlayAction;
import unnamed.SetMediaAction;
import unnamed.TogglePlayAction;

@StabilityInferred(parameters = 0)
public final class MediaBrowserViewModel extends ViewModel {
    public final Application application;
// pending: start (MediaRepository, PlaybackSource, AppDispatcher: no file declares them; fields unread) |     public final MediaRepository mediaRepository;
    public final CoroutineDispatcher ioDispatcher;
    public final CoroutineDispatcher mainDispatcher;
// pending: start (MediaRepository, PlaybackSource, AppDispatcher: no file declares them; fields unread) |     public final PlaybackSource playbackSource;
    public final MutableStateFlow<BrowserPlayerState> playerState;
    public final StateFlow<BrowserPlayerState> playerStateFlow;

    public MediaBrowserViewModel(Application application, CoroutineDispatcher ioDispatcher, CoroutineDispatcher mainDispatcher) {
// pending: start (MediaRepository, PlaybackSource, AppDispatcher: no file declares them; fields unread) |     public MediaBrowserViewModel(Application application, MediaRepository mediaRepository, AppDispatcher ioDispatcher,
// pending: start (MediaRepository, PlaybackSource, AppDispatcher: no file declares them; fields unread) |             AppDispatcher mainDispatcher, PlaybackSource playbackSource) {
        this.application = application;
// pending: start (MediaRepository, PlaybackSource, AppDispatcher: no file declares them; fields unread) |         this.mediaRepository = mediaRepository;
        this.ioDispatcher = ioDispatcher;
        this.mainDispatcher = mainDispatcher;
// pending: start (MediaRepository, PlaybackSource, AppDispatcher: no file declares them; fields unread) |         this.playbackSource = playbackSource;
        playerState = StateFlowKt.MutableStateFlow(new BrowserPlayerState(null, false));
        playerStateFlow = FlowKt.asStateFlow(playerState);
    }

    public final void handleAction(MediaBrowserAction action) {
        boolean isSetMedia = action instanceof SetMediaAction;
        MutableStateFlow<BrowserPlayerState> playerState = this.playerState;
        if (isSetMedia) {
            // The player is created lazily on the first media item.
            if (playerState.getValue().getPlayer() == null) {
                ExoPlayer player = new ExoPlayer.Builder(this.application).setHandleAudioBecomingNoisy(true).build();
                // Repeat mode 2 is Player.REPEAT_MODE_ALL, so the set item loops when it ends.
                player.setRepeatMode(2);
                BrowserPlayerState current;
                // Retries the compare-and-set until the new player is stored against the latest
                // state value.
                while (!playerState.compareAndSet(current = playerState.getValue(),
                        ((BrowserPlayerState) current).copy(player, ((BrowserPlayerState) current).getShowLongPressTooltip()))) {}
            }
            // The item is set and prepared synchronously before the launched block below handles
            // the rest of the action.
            Player player = playerState.getValue().getPlayer();
            if (player != null) {
                player.setMediaItem(MediaItem.fromUri(((SetMediaAction) action).getMedia().getUri()));
                player.prepare();
            }
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BrowserActionBlock(action, this, null));
            return;
        }
        if (action.equals(PlayAction.INSTANCE)) {
            play();
            return;
        }
        // With no player yet, a pause does nothing.
        if (action.equals(PauseAction.INSTANCE)) {
            Player player = playerState.getValue().getPlayer();
            if (player != null) {
                player.pause();
                return;
            }
        } else {
            if (!action.equals(TogglePlayAction.INSTANCE)) {
                if (action instanceof AsyncAction) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BrowserActionBlock(this, action, null));
                    return;
                }
                // Any action that is not one of the handled types goes to the unreachable handler.
                throw new IllegalStateException("Unknown action " + action);
            }
            // Toggle plays when the player is not playing and pauses otherwise. It is a no-op
            // before a player exists.
            Player player = playerState.getValue().getPlayer();
            if (player != null) {
                if (!player.isPlaying()) {
                    play();
                    return;
                }
                Player currentPlayer = playerState.getValue().getPlayer();
                if (currentPlayer != null) {
                    currentPlayer.pause();
                }
            }
        }
    }

    /**
     * The block is launched even when there is no player, so its work does not depend on playback
     * starting.
     */
    public final void play() {
        Player player = playerState.getValue().getPlayer();
        if (player != null) {
            player.play();
        }
        // Once the item plays, the long-press tooltip has done its work: the block hides it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BrowserActionBlock(this, PlayAction.INSTANCE, null));
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Clear the surface and stop before release, because the player must not be used after
        // release().
        Player player = playerState.getValue().getPlayer();
        if (player != null) {
            player.clearVideoSurface();
            player.stop();
            player.release();
        }
    }
}
