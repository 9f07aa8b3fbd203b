package unnamed

/**
 * Metadata functions of the route registrations, which record the route's class under
 * [RouteMetadata.ROUTE_CLASS]; the named constants are the key functions of those routes.
 */
class EntryLambda(private val kind: Int) : (Any) -> Map<String, Any> {
    override fun invoke(key: Any): Map<String, Any> = RouteMetadata.of(key)

    companion object {
        @JvmField val SCREEN_STATE6 = EntryKeyLambda(13)
        @JvmField val HOME_ROUTE = EntryKeyLambda(14)
        @JvmField val LOGOUT_STATE = EntryKeyLambda(15)
        @JvmField val FRAME = EntryKeyLambda(16)
        @JvmField val PROFILE = EntryKeyLambda(17)
        @JvmField val CLOSE_ROUTE_STATE = EntryKeyLambda(18)
        @JvmField val EMPTY_ROUTE_STATE = EntryKeyLambda(19)
        @JvmField val SETTINGS_OBJECT = EntryKeyLambda(20)
        @JvmField val PLAYER_ROUTE_STATE = EntryKeyLambda(21)
        @JvmField val RESULT_ROUTE = EntryKeyLambda(22)
        @JvmField val SECONDARY_ROUTE = EntryKeyLambda(23)
        @JvmField val WEB_PAGE = EntryKeyLambda(24)
    }
}
