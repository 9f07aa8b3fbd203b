/*
 * Composes one state of an animated content switch on the profile screen, chosen by the Boolean
 * the animation passes in. When it is true, the code builds a selection bar whose select-all,
 * selected-works and delete callbacks are remembered against the selection list and UI state.
 * While their remembered flags are true, it also shows a dialog or a delete confirmation. When it
 * is false, it shows the bottom app bar with a menu handler built from the edit, settings and
 * sign-out callbacks. Both flags live in the composer's slots inside the true branch's group, so
 * they persist across recompositions of that branch and are dropped when the other branch replaces
 * it.
 */
@file:OptIn(InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.content.Context

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog


class ProfileContent(
    val selectedItems: SnapshotStateList<*>,
    val uiState: State<*>,
    val avatarPicker: ToastHelper,
    val actions: ProfileViewModel,
    val confirmDeleteState: MutableState<*>,
    val onEdit: () -> Unit,
    val onSettings: () -> Unit,
    val onSignOut: () -> Unit,
) : (AnimatedContentScope, Boolean, Composer, Int) -> Unit {

    /**
     * Only the Boolean's bits are inspected; the AnimatedContentScope is not used in the body, so
     * no bits are computed for it.
     */
    override operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        visible: Boolean,
        composer: Composer,
        int2: Int,
    ) {
        var int2 = int2
        // 0x20 marks visible as changed and 0x10 as unchanged. With no other caller bits, an
        // unchanged Boolean gives 0x10, which masked with 0x91 is not 0x90, so the body still
        // runs.
        if (int2 and 0x30 == 0) {
            int2 = int2 or if (composer.changed(visible)) 0x20 else 0x10
        }
        if (composer.shouldExecute((int2 and 0x91) != 0x90, int2 and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -154252765,
                    int2,
                    -1,
                    "com.mellarel.lumefilm.feature.profile.presentation.Profile.<anonymous>.<anonymous> (Profile.kt:277)"
                )
            }
            // Each branch opens its own replace group with a different key, so switching between
            // them discards the other branch's remembered values.
            if (visible) {
                composer.startReplaceGroup(271028013)
                var cached = composer.rememberedValue()
                // Unkeyed remember: the delete-confirmation flag starts false and survives
                // recompositions, and ListStateCallback and MutableStateCallback below receive
                // this same state object.
                if (cached === Composer.Empty) {
                    cached = mutableStateOf(false)
                    composer.updateRememberedValue(cached)
                }
                val showDeleteConfirm = cached as MutableState<Boolean>
                cached = composer.rememberedValue()
                if (cached === Composer.Empty) {
                    // A coroutine scope kept in this slot and built on CoroutineContexts.default;
                    // it is created once and handed to SelectedWorksAction, and changedInstance
                    // below compares it by reference.
                    cached = CompositionScopedCoroutineScopeCanceller(
                        createCompositionCoroutineScope(CoroutineContexts.default, composer)
                    )
                    composer.updateRememberedValue(cached)
                }
                val coroutineScope = (cached as CompositionScopedCoroutineScopeCanceller).coroutineScope
                // Reading LocalContext records a dependency, so a different Context recomposes
                // this branch and, through changedInstance below, rebuilds SelectedWorksAction.
                val context: Context = composer.consume(LocalContext)
                // Everything counts as selected only when the selection covers every work
                var allSelected = false
                // The empty check matters because an empty selection and an empty works list would
                // otherwise match as 0 and 0. Example: 3 selected of 3 works gives true, while 2
                // of 3, or a null works list, gives false.
                if (!selectedItems.isEmpty()) {
                    val works = (uiState.value as ScreenState4).works
                    if (works != null && selectedItems.size == works.size) {
                        allSelected = true
                    }
                }
                // Second unkeyed flag, initially false; SelectedWorksAction receives it, and while
                // it is true the Dialog below is composed.
                cached = composer.rememberedValue()
                if (cached === Composer.Empty) {
                    cached = mutableStateOf(false)
                    composer.updateRememberedValue(cached)
                }
                val localTitle = cached as MutableState<Boolean>
                val changed1 = composer.changed(uiState) or
                        composer.changed(selectedItems) or
                        composer.changed(allSelected)
                cached = composer.rememberedValue()
                // Keyed on allSelected so the select-all callback captures the current value
                // instead of the one from its first composition.
                if (changed1 || cached === Composer.Empty) {
                    cached = SelectAllAction(selectedItems, allSelected, uiState)
                    composer.updateRememberedValue(cached)
                }
                val localTitle1 = cached as () -> Unit
                val changed2 = composer.changed(selectedItems) or
                        composer.changedInstance(coroutineScope) or
                        composer.changedInstance(context) or
                        composer.changed(uiState) or
                        composer.changedInstance(avatarPicker)
                cached = composer.rememberedValue()
                if (changed2 || cached === Composer.Empty) {
                    cached = SelectedWorksAction(selectedItems, coroutineScope, context, avatarPicker, localTitle, uiState)
                    composer.updateRememberedValue(cached)
                }
                val localTitle2 = cached as () -> Unit
                // The delete callback is keyed only on the selection list; showDeleteConfirm is
                // the same remembered object on each pass, so it needs no key.
                val changed = composer.changed(selectedItems)
                cached = composer.rememberedValue()
                if (changed || cached === Composer.Empty) {
                    cached = ListStateCallback(8, selectedItems, showDeleteConfirm)
                    composer.updateRememberedValue(cached)
                }
                val localTitle3 = cached as () -> Unit
                WorkSelectionBar(
                    24576,
                    composer,
                    Modifier.fillMaxWidth(),
                    localTitle1,
                    localTitle2,
                    localTitle3,
                    allSelected,
                )
                // The flag's value is read during composition, so setting it from a callback
                // recomposes this branch and adds or removes the Dialog.
                if (localTitle.value) {
                    composer.startReplaceGroup(273644475)
                    cached = composer.rememberedValue()
                    if (cached === Composer.Empty) {
                        // The dismiss handler is created once with no keys and reused, and the
                        // dialog content is a shared singleton lambda.
                        cached = ServiceFactory4(12)
                        composer.updateRememberedValue(cached)
                    }
                    Dialog(
                        cached as () -> Unit,
                        null,
                        ComposableSingletons2.COMPOSABLE_LAMBDA as Function2<Composer, Int, Unit>,
                        composer,
                        0b110000110,
                        0b10,
                    )
                    composer.endReplaceGroup()
                } else {
                    // An empty group with its own key keeps the slot structure distinct whether or
                    // not the dialog shows, so the remembers that follow stay aligned.
                    composer.startReplaceGroup(273802079)
                    composer.endReplaceGroup()
                }
                if (showDeleteConfirm.value) {
                    composer.startReplaceGroup(273864451)
                    cached = composer.rememberedValue()
                    if (cached === Composer.Empty) {
                        cached = MutableStateCallback(showDeleteConfirm, 6)
                        composer.updateRememberedValue(cached)
                    }
                    val localTitle4 = cached as () -> Unit
                    // The confirm callback is rebuilt when the view model, the selection,
                    // confirmDeleteState or avatarPicker changes; the view model and the picker
                    // are compared by instance.
                    val changed3 = composer.changedInstance(actions) or composer.changed(selectedItems)
                    val changed4 = composer.changed(confirmDeleteState) or changed3 or
                            composer.changedInstance(avatarPicker)
                    cached = composer.rememberedValue()
                    if (changed4 || cached === Composer.Empty) {
                        val confirm = ConfirmCallback(
                            actions,
                            selectedItems,
                            avatarPicker,
                            showDeleteConfirm,
                            confirmDeleteState,
                            6,
                        )
                        composer.updateRememberedValue(confirm)
                        cached = confirm
                    }
                    DeleteWorkConfirmation(localTitle4, cached as () -> Unit, composer, 6)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(274414143)
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(274451901)
                // The callbacks are copied to locals before being compared and captured, so the
                // change checks and the remembered MenuActions see the same references.
                val onEdit = onEdit
                val onSettings = onSettings
                val onSignOut = onSignOut
                val changed5 = composer.changed(onEdit) or
                        composer.changed(onSettings) or
                        composer.changed(onSignOut)
                var cached = composer.rememberedValue()
                if (changed5 || cached === Composer.Empty) {
                    cached = MenuActions(onEdit, onSettings, onSignOut, 2)
                    composer.updateRememberedValue(cached)
                }
                val onMenu = cached as Function1<*, *>
                val modifier = Modifier.fillMaxWidth()
                // Profile is passed as the current tab, and the menu handler is the remembered
                // MenuActions, reused until one of the three callbacks changes.
                BottomAppBar(BottomTab.Profile, onMenu, modifier, composer, 0b110000110)
                composer.endReplaceGroup()
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When visible is unchanged and no forcing bit is set, the previous output of this
            // content is kept as is.
            composer.skipToGroupEnd()
        }
    }
}
