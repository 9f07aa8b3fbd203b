package unnamed;

/** The favourite styles, listed before the catalogue's categories. */
public interface MyStyleCategory extends StyleCategory {
}
