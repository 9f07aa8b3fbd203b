/*
 * Builds the content of a ConstraintLayout. It resets the shared ConstraintLayoutScope and creates
 * two references. The MediaType3 list is placed against the first reference with remembered
 * ListConstraints. Only when items is non-empty does it add a column constrained by
 * BelowListConstraints, holding a thin divider and an RctDeleteButton row whose click goes through
 * onToggle. The scope's helpersHashCode is sampled before the reset and compared once all children
 * are placed; a difference schedules onComposed as a SideEffect. Each pass that is not skipped
 * also writes the unit value into heightState.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope

class ConstraintContentLambda(
    val heightState: MutableState<UnitValue>,
    val constraintScope: ConstraintLayoutScope,
    val onComposed: () -> Unit,
    val items: List<Item>,
    val onItemSelect: (Item) -> Unit,
    val checked: Boolean,
    val onToggle: (Boolean) -> Unit,
) : LambdaBase(2), Function2<Composer, Int, Any> {
    override fun invoke(composer: Composer, p2: Int): Any {
        val result = UnitValue.INSTANCE
        // The body is skipped only when the low two bits of p2 equal 2 and the composer reports
        // skipping. For p2 = 2, 2 and 3 is 2, so a skipping composer jumps to the group end; for
        // p2 = 3 the result is 3 and the body runs. The early return comes before traceEventStart,
        // so no trace event is left open.
        if ((p2 and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return result
        }
        if (isTraceInProgress()) {
            traceEventStart(
                1200550679,
                p2,
                -1,
                "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)"
            )
        }
        // This is written on every pass that runs, before any constraint work, with the same unit
        // value the method returns.
        heightState.value = result
        val constraintLayoutScope7: ConstraintLayoutScope = constraintScope
        // The hash is sampled before reset so that the check after the children can tell whether
        // this pass altered the scope's helpers.
        val helpersHashCode10 = constraintLayoutScope7.helpersHashCode
        constraintLayoutScope7.reset()
        composer.startReplaceGroup(-151660380)
        val componentList11 = constraintLayoutScope7.createRefs()
        val component1Ref12 = componentList11.component1()
        val component2Ref13 = componentList11.component2()
        // ListConstraints.INSTANCE takes no arguments, so it is stored once when the slot is empty
        // and reused on every later pass.
        var listConstraints = composer.rememberedValue()
        if (listConstraints === Composer.Empty) {
            listConstraints = ListConstraints.INSTANCE
            composer.updateRememberedValue(listConstraints)
        }
        val constrainedModifier16 = with(constraintLayoutScope7) {
            Modifier.constrainAs(component1Ref12, listConstraints as ConstrainScope.() -> Unit)
        }
        MediaType3(items, onItemSelect, checked, constrainedModifier16, composer, 0)
        // Both branches open a replace group with its own key, the empty one included. Switching
        // between empty and non-empty items therefore replaces one group rather than shifting the
        // slots after it.
        if (items.isNotEmpty()) {
            composer.startReplaceGroup(-151320187)
            val refChanged = composer.changed(component1Ref12)
            var footerConstraints = composer.rememberedValue()
            // BelowListConstraints is built from the first reference. It is rebuilt whenever
            // composer.changed reports that reference as different, and on the first pass.
            if (refChanged || footerConstraints === Composer.Empty) {
                footerConstraints = BelowListConstraints(component1Ref12)
                composer.updateRememberedValue(footerConstraints)
            }
            val constrainedModifier14 = with(constraintLayoutScope7) {
                Modifier.constrainAs(component2Ref13, footerConstraints as ConstrainScope.() -> Unit)
            }
            // Column layout node holding the divider and the toggle row
            val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = materializeModifier(composer, constrainedModifier14)
            val constructor = ComposeUiNode.Constructor
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // A new layout node is created only while inserting. On recomposition the node already
            // at this position is reused, and its measure policy, locals, modifier and key hash
            // are set again below.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val nodeComposer = composer
            setLayoutNodeState(ComposeUiNode.Companion, nodeComposer, measurePolicy, nodeComposer, localMap)
            Updater<ComposeUiNode>(nodeComposer).set(
                materializedModifier,
                setLayoutNodeKeyHash(ComposeUiNode.Companion, nodeComposer, compositeKeyHash, nodeComposer)
            )
            // The column measure policy stacks the divider and the toggle row top to bottom. The
            // divider is full width and 0.6 dp tall, in a fixed color at 35% alpha.
            Box(
                Modifier.fillMaxWidth()
                    .height(0.6f.dp)
                    .background(Color(0xFFDFDFDF).copy(alpha = 0.35f)),
                composer,
                6
            )
            val toggleModifier = Modifier.fillMaxWidth()
            val onToggle = this.onToggle
            val toggleChanged = composer.changed(onToggle)
            val checked = this.checked
            val anyChanged = toggleChanged or composer.changed(checked)
            // The click action captures both onToggle and checked, so it is rebuilt when either
            // one changes. Otherwise the stored action would keep the old captured values.
            var toggleAction = composer.rememberedValue()
            if (anyChanged || toggleAction === Composer.Empty) {
                toggleAction = ToggleClickAction(onToggle, checked)
                composer.updateRememberedValue(toggleAction)
            }
            RctDeleteButton(
                checked,
                toggleModifier.clickable(onClick = toggleAction as () -> Unit),
                composer,
                0
            )
            composer.endNode()
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-150580217)
            composer.endReplaceGroup()
        }
        composer.endReplaceGroup()
        // SideEffect runs onComposed only after this composition is applied, and only when this
        // pass left helpersHashCode different from the value sampled before reset.
        if (constraintLayoutScope7.helpersHashCode != helpersHashCode10) {
            SideEffect(onComposed, composer, 6)
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        return result
    }
}
