/*
 * Adapts a service call by handing the request to the supplied AdapterResult and returning what it
 * converts. The request config, call factory and converter go to the parent class, and the
 * argument array passed to adapt is ignored.
 */
package unnamed;

import okhttp3.Call;

public final class SuspendCallAdapter extends ServiceCallAdapter {
    public final AdapterResult adapter;

    public SuspendCallAdapter(final RequestConfig requestConfig, final Call.Factory callFactory, final JsonAdapterBase converter, final AdapterResult adapter) {
        super(requestConfig, callFactory, converter);
        this.adapter = adapter;
    }

    @Override
    public final Object adapt(final ServiceRequest serviceRequest, final Object[] array) {
        return this.adapter.convert(serviceRequest);
    }
}
