/*
 * Serves two roles. As a value provider it creates an empty EnumSet for the stored type; as an
 * adapter it turns a ServiceRequest into a ResponseFuture. kind only changes the callback tag used
 * when enqueuing.
 */
package unnamed;

import com.google.gson.JsonIOException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;

public final class EnumSetTypeAdapter implements AdapterResult, ValueProvider {
    public final Type elementType;
    public final int kind;

    public EnumSetTypeAdapter(int kind, Type elementType) {
        this.kind = kind;
        this.elementType = elementType;
    }

    @Override
    public final Type getType() {
        int k = this.kind;
        return this.elementType;
    }

    @Override
    public final Object read(ServiceRequest r1) {
        switch (this.kind) {
            case 0: {
                ResponseFuture listener = new ResponseFuture(r1);
                // The future is returned at once, and completion arrives through the enqueued
                // callback. Kind 0 tags that callback 0, and every other kind tags it 1.
                r1.enqueue(new sg0(listener, 0));
                return listener;
            }
            default: {
                ResponseFuture listener = new ResponseFuture(r1);
                r1.enqueue(new sg0(listener, 1));
                return listener;
            }
        }
    }

    @Override
    public final Object getValue() {
        // Accepts only a parameterized type whose first argument is a class. EnumSet<TimeUnit>
        // yields EnumSet.noneOf(TimeUnit.class), while a raw EnumSet or an EnumSet of a type
        // variable throws JsonIOException.
        if (!(this.elementType instanceof ParameterizedType)) {
            String t = this.elementType.toString();
            throw new JsonIOException("Invalid EnumSet type: " + t);
        }
        Type enumType = ((ParameterizedType) this.elementType)
                .getActualTypeArguments()[0];

        if (!(enumType instanceof Class)) {
            String t = this.elementType.toString();
            throw new JsonIOException("Invalid EnumSet type: " + t);
        }
        return EnumSet.noneOf((Class) enumType);
    }
}
