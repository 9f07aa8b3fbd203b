package com.mellarel.lumefilm.feature.playground.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import unnamed.Failure
import unnamed.PlaygroundBannerEntity
import unnamed.PlaygroundBannersRepository
import unnamed.Result
import unnamed.Success

suspend fun CoroutineScope.loadHotCreations(
    fetcher: PlaygroundBannersRepository
): Result<List<PlaygroundBannerEntity>> = try {
    Success(
        fetcher.refreshBanners().hotCreation.map { it.toBanner() },
    )
} catch (e: Exception) {
    // If the scope was cancelled, this throws instead, so cancellation is never returned as
    // Failure.
    ensureActive()
    Failure(e)
}
