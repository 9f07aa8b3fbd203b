/*
 * Maps an integer id to one of many two-argument functions, so a single class can stand in for
 * each of them. Each instance is fixed to one branch by the `id` given at construction, and
 * `invoke` casts its two untyped arguments to whatever that branch expects. Some ids run
 * composable lambdas with a composer and change flags. The others merge contexts, compare values,
 * run a draw block or call library helpers with the cast arguments. A mismatched argument type
 * fails with a ClassCastException at the cast.
 */
package unnamed

import androidx.camera.camera2.compat.workaround.EncoderProfilesProviderFallback
import androidx.camera.core.impl.Quirks
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.material.`ComposableSingletons$ScaffoldKt`
import androidx.compose.material.`ComposableSingletons$TabRowKt`
import androidx.compose.material.DismissState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ExposedDropdownMenuPositionProvider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.internal.DropdownMenuPositionProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.`ComposableSingletons$RecomposerKt`
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.sp
import androidx.datastore.core.DataStoreImpl
import androidx.datastore.core.Message

/**
 * Each private lambda below is reached through one id of `ComposableLambdaFactory.invoke`: 0, 8,
 * 9, 10, 11 and 14.
 */
private val profileProgressIndicator: @Composable () -> Unit = {
    CircularProgressIndicator(color = Color.White)
}

private val settingsVersionText: @Composable () -> Unit = {
    Text("V1.1.1", color = Color.White.copy(alpha = 0.5f), fontSize = 12.sp)
}

private val settingsIcon: @Composable () -> Unit = {
    SettingsIcon.default.Content(null)
}

/**
 * Reads `SettingsState.enabled` when it composes; a null `onCheckedChange` leaves the switch
 * without a click handler of its own.
 */
private val settingsSwitch: @Composable () -> Unit = {
    Switch(checked = SettingsState.enabled.value, onCheckedChange = null)
}

private val settingsFooter: @Composable () -> Unit = {
    SettingsFooter(null)
}

/**
 * Id 14 composes nothing.
 */
private val workDetailEmpty: @Composable () -> Unit = {}

// Composable lambdas are compiled to functions taking the composer and the change flags
@Suppress("UNCHECKED_CAST")
private fun invokeComposable(content: @Composable () -> Unit, composer: Any?, changed: Any?) {
    (content as (Composer, Int) -> Unit).invoke(composer as Composer, changed as Int)
}

/**
 * `id` chooses the branch for the object's whole life; `invoke` gives no meaning to the arguments
 * beyond that branch's casts.
 */
class ComposableLambdaFactory(val id: Int) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (id) {
            0 -> invokeComposable(profileProgressIndicator, p1, p2)
            // Ids 1 to 7, 12 and 13 pass the composer and the change flags straight to the library
            // singletons.
            1 -> `ComposableSingletons$RecomposerKt`.a(p1 as Composer, p2 as Int)
            2 -> `ComposableSingletons$ScaffoldKt`.d(p1 as Composer, p2 as Int)
            3 -> `ComposableSingletons$ScaffoldKt`.f(p1 as Composer, p2 as Int)
            4 -> `ComposableSingletons$ScaffoldKt`.a(p1 as Composer, p2 as Int)
            5 -> `ComposableSingletons$ScaffoldKt`.e(p1 as Composer, p2 as Int)
            6 -> `ComposableSingletons$ScaffoldKt`.h(p1 as Composer, p2 as Int)
            7 -> `ComposableSingletons$ScaffoldKt`.g(p1 as Composer, p2 as Int)
            8 -> invokeComposable(settingsVersionText, p1, p2)
            9 -> invokeComposable(settingsIcon, p1, p2)
            10 -> invokeComposable(settingsSwitch, p1, p2)
            11 -> invokeComposable(settingsFooter, p1, p2)
            12 -> `ComposableSingletons$TabRowKt`.a(p1 as Composer, p2 as Int)
            13 -> `ComposableSingletons$TabRowKt`.b(p1 as Composer, p2 as Int)
            14 -> invokeComposable(workDetailEmpty, p1, p2)
            15 -> {
                val acc = p1 as Context
                val element = p2 as ContextElement
                var result: Context = element
                val removed = acc.minusKey(element.key)
                val empty = EmptyContext.instance
                if (removed !== empty) {
                    val interceptorKey = ContextInterceptorKey.instance
                    val interceptor = removed.get(interceptorKey) as ContextInterceptor?
                    result = if (interceptor == null) {
                        CombinedContextNode(element, removed)
                    } else {
                        val left = removed.minusKey(interceptorKey)
                        if (left === empty) {
                            CombinedContextNode(interceptor, result)
                        } else {
                            CombinedContextNode(interceptor, CombinedContextNode(element, left))
                        }
                    }
                }
                result
            }
            // Returns the first argument as a Boolean and ignores the second.
            16 -> p1 as Boolean
            // Ids 17 and 18 behave the same: both use the context's own `plus`.
            17 -> (p1 as Context).plus(p2 as ContextElement)
            18 -> (p1 as Context).plus(p2 as ContextElement)
            19 -> DataStoreImpl.c(p1 as Message.Update<*>, p2 as Throwable?)
            20 -> DismissState.Companion.b(p1 as SaverScope, p2 as DismissState)
            21 -> {
                val scope = p1 as DrawScope
                (p2 as (DrawScope) -> Unit).invoke(scope)
                Unit
            }
            22 -> DrawerState.Companion.b(p1 as SaverScope, p2 as DrawerState)
            23 -> androidx.compose.material.DrawerState.Companion
                .b(p1 as SaverScope, p2 as androidx.compose.material.DrawerState)
            24 -> DropdownMenuPositionProvider.a(p1 as IntRect, p2 as IntRect)
            25 -> androidx.compose.material.DropdownMenuPositionProvider.a(p1 as IntRect, p2 as IntRect)
            26 -> EncoderProfilesProviderFallback.a(p1 as String, p2 as Quirks)
            27 -> ExposedDropdownMenuPositionProvider.a(p1 as IntRect, p2 as IntRect)
            // Structural equality, so two different instances that are equal give true.
            28 -> p1 == p2
            else -> LazyGridIntervalContent.j(p1 as LazyGridItemSpanScope, p2 as Int)
        }
    }
}
