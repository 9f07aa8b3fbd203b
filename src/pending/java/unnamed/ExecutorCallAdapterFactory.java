/*
 * A call-adapter provider that accepts only Cancellable return types. For a parameterized type, it
 * returns a ConfigStore holding the response type and an optional callback executor.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

public final class ExecutorCallAdapterFactory extends CallAdapterProvider {
    public final Executor callbackExecutor;

    public ExecutorCallAdapterFactory(Executor executor) {
        this.callbackExecutor = executor;
    }

    @Override
    public final AdapterResult createAdapter(Type type, Annotation[] annotationArray) {
        // Any other raw return type gets null, which means this provider declines the type.
        if (TypeUtils.getRawType(type) != Cancellable.class) {
            return null;
        }
        if (type instanceof ParameterizedType) {
            Type responseType = TypeUtils.getParameterUpperBound(0, (ParameterizedType)type);
            // The NoCallbackExecutor annotation removes the callback executor, so a null executor
            // is passed on.
            Executor executor = !TypeUtils.isAnnotationPresent(annotationArray, NoCallbackExecutor.class) ? this.callbackExecutor : null;
            return new ConfigStore(3, responseType, executor);
        }
        // A bare Cancellable with no type argument is rejected with this message. The return below
        // runs only if Assertions.fail comes back without throwing.
        Assertions.fail("Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
        return null;
    }
}
