/*
 * Packs several one-argument callbacks into a single Function1 class. Each instance captures a
 * float and two objects, and invoke uses caseIndex to pick which helper receives them together
 * with the argument t. The captured objects are held as Object and cast on every call, so what a
 * constructor receives must match the casts of the chosen case, or invoke throws
 * ClassCastException.
 */
package unnamed;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.foundation.gestures.UpdatableAnimationState;
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScopeKt;
import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.TabIndicatorOffsetNode;
import androidx.compose.material3.internal.DraggableAnchorsConfig;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FunctionDispatcher implements Function1
{
    public final int caseIndex;
    public final float scale;
    public final Object first, second;
    
    public FunctionDispatcher(
		final Object successCallback, 
		final Object errorCallback, 
		final float contentScale, 
		final int caseIndex
	)
    {
		this.caseIndex = caseIndex;
		this.first = successCallback;
		this.second = errorCallback;
		this.scale = contentScale;
		return;
    }
    
    /**
     * Stores the same four values as the other four-argument constructor; only the parameter order
     * differs, with the float first.
     */
    public FunctionDispatcher(
		final float positionX, 
		final Object onPressedStateChange, 
		final Object onAutoHideChange, 
		final int arcDepth
	)
    {
		this.caseIndex = arcDepth;
		this.scale = positionX;
		this.first = onPressedStateChange;
		this.second = onAutoHideChange;
		return;
    }
    
    /**
     * Fixes caseIndex at 7, which invoke handles in its default branch.
     */
    public FunctionDispatcher(
		UpdatableAnimationState state, 
		float sz1,
		Function1 sz2
	)
    {
		this.caseIndex = 7;
		this.first = state;
		this.scale = sz1;
		this.second = sz2;
		return;
    }
    
    @Override
    public final Object invoke(Object t)
    {
		// Cases 0 to 6 are explicit. caseIndex 7, and any value outside 0 to 6, reaches the
		// default branch, which expects an UpdatableAnimationState, a Function1 and a Long
		// argument.
		switch(caseIndex)
		{
			case 0:
			return AndroidCursorHandle_androidKt.a(this.scale, (ImageBitmap)first, (ColorFilter)second, (ContentDrawScope)t);
			
			case 1:
			Function1 onValueChange = (Function1)first;
			Function0 currentValue = (Function0)second;
			// Divides the Float argument by 3 and then by scale, adds the current value read from
			// second, and passes the sum with bounds 0 and 1 to RangeUtils.coerceIn before handing
			// the result to first. With t 30, scale 2 and a current value of 0.2, the sum is 5.2.
			// A scale of zero makes the quotient infinite or NaN.
			onValueChange.invoke(RangeUtils.coerceIn(
				(Float)t / 3.0F / scale + ((Number)currentValue.invoke()).floatValue(), 0.0F, 1.0F
			));
			return UnitValue.INSTANCE;
			
			case 2:
			draw(
				(ChartData)first, this.scale, (State)second, (GraphicsLayerScope)t
			);
			return UnitValue.INSTANCE;
			case 3:
			return LazyLayoutScrollScopeKt.b(
				this.scale, (FloatHolder)first, (LazyLayoutScrollScope)second,
				(AnimationScope)t);
		
			case 4:
			return ModalBottomSheetKt.p(
				(float)scale, (IntSize)first, (SheetState)second,
				(DraggableAnchorsConfig)t
			);
			
			case 5:
			return androidx.compose.material.ModalBottomSheetKt.l(
				scale, (ModalBottomSheetState)first,
				(IntSize)second, (androidx.compose.material.DraggableAnchorsConfig)t
			);
	
			case 6:
			return TabIndicatorOffsetNode.b(
				(Placeable)first, (MeasureScope)second, this.scale,
				(Placeable.PlacementScope)t
			);
		
			default:
			return UpdatableAnimationState.b(
				(UpdatableAnimationState)first,
				this.scale, (Function1)second, (Long)t);
		}
    }

    private final UnitValue draw(ChartData chartData, float spacerSize, State scaleState, GraphicsLayerScope scope)
    {

		// Converts spacerSize to pixels through the scope, halves it and truncates to int, so 9.0
		// px gives 4.
		int halfSize = (int) (scope.toPx_0680j_4(spacerSize) / 2.0F);
		long l1 = chartData.getOffset();
		// The offset packs two floats into one long, with the x bits in the high 32 bits and the y
		// bits in the low 32; each becomes a translation minus halfSize.
		scope.setTranslationX(Float.intBitsToFloat((int) (l1 >> 32)) - ((float) halfSize));
		// Masking with 4294967295L keeps only the low 32 bits, which the int cast then
		// reinterprets as float bits.
		long l2 = chartData.getOffset() & 4294967295L;
		scope.setTranslationY(Float.intBitsToFloat((int) l2) - ((float) halfSize));
		scope.setScaleX(((Number) scaleState.getValue()).floatValue());
		// The Y scale copies the X scale just set, so scaling stays uniform.
		scope.setScaleY(scope.getScaleX());
		return UnitValue.INSTANCE;
	}
}
