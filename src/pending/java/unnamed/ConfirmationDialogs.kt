package unnamed

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.BorderKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.IntrinsicKt
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt
import com.mellarel.lumefilm.R

/**
 * Renders one of several confirmation dialog bodies, chosen by index when the object is built. The
 * same onCancel and onConfirm lambdas are wired to the two buttons of whichever body is drawn.
 * invoke has the (Composer, Int) shape of a Compose content lambda, so an instance can be passed
 * wherever such content is expected.
 */
class ConfirmationDialogs(
    val onCancel: () -> Unit,
    val onConfirm: () -> Unit,
    val index: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * Both arguments are cast without checks. p1 must be the active Composer and p2 the Int change
     * flags, or the cast throws ClassCastException before anything is emitted. Indexes 0 to 4 and
     * the else branch are laid out inline, and 5 to 9 delegate to private methods. Any other
     * index, including a negative one, draws the else body.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (index) {
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // The first argument is true unless the low two bits of changed equal 2. The
                // second passes the low bit along. When shouldExecute returns false,
                // skipToGroupEnd keeps what was emitted before and none of the layout below runs.
                // The body reads only constructor values that never change, so a skipped pass
                // cannot show stale content.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Tracing runs only while a trace is being recorded. The key and label name
                    // this group in the trace and play no part in layout.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -1587691729,
                            changed,
                            -1,
                            "com.mellarel.lumefilm.feature.settings.presentation.account.DeleteAccountStep3.<anonymous> (Account.kt:694)"
                        )
                    }
                    // The card is fixed at 264dp wide. Because the button row fills this width
                    // with two weight-1 halves around a 0.8dp divider, each half is (264 - 0.8) /
                    // 2 = 131.6dp.
                    val modifier = CommonUtils2.backgroundRounded(
                        7.0f,
                        SizeKt.width_3ABfNKs(Modifier.Companion, Dp.constructor_impl(264.0f)),
                        ColorKt.Color(4280229663L)
                    )
                    val centerHorizontally = Alignment.Companion.centerHorizontally
                    val column = Arrangement.INSTANCE.top
                    // The column stacks children from the top and centers each one horizontally,
                    // so the message text is centered without its own modifier.
                    val policy = ColumnKt.columnMeasurePolicy(column, centerHorizontally, composer, 48)
                    // The composite key hash ties saved state and node identity to this position
                    // in the composition, so the same dialog recomposing at the same place keeps
                    // its node.
                    val compositeKeyHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val localMap = composer.getCurrentCompositionLocalMap()
                    val materialized = ComposedModifierKt.materializeModifier(composer, modifier)
                    val factory = ComposeUiNode.Companion.Constructor
                    // A node can only be emitted when the composer has an applier. invalidApplier
                    // throws here, before startReusableNode, so no half-opened node is left
                    // behind.
                    if (composer.getApplier() == null) ComposablesKt.invalidApplier()
                    // startReusableNode must come before createNode or useNode. On first
                    // composition (inserting) a new layout node is built from the factory. On
                    // recomposition the existing node is reused, keeping its identity and any
                    // state below it.
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater.constructor_impl(composer)
                    // The measure policy and composition locals are set on the node before the
                    // modifier. This way the materialized modifier and the callbacks see the
                    // current locals.
                    Helpers.applyMeasurePolicy(
                        ComposeUiNode.Companion,
                        updater,
                        policy,
                        updater,
                        localMap
                    )
                    // The materialized modifier goes in together with the updater callbacks keyed
                    // by the composite hash, so modifier changes on recomposition update the same
                    // node.
                    Updater.set_impl_2(
                        updater,
                        materialized,
                        Helpers.setUpdaterCallbacks(ComposeUiNode.Companion, updater, compositeKeyHashCode, updater)
                    )
                    val scope = ColumnScopeInstance.INSTANCE
                    // The gaps above and below the message are 45dp and 46dp. Together with the
                    // message height they set the card height, since the card has no fixed height.
                    SpacerHelper.spacerHeight(45.0f, Modifier.Companion, composer, 6)
                    // The message is white at 14sp. stringResource is read during composition, so
                    // a configuration change that recomposes shows the new locale's text.
                    TextKt.Text(
                        StringResources_androidKt.stringResource(R.string.account_delete_account_desp3, composer, 0),
                        null as Modifier?,
                        Color.Companion.getWhite_0d7_KjU(),
                        null, TextUnitKt.getSp(14), null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122
                    )
                    // This is the lower gap, 1dp larger than the upper one.
                    SpacerHelper.spacerHeight(46.0f, Modifier.Companion, composer, 6)
                    BoxKt.Box(
                        BackgroundKt.background(
                            SizeKt.height_3ABfNKs(
                                SizeKt.fillMaxWidth(Modifier.Companion),
                                Dp.constructor_impl(0.8f)
                            ),
                            ColorKt.Color(4283716435L)
                        ),
                        composer,
                        6
                    )
                    // IntrinsicSize.Max makes the row as tall as its tallest child's maximum
                    // intrinsic height. Without it, the vertical divider's fillMaxHeight would
                    // have no bounded height to fill and would not match the button height.
                    val rowModifier = IntrinsicKt.height(
                        SizeKt.fillMaxWidth(Modifier.Companion),
                        IntrinsicSize.Max
                    )
                    val rowHorizontally = Arrangement.INSTANCE.start
                    // Children are aligned to the top. With the intrinsic row height, both buttons
                    // and the divider start at the same edge.
                    val rowPolicy = RowKt.rowMeasurePolicy(rowHorizontally, Alignment.Companion.top, composer, 0)
                    val rowHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val rowLocalMap = composer.getCurrentCompositionLocalMap()
                    val rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier)
                    val rowFactory = ComposeUiNode.Companion.Constructor
                    if (composer.getApplier() == null) ComposablesKt.invalidApplier()
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(rowFactory)
                    } else {
                        composer.useNode()
                    }
                    val rowUpdater = Updater.constructor_impl(composer)
                    Helpers.applyMeasurePolicy(
                        ComposeUiNode.Companion,
                        rowUpdater,
                        rowPolicy,
                        rowUpdater,
                        rowLocalMap
                    )
                    Updater.set_impl_2(
                        rowUpdater,
                        rowMaterialized,
                        Helpers.setUpdaterCallbacks(ComposeUiNode.Companion, rowUpdater, rowHash, rowUpdater)
                    )
                    val row = RowScopeInstance.INSTANCE
                    // The modifier order is weight, then clickable, then padding. Padding sits
                    // inside the clickable, so the 18dp above and below the text is part of the
                    // touch target. Bit 0 of the mask lets the horizontal value take its default,
                    // leaving only vertical padding of 18dp on each side. The tap area is
                    // therefore the text height plus 36dp.
                    val textModifier = PaddingKt.padding(
                        ClickableKt.clickable(
                            RowScope.weight(row, Modifier.Companion, 1.0f),
                            onClick = onCancel
                        ),
                        0.0f,
                        Dp.constructor_impl(18.0f), 1, null as Any?
                    )
                    // TextAlign centers the label only because the weight modifier gives the text
                    // the whole half width. Without the weight, the text would wrap its content
                    // and centering would have no effect.
                    TextKt.Text(
                        StringResources_androidKt.stringResource(R.string.cancel, composer, 0),
                        textModifier,
                        ColorKt.Color(4290361785L),
                        null, TextUnitKt.getSp(13), null, null, null, 0L,
                        null, TextAlign.box_impl(TextAlign.Companion.center_e0LSkKk), 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 261096
                    )
                    // The vertical divider is 0.8dp wide and fills the intrinsic row height set
                    // above.
                    val divider = SizeKt.width_3ABfNKs(Modifier.Companion, Dp.constructor_impl(0.8f))
                    val fillHeight = SizeKt.fillMaxHeight(divider)
                    BoxKt.Box(
                        BackgroundKt.background(
                            fillHeight,
                            ColorKt.Color(4283716435L)
                        ),
                        composer,
                        6
                    )
                    // The OK half mirrors the cancel half with the same weight, so the two halves
                    // stay equal. Each tap calls onConfirm. Nothing here blocks repeated taps or
                    // dismisses the dialog, so the caller handles both.
                    val okModifier = PaddingKt.padding(
                        ClickableKt.clickable(
                            RowScope.weight(row, Modifier.Companion, 1.0f),
                            onClick = onConfirm
                        ),
                        0.0f,
                        Dp.constructor_impl(18.0f), 1, null as Any?
                    )
                    // The OK label uses a different color from the cancel label but the same size
                    // and alignment, so both halves keep the same height.
                    TextKt.Text(
                        StringResources_androidKt.stringResource(R.string.ok, composer, 0),
                        okModifier,
                        ColorKt.Color(4294172511L),
                        null, TextUnitKt.getSp(13), null, null, null, 0L,
                        null, TextAlign.box_impl(TextAlign.Companion.center_e0LSkKk), 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 261096
                    )
                    // This closes the trace section opened at the start of the group.
                    if (SpacerHelper.needsTraceEnd(composer)) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    // Skipped pass: the group's previous output is kept as is.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // The face-reshape clear confirmation shares the card layout of the account body, with
            // a narrower card and different spacing.
            1 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // This uses the same skip rule as index 0. The body depends only on constructor
                // values.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -700670131,
                            changed,
                            -1,
                            "com.mellarel.lumefilm.feature.camera.presentation.composables.menu.ClearConfirmation.<anonymous> (FaceReshapeMenu.kt:416)"
                        )
                    }
                    // The card is 231dp wide. Each button half is (231 - 0.8) / 2 = 115.1dp.
                    val modifier = CommonUtils2.backgroundRounded(
                        7.0f,
                        SizeKt.width_3ABfNKs(Modifier.Companion, Dp.constructor_impl(231.0f)),
                        ColorKt.Color(4280229663L)
                    )
                    val centerHorizontally = Alignment.Companion.centerHorizontally
                    val column = Arrangement.INSTANCE.top
                    val policy = ColumnKt.columnMeasurePolicy(column, centerHorizontally, composer, 48)
                    // Each node emitted in this group reads its own composite key hash at its own
                    // position.
                    val compositeKeyHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val localMap = composer.getCurrentCompositionLocalMap()
                    val materialized = ComposedModifierKt.materializeModifier(composer, modifier)
                    val factory = ComposeUiNode.Companion.Constructor
                    // This throws if the composer has no applier, before any node is started.
                    if (composer.getApplier() == null) ComposablesKt.invalidApplier()
                    // Inserting builds a new node, and recomposition reuses the existing one.
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater.constructor_impl(composer)
                    Helpers.applyMeasurePolicy(
                        ComposeUiNode.Companion,
                        updater,
                        policy,
                        updater,
                        localMap
                    )
                    Updater.set_impl_2(
                        updater,
                        materialized,
                        Helpers.setUpdaterCallbacks(ComposeUiNode.Companion, updater, compositeKeyHashCode, updater)
                    )
                    val scope = ColumnScopeInstance.INSTANCE
                    // The gaps above and below the message are both 39dp. The message uses 12sp
                    // text in the secondary color, not white 14sp as in the account body.
                    SpacerHelper.spacerHeight(39.0f, Modifier.Companion, composer, 6)
                    TextKt.Text(
                        StringResources_androidKt.stringResource(R.string.camera_face_reshape_clear_confirmation, composer, 0),
                        null as Modifier?,
                        ColorKt.Color(4290361785L),
                        null, TextUnitKt.getSp(12), null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122
                    )
                    SpacerHelper.spacerHeight(39.0f, Modifier.Companion, composer, 6)
                    BoxKt.Box(
                        BackgroundKt.background(
                            SizeKt.height_3ABfNKs(
                                SizeKt.fillMaxWidth(Modifier.Companion),
                                Dp.constructor_impl(0.8f)
                            ),
                            ColorKt.Color(4283716435L)
                        ),
                        composer,
                        6
                    )
                    // The intrinsic max height lets the vertical divider stretch to the button
                    // height.
                    val rowModifier = IntrinsicKt.height(
                        SizeKt.fillMaxWidth(Modifier.Companion),
                        IntrinsicSize.Max
                    )
                    val rowHorizontally = Arrangement.INSTANCE.start
                    val rowPolicy = RowKt.rowMeasurePolicy(rowHorizontally, Alignment.Companion.top, composer, 0)
                    val rowHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val rowLocalMap = composer.getCurrentCompositionLocalMap()
                    val rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier)
                    val rowFactory = ComposeUiNode.Companion.Constructor
                    if (composer.getApplier() == null) ComposablesKt.invalidApplier()
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(rowFactory)
                    } else {
                        composer.useNode()
                    }
                    val rowUpdater = Updater.constructor_impl(composer)
                    Helpers.applyMeasurePolicy(
                        ComposeUiNode.Companion,
                        rowUpdater,
                        rowPolicy,
                        rowUpdater,
                        rowLocalMap
                    )
                    Updater.set_impl_2(
                        rowUpdater,
                        rowMaterialized,
                        Helpers.setUpdaterCallbacks(ComposeUiNode.Companion, rowUpdater, rowHash, rowUpdater)
                    )
                    val row = RowScopeInstance.INSTANCE
                    // Mask 5 sets bits 0 and 2, so start and end take their default of 0 while top
                    // is 16dp and bottom is 20dp. The touch area extends 16dp above and 20dp below
                    // the label. This asymmetric padding is what the 231dp bodies use in place of
                    // the symmetric 18dp.
                    val textModifier = PaddingKt.padding(
                        ClickableKt.clickable(
                            RowScope.weight(row, Modifier.Companion, 1.0f),
                            onClick = onCancel
                        ),
                        0.0f,
                        Dp.constructor_impl(16.0f),
                        0.0f,
                        Dp.constructor_impl(20.0f), 5, null as Any?
                    )
                    TextKt.Text(
                        StringResources_androidKt.stringResource(R.string.cancel, composer, 0),
                        textModifier,
                        ColorKt.Color(4290361785L),
                        null, TextUnitKt.getSp(13), null, null, null, 0L,
                        null, TextAlign.box_impl(TextAlign.Companion.center_e0LSkKk), 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 261096
                    )
                    val divider = SizeKt.width_3ABfNKs(Modifier.Companion, Dp.constructor_impl(0.8f))
                    val fillHeight = SizeKt.fillMaxHeight(divider)
                    BoxKt.Box(
                        BackgroundKt.background(
                            fillHeight,
                            ColorKt.Color(4283716435L)
                        ),
                        composer,
                        6
                    )
                    // This has the same padding as cancel, so the two halves measure to the same
                    // height.
                    val okModifier = PaddingKt.padding(
                        ClickableKt.clickable(
                            RowScope.weight(row, Modifier.Companion, 1.0f),
                            onClick = onConfirm
                        ),
                        0.0f,
                        Dp.constructor_impl(16.0f),
                        0.0f,
                        Dp.constructor_impl(20.0f), 5, null as Any?
                    )
                    // The OK label here keeps the accent color used by the 264dp bodies.
                    TextKt.Text(
                        StringResources_androidKt.stringResource(R.string.ok, composer, 0),
                        okModifier,
                        ColorKt.Color(4294172511L),
                        null, TextUnitKt.getSp(13), null, null, null, 0L,
                        null, TextAlign.box_impl(TextAlign.Companion.center_e0LSkKk), 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 261096
                    )
                    if (SpacerHelper.needsTraceEnd(composer)) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Image RCT delete confirmation: a 231dp card with a different background color and a
            // white OK label. Its text resource and layout are the same as index 5, and the two
            // differ only in their trace key and label.
            2 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -64331588,
                            changed,
                            -1,
                            "com.mellarel.lumefilm.feature.image.presentation.composables.RctDeleteConfirmation.<anonymous> (ImageFilter.kt:873)"
                        )
                    }
                    // The card uses a different background color from indexes 0 and 1.
                    val modifier = CommonUtils2.backgroundRounded(
                        7.0f,
                        SizeKt.width_3ABfNKs(Modifier.Companion, Dp.constructor_impl(231.0f)),
                        ColorKt.Color(4281677109L)
                    )
                    val centerHorizontally = Alignment.Companion.centerHorizontally
                    val column = Arrangement.INSTANCE.top
                    val policy = ColumnKt.columnMeasurePolicy(column, centerHorizontally, composer, 48)
                    val compositeKeyHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val localMap = composer.getCurrentCompositionLocalMap()
                    val materialized = ComposedModifierKt.materializeModifier(composer, modifier)
                    val factory = ComposeUiNode.Companion.Constructor
                    if (composer.getApplier() == null) ComposablesKt.invalidApplier()
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater.constructor_impl(composer)
                    Helpers.applyMeasurePolicy(
                        ComposeUiNode.Companion,
                        updater,
                        policy,
                        updater,
                        localMap
                    )
                    Updater.set_impl_2(
                        updater,
                        materialized,
                        Helpers.setUpdaterCallbacks(ComposeUiNode.Companion, updater, compositeKeyHashCode, updater)
                    )
                    val scope = ColumnScopeInstance.INSTANCE
                    // 39dp gaps as in the other 231dp bodies.
                    SpacerHelper.spacerHeight(39.0f, Modifier.Companion, composer, 6)
                    TextKt.Text(
                        StringResources_androidKt.stringResource(R.string.image_rct_delete_confirmation, composer, 0),
                        null as Modifier?,
                        ColorKt.Color(4290361785L),
                        null, TextUnitKt.getSp(12), null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122
                    )
                    SpacerHelper.spacerHeight(39.0f, Modifier.Companion, composer, 6)
                    BoxKt.Box(
                        BackgroundKt.background(
                            SizeKt.height_3ABfNKs(
                                SizeKt.fillMaxWidth(Modifier.Companion),
                                Dp.constructor_impl(0.8f)
                            ),
                            ColorKt.Color(4283716435L)
                        ),
                        composer,
                        6
                    )
                    val rowModifier = IntrinsicKt.height(
                        SizeKt.fillMaxWidth(Modifier.Companion),
                        IntrinsicSize.Max
                    )
                    val rowHorizontally = Arrangement.INSTANCE.start
                    val rowPolicy = RowKt.rowMeasurePolicy(rowHorizontally, Alignment.Companion.top, composer, 0)
                    val rowHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val rowLocalMap = composer.getCurrentCompositionLocalMap()
                    val rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier)
                    val rowFactory = ComposeUiNode.Companion.Constructor
                    if (composer.getApplier() == null) ComposablesKt.invalidApplier()
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(rowFactory)
                    } else {
                        composer.useNode()
                    }
                    val rowUpdater = Updater.constructor_impl(composer)
                    Helpers.applyMeasurePolicy(
                        ComposeUiNode.Companion,
                        rowUpdater,
                        rowPolicy,
                        rowUpdater,
                        rowLocalMap
                    )
                    Updater.set_impl_2(
                        rowUpdater,
                        rowMaterialized,
                        Helpers.setUpdaterCallbacks(ComposeUiNode.Companion, rowUpdater, rowHash, rowUpdater)
                    )
                    val row = RowScopeInstance.INSTANCE
                    // Mask 5: top 16dp and bottom 20dp, with start and end left at 0.
                    val textModifier = PaddingKt.padding(
                        ClickableKt.clickable(
                            RowScope.weight(row, Modifier.Companion, 1.0f),
                            onClick = onCancel
                        ),
                        0.0f,
                        Dp.constructor_impl(16.0f),
                        0.0f,
                        Dp.constructor_impl(20.0f), 5, null as Any?
                    )
                    TextKt.Text(
                        StringResources_androidKt.stringResource(R.string.cancel, composer, 0),
                        textModifier,
                        ColorKt.Color(4290361785L),
                        null, TextUnitKt.getSp(13), null, null, null, 0L,
                        null, TextAlign.box_impl(TextAlign.Companion.center_e0LSkKk), 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 261096
                    )
                    val divider = SizeKt.width_3ABfNKs(Modifier.Companion, Dp.constructor_impl(0.8f))
                    val fillHeight = SizeKt.fillMaxHeight(divider)
                    BoxKt.Box(
                        BackgroundKt.background(
                            fillHeight,
                            ColorKt.Color(4283716435L)
                        ),
                        composer,
                        6
                    )
                    val okModifier = PaddingKt.padding(
                        ClickableKt.clickable(
                            RowScope.weight(row, Modifier.Companion, 1.0f),
                            onClick = onConfirm
                        ),
                        0.0f,
                        Dp.constructor_impl(16.0f),
                        0.0f,
                        Dp.constructor_impl(20.0f), 5, null as Any?
                    )
                    // The OK label is white here, unlike the accent color of indexes 0 and 1.
                    TextKt.Text(
                        StringResources_androidKt.stringResource(R.string.ok, composer, 0),
                        okModifier,
                        Color.Companion.getWhite_0d7_KjU(),
                        null, TextUnitKt.getSp(13), null, null, null, 0L,
                        null, TextAlign.box_impl(TextAlign.Companion.center_e0LSkKk), 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 261096
                    )
                    if (SpacerHelper.needsTraceEnd(composer)) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Image exit confirmation: the first card color with a white OK label.
            3 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            308014344,
                            changed,
                            -1,
                            "com.mellarel.lumefilm.feature.image.presentation.composables.ExitConfirmation.<anonymous> (ImageOverlay.kt:373)"
                        )
                    }
                    // The card is 231dp wide, so each button half is 115.1dp.
                    val modifier = CommonUtils2.backgroundRounded(
                        7.0f,
                        SizeKt.width_3ABfNKs(Modifier.Companion, Dp.constructor_impl(231.0f)),
                        ColorKt.Color(4280229663L)
                    )
                    val centerHorizontally = Alignment.Companion.centerHorizontally
                    val column = Arrangement.INSTANCE.top
                    val policy = ColumnKt.columnMeasurePolicy(column, centerHorizontally, composer, 48)
                    val compositeKeyHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val localMap = composer.getCurrentCompositionLocalMap()
                    val materialized = ComposedModifierKt.materializeModifier(composer, modifier)
                    val factory = ComposeUiNode.Companion.Constructor
                    if (composer.getApplier() == null) ComposablesKt.invalidApplier()
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater.constructor_impl(composer)
                    Helpers.applyMeasurePolicy(
                        ComposeUiNode.Companion,
                        updater,
                        policy,
                        updater,
                        localMap
                    )
                    Updater.set_impl_2(
                        updater,
                        materialized,
                        Helpers.setUpdaterCallbacks(ComposeUiNode.Companion, updater, compositeKeyHashCode, updater)
                    )
                    val scope = ColumnScopeInstance.INSTANCE
                    // 39dp above and below the 12sp message.
                    SpacerHelper.spacerHeight(39.0f, Modifier.Companion, composer, 6)
                    TextKt.Text(
                        StringResources_androidKt.stringResource(R.string.image_exit_confirmation, composer, 0),
                        null as Modifier?,
                        ColorKt.Color(4290361785L),
                        null, TextUnitKt.getSp(12), null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122
                    )
                    SpacerHelper.spacerHeight(39.0f, Modifier.Companion, composer, 6)
                    BoxKt.Box(
                        BackgroundKt.background(
                            SizeKt.height_3ABfNKs(
                                SizeKt.fillMaxWidth(Modifier.Companion),
                                Dp.constructor_impl(0.8f)
                            ),
                            ColorKt.Color(4283716435L)
                        ),
                        composer,
                        6
                    )
                    val rowModifier = IntrinsicKt.height(
                        SizeKt.fillMaxWidth(Modifier.Companion),
                        IntrinsicSize.Max
                    )
                    val rowHorizontally = Arrangement.INSTANCE.start
                    val rowPolicy = RowKt.rowMeasurePolicy(rowHorizontally, Alignment.Companion.top, composer, 0)
                    val rowHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val rowLocalMap = composer.getCurrentCompositionLocalMap()
                    val rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier)
                    val rowFactory = ComposeUiNode.Companion.Constructor
                    if (composer.getApplier() == null) ComposablesKt.invalidApplier()
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(rowFactory)
                    } else {
                        composer.useNode()
                    }
                    val rowUpdater = Updater.constructor_impl(composer)
                    Helpers.applyMeasurePolicy(
                        ComposeUiNode.Companion,
                        rowUpdater,
                        rowPolicy,
                        rowUpdater,
                        rowLocalMap
                    )
                    Updater.set_impl_2(
                        rowUpdater,
                        rowMaterialized,
                        Helpers.setUpdaterCallbacks(ComposeUiNode.Companion, rowUpdater, rowHash, rowUpdater)
                    )
                    val row = RowScopeInstance.INSTANCE
                    // Mask 5 padding: 16dp above and 20dp below the label, inside the click area.
                    val textModifier = PaddingKt.padding(
                        ClickableKt.clickable(
                            RowScope.weight(row, Modifier.Companion, 1.0f),
                            onClick = onCancel
                        ),
                        0.0f,
                        Dp.constructor_impl(16.0f),
                        0.0f,
                        Dp.constructor_impl(20.0f), 5, null as Any?
                    )
                    TextKt.Text(
                        StringResources_androidKt.stringResource(R.string.cancel, composer, 0),
                        textModifier,
                        ColorKt.Color(4290361785L),
                        null, TextUnitKt.getSp(13), null, null, null, 0L,
                        null, TextAlign.box_impl(TextAlign.Companion.center_e0LSkKk), 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 261096
                    )
                    val divider = SizeKt.width_3ABfNKs(Modifier.Companion, Dp.constructor_impl(0.8f))
                    val fillHeight = SizeKt.fillMaxHeight(divider)
                    BoxKt.Box(
                        BackgroundKt.background(
                            fillHeight,
                            ColorKt.Color(4283716435L)
                        ),
                        composer,
                        6
                    )
                    val okModifier = PaddingKt.padding(
                        ClickableKt.clickable(
                            RowScope.weight(row, Modifier.Companion, 1.0f),
                            onClick = onConfirm
                        ),
                        0.0f,
                        Dp.constructor_impl(16.0f),
                        0.0f,
                        Dp.constructor_impl(20.0f), 5, null as Any?
                    )
                    // The white OK label matches indexes 2 and 4, not 0 and 1.
                    TextKt.Text(
                        StringResources_androidKt.stringResource(R.string.ok, composer, 0),
                        okModifier,
                        Color.Companion.getWhite_0d7_KjU(),
                        null, TextUnitKt.getSp(13), null, null, null, 0L,
                        null, TextAlign.box_impl(TextAlign.Companion.center_e0LSkKk), 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 261096
                    )
                    if (SpacerHelper.needsTraceEnd(composer)) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Clear text stickers confirmation: uses the second card color and a white OK label.
            4 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            1313669395,
                            changed,
                            -1,
                            "com.mellarel.lumefilm.feature.image.presentation.composables.ClearTextStickersConfirmation.<anonymous> (ImagePreset.kt:595)"
                        )
                    }
                    // The card is 231dp wide with the second background color.
                    val modifier = CommonUtils2.backgroundRounded(
                        7.0f,
                        SizeKt.width_3ABfNKs(Modifier.Companion, Dp.constructor_impl(231.0f)),
                        ColorKt.Color(4281677109L)
                    )
                    val centerHorizontally = Alignment.Companion.centerHorizontally
                    val column = Arrangement.INSTANCE.top
                    val policy = ColumnKt.columnMeasurePolicy(column, centerHorizontally, composer, 48)
                    val compositeKeyHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val localMap = composer.getCurrentCompositionLocalMap()
                    val materialized = ComposedModifierKt.materializeModifier(composer, modifier)
                    val factory = ComposeUiNode.Companion.Constructor
                    if (composer.getApplier() == null) ComposablesKt.invalidApplier()
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater.constructor_impl(composer)
                    Helpers.applyMeasurePolicy(
                        ComposeUiNode.Companion,
                        updater,
                        policy,
                        updater,
                        localMap
                    )
                    Updater.set_impl_2(
                        updater,
                        materialized,
                        Helpers.setUpdaterCallbacks(ComposeUiNode.Companion, updater, compositeKeyHashCode, updater)
                    )
                    val scope = ColumnScopeInstance.INSTANCE
                    // 39dp gaps around the message.
                    SpacerHelper.spacerHeight(39.0f, Modifier.Companion, composer, 6)
                    TextKt.Text(
                        StringResources_androidKt.stringResource(R.string.image_preset_clear_text_stickers_confirmation, composer, 0),
                        null as Modifier?,
                        ColorKt.Color(4290361785L),
                        null, TextUnitKt.getSp(12), null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122
                    )
                    SpacerHelper.spacerHeight(39.0f, Modifier.Companion, composer, 6)
                    BoxKt.Box(
                        BackgroundKt.background(
                            SizeKt.height_3ABfNKs(
                                SizeKt.fillMaxWidth(Modifier.Companion),
                                Dp.constructor_impl(0.8f)
                            ),
                            ColorKt.Color(4283716435L)
                        ),
                        composer,
                        6
                    )
                    val rowModifier = IntrinsicKt.height(
                        SizeKt.fillMaxWidth(Modifier.Companion),
                        IntrinsicSize.Max
                    )
                    val rowHorizontally = Arrangement.INSTANCE.start
                    val rowPolicy = RowKt.rowMeasurePolicy(rowHorizontally, Alignment.Companion.top, composer, 0)
                    val rowHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val rowLocalMap = composer.getCurrentCompositionLocalMap()
                    val rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier)
                    val rowFactory = ComposeUiNode.Companion.Constructor
                    if (composer.getApplier() == null) ComposablesKt.invalidApplier()
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(rowFactory)
                    } else {
                        composer.useNode()
                    }
                    val rowUpdater = Updater.constructor_impl(composer)
                    Helpers.applyMeasurePolicy(
                        ComposeUiNode.Companion,
                        rowUpdater,
                        rowPolicy,
                        rowUpdater,
                        rowLocalMap
                    )
                    Updater.set_impl_2(
                        rowUpdater,
                        rowMaterialized,
                        Helpers.setUpdaterCallbacks(ComposeUiNode.Companion, rowUpdater, rowHash, rowUpdater)
                    )
                    val row = RowScopeInstance.INSTANCE
                    // Mask 5 padding: 16dp above and 20dp below.
                    val textModifier = PaddingKt.padding(
                        ClickableKt.clickable(
                            RowScope.weight(row, Modifier.Companion, 1.0f),
                            onClick = onCancel
                        ),
                        0.0f,
                        Dp.constructor_impl(16.0f),
                        0.0f,
                        Dp.constructor_impl(20.0f), 5, null as Any?
                    )
                    TextKt.Text(
                        StringResources_androidKt.stringResource(R.string.cancel, composer, 0),
                        textModifier,
                        ColorKt.Color(4290361785L),
                        null, TextUnitKt.getSp(13), null, null, null, 0L,
                        null, TextAlign.box_impl(TextAlign.Companion.center_e0LSkKk), 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 261096
                    )
                    val divider = SizeKt.width_3ABfNKs(Modifier.Companion, Dp.constructor_impl(0.8f))
                    val fillHeight = SizeKt.fillMaxHeight(divider)
                    BoxKt.Box(
                        BackgroundKt.background(
                            fillHeight,
                            ColorKt.Color(4283716435L)
                        ),
                        composer,
                        6
                    )
                    val okModifier = PaddingKt.padding(
                        ClickableKt.clickable(
                            RowScope.weight(row, Modifier.Companion, 1.0f),
                            onClick = onConfirm
                        ),
                        0.0f,
                        Dp.constructor_impl(16.0f),
                        0.0f,
                        Dp.constructor_impl(20.0f), 5, null as Any?
                    )
                    // The OK label is white.
                    TextKt.Text(
                        StringResources_androidKt.stringResource(R.string.ok, composer, 0),
                        okModifier,
                        Color.Companion.getWhite_0d7_KjU(),
                        null, TextUnitKt.getSp(13), null, null, null, 0L,
                        null, TextAlign.box_impl(TextAlign.Companion.center_e0LSkKk), 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 261096
                    )
                    if (SpacerHelper.needsTraceEnd(composer)) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Each of indexes 5 to 9 hands the composer and flags to its own method. The cast and
            // the skip check happen inside that method.
            5 -> {
                return rctDeleteConfirmation(p1, p2)
            }

            6 -> {
                return deleteLivePhotoConfirmation(p1, p2)
            }

            7 -> {
                return proExitConfirmation(p1, p2)
            }

            8 -> {
                return deleteWorkConfirmation(p1, p2)
            }

            9 -> {
                return userConfigDeleteConfirmation(p1, p2)
            }

            else -> {
                // Reached for every index outside 0 to 9. It draws the work delete confirmation at
                // 264dp, with 45dp and 46dp gaps.
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -1917994814,
                            changed,
                            -1,
                            "com.mellarel.lumefilm.feature.work.presentation.DeleteConfirmation.<anonymous> (WorkDetail.kt:514)"
                        )
                    }
                    // The card is 264dp wide, so each button half is 131.6dp.
                    val modifier = CommonUtils2.backgroundRounded(
                        7.0f,
                        SizeKt.width_3ABfNKs(Modifier.Companion, Dp.constructor_impl(264.0f)),
                        ColorKt.Color(4280229663L)
                    )
                    val centerHorizontally = Alignment.Companion.centerHorizontally
                    val column = Arrangement.INSTANCE.top
                    val policy = ColumnKt.columnMeasurePolicy(column, centerHorizontally, composer, 48)
                    val compositeKeyHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val localMap = composer.getCurrentCompositionLocalMap()
                    val materialized = ComposedModifierKt.materializeModifier(composer, modifier)
                    val factory = ComposeUiNode.Companion.Constructor
                    if (composer.getApplier() == null) ComposablesKt.invalidApplier()
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater.constructor_impl(composer)
                    Helpers.applyMeasurePolicy(
                        ComposeUiNode.Companion,
                        updater,
                        policy,
                        updater,
                        localMap
                    )
                    Updater.set_impl_2(
                        updater,
                        materialized,
                        Helpers.setUpdaterCallbacks(ComposeUiNode.Companion, updater, compositeKeyHashCode, updater)
                    )
                    val scope = ColumnScopeInstance.INSTANCE
                    // The gaps are 45dp above and 46dp below the white 14sp message, as in index
                    // 0.
                    SpacerHelper.spacerHeight(45.0f, Modifier.Companion, composer, 6)
                    TextKt.Text(
                        StringResources_androidKt.stringResource(R.string.profile_work_delete_confirmation, composer, 0),
                        null as Modifier?,
                        Color.Companion.getWhite_0d7_KjU(),
                        null, TextUnitKt.getSp(14), null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122
                    )
                    SpacerHelper.spacerHeight(46.0f, Modifier.Companion, composer, 6)
                    BoxKt.Box(
                        BackgroundKt.background(
                            SizeKt.height_3ABfNKs(
                                SizeKt.fillMaxWidth(Modifier.Companion),
                                Dp.constructor_impl(0.8f)
                            ),
                            ColorKt.Color(4283716435L)
                        ),
                        composer,
                        6
                    )
                    val rowModifier = IntrinsicKt.height(
                        SizeKt.fillMaxWidth(Modifier.Companion),
                        IntrinsicSize.Max
                    )
                    val rowHorizontally = Arrangement.INSTANCE.start
                    val rowPolicy = RowKt.rowMeasurePolicy(rowHorizontally, Alignment.Companion.top, composer, 0)
                    val rowHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val rowLocalMap = composer.getCurrentCompositionLocalMap()
                    val rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier)
                    val rowFactory = ComposeUiNode.Companion.Constructor
                    if (composer.getApplier() == null) ComposablesKt.invalidApplier()
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(rowFactory)
                    } else {
                        composer.useNode()
                    }
                    val rowUpdater = Updater.constructor_impl(composer)
                    Helpers.applyMeasurePolicy(
                        ComposeUiNode.Companion,
                        rowUpdater,
                        rowPolicy,
                        rowUpdater,
                        rowLocalMap
                    )
                    Updater.set_impl_2(
                        rowUpdater,
                        rowMaterialized,
                        Helpers.setUpdaterCallbacks(ComposeUiNode.Companion, rowUpdater, rowHash, rowUpdater)
                    )
                    val row = RowScopeInstance.INSTANCE
                    // Mask 1: vertical padding of 18dp on both sides, and horizontal left at its
                    // default.
                    val textModifier = PaddingKt.padding(
                        ClickableKt.clickable(
                            RowScope.weight(row, Modifier.Companion, 1.0f),
                            onClick = onCancel
                        ),
                        0.0f,
                        Dp.constructor_impl(18.0f), 1, null as Any?
                    )
                    TextKt.Text(
                        StringResources_androidKt.stringResource(R.string.cancel, composer, 0),
                        textModifier,
                        ColorKt.Color(4290361785L),
                        null, TextUnitKt.getSp(13), null, null, null, 0L,
                        null, TextAlign.box_impl(TextAlign.Companion.center_e0LSkKk), 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 261096
                    )
                    val divider = SizeKt.width_3ABfNKs(Modifier.Companion, Dp.constructor_impl(0.8f))
                    val fillHeight = SizeKt.fillMaxHeight(divider)
                    BoxKt.Box(
                        BackgroundKt.background(
                            fillHeight,
                            ColorKt.Color(4283716435L)
                        ),
                        composer,
                        6
                    )
                    // The OK half uses the same padding and weight as cancel, so both halves stay
                    // level and equal.
                    val okModifier = PaddingKt.padding(
                        ClickableKt.clickable(
                            RowScope.weight(row, Modifier.Companion, 1.0f),
                            onClick = onConfirm
                        ),
                        0.0f,
                        Dp.constructor_impl(18.0f), 1, null as Any?
                    )
                    TextKt.Text(
                        StringResources_androidKt.stringResource(R.string.ok, composer, 0),
                        okModifier,
                        ColorKt.Color(4294172511L),
                        null, TextUnitKt.getSp(13), null, null, null, 0L,
                        null, TextAlign.box_impl(TextAlign.Companion.center_e0LSkKk), 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 261096
                    )
                    if (SpacerHelper.needsTraceEnd(composer)) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }

    /**
     * Same layout and text as index 2: a 231dp card with the second background color and a white
     * OK label. Only the trace key and label differ.
     */
    private fun rctDeleteConfirmation(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = p2 as Int
        // The body is skipped when the flags report no change. It depends only on constructor
        // values.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    316119767,
                    changed,
                    -1,
                    "com.mellarel.lumefilm.feature.image.presentation.composables.RctDeleteConfirmation.<anonymous> (ImageRct.kt:624)"
                )
            }
            // The card is 231dp wide. Each button half is 115.1dp.
            val modifier = CommonUtils2.backgroundRounded(
                7.0f,
                SizeKt.width_3ABfNKs(Modifier.Companion, Dp.constructor_impl(231.0f)),
                ColorKt.Color(4281677109L)
            )
            val centerHorizontally = Alignment.Companion.centerHorizontally
            val column = Arrangement.INSTANCE.top
            val policy = ColumnKt.columnMeasurePolicy(column, centerHorizontally, composer, 48)
            val compositeKeyHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val localMap = composer.getCurrentCompositionLocalMap()
            val materialized = ComposedModifierKt.materializeModifier(composer, modifier)
            val factory = ComposeUiNode.Companion.Constructor
            // This throws before any node is started if there is no applier.
            if (composer.getApplier() == null) ComposablesKt.invalidApplier()
            composer.startReusableNode()
            if (composer.getInserting()) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val updater = Updater.constructor_impl(composer)
            Helpers.applyMeasurePolicy(
                ComposeUiNode.Companion,
                updater,
                policy,
                updater,
                localMap
            )
            Updater.set_impl_2(
                updater,
                materialized,
                Helpers.setUpdaterCallbacks(ComposeUiNode.Companion, updater, compositeKeyHashCode, updater)
            )
            val scope = ColumnScopeInstance.INSTANCE
            // 39dp above and below the 12sp message.
            SpacerHelper.spacerHeight(39.0f, Modifier.Companion, composer, 6)
            TextKt.Text(
                StringResources_androidKt.stringResource(R.string.image_rct_delete_confirmation, composer, 0),
                null as Modifier?,
                ColorKt.Color(4290361785L),
                null, TextUnitKt.getSp(12), null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122
            )
            SpacerHelper.spacerHeight(39.0f, Modifier.Companion, composer, 6)
            BoxKt.Box(
                BackgroundKt.background(
                    SizeKt.height_3ABfNKs(
                        SizeKt.fillMaxWidth(Modifier.Companion),
                        Dp.constructor_impl(0.8f)
                    ),
                    ColorKt.Color(4283716435L)
                ),
                composer,
                6
            )
            // The intrinsic max height keeps the divider as tall as the buttons.
            val rowModifier = IntrinsicKt.height(
                SizeKt.fillMaxWidth(Modifier.Companion),
                IntrinsicSize.Max
            )
            val rowHorizontally = Arrangement.INSTANCE.start
            val rowPolicy = RowKt.rowMeasurePolicy(rowHorizontally, Alignment.Companion.top, composer, 0)
            val rowHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val rowLocalMap = composer.getCurrentCompositionLocalMap()
            val rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier)
            val rowFactory = ComposeUiNode.Companion.Constructor
            if (composer.getApplier() == null) ComposablesKt.invalidApplier()
            composer.startReusableNode()
            if (composer.getInserting()) {
                composer.createNode(rowFactory)
            } else {
                composer.useNode()
            }
            val rowUpdater = Updater.constructor_impl(composer)
            Helpers.applyMeasurePolicy(
                ComposeUiNode.Companion,
                rowUpdater,
                rowPolicy,
                rowUpdater,
                rowLocalMap
            )
            Updater.set_impl_2(
                rowUpdater,
                rowMaterialized,
                Helpers.setUpdaterCallbacks(ComposeUiNode.Companion, rowUpdater, rowHash, rowUpdater)
            )
            val row = RowScopeInstance.INSTANCE
            // Mask 5: top 16dp, bottom 20dp, start and end 0. All of it sits inside the click
            // area.
            val textModifier = PaddingKt.padding(
                ClickableKt.clickable(
                    RowScope.weight(row, Modifier.Companion, 1.0f),
                    onClick = onCancel
                ),
                0.0f,
                Dp.constructor_impl(16.0f),
                0.0f,
                Dp.constructor_impl(20.0f), 5, null as Any?
            )
            TextKt.Text(
                StringResources_androidKt.stringResource(R.string.cancel, composer, 0),
                textModifier,
                ColorKt.Color(4290361785L),
                null, TextUnitKt.getSp(13), null, null, null, 0L,
                null, TextAlign.box_impl(TextAlign.Companion.center_e0LSkKk), 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 261096
            )
            val divider = SizeKt.width_3ABfNKs(Modifier.Companion, Dp.constructor_impl(0.8f))
            val fillHeight = SizeKt.fillMaxHeight(divider)
            BoxKt.Box(
                BackgroundKt.background(
                    fillHeight,
                    ColorKt.Color(4283716435L)
                ),
                composer,
                6
            )
            val okModifier = PaddingKt.padding(
                ClickableKt.clickable(
                    RowScope.weight(row, Modifier.Companion, 1.0f),
                    onClick = onConfirm
                ),
                0.0f,
                Dp.constructor_impl(16.0f),
                0.0f,
                Dp.constructor_impl(20.0f), 5, null as Any?
            )
            // The OK label is white.
            TextKt.Text(
                StringResources_androidKt.stringResource(R.string.ok, composer, 0),
                okModifier,
                Color.Companion.getWhite_0d7_KjU(),
                null, TextUnitKt.getSp(13), null, null, null, 0L,
                null, TextAlign.box_impl(TextAlign.Companion.center_e0LSkKk), 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 261096
            )
            if (SpacerHelper.needsTraceEnd(composer)) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Live photo delete confirmation: the only card body with both a title and a description. It
     * is 264dp wide and uses the symmetric 18dp button padding.
     */
    private fun deleteLivePhotoConfirmation(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = p2 as Int
        // This uses the same skip rule as the other bodies.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    926566135,
                    changed,
                    -1,
                    "com.mellarel.lumefilm.feature.mediapicker.presentation.DeleteLivePhotoConfirmation.<anonymous> (MediaBrowser.kt:720)"
                )
            }
            // The card is 264dp wide. Each button half is 131.6dp.
            val modifier = CommonUtils2.backgroundRounded(
                7.0f,
                SizeKt.width_3ABfNKs(Modifier.Companion, Dp.constructor_impl(264.0f)),
                ColorKt.Color(4280229663L)
            )
            val centerHorizontally = Alignment.Companion.centerHorizontally
            val column = Arrangement.INSTANCE.top
            val policy = ColumnKt.columnMeasurePolicy(column, centerHorizontally, composer, 48)
            val compositeKeyHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val localMap = composer.getCurrentCompositionLocalMap()
            val materialized = ComposedModifierKt.materializeModifier(composer, modifier)
            val factory = ComposeUiNode.Companion.Constructor
            if (composer.getApplier() == null) ComposablesKt.invalidApplier()
            composer.startReusableNode()
            if (composer.getInserting()) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val updater = Updater.constructor_impl(composer)
            Helpers.applyMeasurePolicy(
                ComposeUiNode.Companion,
                updater,
                policy,
                updater,
                localMap
            )
            Updater.set_impl_2(
                updater,
                materialized,
                Helpers.setUpdaterCallbacks(ComposeUiNode.Companion, updater, compositeKeyHashCode, updater)
            )
            val scope = ColumnScopeInstance.INSTANCE
            // 32dp sits above the title and 32dp below the description, with 12dp between them.
            // The card height is 76dp plus the two text heights plus the button row.
            SpacerHelper.spacerHeight(32.0f, Modifier.Companion, composer, 6)
            // The title is white at 13sp, one step above the 12sp description in the secondary
            // color.
            TextKt.Text(
                StringResources_androidKt.stringResource(R.string.media_browser_live_photo_delete_confirmation_title, composer, 0),
                null as Modifier?,
                Color.Companion.getWhite_0d7_KjU(),
                null, TextUnitKt.getSp(13), null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122
            )
            SpacerHelper.spacerHeight(12.0f, Modifier.Companion, composer, 6)
            TextKt.Text(
                StringResources_androidKt.stringResource(R.string.media_browser_live_photo_delete_confirmation_desp, composer, 0),
                null as Modifier?,
                ColorKt.Color(4290361785L),
                null, TextUnitKt.getSp(12), null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122
            )
            SpacerHelper.spacerHeight(32.0f, Modifier.Companion, composer, 6)
            BoxKt.Box(
                BackgroundKt.background(
                    SizeKt.height_3ABfNKs(
                        SizeKt.fillMaxWidth(Modifier.Companion),
                        Dp.constructor_impl(0.8f)
                    ),
                    ColorKt.Color(4283716435L)
                ),
                composer,
                6
            )
            // The intrinsic max height lets the vertical divider stretch to the button height.
            val rowModifier = IntrinsicKt.height(
                SizeKt.fillMaxWidth(Modifier.Companion),
                IntrinsicSize.Max
            )
            val rowHorizontally = Arrangement.INSTANCE.start
            val rowPolicy = RowKt.rowMeasurePolicy(rowHorizontally, Alignment.Companion.top, composer, 0)
            val rowHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val rowLocalMap = composer.getCurrentCompositionLocalMap()
            val rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier)
            val rowFactory = ComposeUiNode.Companion.Constructor
            if (composer.getApplier() == null) ComposablesKt.invalidApplier()
            composer.startReusableNode()
            if (composer.getInserting()) {
                composer.createNode(rowFactory)
            } else {
                composer.useNode()
            }
            val rowUpdater = Updater.constructor_impl(composer)
            Helpers.applyMeasurePolicy(
                ComposeUiNode.Companion,
                rowUpdater,
                rowPolicy,
                rowUpdater,
                rowLocalMap
            )
            Updater.set_impl_2(
                rowUpdater,
                rowMaterialized,
                Helpers.setUpdaterCallbacks(ComposeUiNode.Companion, rowUpdater, rowHash, rowUpdater)
            )
            val row = RowScopeInstance.INSTANCE
            // Mask 1: 18dp above and below the label, inside the click area.
            val textModifier = PaddingKt.padding(
                ClickableKt.clickable(
                    RowScope.weight(row, Modifier.Companion, 1.0f),
                    onClick = onCancel
                ),
                0.0f,
                Dp.constructor_impl(18.0f), 1, null as Any?
            )
            TextKt.Text(
                StringResources_androidKt.stringResource(R.string.cancel, composer, 0),
                textModifier,
                ColorKt.Color(4290361785L),
                null, TextUnitKt.getSp(13), null, null, null, 0L,
                null, TextAlign.box_impl(TextAlign.Companion.center_e0LSkKk), 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 261096
            )
            val divider = SizeKt.width_3ABfNKs(Modifier.Companion, Dp.constructor_impl(0.8f))
            val fillHeight = SizeKt.fillMaxHeight(divider)
            BoxKt.Box(
                BackgroundKt.background(
                    fillHeight,
                    ColorKt.Color(4283716435L)
                ),
                composer,
                6
            )
            // The OK half mirrors cancel. Each tap calls onConfirm.
            val okModifier = PaddingKt.padding(
                ClickableKt.clickable(
                    RowScope.weight(row, Modifier.Companion, 1.0f),
                    onClick = onConfirm
                ),
                0.0f,
                Dp.constructor_impl(18.0f), 1, null as Any?
            )
            TextKt.Text(
                StringResources_androidKt.stringResource(R.string.ok, composer, 0),
                okModifier,
                ColorKt.Color(4294172511L),
                null, TextUnitKt.getSp(13), null, null, null, 0L,
                null, TextAlign.box_impl(TextAlign.Companion.center_e0LSkKk), 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 261096
            )
            if (SpacerHelper.needsTraceEnd(composer)) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Pro exit confirmation: a full-height column with a 250 by 175.92dp image card placed by
     * weighted spacers. The card holds a title, a description and two pill buttons. This is the
     * only body that closes its nodes with endNode, and every opened node must be closed in
     * reverse order.
     */
    private fun proExitConfirmation(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = p2 as Int
        // The skip rule matches the other bodies. When skipped, the whole column and its children
        // keep their previous output.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -1353033830,
                    changed,
                    -1,
                    "com.mellarel.lumefilm.feature.pro.presentation.ExitConfirmation.<anonymous> (Pro.kt:477)"
                )
            }
            // fillMaxHeight gives the outer column a bounded height, which the weighted spacers
            // need in order to split it.
            val modifier = SizeKt.fillMaxHeight(Modifier.Companion)
            val top = Arrangement.INSTANCE.top
            val start = Alignment.Companion.start
            // Children are aligned to the start. The box is placed at the left edge unless its own
            // size fills the width.
            val policy = ColumnKt.columnMeasurePolicy(top, start, composer, 0)
            val compositeKeyHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val localMap = composer.getCurrentCompositionLocalMap()
            val materialized = ComposedModifierKt.materializeModifier(composer, modifier)
            val factory = ComposeUiNode.Companion.Constructor
            if (composer.getApplier() == null) ComposablesKt.invalidApplier()
            composer.startReusableNode()
            if (composer.getInserting()) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val updater = Updater.constructor_impl(composer)
            Helpers.applyMeasurePolicy(
                ComposeUiNode.Companion,
                updater,
                policy,
                updater,
                localMap
            )
            Updater.set_impl_2(
                updater,
                materialized,
                Helpers.setUpdaterCallbacks(ComposeUiNode.Companion, updater, compositeKeyHashCode, updater)
            )
            val scope = ColumnScopeInstance.INSTANCE
            // The weights 287 and 349 split the leftover height above and below the card, so the
            // card sits a little above center. Example: with 636dp left over, 287dp goes above and
            // 349dp below.
            SpacerKt.Spacer(
                ColumnScope.weight(scope, Modifier.Companion, 287.0f),
                composer,
                0
            )
            val topStart = Alignment.Companion.topStart
            val boxed = false
            // The box aligns children to the top start and does not pass min constraints down, so
            // each child measures at its own size. The image therefore sets the box size.
            val boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, boxed)
            val boxCompositeKey = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val boxLocalMap = composer.getCurrentCompositionLocalMap()
            val boxModifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion)
            val boxFactory = ComposeUiNode.Companion.Constructor
            if (composer.getApplier() == null) ComposablesKt.invalidApplier()
            composer.startReusableNode()
            if (composer.getInserting()) {
                composer.createNode(boxFactory)
            } else {
                composer.useNode()
            }
            val boxUpdater = Updater.constructor_impl(composer)
            Helpers.applyMeasurePolicy(
                ComposeUiNode.Companion,
                boxUpdater,
                boxPolicy,
                boxUpdater,
                boxLocalMap
            )
            Updater.set_impl_2(
                boxUpdater,
                boxModifier,
                Helpers.setUpdaterCallbacks(ComposeUiNode.Companion, boxUpdater, boxCompositeKey, boxUpdater)
            )
            // This scope is needed for matchParentSize on the overlay column.
            val boxScope: BoxScope = BoxScopeInstance.INSTANCE
            val painter = ComposeUtils.drawableResource(
                R.drawable.feature_pro_exit_confirmation_background,
                composer,
                0
            )
            // This is the fixed card size. It also bounds the overlay column, since that column
            // takes the box's size.
            val imageSize = SizeKt.size_VpY3zN4(
                Modifier.Companion,
                Dp.constructor_impl(250.0f),
                Dp.constructor_impl(175.92f)
            )
            // A null content description marks the image as decorative, so accessibility services
            // skip it. FillBounds stretches the drawable to exactly 250 by 175.92dp whatever its
            // own aspect ratio.
            ImageKt.Image(
                painter,
                null,
                imageSize,
                null,
                ContentScale.Companion.getFillBounds(),
                0.0f,
                null,
                composer,
                Painter.`$stable` or 0x61b0,
                104
            )
            // matchParentSize measures the overlay after the box's other children and sizes it to
            // the box. The text and buttons therefore sit on the image without making the box
            // bigger.
            val matchSize = boxScope.matchParentSize(Modifier.Companion)
            val columnHorizontally = Alignment.Companion.centerHorizontally
            val inner = Arrangement.INSTANCE.top
            // The overlay column centers title, description and buttons horizontally over the
            // image.
            val innerPolicy = ColumnKt.columnMeasurePolicy(
                inner,
                columnHorizontally,
                composer,
                48
            )
            // The overlay node gets its own key hash, read at its position inside the box.
            val innerHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val innerLocalMap = composer.getCurrentCompositionLocalMap()
            val innerModifier = ComposedModifierKt.materializeModifier(
                composer,
                matchSize
            )
            val innerFactory = ComposeUiNode.Companion.Constructor
            // This throws before the overlay node starts if there is no applier.
            if (composer.getApplier() == null) ComposablesKt.invalidApplier()
            composer.startReusableNode()
            if (composer.getInserting()) {
                composer.createNode(innerFactory)
            } else {
                composer.useNode()
            }
            val innerUpdater = Updater.constructor_impl(composer)
            Helpers.applyMeasurePolicy(
                ComposeUiNode.Companion,
                innerUpdater,
                innerPolicy,
                innerUpdater,
                innerLocalMap
            )
            Updater.set_impl_2(
                innerUpdater,
                innerModifier,
                Helpers.setUpdaterCallbacks(ComposeUiNode.Companion, innerUpdater, innerHash, innerUpdater)
            )
            // The weights 32, 10, 26 and 35 split the overlay column's leftover height, out of a
            // total of 103. scope is the same column scope instance used for the outer column, so
            // the weight applies to whichever column directly encloses the spacer, here the
            // overlay. Example: if the texts and buttons take 100dp of the 175.92dp, the 75.92dp
            // left gives about 23.6dp above the title, 7.4dp, 19.2dp and 25.8dp below the buttons.
            SpacerKt.Spacer(
                ColumnScope.weight(scope, Modifier.Companion, 32.0f),
                composer,
                0
            )
            // The title is white at 16sp, the largest text in this body.
            val titleStr = StringResources_androidKt.stringResource(R.string.pro_exit_confirmation_title, composer, 0)
            val titleColor = Color.Companion.getWhite_0d7_KjU()
            TextKt.Text(
                titleStr,
                null as Modifier?,
                titleColor,
                null, TextUnitKt.getSp(16), null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122
            )
            // The gap between title and description carries weight 10 out of 103.
            SpacerKt.Spacer(
                ColumnScope.weight(scope, Modifier.Companion, 10.0f),
                composer,
                0
            )
            // The description is 12sp and uses the same color as the cancel outline and label.
            val despStr = StringResources_androidKt.stringResource(R.string.pro_exit_confirmation_desp, composer, 0)
            TextKt.Text(
                despStr,
                null as Modifier?,
                ColorKt.Color(4288256409L),
                null, TextUnitKt.getSp(12), null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122
            )
            // The gap between description and buttons carries weight 26 out of 103.
            SpacerKt.Spacer(
                ColumnScope.weight(scope, Modifier.Companion, 26.0f),
                composer,
                0
            )
            // The button row wraps its content and centers children vertically, so the outlined
            // and filled pills line up. The enclosing column centers the row horizontally.
            val btnRowVert = Alignment.Companion.centerVertically
            val btnRowHoriz = Arrangement.INSTANCE.start
            val btnRowPolicy = RowKt.rowMeasurePolicy(btnRowHoriz, btnRowVert, composer, 48)
            val btnRowHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val btnRowLocalMap = composer.getCurrentCompositionLocalMap()
            val btnRowMod = ComposedModifierKt.materializeModifier(
                composer,
                Modifier.Companion
            )
            val btnRowFactory = ComposeUiNode.Companion.Constructor
            if (composer.getApplier() == null) ComposablesKt.invalidApplier()
            composer.startReusableNode()
            if (composer.getInserting()) {
                composer.createNode(btnRowFactory)
            } else {
                composer.useNode()
            }
            val btnRowUpdater = Updater.constructor_impl(composer)
            Helpers.applyMeasurePolicy(
                ComposeUiNode.Companion,
                btnRowUpdater,
                btnRowPolicy,
                btnRowUpdater,
                btnRowLocalMap
            )
            Updater.set_impl_2(
                btnRowUpdater,
                btnRowMod,
                Helpers.setUpdaterCallbacks(ComposeUiNode.Companion, btnRowUpdater, btnRowHash, btnRowUpdater)
            )
            // The row scope is not used for weights here. Both buttons have fixed widths.
            val btnRow = RowScopeInstance.INSTANCE
            val cancelStr = StringResources_androidKt.stringResource(R.string.cancel, composer, 0)
            // The cancel pill is 92dp wide with a 1dp outline. RoundedCornerShape(50) rounds each
            // corner by 50 percent of the size, which gives a pill shape. Padding is applied after
            // clickable, so the 8dp above and below the label is part of the tap area.
            val cancelMod = PaddingKt.padding(
                ClickableKt.clickable(
                    BorderKt.border_xT4_qwU(
                        SizeKt.width_3ABfNKs(
                            Modifier.Companion,
                            Dp.constructor_impl(92.0f)
                        ),
                        Dp.constructor_impl(1.0f),
                        ColorKt.Color(4288256409L),
                        RoundedCornerShapeKt.RoundedCornerShape(50)
                    ),
                    onClick = onCancel
                ),
                0.0f,
                Dp.constructor_impl(8.0f), 1, null as Any?
            )
            // The cancel label is centered inside the fixed 92dp width and shares the outline's
            // color.
            TextKt.Text(
                cancelStr,
                cancelMod,
                ColorKt.Color(4288256409L),
                null, TextUnitKt.getSp(13), null, null, null, 0L,
                null, TextAlign.box_impl(TextAlign.Companion.center_e0LSkKk), 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 261096
            )
            // A 19dp gap between the pills makes the row 92 + 19 + 92 = 203dp wide, which fits
            // inside the 250dp image.
            SpacerHelper.spacerWidth(19.0f, Modifier.Companion, composer, 6)
            val purchaseStr = StringResources_androidKt.stringResource(R.string.pro_exit_confirmation_purchase, composer, 0)
            // The purchase pill is filled white with the same 92dp width and pill shape. Each tap
            // calls onConfirm. Nothing here blocks repeated taps.
            val purchaseMod = PaddingKt.padding(
                ClickableKt.clickable(
                    BackgroundKt.background(
                        SizeKt.width_3ABfNKs(
                            Modifier.Companion,
                            Dp.constructor_impl(92.0f)
                        ),
                        Color.Companion.getWhite_0d7_KjU(),
                        RoundedCornerShapeKt.RoundedCornerShape(50)
                    ),
                    onClick = onConfirm
                ),
                0.0f,
                Dp.constructor_impl(8.0f), 1, null as Any?
            )
            // The label is bold and dark on the white fill. The extra font weight argument is why
            // its flags differ from the other labels.
            TextKt.Text(
                purchaseStr,
                purchaseMod,
                ColorKt.Color(4281545523L),
                null, TextUnitKt.getSp(13), null, FontWeight.Companion.getBold(), null, 0L,
                null, TextAlign.box_impl(TextAlign.Companion.center_e0LSkKk), 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 261032
            )
            // This closes the button row. The next spacer therefore belongs to the overlay column,
            // as its last weighted gap.
            composer.endNode()
            SpacerKt.Spacer(
                ColumnScope.weight(scope, Modifier.Companion, 35.0f),
                composer,
                0
            )
            // Closes the overlay column, then the box. These two calls must stay in this order and
            // before the bottom spacer, or that spacer would attach to the box instead of the
            // outer column.
            composer.endNode()
            composer.endNode()
            // This bottom spacer belongs to the outer column and takes weight 349 against the 287
            // above the card.
            SpacerKt.Spacer(
                ColumnScope.weight(scope, Modifier.Companion, 349.0f),
                composer,
                0
            )
            // This closes the outer column opened first. Every startReusableNode in this method is
            // paired with exactly one endNode here.
            composer.endNode()
            // This uses the same trace check as the start, closing the section only while a trace
            // is being recorded.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Profile work delete confirmation: the same layout, text and colors as the else branch of
     * invoke. Only the trace key and label differ.
     */
    private fun deleteWorkConfirmation(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = p2 as Int
        // The body is skipped when the flags report no change.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -1170577308,
                    changed,
                    -1,
                    "com.mellarel.lumefilm.feature.profile.presentation.DeleteWorkConfirmation.<anonymous> (Profile.kt:869)"
                )
            }
            // The card is 264dp wide. Each button half is 131.6dp.
            val modifier = CommonUtils2.backgroundRounded(
                7.0f,
                SizeKt.width_3ABfNKs(Modifier.Companion, Dp.constructor_impl(264.0f)),
                ColorKt.Color(4280229663L)
            )
            val centerHorizontally = Alignment.Companion.centerHorizontally
            val column = Arrangement.INSTANCE.top
            val policy = ColumnKt.columnMeasurePolicy(column, centerHorizontally, composer, 48)
            val compositeKeyHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val localMap = composer.getCurrentCompositionLocalMap()
            val materialized = ComposedModifierKt.materializeModifier(composer, modifier)
            val factory = ComposeUiNode.Companion.Constructor
            // This throws before any node is started if there is no applier.
            if (composer.getApplier() == null) ComposablesKt.invalidApplier()
            composer.startReusableNode()
            if (composer.getInserting()) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val updater = Updater.constructor_impl(composer)
            Helpers.applyMeasurePolicy(
                ComposeUiNode.Companion,
                updater,
                policy,
                updater,
                localMap
            )
            Updater.set_impl_2(
                updater,
                materialized,
                Helpers.setUpdaterCallbacks(ComposeUiNode.Companion, updater, compositeKeyHashCode, updater)
            )
            val scope = ColumnScopeInstance.INSTANCE
            // The gaps are 45dp above and 46dp below the white 14sp message.
            SpacerHelper.spacerHeight(45.0f, Modifier.Companion, composer, 6)
            TextKt.Text(
                StringResources_androidKt.stringResource(R.string.profile_work_delete_confirmation, composer, 0),
                null as Modifier?,
                Color.Companion.getWhite_0d7_KjU(),
                null, TextUnitKt.getSp(14), null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122
            )
            SpacerHelper.spacerHeight(46.0f, Modifier.Companion, composer, 6)
            BoxKt.Box(
                BackgroundKt.background(
                    SizeKt.height_3ABfNKs(
                        SizeKt.fillMaxWidth(Modifier.Companion),
                        Dp.constructor_impl(0.8f)
                    ),
                    ColorKt.Color(4283716435L)
                ),
                composer,
                6
            )
            // The intrinsic max height lets the vertical divider match the button height.
            val rowModifier = IntrinsicKt.height(
                SizeKt.fillMaxWidth(Modifier.Companion),
                IntrinsicSize.Max
            )
            val rowHorizontally = Arrangement.INSTANCE.start
            val rowPolicy = RowKt.rowMeasurePolicy(rowHorizontally, Alignment.Companion.top, composer, 0)
            val rowHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val rowLocalMap = composer.getCurrentCompositionLocalMap()
            val rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier)
            val rowFactory = ComposeUiNode.Companion.Constructor
            if (composer.getApplier() == null) ComposablesKt.invalidApplier()
            composer.startReusableNode()
            if (composer.getInserting()) {
                composer.createNode(rowFactory)
            } else {
                composer.useNode()
            }
            val rowUpdater = Updater.constructor_impl(composer)
            Helpers.applyMeasurePolicy(
                ComposeUiNode.Companion,
                rowUpdater,
                rowPolicy,
                rowUpdater,
                rowLocalMap
            )
            Updater.set_impl_2(
                rowUpdater,
                rowMaterialized,
                Helpers.setUpdaterCallbacks(ComposeUiNode.Companion, rowUpdater, rowHash, rowUpdater)
            )
            val row = RowScopeInstance.INSTANCE
            // Mask 1: 18dp above and below the label, inside the click area.
            val textModifier = PaddingKt.padding(
                ClickableKt.clickable(
                    RowScope.weight(row, Modifier.Companion, 1.0f),
                    onClick = onCancel
                ),
                0.0f,
                Dp.constructor_impl(18.0f), 1, null as Any?
            )
            TextKt.Text(
                StringResources_androidKt.stringResource(R.string.cancel, composer, 0),
                textModifier,
                ColorKt.Color(4290361785L),
                null, TextUnitKt.getSp(13), null, null, null, 0L,
                null, TextAlign.box_impl(TextAlign.Companion.center_e0LSkKk), 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 261096
            )
            val divider = SizeKt.width_3ABfNKs(Modifier.Companion, Dp.constructor_impl(0.8f))
            val fillHeight = SizeKt.fillMaxHeight(divider)
            BoxKt.Box(
                BackgroundKt.background(
                    fillHeight,
                    ColorKt.Color(4283716435L)
                ),
                composer,
                6
            )
            // The OK half mirrors cancel in weight and padding. Each tap calls onConfirm.
            val okModifier = PaddingKt.padding(
                ClickableKt.clickable(
                    RowScope.weight(row, Modifier.Companion, 1.0f),
                    onClick = onConfirm
                ),
                0.0f,
                Dp.constructor_impl(18.0f), 1, null as Any?
            )
            TextKt.Text(
                StringResources_androidKt.stringResource(R.string.ok, composer, 0),
                okModifier,
                ColorKt.Color(4294172511L),
                null, TextUnitKt.getSp(13), null, null, null, 0L,
                null, TextAlign.box_impl(TextAlign.Companion.center_e0LSkKk), 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 261096
            )
            if (SpacerHelper.needsTraceEnd(composer)) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * User config list delete confirmation: a 231dp card with the first background color and a
     * white OK label. It uses the asymmetric 16dp and 20dp button padding.
     */
    private fun userConfigDeleteConfirmation(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = p2 as Int
        // This uses the same skip rule as the other bodies.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -429680393,
                    changed,
                    -1,
                    "com.mellarel.lumefilm.feature.image.presentation.DeleteConfirmation.<anonymous> (UserConfigList.kt:361)"
                )
            }
            // The card is 231dp wide. Each button half is (231 - 0.8) / 2 = 115.1dp.
            val modifier = CommonUtils2.backgroundRounded(
                7.0f,
                SizeKt.width_3ABfNKs(Modifier.Companion, Dp.constructor_impl(231.0f)),
                ColorKt.Color(4280229663L)
            )
            val centerHorizontally = Alignment.Companion.centerHorizontally
            val column = Arrangement.INSTANCE.top
            val policy = ColumnKt.columnMeasurePolicy(column, centerHorizontally, composer, 48)
            val compositeKeyHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val localMap = composer.getCurrentCompositionLocalMap()
            val materialized = ComposedModifierKt.materializeModifier(composer, modifier)
            val factory = ComposeUiNode.Companion.Constructor
            // This throws before any node is started if there is no applier.
            if (composer.getApplier() == null) ComposablesKt.invalidApplier()
            composer.startReusableNode()
            if (composer.getInserting()) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val updater = Updater.constructor_impl(composer)
            Helpers.applyMeasurePolicy(
                ComposeUiNode.Companion,
                updater,
                policy,
                updater,
                localMap
            )
            Updater.set_impl_2(
                updater,
                materialized,
                Helpers.setUpdaterCallbacks(ComposeUiNode.Companion, updater, compositeKeyHashCode, updater)
            )
            val scope = ColumnScopeInstance.INSTANCE
            // 39dp above and below the 12sp message.
            SpacerHelper.spacerHeight(39.0f, Modifier.Companion, composer, 6)
            TextKt.Text(
                StringResources_androidKt.stringResource(R.string.user_config_list_delete_confirmation, composer, 0),
                null as Modifier?,
                ColorKt.Color(4290361785L),
                null, TextUnitKt.getSp(12), null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122
            )
            SpacerHelper.spacerHeight(39.0f, Modifier.Companion, composer, 6)
            BoxKt.Box(
                BackgroundKt.background(
                    SizeKt.height_3ABfNKs(
                        SizeKt.fillMaxWidth(Modifier.Companion),
                        Dp.constructor_impl(0.8f)
                    ),
                    ColorKt.Color(4283716435L)
                ),
                composer,
                6
            )
            // The intrinsic max height keeps the vertical divider as tall as the buttons.
            val rowModifier = IntrinsicKt.height(
                SizeKt.fillMaxWidth(Modifier.Companion),
                IntrinsicSize.Max
            )
            val rowHorizontally = Arrangement.INSTANCE.start
            val rowPolicy = RowKt.rowMeasurePolicy(rowHorizontally, Alignment.Companion.top, composer, 0)
            val rowHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val rowLocalMap = composer.getCurrentCompositionLocalMap()
            val rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier)
            val rowFactory = ComposeUiNode.Companion.Constructor
            if (composer.getApplier() == null) ComposablesKt.invalidApplier()
            composer.startReusableNode()
            if (composer.getInserting()) {
                composer.createNode(rowFactory)
            } else {
                composer.useNode()
            }
            val rowUpdater = Updater.constructor_impl(composer)
            Helpers.applyMeasurePolicy(
                ComposeUiNode.Companion,
                rowUpdater,
                rowPolicy,
                rowUpdater,
                rowLocalMap
            )
            Updater.set_impl_2(
                rowUpdater,
                rowMaterialized,
                Helpers.setUpdaterCallbacks(ComposeUiNode.Companion, rowUpdater, rowHash, rowUpdater)
            )
            val row = RowScopeInstance.INSTANCE
            // Mask 5: top 16dp, bottom 20dp, start and end 0. All of it sits inside the click
            // area.
            val textModifier = PaddingKt.padding(
                ClickableKt.clickable(
                    RowScope.weight(row, Modifier.Companion, 1.0f),
                    onClick = onCancel
                ),
                0.0f,
                Dp.constructor_impl(16.0f),
                0.0f,
                Dp.constructor_impl(20.0f), 5, null as Any?
            )
            TextKt.Text(
                StringResources_androidKt.stringResource(R.string.cancel, composer, 0),
                textModifier,
                ColorKt.Color(4290361785L),
                null, TextUnitKt.getSp(13), null, null, null, 0L,
                null, TextAlign.box_impl(TextAlign.Companion.center_e0LSkKk), 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 261096
            )
            val divider = SizeKt.width_3ABfNKs(Modifier.Companion, Dp.constructor_impl(0.8f))
            val fillHeight = SizeKt.fillMaxHeight(divider)
            BoxKt.Box(
                BackgroundKt.background(
                    fillHeight,
                    ColorKt.Color(4283716435L)
                ),
                composer,
                6
            )
            val okModifier = PaddingKt.padding(
                ClickableKt.clickable(
                    RowScope.weight(row, Modifier.Companion, 1.0f),
                    onClick = onConfirm
                ),
                0.0f,
                Dp.constructor_impl(16.0f),
                0.0f,
                Dp.constructor_impl(20.0f), 5, null as Any?
            )
            // The OK label is white. Each tap calls onConfirm.
            TextKt.Text(
                StringResources_androidKt.stringResource(R.string.ok, composer, 0),
                okModifier,
                Color.Companion.getWhite_0d7_KjU(),
                null, TextUnitKt.getSp(13), null, null, null, 0L,
                null, TextAlign.box_impl(TextAlign.Companion.center_e0LSkKk), 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 261096
            )
            if (SpacerHelper.needsTraceEnd(composer)) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

}
