package com.mellarel.lumefilm.feature.image.data

import unnamed.EditState

/**
 * The edit a catalogue preset's pack (the EditState ImagePresetLoader reads from its config.json)
 * makes of [base]: the pack's filter, at its starting intensity and offset, in place of the applied
 * filter or reference colour, and the pack's adjustments and HSL in place of the current ones. A
 * pack without a filter leaves the picture without one; one without adjustments or HSL clears them.
 * The texts stay as they are.
 */
fun EditState.presetAppliedTo(base: EditState): EditState = base.copy(
    filter = filter,
    filterIntensity = filter?.defaultIntensity ?: 1.0f,
    filterOffsetX = 0.0f,
    filterOffsetY = 0.0f,
    referenceColor = null,
    adjustments = adjustments,
    hsl = hsl,
)
