/*
 * Creates a new StateGuard session for each owner and holder pair.
 */
package unnamed;

public final class SessionFactory implements SessionSource {
  @Override
  public final Session create(EmptyMarker2 lifecycleOwner, ImageHolder tabs) {
    return new StateGuard(lifecycleOwner, tabs);
  }
}
