package unnamed;

/** The favourite fonts, listed before the catalogue's categories. */
public interface MyFontCategory extends FontCategory {
}
