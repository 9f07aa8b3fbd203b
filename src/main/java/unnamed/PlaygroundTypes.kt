package unnamed

/** One tile of the playground: a frame template, or a trending creation with its [link]. */
data class FrameItem(
    val id: Long,
    val image: String,
    val aspectRatio: Float,
    val name: String,
    val lockedByPro: Boolean,
    val lockedByAds: Boolean,
    val link: String?,
)

/** The Trending tab's list. */
data class ListState(@JvmField val items: List<FrameItem>)

/** The playground screen: the chosen tab (none before start), the Frames tab, the Trending tab and one-time events. */
data class PlaygroundState(
    @JvmField val tab: FeedTab?,
    @JvmField val frameState: FrameState2,
    @JvmField val trending: ListState,
    @JvmField val events: List<PlaygroundEvent>,
) {
    companion object {
        /** A set bit keeps the source field (1 = tab, 2 = frameState, 4 = trending, 8 = events). */
        @JvmStatic
        fun copy(source: PlaygroundState, tab: FeedTab?, frameState: FrameState2?, trending: ListState?, events: List<PlaygroundEvent>?, mask: Int) =
            PlaygroundState(
                if (mask and 1 != 0) source.tab else tab,
                if (mask and 2 != 0) source.frameState else frameState!!,
                if (mask and 4 != 0) source.trending else trending!!,
                if (mask and 8 != 0) source.events else events!!,
            )
    }
}

/** What the playground screen tells its view model. */
sealed interface PlaygroundAction {
    data class SelectTab(val tab: FeedTab) : PlaygroundAction
    data class BannerShown(val banner: PlaygroundBannerEntity) : PlaygroundAction
    data class BannerClick(val banner: PlaygroundBannerEntity) : PlaygroundAction
    data object CategoryScrolled : PlaygroundAction
    data class EventConsumed(val event: PlaygroundEvent) : PlaygroundAction
}

/** Where the playground sends the user, once. */
sealed interface PlaygroundEvent {
    /** The Pro page, with where it was asked from. */
    data class OpenPro(val source: String) : PlaygroundEvent
    data class OpenPage(val link: String) : PlaygroundEvent
}
