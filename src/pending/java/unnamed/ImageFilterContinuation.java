/*
 * Continuation object for FilterDatabaseWriter.refreshFilters: each resume stores the incoming
 * value in result, marks label, and re-enters refreshFilters with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.mellarel.lumefilm.feature.image.data.ImageFilterData;

public final class ImageFilterContinuation extends ContinuationImpl {

    public Object result;

    public FilterDatabaseWriter writer;

    public ImageFilterData filterData;

    public long delayMillis;

    public boolean finished;

    public int label;

    public final FilterDatabaseWriter dispatcher;

    public ImageFilterContinuation(FilterDatabaseWriter dispatcher, ContinuationImpl completion) {
        super(completion);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Stored before re-entry so refreshFilters can read the resumed value from this object.
        this.result = value;
        // Flag the continuation as resumed.
        this.label = Integer.MIN_VALUE | this.label;
        return FilterDatabaseWriter.refreshFilters(this.dispatcher, 0L, false, this);
    }
}
