/*
 * Supplies the bodies of several composable and measure lambdas that all read one captured State,
 * choosing the body by `$kind`. Kinds 0 to 3 draw parts of an account row from an AccountUiState,
 * and 6 and 7 put hint text over feedback text fields. Kinds 8 to 10 show parts of an image screen
 * from an ImageUiState, the last kind hosts a bottom sheet, and 4 and 5 hand layout measuring to
 * BackdropScaffoldKt. Each composable body first asks the composer whether it may skip and keeps
 * remembered values in the composer's slots. It also brackets its work with trace events, but only
 * while tracing is on. Callers must pass arguments that fit the kind, since every body casts them.
 */
package unnamed

import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.BackdropScaffoldKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * `$kind` is fixed at construction, and `$state` is the only captured value; every kind casts its
 * value to the ui state it expects, which throws if the wrong type is held.
 */
class ScreenRowContent(
    @JvmField val `$kind`: Int,
    @JvmField val `$state`: State<*>,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * For the composable kinds p2 is the Composer and p3 its change flags; p1 is read only by
     * kinds 4 to 7.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val state = `$state`
        return when (`$kind`) {
            0 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                // The body runs unless composer.shouldExecute allows a skip. Its first argument is
                // false only when changed and 0x11 equals 16: changed 0x10 gives false, while 0x11
                // gives true.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1108294315, changed, -1, "com.example.lumefilm.feature.settings.presentation.account.Account.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (Account.kt:183)")
                    }
                    // Remembered with no key, so the name state survives recompositions and starts
                    // as null.
                    var remembered = composer.rememberedValue()
                    if (remembered === Composer.Empty) {
                        remembered = mutableStateOf<String?>(null)
                        composer.updateRememberedValue(remembered)
                    }
                    val nameState = remembered as MutableState<String?>
                    val user = (state.value as AccountUiState).user
                    val name = user?.name
                    // The effect block is rebuilt when the State object itself differs from last
                    // time, not when its value changes.
                    val stateChanged = composer.changed(state)
                    var effect = composer.rememberedValue()
                    if (stateChanged || effect === Composer.Empty) {
                        effect = RememberedStateSync(state, nameState, null, 0)
                        composer.updateRememberedValue(effect)
                    }
                    // Keyed on the user's name, so the effect restarts whenever that name changes.
                    // It runs RememberedStateSync, which was built with nameState and 0 as its
                    // last argument.
                    EffectsKt.LaunchedEffect(name, effect as Function2<*, *, *>, composer, 0)
                    var text = nameState.value
                    // The default username resource shows until nameState holds a name. The two
                    // branches open replace groups with different keys, so the resource lookup's
                    // slots exist only in the null branch.
                    if (text == null) {
                        composer.startReplaceGroup(-81038432)
                        text = StringResources_androidKt.stringResource(com.mellarel.lumefilm.R.string.account_default_username, composer, 0)
                    } else {
                        composer.startReplaceGroup(-81038680)
                    }
                    composer.endReplaceGroup()
                    // Name drawn in white at 13 sp, then a fixed 23 dp gap.
                    TextKt.Text_Nvy7gAk(
                        text, null, Color.White, null, 13.sp, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 24960, 0, 262122
                    )
                    SpacerKt.Spacer(Modifier.width(23.dp), composer, 6)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            1 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            2134729706,
                            changed,
                            -1,
                            "com.example.lumefilm.feature.settings.presentation.account.Account.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (Account.kt:251)"
                        )
                    }
                    val user = (state.value as AccountUiState).user
                    // Empty text when there is no user, no userIdNames map or no Qq entry; an
                    // entry that is not a String makes the cast throw.
                    val text = (user?.userIdNames?.get(AccountType.Qq) as String?) ?: ""
                    // Half-opacity white at 12 sp, a step below the 13 sp name.
                    TextKt.Text_Nvy7gAk(
                        text, null, Color.White.copy(alpha = 0.5f), null, 12.sp, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            2 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            499316513,
                            changed,
                            -1,
                            "com.example.lumefilm.feature.settings.presentation.account.Account.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (Account.kt:290)"
                        )
                    }
                    val user = (state.value as AccountUiState).user
                    // Same lookup as kind 1, but for the WeChat entry; any missing link gives
                    // empty text.
                    val text = (user?.userIdNames?.get(AccountType.WeChat) as String?) ?: ""
                    TextKt.Text_Nvy7gAk(
                        text, null, Color.White.copy(alpha = 0.5f), null, 12.sp, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            3 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1262261236,
                            changed,
                            -1,
                            "com.example.lumefilm.feature.settings.presentation.account.Account.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (Account.kt:167)"
                        )
                    }
                    val user = (state.value as AccountUiState).user
                    // Typed Any because it is either the avatar URL value or, when the user or URL
                    // is null, the default avatar drawable resource id.
                    val avatar: Any = user?.avatarImageUrl
                        ?: com.mellarel.lumefilm.R.drawable.feature_settings_account_default_avatar
                    // 15 dp above and below a 46 dp circle gives 76 dp of row height from the
                    // avatar; a 22 dp gap follows.
                    RemoteImageKt.RemoteImage(
                        avatar,
                        null,
                        Modifier
                            .padding(vertical = 15.dp)
                            .size(46.dp)
                            .clip(CircleShape),
                        null,
                        null,
                        composer,
                        48,
                        2040
                    )
                    SpacerKt.Spacer(Modifier.width(22.dp), composer, 6)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Kinds 4 and 5 only forward the state and measure arguments to BackdropScaffoldKt.
            // They fit only where p1 to p3 are a MeasureScope, a Measurable and Constraints.
            4 -> BackdropScaffoldKt.n(state, p1 as MeasureScope, p2 as Measurable, p3 as Constraints)

            5 -> BackdropScaffoldKt.t(state, p1 as MeasureScope, p2 as Measurable, p3 as Constraints)

            6 -> {
                val innerTextField = p1 as Function2<Any?, Any?, Any?>
                val composer = p2 as Composer
                var changed = p3 as Int
                // Bits 0x6 of changed describe innerTextField. When both are clear, the composer
                // is asked and 0x4 (changed) or 0x2 (same) is added, so an unknown 0x0 becomes 0x2
                // for the same instance.
                if (changed and 0x6 == 0) {
                    changed = changed or (if (composer.changedInstance(innerTextField)) 0x4 else 0x2)
                }
                // The mask also covers 0x2 here, so a skip is possible only when changed and 0x13
                // equals 0x12, for example changed 0x12 itself.
                if (composer.shouldExecute((changed and 0x13) != 0x12, changed and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1671999058,
                            changed,
                            -1,
                            "com.example.lumefilm.feature.settings.presentation.feedback.Feedback.<anonymous>.<anonymous>.<anonymous> (Feedback.kt:133)"
                        )
                    }
                    // The field is emitted first, with its own bits (changed and 0xe), and the
                    // hint text after it.
                    innerTextField.invoke(composer, changed and 0xe)
                    // content's value must be a non-null CharSequence. While it holds non-blank
                    // text the hint gets alpha 0 rather than being removed, so it keeps its place
                    // in the layout.
                    val content = (state.value as FeedbackUiState).content.value as CharSequence
                    TextKt.Text_Nvy7gAk(
                        StringResources_androidKt.stringResource(com.mellarel.lumefilm.R.string.settings_feedback_content_hint, composer, 0),
                        Modifier.alpha(if (!content.isBlank()) 0f else 1f),
                        Color.White.copy(alpha = 0.5f), null, 12.sp, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 24960, 0, 262120
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            7 -> {
                val innerTextField = p1 as Function2<Any?, Any?, Any?>
                val composer = p2 as Composer
                var changed = p3 as Int
                if (changed and 0x6 == 0) {
                    changed = changed or (if (composer.changedInstance(innerTextField)) 0x4 else 0x2)
                }
                if (composer.shouldExecute((changed and 0x13) != 0x12, changed and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1454559305,
                            changed,
                            -1,
                            "com.example.lumefilm.feature.settings.presentation.feedback.Feedback.<anonymous>.<anonymous>.<anonymous> (Feedback.kt:164)"
                        )
                    }
                    innerTextField.invoke(composer, changed and 0xe)
                    val hint = StringResources_androidKt.stringResource(com.mellarel.lumefilm.R.string.settings_feedback_contact_hint, composer, 0)
                    // contact may be null here, and null or blank text both leave the hint fully
                    // visible.
                    val contact = (state.value as FeedbackUiState).contact.value as CharSequence?
                    TextKt.Text_Nvy7gAk(
                        hint,
                        Modifier.alpha(if (contact != null && !contact.isBlank()) 0f else 1f),
                        Color.White.copy(alpha = 0.5f), null, 12.sp, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 24960, 0, 262120
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            8 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 0x10, changed and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1349968213,
                            changed,
                            -1,
                            "com.example.lumefilm.feature.image.presentation.Image.<anonymous>.<anonymous> (Image.kt:411)"
                        )
                    }
                    // imageList and onEvent are read from the current value on every run, so a new
                    // ui state value reaches the page on recomposition.
                    val imageList = (state.value as ImageUiState).imageList
                    val onEvent = (state.value as ImageUiState).onEvent
                    ImagePageKt.ImagePage(384, imageList, composer, Modifier.fillMaxSize(), onEvent, false)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            9 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 0x10, changed and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -302316444,
                            changed,
                            -1,
                            "com.example.lumefilm.feature.image.presentation.Image.<anonymous>.<anonymous> (Image.kt:583)"
                        )
                    }
                    // AddPropConfigs receives the whole ImageUiState together with its
                    // editEventSink and fills the available space.
                    AddPropConfigsKt.AddPropConfigs(
                        state.value as ImageUiState,
                        (state.value as ImageUiState).editEventSink,
                        Modifier.fillMaxSize(),
                        composer,
                        384
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            10 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 0x10, changed and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -751467993,
                            changed,
                            -1,
                            "com.example.lumefilm.feature.image.presentation.Image.<anonymous>.<anonymous>.<anonymous>.<anonymous> (Image.kt:325)"
                        )
                    }
                    // Seeded once from the description at first composition; later values reach it
                    // only through the effect below.
                    var remembered = composer.rememberedValue()
                    if (remembered === Composer.Empty) {
                        remembered = mutableStateOf((state.value as ImageUiState).description)
                        composer.updateRememberedValue(remembered)
                    }
                    val descriptionState = remembered as MutableState<String?>
                    val currentDescription = (state.value as ImageUiState).description
                    val stateChanged = composer.changed(state)
                    var effect = composer.rememberedValue()
                    if (stateChanged || effect === Composer.Empty) {
                        effect = RememberedStateSync(state, descriptionState, null, 1)
                        composer.updateRememberedValue(effect)
                    }
                    // Keyed on the current description, so each change restarts
                    // RememberedStateSync, built with descriptionState and 1 as its last argument.
                    EffectsKt.LaunchedEffect(currentDescription, effect as Function2<*, *, *>, composer, 0)
                    val description = descriptionState.value
                    // A null description still opens and closes its own replace group, keeping the
                    // slot layout distinct from the non-null branch.
                    if (description == null) {
                        composer.startReplaceGroup(-1613113379)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1613113378)
                        val stateChangedAgain = composer.changed(state)
                        var expand = composer.rememberedValue()
                        // StateCallback(9, state) is remembered and rebuilt only when the State
                        // object changes, so Description gets the same lambda across
                        // recompositions.
                        if (stateChangedAgain || expand === Composer.Empty) {
                            expand = StateCallback(9, state)
                            composer.updateRememberedValue(expand)
                        }
                        DescriptionKt.Description(description, expand as Function0<*>, null, composer, 0)
                        composer.endReplaceGroup()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            else -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 0x10, changed and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1802395515,
                            changed,
                            -1,
                            "com.example.lumefilm.feature.mediapicker.presentation.MediaPicker.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MediaPicker.kt:281)"
                        )
                    }
                    val stateChanged = composer.changed(state)
                    var hideSheetRequest = composer.rememberedValue()
                    // StateCallback(19, state) is remembered the same way and passed to
                    // BottomSheetHost as its hide-sheet request, with the host spanning the full
                    // width.
                    if (stateChanged || hideSheetRequest === Composer.Empty) {
                        hideSheetRequest = StateCallback(19, state)
                        composer.updateRememberedValue(hideSheetRequest)
                    }
                    BottomSheetHostKt.BottomSheetHost(
                        hideSheetRequest as Function0<*>,
                        Modifier.fillMaxWidth(),
                        composer,
                        48
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
