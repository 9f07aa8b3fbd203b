package unnamed;

/** A preset category that the category row can select and scroll to. */
public interface ScrollPosition {
}
