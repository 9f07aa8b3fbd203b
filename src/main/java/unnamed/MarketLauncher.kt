package unnamed

import android.content.Context

/** The context that MainActivity.rate opens the app's store page from (SuspendTaskLambda kind 6). */
class MarketLauncher(val context: Context)
