package unnamed

/** A launch state in which the load still waits for the user's consent. */
interface PendingState
