/*
 * Computes one of three values over an EditorScreenState, selected by the kind given at
 * construction: whether the text stickers differ from the preset, the list of text shadow items,
 * or sending an empty marker action.
 */
package unnamed;

import kotlin.Unit;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StatePropertyFunction0 implements Function0 {
    public final int kind;
    public final EditorScreenState owner;

    public StatePropertyFunction0(EditorScreenState owner, int kind){
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        EditorScreenState owner = this.owner;
        Object result = null;
        switch (kind) {
            case 0: {
                List textStickers = owner.textStickers;
                boolean similarToOriginal = true;
                // An empty sticker list gives false at once; otherwise the result is true unless
                // SafeComparisons.objectsEqual matches it with the preset camera config's
                // stickers, and a missing config is compared as null.
                if ( !((Collection) textStickers).isEmpty() ) {
                    CameraConfig3 cameraConfig3 = owner.imagePreset.cameraConfig;
                    similarToOriginal = !SafeComparisons.objectsEqual(textStickers, cameraConfig3 != null ? cameraConfig3.textStickers : null);
                } else {
                    similarToOriginal = false;
                }
                result = Boolean.valueOf(similarToOriginal);
                return result;
            }
            case 1: {
                ImageTextStyleSpec text = owner.text;
                // Missing text or a missing shadow falls back to ListFactory.a().
                ImageTextShadowSpec color = text != null ? text.shadow : null;
                if (color != null) {
                    return color.items;
                }
                return ListFactory.a();
            }
            default: {
                // Any kind other than 0 or 1 sends EmptyMarker.INSTANCE to onAction and returns
                // Unit.
                Function1 action = owner.onAction;
                action.invoke(EmptyMarker.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
