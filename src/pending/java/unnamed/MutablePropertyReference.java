/*
 * A base class for mutable property references. Its getDelegate, getGetter and getSetter cast
 * getReflected() to this type and forward the call, and invoke reads the value through get.
 */
package unnamed;

public abstract class MutablePropertyReference extends PropertyReferenceBase implements PropertyGetterDelegate {

    @Override
    public Object getDelegate() {
        return ((MutablePropertyReference) getReflected()).getDelegate();
    }

    @Override
    public PropertyGetter0 getGetter() {
        return ((MutablePropertyReference) getReflected()).getGetter();
    }

    public PropertySetter0 getSetter() {
        return ((MutablePropertyReference) getReflected()).getSetter();
    }

    // Gets the value of the property.
    @Override
    public Object invoke() {
        return get();
    }

    public MutablePropertyReference(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override
    public ReflectCallable computeReflected() {
        // Touches Reflection.factory and then returns this object itself as the reflected
        // callable.
        Reflection.factory.getClass();
        return this;
    }

    /**
     * Both marker methods call their accessor only for its effects, and they always return null.
     */
    public Marker getGetterMarker(){
        getGetter();
        return null;
    }

    public PropertySetter getSetterMarker(){
        getSetter();
        return  null;
    }

}
