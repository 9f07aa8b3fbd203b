package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.platform.UriHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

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
        if (index != currentPage) {
            ParameterAssert.launch$default(this.scope, null, null, new PageScrollTask(index, pagerState, null), 3);
        } else {
            EventTracker.track("home_card_click", String.valueOf(id));
            CardAction cardAction = homeEntryEntity.redirection;
            if (!MapKey2.areEqual(cardAction, NoneAction.INSTANCE)) {
                if (cardAction instanceof RouteAction) {
                    this.onRouteClick.invoke(((RouteAction) cardAction).value);
                } else if (cardAction instanceof UriAction) {
                    this.uriHandler.openUri(((UriAction) cardAction).value);
                } else if (cardAction instanceof LinkAction) {
                    this.onLinkClick.invoke(((LinkAction) cardAction).value);
                } else if (cardAction instanceof ColorAction) {
                    this.onColorClick.invoke(Long.valueOf(id), Color.box_impl(ColorKt.Color(((ColorAction) cardAction).value)));
                } else if (cardAction != null) {
                    CompatHelper.throwUnsupported();
                    return null;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
