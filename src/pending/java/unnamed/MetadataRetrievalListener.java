/*
 * Adapter that receives a retrieval task's prepared and failure callbacks and passes each one,
 * with its arguments, to a static method of MetadataRetrieverInternal along with the stored
 * retriever.
 */
package unnamed;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.MetadataRetrieverInternal;
import androidx.media3.exoplayer.source.TrackGroupArray;

public final class MetadataRetrievalListener
        implements MetadataRetrieverInternal.RetrievalTask.OnPreparedListener,
        MetadataRetrieverInternal.RetrievalTask.OnFailureListener {
    public final MetadataRetrieverInternal metadataRetriever;

    public MetadataRetrievalListener(MetadataRetrieverInternal metadataRetriever) {
        this.metadataRetriever = metadataRetriever;
    }

    /**
     * Failures go to static method c and successful preparation goes to static method a; both take
     * the retriever as their first argument.
     */
    @Override
    public void onFailure(Exception exception) {
        MetadataRetrieverInternal.c(metadataRetriever, exception);
    }

    @Override
    public void onPrepared(TrackGroupArray trackGroups, Timeline timeline) {
        MetadataRetrieverInternal.a(metadataRetriever, trackGroups, timeline);
    }
}
