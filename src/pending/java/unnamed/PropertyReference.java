/*
 * Abstract property reference whose delegate and getter lookups go through its reflected form,
 * cast to PropertyLike; computeReflected supplies this object as that form, and invoke reads the
 * value with get.
 */
package unnamed;

public abstract class PropertyReference extends PropertyBase implements PropertyLike {
   public PropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
      super(receiver, owner, name, signature, flags);
   }

   @Override
   public ReflectCallable computeReflected() {
      // This object serves as its own reflected form.
      Reflection.INSTANCE.getClass();
      return this;
   }

   @Override
   public Object getDelegate(Object receiver) {
      // Throws ClassCastException if the reflected form is not a PropertyLike.
      return ((PropertyLike)this.getReflected()).getDelegate(receiver);
   }

   @Override
   public UnaryCallback getGetter() {
      return ((PropertyLike)this.getReflected()).getGetter();
   }

   @Override
   public Object invoke(Object receiver) {
      // Calling the reference reads the property through get.
      return this.get(receiver);
   }

   public Marker getMarker() {
      this.getGetter();
      return null;
   }
}
