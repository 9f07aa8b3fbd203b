/*
 * A singleton navigation route, displayed as "Home". Its serializer is created lazily on the first
 * call to serializer() and then reused. Every HomeRoute instance compares equal and returns the
 * same fixed hash code, so lookups keyed by the route treat them all as one.
 */
package unnamed;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class HomeRoute implements AppRoute {
   public static final HomeRoute INSTANCE = new HomeRoute();
   public static final Lazy serializerDelegate = LazyFactory.lazy(2, new LazyInitializer2(3));

   public final KSerializer serializer() {
      return (KSerializer)serializerDelegate.getValue();
   }

   @Override
   public String toString() {
      return "Home";
   }

   @Override
   public int hashCode() {
      return -511923383;
   }

   @Override
   public boolean equals(Object o) {
      // Any HomeRoute equals any other HomeRoute, which matches the constant hashCode.
      if (this == o) {
         return true;
      } else if (!(o instanceof HomeRoute)) {
         return false;
      } else {
         return true;
      }
   }
}
