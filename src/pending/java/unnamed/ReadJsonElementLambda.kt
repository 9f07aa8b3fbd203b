/*
 * Reads one JSON element by peeking the next token and choosing the true, false, nested element or
 * null reader. Any other token fails through source.fail with a message.
 */
package unnamed

suspend fun JsonElementDecoder.readJsonElement(jsonElement: JsonElement2): HomeScreenJsonElement {
    val source = source
    // Dispatch on the kind of the next token.
    val token = source.peekToken()
    return when (token.toInt()) {
        1 -> readBoolean(true)
        0 -> readBoolean(false)
        6 -> readElement(jsonElement)
        8 -> readNull()
        else -> source.fail("Can't begin reading element, unexpected token")
    }
}
