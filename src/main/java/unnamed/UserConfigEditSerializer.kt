/*
 * Encodes a UserConfigEdit as a structure with a single element: index 0, the Long id, under a
 * fixed serial name. Decoding reads elements in whatever order the format reports them until it
 * signals the end. It then builds the value from the id and a flag telling whether the id was
 * present.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** Writes and reads the rename route of a custom preset: its id. */
object UserConfigEditSerializer : KSerializer<UserConfigEdit> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.mellarel.lumefilm.main.MainDestination.UserConfigEdit") {
            element<Long>("id")
        }

    override fun serialize(encoder: Encoder, value: UserConfigEdit) =
        encoder.encodeStructure(descriptor) { encodeLongElement(descriptor, 0, value.id) }

    override fun deserialize(decoder: Decoder): UserConfigEdit = decoder.decodeStructure(descriptor) {
        // seen becomes 1 only when element 0 is read. Input without an id gives the constructor
        // seen 0 and id 0.
        var seen = 0
        var id = 0L
        while (true) {
            // -1 is CompositeDecoder.DECODE_DONE. Any index other than 0 is rejected with a
            // SerializationException rather than skipped.
            when (val index = decodeElementIndex(descriptor)) {
                0 -> { id = decodeLongElement(descriptor, 0); seen = 1 }
                -1 -> break
                else -> throw kotlinx.serialization.SerializationException("Unknown element index $index")
            }
        }
        UserConfigEdit(seen, id)
    }
}
