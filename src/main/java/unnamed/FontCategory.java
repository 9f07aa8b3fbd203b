package unnamed;

/** A tab of the text panel's font list: a catalogue category or the favourites (MyFontCategory). */
public interface FontCategory {
    String getName();
}
