package unnamed;

@SerializableAnnotation
public final class HomeRoute implements NavRoute, RouteMarker, ScreenKey {
   public static final HomeRoute INSTANCE = new HomeRoute();
   /**
    * serializer() returns this lazily created instance.
    */
   public static final vk2 serializerDelegate = LazyFactory.lazy(2, new LazyInitializer2(3));

   public final mj2 serializer() {
      return (mj2)serializerDelegate.getValue();
   }

   @Override
   public String toString() {
      return "Home";
   }

   /**
    * The hash is constant and equals checks only the type, so every HomeRoute equals INSTANCE and
    * hashes alike.
    */
   @Override
   public int hashCode() {
      return -511923383;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof HomeRoute)) {
         return false;
      } else {
         return true;
      }
   }
}
