/*
 * Holds two unrelated lambda bodies, picked by variant, each using the captured target. Variant 0
 * is a four-argument gesture callback that forwards only its third argument, a float, to a
 * CameraViewModel2 as a FloatEvent. Any other variant is the item content of a lazy grid. It takes
 * the preset entry at the given index from the captured ArrayList and draws one ConfigItem, with
 * an icon and label chosen by the entry's type. The target must match the variant, or the cast
 * inside invoke throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.res.StringResources_androidKt;

import com.mellarel.lumefilm.R;

import java.util.ArrayList;

import kotlin.jvm.functions.Function4;

public final class PresetFilterItem implements Function4 {
    /**
     * 0 selects the gesture callback; any other value selects the grid item content.
     */
    public final int variant;
    /**
     * A CameraViewModel2 for variant 0, and an ArrayList of PresetEntry values otherwise.
     */
    public final Object target;

    public PresetFilterItem(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object captured = this.target;
        switch (variant) {
            case 0:
                ((Offset) first).unbox_impl();
                ((Offset) second).unbox_impl();
                float floatValue = ((Number) third).floatValue();
                ((Number) fourth).floatValue();
                ((CameraViewModel2) captured).dispatch(new FloatEvent(floatValue));
                return unit;
            default:
                // Arguments follow the lazy grid item order: scope, index, composer, then the
                // caller's changed flags.
                LazyGridItemScope lazyGridItemScope = (LazyGridItemScope) first;
                int intValue = ((Number) second).intValue();
                Composer composer = (Composer) third;
                int changedFlags = ((Number) fourth).intValue();
                int dirty = changedFlags;
                // When the caller left the scope's bits (mask 6) unset, the composer compares the
                // scope itself: 4 marks it changed, 2 unchanged. The index uses bits 4 and 5 (mask
                // 48) the same way, with 32 or 16.
                if ((changedFlags & 6) == 0) {
                    dirty |= composer.changed(lazyGridItemScope) ? 4 : 2;
                }
                if ((changedFlags & 48) == 0) {
                    dirty |= composer.changed(intValue) ? 32 : 16;
                }
                // The first argument is false only when bits 1, 4 and 7 are set and bit 0 is
                // clear. For example, changedFlags 128 with both inputs unchanged gives dirty 146,
                // and 146 & 147 is 146, so the composer may skip. With bit 0 set, dirty is 147,
                // which forces execution.
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    // Trace markers run only while a composition trace is recording, and they pair
                    // with traceEventEnd below.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1117249557, dirty, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)");
                    }
                    // ArrayList.get throws IndexOutOfBoundsException when the grid asks for an
                    // index outside the list, and the cast fails if an element is not a
                    // PresetEntry.
                    PresetEntry presetEntry = (PresetEntry) ((ArrayList) captured).get(intValue);
                    // Every branch below opens its own replace group with a distinct key, so when
                    // an entry's type changes between runs its slots are replaced instead of
                    // reused.
                    composer.startReplaceGroup(-1899887342);
                    if (presetEntry instanceof NamedPresetEntry) {
                        composer.startReplaceGroup(-1900021046);
                        // Named presets show the preset filter icon with the entry's own label
                        // rather than a string resource.
                        HomePresetKt.ConfigItem(R.drawable.feature_home_preset_filter, ((NamedPresetEntry) presetEntry).label, null, composer, 0);
                        composer.endReplaceGroup();
                    } else if (presetEntry instanceof AdjustmentEntry) {
                        composer.startReplaceGroup(-1899557751);
                        // Adjustment entries map the item's type to a matching drawable and string
                        // resource; the checks run in order, and the first matching type wins.
                        Item item = ((AdjustmentEntry) presetEntry).item;
                        if (item instanceof Brightness) {
                            composer.startReplaceGroup(-1899670560);
                            // Each label is read through stringResource inside the composer, so it
                            // follows the current configuration.
                            HomePresetKt.ConfigItem(R.drawable.adjustment_brightness, StringResources_androidKt.stringResource(R.string.filter_brightness, composer, 0), null, composer, 0);
                            composer.endReplaceGroup();
                        } else if (item instanceof Contrast) {
                            composer.startReplaceGroup(-1899362172);
                            HomePresetKt.ConfigItem(R.drawable.adjustment_contrast, StringResources_androidKt.stringResource(R.string.filter_contrast, composer, 0), null, composer, 0);
                            composer.endReplaceGroup();
                        } else if (item instanceof Saturation) {
                            composer.startReplaceGroup(-1899055520);
                            HomePresetKt.ConfigItem(R.drawable.adjustment_saturation, StringResources_androidKt.stringResource(R.string.filter_saturation, composer, 0), null, composer, 0);
                            composer.endReplaceGroup();
                        } else if (item instanceof Sharpness) {
                            composer.startReplaceGroup(-1898746078);
                            HomePresetKt.ConfigItem(R.drawable.adjustment_sharpness, StringResources_androidKt.stringResource(R.string.filter_sharpness, composer, 0), null, composer, 0);
                            composer.endReplaceGroup();
                        } else if (item instanceof HighlightEffect) {
                            composer.startReplaceGroup(-1898438558);
                            HomePresetKt.ConfigItem(R.drawable.adjustment_highlight, StringResources_androidKt.stringResource(R.string.filter_highlight, composer, 0), null, composer, 0);
                            composer.endReplaceGroup();
                        } else if (item instanceof Haze) {
                            composer.startReplaceGroup(-1898136308);
                            HomePresetKt.ConfigItem(R.drawable.adjustment_haze, StringResources_androidKt.stringResource(R.string.filter_haze, composer, 0), null, composer, 0);
                            composer.endReplaceGroup();
                        } else if (item instanceof Temperature) {
                            composer.startReplaceGroup(-1897836290);
                            HomePresetKt.ConfigItem(R.drawable.adjustment_temperature, StringResources_androidKt.stringResource(R.string.filter_temperature, composer, 0), null, composer, 0);
                            composer.endReplaceGroup();
                        } else if (item instanceof GaussianBlurFilter) {
                            composer.startReplaceGroup(-1897521702);
                            HomePresetKt.ConfigItem(R.drawable.adjustment_gaussian_blur, StringResources_androidKt.stringResource(R.string.filter_gaussian_blur, composer, 0), null, composer, 0);
                            composer.endReplaceGroup();
                        } else if (item instanceof GrainParams) {
                            composer.startReplaceGroup(-1897210710);
                            HomePresetKt.ConfigItem(R.drawable.adjustment_grain, StringResources_androidKt.stringResource(R.string.filter_grain, composer, 0), null, composer, 0);
                            composer.endReplaceGroup();
                        } else if (item instanceof RgbSplit) {
                            composer.startReplaceGroup(-1896911870);
                            HomePresetKt.ConfigItem(R.drawable.adjustment_rgb_split, StringResources_androidKt.stringResource(R.string.filter_rgb_split, composer, 0), null, composer, 0);
                            composer.endReplaceGroup();
                        } else if (item instanceof RadialRgbSplit) {
                            composer.startReplaceGroup(-1896598956);
                            HomePresetKt.ConfigItem(R.drawable.adjustment_radial_rgb_split, StringResources_androidKt.stringResource(R.string.filter_radial_rgb_split, composer, 0), null, composer, 0);
                            composer.endReplaceGroup();
                        } else if (item instanceof Vignette) {
                            composer.startReplaceGroup(-1896279036);
                            HomePresetKt.ConfigItem(R.drawable.adjustment_vignette, StringResources_androidKt.stringResource(R.string.filter_vignette, composer, 0), null, composer, 0);
                            composer.endReplaceGroup();
                        } else if (item instanceof SoftLight) {
                            composer.startReplaceGroup(-1895973376);
                            HomePresetKt.ConfigItem(R.drawable.adjustment_soft_light, StringResources_androidKt.stringResource(R.string.filter_soft_light, composer, 0), null, composer, 0);
                            composer.endReplaceGroup();
                        } else if (item instanceof SoftHighlight) {
                            composer.startReplaceGroup(-1895659656);
                            HomePresetKt.ConfigItem(R.drawable.adjustment_soft_highlight, StringResources_androidKt.stringResource(R.string.filter_soft_highlight, composer, 0), null, composer, 0);
                            composer.endReplaceGroup();
                        } else if (item instanceof RadialBlur) {
                            composer.startReplaceGroup(-1895341410);
                            HomePresetKt.ConfigItem(R.drawable.adjustment_radial_blur, StringResources_androidKt.stringResource(R.string.filter_radial_blur, composer, 0), null, composer, 0);
                            composer.endReplaceGroup();
                        } else if (item instanceof MotionBlur) {
                            composer.startReplaceGroup(-1895028930);
                            HomePresetKt.ConfigItem(R.drawable.adjustment_motion_blur, StringResources_androidKt.stringResource(R.string.filter_motion_blur, composer, 0), null, composer, 0);
                            composer.endReplaceGroup();
                        } else if (item instanceof Bokeh) {
                            composer.startReplaceGroup(-1894721782);
                            HomePresetKt.ConfigItem(R.drawable.adjustment_bokeh, StringResources_androidKt.stringResource(R.string.filter_bokeh, composer, 0), null, composer, 0);
                            composer.endReplaceGroup();
                        } else if (item instanceof Exposure) {
                            composer.startReplaceGroup(-1894423004);
                            HomePresetKt.ConfigItem(R.drawable.adjustment_exposure, StringResources_androidKt.stringResource(R.string.filter_exposure, composer, 0), null, composer, 0);
                            composer.endReplaceGroup();
                        } else if (item instanceof WhiteBalance) {
                            composer.startReplaceGroup(-1894114182);
                            HomePresetKt.ConfigItem(R.drawable.adjustment_white_balance, StringResources_androidKt.stringResource(R.string.filter_white_balance, composer, 0), null, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            // PlaceholderItem2 is the last accepted adjustment type and maps to
                            // the black and white levels icon; any other item type throws from
                            // inside the composer.
                            if (!(item instanceof PlaceholderItem2)) {
                                throw ComposeErrors.invalidStateError(composer, 1601291929);
                            }
                            composer.startReplaceGroup(-1893791472);
                            HomePresetKt.ConfigItem(R.drawable.adjustment_black_white_levels, StringResources_androidKt.stringResource(R.string.filter_black_white_levels, composer, 0), null, composer, 0);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    } else {
                        // HslName is the last accepted entry type; any other PresetEntry subtype
                        // aborts composition with the error built by
                        // ComposeErrors.invalidStateError.
                        if (!(presetEntry instanceof HslName)) {
                            throw ComposeErrors.invalidStateError(composer, 1601281297);
                        }
                        composer.startReplaceGroup(1601489665);
                        // Like the named preset, the HSL entry uses its own name text instead of a
                        // resource string.
                        HomePresetKt.ConfigItem(R.drawable.feature_home_preset_hsl, ((HslName) presetEntry).name, null, composer, 0);
                        composer.endReplaceGroup();
                    }
                    // Closes the outer group opened before the type checks; every branch that does
                    // not throw has closed its own group, so starts and ends stay balanced.
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Reached when the composer decides nothing changed; the previous output for
                    // this grid cell is kept.
                    composer.skipToGroupEnd();
                }
                // Both branches return Unit, the value a Kotlin function type with no result
                // expects.
                return unit;
        }
    }
}
