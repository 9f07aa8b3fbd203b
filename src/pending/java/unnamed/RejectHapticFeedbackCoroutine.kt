package unnamed

import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalHapticFeedback

/**
 * Performs the reject haptic feedback, then runs the node's reject action.
 */
suspend fun InteractiveDelegatingNode.rejectHapticFeedback() {
    // Feedback comes before the action, so it is felt even if the action suspends or throws.
    currentValueOf(LocalHapticFeedback).performHapticFeedback(HapticFeedbackType.Reject)
    rejectAction.perform()
}
