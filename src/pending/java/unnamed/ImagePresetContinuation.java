/*
 * Saved state for ImageUtilities.findFirstCategoryWithMore across suspensions: the category,
 * iterator and repository fields keep its locals. On resume it stores the result, sets the sign
 * bit of state and re-enters that function with this object.
 */
package unnamed;

import com.mellarel.lumefilm.feature.image.data.ImagePresetCategoryData;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImagePresetContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public ImagePresetCategoryData category;
    public Iterator iterator;
    public ImageResourceRepository repository;

    public ImagePresetContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return ImageUtilities.findFirstCategoryWithMore(null, this);
    }
}
