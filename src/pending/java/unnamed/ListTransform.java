/*
 * One-argument function that captures a list and a kind, and on each call uses the list to
 * transform, or act on, the argument. Kinds 0 to 6 return copies of screen state in which the list
 * goes into one nested style object. Kind 7 sets a layer's alpha, and kinds 8, 9 and any other
 * value pass the list with the argument to placement, work-status and surface helpers. Nothing is
 * changed in place: every state kind builds new objects through the copy methods.
 */
package unnamed;

import androidx.camera.camera2.impl.UseCaseSurfaceManager;
import androidx.compose.foundation.pager.PagerMeasureKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.layout.Placeable;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.utils.StatusRunnable;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListTransform implements Function1 {
	public final List list;
	public final int kind;

	public ListTransform(List list, int intArg) {
		this.kind = intArg;
		this.list = list;
	}

	public final Object invoke(Object obj) {
		int kind = this.kind;
		List list = this.list;
		// The cases run from 0 to 9, and any other kind, negative ones included, falls to the
		// default branch.
		switch (kind) {
			case 0: {
				ScreenState2 screenState2 = (ScreenState2) obj;
				OverlayState whiteBalance = screenState2.whiteBalance;
				// Only the white-balance overlay gets a new value, a copy that carries the list.
				// When the state has no overlay, null is passed in its place.
				return ScreenState2.copy(screenState2, false, null, 0, false, 0.0f, null, false, null, null, false,
						0.0f, false, 0, false, false, 0.0f,
						whiteBalance != null
								? OverlayState.copy(whiteBalance, false, list, null, null, 0.0f, null, 247)
								: null,
						null, null, null, null, 0L, null, 8323071);
			}
			case 1: {
				EditorScreenState editorScreenState = (EditorScreenState) obj;
				ImageTextStyleSpec textForOverlay = editorScreenState.textForOverlay;
				ImageTextStyleSpec imageTextStyleSpecA = null;
				if (textForOverlay != null) {
					// Kind 1 puts the list into the first argument slot of a border copy, and only
					// when both the overlay text and its border exist.
					ImageTextBorderSpec border = textForOverlay.border;
					imageTextStyleSpecA = ImageTextStyleSpec.copy(textForOverlay, null, null, null,
							border != null ? ImageTextBorderSpec.copy(border, list, null, null, null, null, 1021) : null,
							7);
				}
				return EditorScreenState.copy(editorScreenState, null, null, null, null, null, null, false, false, null,
						null, null, null, null, null, null, imageTextStyleSpecA, null, false, null, null, false, null,
						8323071);
			}
			case 2: {
				EditorScreenState editorScreenState2 = (EditorScreenState) obj;
				ImageTextStyleSpec textForOverlay2 = editorScreenState2.textForOverlay;
				ImageTextStyleSpec imageTextStyleSpecA2 = null;
				if (textForOverlay2 != null) {
					ImageTextBorderSpec border2 = textForOverlay2.border;
					// Kind 2 puts the list into the fourth argument slot of the border copy; kind
					// 3 below builds the same result.
					imageTextStyleSpecA2 = ImageTextStyleSpec.copy(textForOverlay2, null, null, null,
							border2 != null ? ImageTextBorderSpec.copy(border2, null, null, null, list, null, 959) : null,
							7);
				}
				return EditorScreenState.copy(editorScreenState2, null, null, null, null, null, null, false, false, null,
						null, null, null, null, null, null, imageTextStyleSpecA2, null, false, null, null, false, null,
						8323071);
			}
			case 3: {
				EditorScreenState editorScreenState3 = (EditorScreenState) obj;
				ImageTextStyleSpec textForOverlay3 = editorScreenState3.textForOverlay;
				ImageTextStyleSpec imageTextStyleSpecA3 = null;
				// The same as kind 2: this case yields exactly the same state.
				if (textForOverlay3 != null) {
					ImageTextBorderSpec border3 = textForOverlay3.border;
					imageTextStyleSpecA3 = ImageTextStyleSpec.copy(textForOverlay3, null, null, null,
							border3 != null ? ImageTextBorderSpec.copy(border3, null, null, null, list, null, 959) : null,
							7);
				}
				return EditorScreenState.copy(editorScreenState3, null, null, null, null, null, null, false, false, null,
						null, null, null, null, null, null, imageTextStyleSpecA3, null, false, null, null, false, null,
						8323071);
			}
			case 4: {
				EditorScreenState editorScreenState4 = (EditorScreenState) obj;
				ImageTextStyleSpec textForOverlay4 = editorScreenState4.textForOverlay;
				ImageTextStyleSpec imageTextStyleSpecA4 = null;
				if (textForOverlay4 != null) {
					ImageTextFontSpec font4 = textForOverlay4.font;
					// Kind 4 works on the text's font instead of its border and puts the list into
					// the first slot of the font copy.
					imageTextStyleSpecA4 = ImageTextStyleSpec.copy(textForOverlay4, null,
							font4 != null
									? ImageTextFontSpec.copy(font4, list, null, null, null, null, null, null, 2045)
									: null,
							null, null, 13);
				}
				return EditorScreenState.copy(editorScreenState4, null, null, null, null, null, null, false, false, null,
						null, null, null, null, null, null, imageTextStyleSpecA4, null, false, null, null, false, null,
						8323071);
			}
			case 5: {
				EditorScreenState editorScreenState5 = (EditorScreenState) obj;
				ImageTextStyleSpec textForOverlay5 = editorScreenState5.textForOverlay;
				ImageTextStyleSpec imageTextStyleSpecA5 = null;
				if (textForOverlay5 != null) {
					ImageTextFontSpec font5 = textForOverlay5.font;
					// Kind 5 puts the list into the fourth slot of the font copy; kind 6 below
					// builds the same result.
					imageTextStyleSpecA5 = ImageTextStyleSpec.copy(textForOverlay5, null,
							font5 != null
									? ImageTextFontSpec.copy(font5, null, null, null, list, null, null, null, 1983)
									: null,
							null, null, 13);
				}
				return EditorScreenState.copy(editorScreenState5, null, null, null, null, null, null, false, false, null,
						null, null, null, null, null, null, imageTextStyleSpecA5, null, false, null, null, false, null,
						8323071);
			}
			case 6: {
				EditorScreenState editorScreenState6 = (EditorScreenState) obj;
				ImageTextStyleSpec textForOverlay6 = editorScreenState6.textForOverlay;
				ImageTextStyleSpec imageTextStyleSpecA6 = null;
				// The same as kind 5: this case yields exactly the same state.
				if (textForOverlay6 != null) {
					ImageTextFontSpec font6 = textForOverlay6.font;
					imageTextStyleSpecA6 = ImageTextStyleSpec.copy(textForOverlay6, null,
							font6 != null
									? ImageTextFontSpec.copy(font6, null, null, null, list, null, null, null, 1983)
									: null,
							null, null, 13);
				}
				return EditorScreenState.copy(editorScreenState6, null, null, null, null, null, null, false, false, null,
						null, null, null, null, null, null, imageTextStyleSpecA6, null, false, null, null, false, null,
						8323071);
			}
			case 7: {
				GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
				List list9 = list;
				// An empty list makes the layer fully transparent and a non-empty one makes it
				// opaque, so nothing is drawn while there are no items.
				graphicsLayerScope.setAlpha(((Collection) list9).isEmpty() ? 0.0f : 1.0f);
				return UnitResult.VALUE;
			}
			case 8: {
				Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
				// The helper's result is returned as it is, with the list and the placement scope
				// passed in that order.
				return PagerMeasureKt.e(list, placementScope);
			}
			case 9: {
				WorkDatabase db = (WorkDatabase) obj;
				List list10 = list;
				// Runs the work-status helper against the given database, with the list as its
				// first argument.
				return StatusRunnable.d(list10, db);
			}
			default: {
				Throwable th = (Throwable) obj;
				List list11 = list;
				// Any kind outside 0 to 9 treats the argument as a Throwable and hands it to the
				// surface-manager helper together with the list.
				return UseCaseSurfaceManager.a(list11, th);
			}
		}
	}
}
