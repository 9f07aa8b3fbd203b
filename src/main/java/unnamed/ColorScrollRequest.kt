package unnamed

/** Asks the text colour row to scroll to item [index] (custom colours first). */
data class ColorScrollRequest(val index: Int)
