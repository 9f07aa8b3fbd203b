package unnamed;

/** An HSL channel that can be selected: a range channel (DefaultIndex) or a picked point (PointChannel). */
public interface SelectableItem {
    int getIndex();
}
