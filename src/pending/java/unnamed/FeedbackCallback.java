/*
 * Screen view model that keeps an ExoPlayer inside a state flow and routes UI events to it.
 * handleEvent creates the player when a VideoSelected event finds none, loads the chosen item's
 * URI, and launches a coroutine for follow-up work. Play, pause and play-pause events act on
 * whatever player the state holds and do nothing when there is none. Item events launch their own
 * coroutine, and any other event goes to UiLogger.throwUnsupported. The player stays in use until
 * onCleared detaches its surface, stops it and releases it.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

public final class FeedbackCallback extends ViewModel {
    public final Application application;
    public final SettingsStore2 mediaRepository;
    public final ShareContentStore settings;
    /**
     * The only writable state; uiState is a read-only view of it, so every update goes through
     * this field.
     */
    public final ImageEditStateFlow playerState;
    public final UiStateFlow uiState;
    public final ImageRepository ioDispatcher;
    public final ImageRepository mainDispatcher;

    public FeedbackCallback(Application application, SettingsStore2 mediaRepository, ImageRepository ioDispatcher, ImageRepository mainDispatcher, ShareContentStore settings) {
        super();
        this.application = application;
        this.mediaRepository = mediaRepository;
        this.ioDispatcher = ioDispatcher;
        this.mainDispatcher = mainDispatcher;
        this.settings = settings;
        // Initial state has no player and a false flag; every player method checks for null
        // because of this.
        this.playerState = FlowableKt.MutableStateFlow(new ScreenState9(null, false));
        this.uiState = ReadOnlyFlows.asReadOnly(this.playerState);
    }

    public final void handleEvent(PostviewFormatSelectorImpl event) {
        Player player;
        if (event instanceof VideoSelected) {
            ImageEditStateFlow state = this.playerState;
            // The player is created lazily on the first selected video.
            if (((ScreenState9)state.getValue()).player == null) {
                ExoPlayer newPlayer = new ExoPlayer.Builder(this.application).setHandleAudioBecomingNoisy(true).build();
                // Repeat mode 2 is Player.REPEAT_MODE_ALL, so the selected video loops.
                newPlayer.setRepeatMode(2);

                // Retries compareAndSet with a fresh read until it succeeds, so an update made
                // between the read and the write is not overwritten.
                while(true) {
                    Object current = state.getValue();
                    if (state.compareAndSet(current, ScreenState9.copy((ScreenState9)current, newPlayer, false, 2))) {
                        break;
                    }
                }
            }

            // Reads the player back from the state, so the same code works whether the player was
            // just created or already existed.
            player = ((ScreenState9)state.getValue()).player;
            if (player != null) {
                player.setMediaItem(MediaItem.fromUri((((VideoSelected)event).item).getUri()));
                player.prepare();
            }

            // The arguments are (event, this) here and (this, event) for item events, which
            // selects a different MediaItemActionSuspendLambda constructor.
            ContextExecutor.launch$default(ViewModelKt.getViewModelScope(this), null, null, new MediaItemActionSuspendLambda(event, this, null), 3);
        } else if (event.equals(PlayEvent.INSTANCE)) {
            this.resumePlayback();
        } else if (event.equals(PauseEvent.INSTANCE)) {
            player = ((ScreenState9)this.playerState.getValue()).player;
            if (player != null) {
                player.pause();
            }
        } else if (event.equals(PlayPauseEvent.INSTANCE)) {
            // Toggles playback: a playing player is paused and a stopped one is resumed through
            // resumePlayback.
            Player current = ((ScreenState9)this.playerState.getValue()).player;
            if (current != null) {
                if (current.isPlaying()) {
                    current = ((ScreenState9)this.playerState.getValue()).player;
                    if (current != null) {
                        current.pause();
                    }
                } else {
                    this.resumePlayback();
                }
            }
        } else {
            // The early return keeps unsupported events from launching a coroutine.
            if (!(event instanceof ItemEvent)) {
                UiLogger.throwUnsupported();
                return;
            }

            ContextExecutor.launch$default(ViewModelKt.getViewModelScope(this), null, null, new MediaItemActionSuspendLambda(this, event, null), 3);
        }

    }

    /**
     * Starts playback when a player exists, but launches the SwitchedSuspendLambda coroutine (code
     * 14) in either case.
     */
    public final void resumePlayback() {
        Player player = ((ScreenState9)this.playerState.getValue()).player;
        if (player != null) {
            player.play();
        }

        ContextExecutor.launch$default(ViewModelKt.getViewModelScope(this), null, null, new SwitchedSuspendLambda(this, null, 14), 3);
    }

    @Override
    public final void onCleared() {
        Player player = ((ScreenState9)this.playerState.getValue()).player;
        if (player != null) {
            player.clearVideoSurface();
            player.stop();
            player.release();
        }

    }
}
