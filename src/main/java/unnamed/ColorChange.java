package unnamed;

/** A colour change sent by the text colour palette or the eyedropper. */
public interface ColorChange {
}
