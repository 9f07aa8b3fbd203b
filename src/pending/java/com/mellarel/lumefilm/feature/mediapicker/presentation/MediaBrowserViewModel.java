package com.mellarel.lumefilm.feature.mediapicker.presentation;

import android.app.Application;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import unnamed.AppDispatcher;
import unnamed.AsyncAction;
import unnamed.BrowserActionBlock;
import unnamed.BrowserPlayerState;
import unnamed.IndexedSuspendBlock;
import unnamed.MediaBrowserAction;
import unnamed.MediaRepository;
import unnamed.MutableStateFlowFactory;
import unnamed.MutableStateFlowLike;
import unnamed.PauseAction;
import unnamed.PlayAction;
import unnamed.PlaybackSource;
import unnamed.SetMediaAction;
import unnamed.StateFlowLike;
import unnamed.TogglePlayAction;
import unnamed.launchHelper;
import unnamed.unreachableHandler;

@StabilityInferred(parameters = 0)
public final class MediaBrowserViewModel extends ViewModel {
    public final Application application;
    public final MediaRepository mediaRepository;
    public final AppDispatcher ioDispatcher;
    public final AppDispatcher mainDispatcher;
    public final PlaybackSource playbackSource;
    public final MutableStateFlowLike playerState;
    public final StateFlowLike playerStateFlow;

    public MediaBrowserViewModel(Application application, MediaRepository mediaRepository, AppDispatcher ioDispatcher,
            AppDispatcher mainDispatcher, PlaybackSource playbackSource) {
        this.application = application;
        this.mediaRepository = mediaRepository;
        this.ioDispatcher = ioDispatcher;
        this.mainDispatcher = mainDispatcher;
        this.playbackSource = playbackSource;
        playerState = MutableStateFlowFactory.create(new BrowserPlayerState(null, false));
        playerStateFlow = new StateFlowLike(playerState);
    }

    public final void handleAction(MediaBrowserAction action) {
        boolean isSetMedia = action instanceof SetMediaAction;
        MutableStateFlowLike playerState = this.playerState;
        if (isSetMedia) {
            // The player is created lazily on the first media item.
            if (((BrowserPlayerState) playerState.getValue()).player == null) {
                ExoPlayer player = new ExoPlayer.Builder(this.application).setHandleAudioBecomingNoisy(true).build();
                // Repeat mode 2 is Player.REPEAT_MODE_ALL, so the set item loops when it ends.
                player.setRepeatMode(2);
                Object current;
                // Retries the compare-and-set until the new player is stored against the latest
                // state value.
                while (!playerState.compareAndSet(current = playerState.getValue(),
                        BrowserPlayerState.copy((BrowserPlayerState) current, player, false, 2))) {}
            }
            // The item is set and prepared synchronously before the launched block below handles
            // the rest of the action.
            Player player = ((BrowserPlayerState) playerState.getValue()).player;
            if (player != null) {
                player.setMediaItem(MediaItem.fromUri(((SetMediaAction) action).media.getUri()));
                player.prepare();
            }
            launchHelper.launch(ViewModelKt.getViewModelScope(this), null, null, new BrowserActionBlock(action, this, null), 3);
            return;
        }
        if (action.equals(PlayAction.INSTANCE)) {
            play();
            return;
        }
        // With no player yet, a pause does nothing.
        if (action.equals(PauseAction.INSTANCE)) {
            Player player = ((BrowserPlayerState) playerState.getValue()).player;
            if (player != null) {
                player.pause();
                return;
            }
        } else {
            if (!action.equals(TogglePlayAction.INSTANCE)) {
                if (action instanceof AsyncAction) {
                    launchHelper.launch(ViewModelKt.getViewModelScope(this), null, null, new BrowserActionBlock(this, action, null), 3);
                    return;
                }
                // Any action that is not one of the handled types goes to the unreachable handler.
                unreachableHandler.unreachable();
                return;
            }
            // Toggle plays when the player is not playing and pauses otherwise. It is a no-op
            // before a player exists.
            Player player = ((BrowserPlayerState) playerState.getValue()).player;
            if (player != null) {
                if (!player.isPlaying()) {
                    play();
                    return;
                }
                Player currentPlayer = ((BrowserPlayerState) playerState.getValue()).player;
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
        Player player = ((BrowserPlayerState) playerState.getValue()).player;
        if (player != null) {
            player.play();
        }
        launchHelper.launch(ViewModelKt.getViewModelScope(this), null, null, new IndexedSuspendBlock(this, null, 14), 3);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Clear the surface and stop before release, because the player must not be used after
        // release().
        Player player = ((BrowserPlayerState) playerState.getValue()).player;
        if (player != null) {
            player.clearVideoSurface();
            player.stop();
            player.release();
        }
    }
}
