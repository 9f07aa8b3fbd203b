package unnamed;

public class ReflectivePropertyGetter extends ReflectivePropertyImpl {
   public ReflectivePropertyGetter(Class owner, String name, String signature, int flags) {
      // NO_RECEIVER makes this an unbound reference, so get takes the receiver as its argument.
      super(CallableRef.NO_RECEIVER, owner, name, signature, flags);
   }

   @Override
   public Object get(Object receiver) {
      // The getter is resolved but reading through it always fails.
      this.getGetter();
      throw null;
   }
}
