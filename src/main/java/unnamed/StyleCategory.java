package unnamed;

/** A tab of the text panel's style list: a catalogue category or the favourites (MyStyleCategory). */
public interface StyleCategory {
    String getName();
}
