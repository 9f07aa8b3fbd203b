package unnamed;

/** A capture's outcome that the camera screen's save effect takes from the state's events. */
public interface ModeValue {
}
