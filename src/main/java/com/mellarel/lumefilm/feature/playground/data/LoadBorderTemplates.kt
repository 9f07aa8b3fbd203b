/*
 * Refreshes banners and wraps the border-template items, mapped through toBanner, in Success, or
 * wraps a caught exception in RottenFailure.
 */
package com.mellarel.lumefilm.feature.playground.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import unnamed.PlaygroundBannerEntity
import unnamed.PlaygroundBannersRepository
import unnamed.Result3
import unnamed.RottenFailure
import unnamed.Success

suspend fun CoroutineScope.loadBorderTemplates(
    fetcher: PlaygroundBannersRepository
): Result3 = try {
    Success(
        fetcher.refreshBanners().borderTemplate.map { it.toBanner() },
    )
} catch (e: Exception) {
    // Throws if the scope was cancelled, so a cancellation is not reported as an ordinary failure.
    ensureActive()
    RottenFailure(e)
}
