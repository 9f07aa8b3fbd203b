/*
 * Implements a single four-argument function object whose behaviour depends on kind. Kinds 0 and 1
 * are composable bodies. Each takes a content scope, a state value, the Composer and a change
 * bitmask. It folds the state value's change into the bitmask and then either emits its content or
 * skips to the group end. Kind 2 and every other kind cast their four arguments to fixed types and
 * forward them to outside calls, returning that call's result.
 */
package unnamed

import android.content.Context
import androidx.collection.SieveCache
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt
import androidx.compose.foundation.text.selection.SelectedTextType
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt
import kotlin.jvm.functions.Function4

/**
 * Instances hold nothing but kind, so one instance per kind can be shared. Kind is read on every
 * call, and any value other than 0, 1 or 2 takes the final branch.
 */
class ComposableSingletonLambda(val kind: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * The casts throw ClassCastException if the arguments for the chosen kind have other types.
     * Kinds 0 and 1 return go4.a after emitting.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = when (kind) {
        0 -> go4.a.also {
                p1 as AnimatedContentScope
                val showFirstDescription = p2 as Boolean
                val composer = p3 as Composer
                var changed = p4 as Int

                // The state argument is compared only when the caller left both bits of 0x30
                // clear. A changed value adds 0x20 and an unchanged one adds 0x10. For example, an
                // incoming mask of 0 with an unchanged flag becomes 0x10.
                if ((changed and 0x30) == 0) {
                    changed = changed or (if (composer.changed(showFirstDescription)) 0x20 else 0x10)
                }

                // Skipping needs the masked bits to equal exactly 0x90. With the 0x10 from the
                // example above, the test gives 0x10, so the body runs. Bit 0x1 is passed on as
                // the second argument.
                if (composer.shouldExecute((changed and 0x91) != 0x90, changed and 0x1)) {
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(-1291629158, changed, -1, "com.examplestudio.lumefilm.feature.settings.presentation.account.ComposableSingletons\$AccountKt.lambda\$-1291629158.<anonymous> (Account.kt:598)")
                    // Each branch opens a replace group with its own key, so toggling the flag
                    // swaps the whole column instead of reusing the other branch's slots.
                    if (showFirstDescription) {
                        composer.startReplaceGroup(-312158869)
                        val companion = Modifier.Companion
                        val modifier = SizeKt.`fillMaxSize$default`(companion, 0.0f, 1, null)
                        val centerHorizontally = Alignment.Companion.CenterHorizontally
                        val policy = ColumnKt.columnMeasurePolicy(Arrangement.Top, centerHorizontally, composer, 48)
                        val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                        val currentCompositionLocalMap = composer.currentCompositionLocalMap
                        val materialized = ComposedModifierKt.materializeModifier(composer, modifier)
                        val nodeCompanion = ComposeUiNode.Companion
                        val constructor = nodeCompanion.Constructor
                        // A missing applier is reported before any node is started, because the
                        // node calls below need one.
                        if (composer.applier == null) {
                            ComposablesKt.invalidApplier()
                        }
                        // A new node is created only while inserting. On recomposition the
                        // existing node is reused, and the matching endNode must close it in this
                        // same branch.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        val updater = Updater.constructor_impl(composer)
                        // Both calls write into the same updater: first the column measure policy
                        // and the composition locals, then the key hash, and only then is the
                        // materialized modifier set.
                        NodeOutlines.setMeasurePolicyAndLocals(nodeCompanion, updater, policy, updater, currentCompositionLocalMap)
                        Updater.set_impl_2(updater, materialized, NodeOutlines.setKeyHashAndGetModifierSetter(nodeCompanion, updater, hashCode, updater))
                        val instance = ColumnScopeInstance
                        // The two weighted spacers split the height left over by the texts in the
                        // ratio 30 to 39. The top spacer gets 30 of every 69 free pixels, so the
                        // text block sits slightly above center.
                        SpacerKt.Spacer(ColumnScope.`weight$default`(instance, companion, 30.0f, false, 2, null), composer, 0)
                        val text = StringResources_androidKt.stringResource(com.mellarel.lumefilm.R.string.account_delete_account_desp1, composer, 0)
                        // The first description fills the width but keeps 26 dp of horizontal
                        // padding on each side, with no vertical padding.
                        val textModifier = PaddingKt.`padding_VpY3zN4$default`(SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null), Dp.constructor_impl(26.0f), 0.0f, 2, null)
                        val white = Color.Companion.getWhite_0d7_KjU()
                        val sp = TextUnitKt.getSp(14)
                        val textAlignCompanion = TextAlign.Companion
                        TextKt.Text_Nvy7gAk(text, textModifier, white, null, sp, null, null, null, 0L, null,
                            TextAlign.box_impl(textAlignCompanion.getCenter_e0LSkKk()), 0L, 0, false, 0, 0, null, null,
                            composer, 25008, 0, 261096)
                        SpacerOutlines.verticalSpacer(6.0f, companion, composer, 6)
                        // The second line uses a smaller size, a fixed ARGB color and no padding,
                        // and is centered like the first.
                        TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(com.mellarel.lumefilm.R.string.account_delete_account_desp1_1, composer, 0),
                            companion, ColorKt.Color(4288256409L), null, TextUnitKt.getSp(12),
                            null, null, null, 0L, null, TextAlign.box_impl(textAlignCompanion.getCenter_e0LSkKk()), 0L,
                            0, false, 0, 0, null, null, composer, 25008, 0, 261096)
                        SpacerKt.Spacer(ColumnScope.`weight$default`(instance, companion, 39.0f, false, 2, null), composer, 0)
                        // endNode closes the column node and endReplaceGroup closes the branch
                        // group, in that order. Skipping either would leave the composer's group
                        // stack unbalanced.
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-310871377)
                        val companion = Modifier.Companion
                        val modifier = SizeKt.`fillMaxSize$default`(companion, 0.0f, 1, null)
                        val centerHorizontally = Alignment.Companion.CenterHorizontally
                        val policy = ColumnKt.columnMeasurePolicy(Arrangement.Top, centerHorizontally, composer, 48)
                        val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                        val currentCompositionLocalMap = composer.currentCompositionLocalMap
                        val materialized = ComposedModifierKt.materializeModifier(composer, modifier)
                        val nodeCompanion = ComposeUiNode.Companion
                        val constructor = nodeCompanion.Constructor
                        if (composer.applier == null) {
                            ComposablesKt.invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        val updater = Updater.constructor_impl(composer)
                        NodeOutlines.setMeasurePolicyAndLocals(nodeCompanion, updater, policy, updater, currentCompositionLocalMap)
                        Updater.set_impl_2(updater, materialized, NodeOutlines.setKeyHashAndGetModifierSetter(nodeCompanion, updater, hashCode, updater))
                        val instance = ColumnScopeInstance
                        // Here the weights are 58 and 61, so the single description starts after
                        // 58/119 of the free height, just under half.
                        SpacerKt.Spacer(ColumnScope.`weight$default`(instance, companion, 58.0f, false, 2, null), composer, 0)
                        TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(com.mellarel.lumefilm.R.string.account_delete_account_desp2, composer, 0),
                            SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null),
                            Color.Companion.getWhite_0d7_KjU(), null, TextUnitKt.getSp(14), null, null, null,
                            0L, null, TextAlign.box_impl(TextAlign.Companion.getCenter_e0LSkKk()), 0L, 0, false,
                            0, 0, null, null, composer, 25008, 0, 261096)
                        SpacerKt.Spacer(ColumnScope.`weight$default`(instance, companion, 61.0f, false, 2, null), composer, 0)
                        composer.endNode()
                        composer.endReplaceGroup()
                    }
                    // The trace end is emitted only while tracing is in progress, matching the
                    // guarded start call.
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
                } else {
                    // When the mask allows skipping, nothing is emitted and the composer moves
                    // past the content recorded earlier.
                    composer.skipToGroupEnd()
                }
            }
        1 -> go4.a.also {
                p1 as AnimatedContentScope
                // The background may be null, and the change check above compares null like any
                // other value.
                val background = p2 as PaletteBackground?
                val composer = p3 as Composer
                var changed = p4 as Int

                if ((changed and 0x30) == 0) {
                    changed = changed or (if (composer.changed(background)) 0x20 else 0x10)
                }

                if (composer.shouldExecute((changed and 0x91) != 0x90, changed and 0x1)) {
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(-1918673920, changed, -1, "com.examplestudio.lumefilm.feature.playground.presentation.ComposableSingletons\$GlassPaletteKt.lambda\$-1918673920.<anonymous> (GlassPalette.kt:224)")
                    // A color background paints a full-size box, and a bitmap background is shown
                    // cropped. Null emits an empty group. Any other non-null subtype throws the
                    // error returned by ComposeErrors.whenBranchError.
                    when (background) {
                        is ColorBackground -> {
                            composer.startReplaceGroup(-1789867701)
                            BoxKt.Box(BackgroundKt.`background_bw27NRU$default`(SizeKt.`fillMaxSize$default`(Modifier.Companion, 0.0f, 1, null),
                                background.color, null, 2, null), composer, 0)
                            composer.endReplaceGroup()
                        }
                        is BitmapBackground -> {
                            composer.startReplaceGroup(-1789618957)
                            // Crop scaling keeps the bitmap's aspect ratio and cuts off whatever
                            // overflows the full-size bounds. No content description is supplied.
                            ImageKt.Image_5h_nEew(AndroidImageBitmap_androidKt.asImageBitmap(background.bitmap), null,
                                SizeKt.`fillMaxSize$default`(Modifier.Companion, 0.0f, 1, null), null,
                                ContentScale.Crop, 0.0f, null, 0, composer, 25008, 232)
                            composer.endReplaceGroup()
                        }
                        else -> {
                            if (background != null) {
                                throw ComposeErrors.whenBranchError(composer, -1304665890)
                            }
                            // The empty case still opens and closes its own keyed group, so
                            // switching to or from null replaces the other branches' content.
                            composer.startReplaceGroup(-1304646556)
                            composer.endReplaceGroup()
                        }
                    }
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        // Kind 2 only casts and forwards, and the cast order fixes which argument must be the
        // Context, the selected text type and the locale list.
        2 -> PlatformSelectionBehaviors_androidKt.b(p1 as bo0, p2 as Context, p3 as SelectedTextType, p4 as LocaleList)
        else -> SieveCache.b(p1, p2, p3, p4 as Boolean)
    }
}
