package unnamed

/** What the adjustment panel reports: a kind picked, the slider moved or let go, the levels toggle, a Pro kind tapped. */
sealed interface AdjustmentEvent {
    data class Select(val adjustment: Adjustment) : AdjustmentEvent

    data class ChangeValue(val value: Float) : AdjustmentEvent

    data object FinishValueChange : AdjustmentEvent

    data class SelectBlackWhiteLevel(val white: Boolean) : AdjustmentEvent

    data object RequirePro : AdjustmentEvent
}
