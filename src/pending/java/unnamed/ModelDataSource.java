/*
 * Sends event payloads through a lazily built transport client. The constructor initializes the
 * transport runtime and makes a factory for a fixed destination. write then turns each payload
 * into bytes and uploads it, with a priority taken from the payload.
 */
package unnamed;

import android.content.Context;

public final class ModelDataSource implements DataSource {
    public final ModelStore store;
    public final SynchronizedLazy client;
    public ModelDataSource(final Context context, final ModelStore store) {
        this.store = store;
        final TransportDestination destination = TransportDestination.INSTANCE;
        TransportRuntime.initialize(context);
        final TransportFactory factory = TransportRuntime.getInstance().newFactory(destination);
        if (TransportDestination.SUPPORTED_ENCODINGS.contains(new StringKey("json"))) {
            new SynchronizedLazy(new TransportSupplier(factory, 4));
        }

        // The lazy wrapper means the uploader is created by the supplier on the first get in
        // write, not during construction.
        this.client = new SynchronizedLazy(new TransportSupplier(factory, 5));
    }


    @Override
    public final void write(final XmpParserOptions payload) {
        final ModelStore store = this.store;
        store.getClass();
        final ModelUploader modelUploader = (ModelUploader) this.client.get();
        store.getClass();
        UploadRequest request;
        // Any nonzero priorityLevel maps to DEFAULT, and only 0 maps to VERY_LOW.
        if (((EventPayload) payload).priorityLevel != 0) {
            request = new UploadRequest(((EventPayload) payload).toByteArray(), Priority.DEFAULT);
        } else {
            request = new UploadRequest(((EventPayload) payload).toByteArray(), Priority.VERY_LOW);
        }

        modelUploader.upload(request);
    }
}
