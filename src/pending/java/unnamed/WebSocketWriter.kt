/*
 * Writes WebSocket frames with the mask bit set to a buffered sink: control frames of at most 125
 * bytes, and message frames that may be compressed first. Each frame is built in the sink's buffer
 * as a header byte, a length, a fresh four-byte key from random, and then the payload XORed in
 * place with that key. The sink is flushed before each call returns. The deflater is made on the
 * first message large enough and then reused, and close shuts it and the sink.
 */
package unnamed

import java.io.Closeable
import java.io.IOException
import java.util.Random
import okio.Buffer
import okio.BufferedSink
import okio.ByteString

internal class WebSocketWriter(
    private val sink: BufferedSink,
    private val random: Random,
    private val isClient: Boolean,
    private val noContextTakeover: Boolean,
    private val minimumDeflateSize: Long,
) : Closeable {

    var closed = false
    /**
     * Holds one message's payload, replaced by its compressed form when deflated, until it is
     * masked and moved into the sink.
     */
    private val messageBuffer = Buffer()
    private val sinkBuffer = sink.buffer
    private val maskKey: ByteArray = ByteArray(4)
    private val maskCursor: Buffer.UnsafeCursor = Buffer.UnsafeCursor()
    private var deflater: MessageDeflater? = null

    @Throws(IOException::class)
    fun writeControlFrame(payload: ByteString, opcode: Int) {
        if (closed) {
            Checks.fail("closed")
            return
        }
        val payloadSize = payload.size
        val size = payloadSize
        // The 125-byte limit lets the length fit in the second byte's seven bits.
        if (size > 125) {
            Assertions.fail("Payload size must be less than or equal to 125")
            return
        }
        sinkBuffer.writeByte(opcode or 0x80)
        // 0x80 here is the mask flag, so a 5-byte payload goes out as 0x85.
        sinkBuffer.writeByte(size or 0x80)
        random.nextBytes(maskKey)
        sinkBuffer.write(maskKey)

        if (payloadSize > 0) {
            // Masking starts at the payload's offset, past the header bytes already in the sink
            // buffer.
            val bufferOffset = sinkBuffer.size
            sinkBuffer.write(payload)
            val cursor = maskCursor
            sinkBuffer.readAndWriteUnsafe(cursor)
            cursor.seek(bufferOffset)

            val keySize = maskKey.size
            var i = 0
            // Walks the buffer segment by segment. i carries the key position across segments, so
            // byte n is XORed with key[n % 4].
            do {
                var data = cursor.data
                var idx = cursor.start
                val end = cursor.end
                if (data == null) continue
                while (idx < end) {
                    val mod = i % keySize
                    data[idx] = (data[idx].toInt() xor maskKey[mod].toInt()).toByte()
                    ++idx
                    i = mod + 1
                }
            } while (cursor.next() != -1)

            cursor.close()
        }
        sink.flush()
    }

    @Throws(IOException::class)
    fun writeMessageFrame(payload: ByteString, opcode: Int) {
        if (closed) {
            Checks.fail("closed")
            return
        }
        val buffer = messageBuffer
        buffer.write(payload)
        var frameOpcode = opcode or 0x80
        // Only client writers compress, and only payloads of at least minimumDeflateSize bytes.
        if (isClient && payload.size >= minimumDeflateSize) {
            var messageDeflater: MessageDeflater? = deflater
            if (messageDeflater == null) {
                messageDeflater = MessageDeflater(noContextTakeover)
                deflater = messageDeflater
            }
            val deflaterSink = messageDeflater.deflaterSink
            val deflaterBuffer = messageDeflater.buffer
            // The deflater's output must be empty, left over from no earlier message.
            if (deflaterBuffer.size != 0L) {
                Assertions.fail("Failed requirement.")
                return
            }
            // With no context takeover, each message is compressed without the history of earlier
            // ones.
            if (messageDeflater.noContextTakeover) {
                messageDeflater.deflater.reset()
            }
            deflaterSink.write(buffer, buffer.size)
            deflaterSink.flush()
            val trailer = DeflateSyncTrailer.SYNC_FLUSH_TRAILER
            // A sync flush ends with a four-byte trailer, which is cut off. When it is absent, a
            // single 0 byte is appended instead.
            if (deflaterBuffer.rangeEquals(deflaterBuffer.size - trailer.size, trailer)) {
                val newSize = deflaterBuffer.size - 4
                deflaterBuffer.readAndWriteUnsafe().use { unsafeCursor ->
                    unsafeCursor.resizeBuffer(newSize)
                }
            } else {
                deflaterBuffer.writeByte(0)
            }
            // The raw payload was drained into the deflater, so buffer now holds only compressed
            // bytes.
            buffer.write(deflaterBuffer, deflaterBuffer.size)
            // 0xC0 sets both FIN and RSV1, marking the message as compressed.
            frameOpcode = opcode or 0xC0
        }
        val bufferSize = buffer.size
        sinkBuffer.writeByte(frameOpcode)
        when {
            // 0xFE is 126 with the mask bit, followed by a 16-bit length, and 0xFF is 127,
            // followed by a 64-bit one. For example, 300 bytes are written as 0xFE then 0x012C.
            bufferSize <= 125L -> sinkBuffer.writeByte(bufferSize.toInt() or 0x80)
            bufferSize <= 65535L -> {
                sinkBuffer.writeByte(0xFE)
                sinkBuffer.writeShort(bufferSize.toInt())
            }

            else -> {
                sinkBuffer.writeByte(0xFF)
                sinkBuffer.writeLong(bufferSize)
            }
        }
        random.nextBytes(maskKey)
        sinkBuffer.write(maskKey)
        if (bufferSize > 0L) {
            val cursor = maskCursor
            buffer.readAndWriteUnsafe(cursor)
            // The whole message buffer is payload, so masking starts at offset 0.
            cursor.seek(0L)
            val keySize = maskKey.size
            var j = 0
            do {
                var data = cursor.data
                var idx = cursor.start
                val end = cursor.end
                if (data == null) continue
                while (idx < end) {
                    val mod = j % keySize
                    data[idx] = (data[idx].toInt() xor maskKey[mod].toInt()).toByte()
                    ++idx
                    j = mod + 1
                }
            } while (cursor.next() != -1)
            cursor.close()
        }
        // Moving the bytes empties messageBuffer for the next message.
        sinkBuffer.write(buffer, bufferSize)
        sink.flush()
    }

    override fun close() {
        val deflaterCopy = deflater
        if (deflaterCopy != null) {
            closeQuietly(deflaterCopy)
        }
        closeQuietly(sink)
    }
}
