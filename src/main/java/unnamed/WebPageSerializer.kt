/*
 * Encodes the WebPage route as a structure of a url string and an optional previous route, the
 * latter through AppRoute's nullable serializer. Decoding accepts the two elements in whatever
 * order the decoder yields them, notes which ones arrived in a bit mask, and hands that mask with
 * both values to WebPage's constructor.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** Writes and reads the web page route: its URL and the route to go back to. */
object WebPageSerializer : KSerializer<WebPage> {
    private val previousSerializer by lazy { AppRoute.serializer().nullable }

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.mellarel.lumefilm.main.MainDestination.WebPage") {
            element<String>("url")
            element<String?>("previous", isOptional = true)
        }

    override fun serialize(encoder: Encoder, value: WebPage) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.url)
        // A null previous is not written at all; since the element is declared optional, decoding
        // such input just never sees index 1.
        if (value.previous != null) {
            encodeNullableSerializableElement(descriptor, 1, previousSerializer, value.previous as AppRoute?)
        }
    }

    override fun deserialize(decoder: Decoder): WebPage = decoder.decodeStructure(descriptor) {
        // Bit 1 marks url and bit 2 marks previous: input holding only url gives 1, and input
        // holding both gives 3.
        var seen = 0
        var url: String? = null
        var previous: AppRoute? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> { url = decodeStringElement(descriptor, 0); seen = seen or 1 }
                1 -> { previous = decodeNullableSerializableElement(descriptor, 1, previousSerializer); seen = seen or 2 }
                -1 -> break
                else -> throw kotlinx.serialization.SerializationException("Unknown element index $index")
            }
        }
        WebPage(seen, url, previous)
    }
}
