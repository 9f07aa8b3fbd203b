package unnamed

/** A text style preset the text tool opens with; its catalogue waits with the text panel. */
class TextPreset(val id: Long)
