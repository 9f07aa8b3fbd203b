package unnamed

/**
 * The user's Pro state as UserStateLoader maps the backend's answer (type and expiry in
 * milliseconds): Free is no membership, ExpiryHolder a membership whose time is given while its
 * type is none (a lapsed one), ExpiryAt and RenewAt a timed membership, PermanentExpiry one
 * without end, ErrorHandler an unknown type.
 */
sealed interface ProStatus {
    data object ErrorHandler : ProStatus
    data object Free : ProStatus
    data class ExpiryHolder(val timeMillis: Long) : ProStatus
    data class ExpiryAt(val timeMillis: Long) : ProStatus
    data class RenewAt(val timeMillis: Long) : ProStatus
    data object PermanentExpiry : ProStatus
}
