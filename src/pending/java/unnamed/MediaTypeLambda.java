/*
 * A no-argument callback that maps the stored MediaType3 to a pick, passes the pick to onSelect,
 * and returns the Unit value. Ordinals 0 and 2 map to Video and ordinal 1 maps to Picture. Any
 * other ordinal goes to CompatHelper.throwUnsupported. If that call returns, the result is null
 * and onSelect is never called.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MediaTypeLambda implements Function0 {
    public final int kind;
    public final Function1 onSelect;
    public final MediaType3 mediaType;

    public MediaTypeLambda(Function1 onSelect, MediaType3 mediaType, int index) {
        this.kind = index;
        this.onSelect = onSelect;
        this.mediaType = mediaType;
    }

    @Override
    public final Object invoke() {
        MediaType3 pickedType;
        UnitValue unit = UnitValue.INSTANCE;
        // Both kind branches carry out the same mapping, so kind does not change the outcome.
        switch (this.kind) {
            case 0:
                switch (this.mediaType.ordinal()) {
                    case 0:
                    case 2:
                        pickedType = MediaType3.Video;
                        break;
                    case 1:
                        pickedType = MediaType3.Picture;
                        break;
                    default:
                        CompatHelper.throwUnsupported();
                        return null;
                }
                // For example, ordinal 2 gives Video, so onSelect receives MediaType3.Video before
                // the Unit value is returned.
                this.onSelect.invoke(pickedType);
                return unit;
            default:
                switch (this.mediaType.ordinal()) {
                    case 0:
                    case 2:
                        pickedType = MediaType3.Video;
                        break;
                    case 1:
                        pickedType = MediaType3.Picture;
                        break;
                    default:
                        CompatHelper.throwUnsupported();
                        return null;
                }
                this.onSelect.invoke(pickedType);
                return unit;
        }
    }
}
