/*
 * Click handler for one card in a pager. If the card is not on the current page, the click
 * launches a coroutine in the given scope that moves the pager to that card. Only a click on the
 * current page acts on the card's redirection. The redirection's type selects the target: one of
 * the two callbacks, the URI handler, or the color callback, which also receives the card id.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.platform.UriHandler;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class HomeCardClickAction implements Function0 {
    public final HomeEntryEntity card;
    public final int index;
    public final PagerState pagerState;
    public final Function1 onLinkClick;
    public final Function1 onRouteClick;
    public final CoroutineScope scope;
    public final UriHandler uriHandler;
    public final Function2 onColorClick;

    public HomeCardClickAction(int index, PagerState pagerState, CoroutineScope scope, HomeEntryEntity card, Function1 function1, UriHandler uriHandler, Function1 function12, Function2 function2) {
        this.index = index;
        this.pagerState = pagerState;
        this.scope = scope;
        this.card = card;
        this.onRouteClick = function1;
        this.uriHandler = uriHandler;
        this.onLinkClick = function12;
        this.onColorClick = function2;
    }

    @Override
    public final Object invoke() {
        HomeEntryEntity homeEntryEntity = this.card;
        long id = homeEntryEntity.id;
        PagerState pagerState = this.pagerState;
        int currentPage = pagerState.getCurrentPage();
        int index = this.index;
        // A click on a neighbouring page only brings that page into view. The redirection is not
        // followed in the same click.
        if (index != currentPage) {
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageScrollTask(index, pagerState));
        } else {
            // pending: start (analytics: EventTracker is declared nowhere) | EventTracker.track("home_card_click", String.valueOf(id));
            EntryRedirection cardAction = homeEntryEntity.redirection;
            // NoRedirection does nothing. A null redirection also falls through every branch
            // without error.
            if (!NoRedirection.INSTANCE.equals(cardAction)) {
                if (cardAction instanceof LinkRedirection) {
                    // A link redirection's value goes to onRouteClick, which is the first callback
                    // passed to the constructor.
                    this.onRouteClick.invoke(((LinkRedirection) cardAction).getValue());
                } else if (cardAction instanceof AlbumRedirection) {
                    // Album redirections are opened directly through the URI handler instead of
                    // through a callback.
                    this.uriHandler.openUri(((AlbumRedirection) cardAction).getValue());
                } else if (cardAction instanceof FolderRedirection) {
                    this.onLinkClick.invoke(((FolderRedirection) cardAction).getValue());
                } else if (cardAction instanceof PresetRedirection) {
                    // The color callback receives the card id boxed as a Long, along with the
                    // color boxed from the preset.
                    this.onColorClick.invoke(Long.valueOf(id), EntryRedirectionKt.boxedColor((PresetRedirection) cardAction));
                } else if (cardAction != null) {
                    // Any other non-null redirection subtype throws, as a Kotlin when with no
                    // matching branch does.
                    throw new NoWhenBranchMatchedException();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
