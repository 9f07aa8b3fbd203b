/*
 * Runs a Looper worker thread whose handler is created inside run() and published to other threads
 * through lock and the ready flag; getHandler throws before that point and again after the loop
 * ends. drainOutput takes every encoded buffer outputCodec has ready, without waiting. It records
 * format changes, drops codec-config data, and writes non-empty payloads with their flags and
 * timestamps to outputSink. It stops when no buffer is ready or end-of-stream is seen.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Looper;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Thread that runs a Looper with its own handler and can drain a codec's output buffers.
 */
public final class CodecOutputThread extends Thread {
    public final MediaCodec inputCodec;
    public final CircularEncoderBuffer inputSink;
    public final MediaCodec outputCodec;

    public final CircularEncoderBuffer outputSink;

    public MediaFormat format;
    public MediaFormat outputFormat;
    public TransportContextUpdater listener;
    public final MediaCodec.BufferInfo spareInfo;

    public final MediaCodec.BufferInfo outputInfo;

    public final long offsetUs;
    public CircularEncoderHandler handler;
    public final Object lock = new Object();
    public volatile boolean ready = false;

    public CodecOutputThread(MediaCodec codec, CircularEncoderBuffer inputSink, MediaCodec outputCodec, CircularEncoderBuffer outputSink, long offsetUs) {
        this.inputCodec = codec;
        this.inputSink = inputSink;
        this.outputCodec = outputCodec;
        this.outputSink = outputSink;
        this.offsetUs = offsetUs;
        this.listener = null;
        this.spareInfo = new MediaCodec.BufferInfo();
        this.outputInfo = new MediaCodec.BufferInfo();
    }

    public final void drainOutput() {
        MediaCodec.BufferInfo buffer = this.outputInfo;
        MediaCodec input = this.outputCodec;
        if (input == null)
            return;

        while (true) {
            int inputIndex;
            try {
                inputIndex = input.dequeueOutputBuffer(buffer, 0L);
            } catch (IllegalStateException exc) {
                // A codec that is no longer usable ends the drain quietly instead of propagating.
                return;
            }

            // With a zero timeout, INFO_TRY_AGAIN_LATER (-1) means nothing is pending right now.
            if (inputIndex == -1)
                return;
            else if (inputIndex == -2) {
                outputFormat = input.getOutputFormat();
                continue;
            } else if (inputIndex < 0)
                continue;


            ByteBuffer byteBuffer = input.getOutputBuffer(inputIndex);

            if (byteBuffer != null && buffer.size != 0) {
                // BUFFER_FLAG_CODEC_CONFIG data is zeroed so it is released but never written to
                // the sink.
                if ((buffer.flags & 2) != 0)
                    buffer.size = 0;


                if (buffer.size != 0) {
                    ((Buffer) byteBuffer).position(buffer.offset);
                    ((Buffer) byteBuffer).limit(buffer.offset + buffer.size);
                    this.outputSink.write(byteBuffer, buffer.flags, buffer.presentationTimeUs);
                }
            }

            // Every dequeued index is released, even when nothing was written; otherwise the codec
            // would run out of output buffers.
            input.releaseOutputBuffer(inputIndex, false);

            // END_OF_STREAM ends the drain after that final buffer has been handled.
            if ((buffer.flags & 4) != 0)
                return;
        }
    }

    public final CircularEncoderHandler getHandler() {
        synchronized (lock) {
            // Does not wait; a caller must already know the thread has signalled readiness.
            if (!ready)
                throw new RuntimeException("not ready");

        }

        return this.handler;
    }

    @Override
    public final void run() {
        Looper.prepare();
        this.handler = new CircularEncoderHandler(this);
        synchronized (lock) {
            this.ready = true;
            // Wakes one thread waiting on lock for the handler to exist.
            this.lock.notify();
        }
        Looper.loop();
        // Once the loop quits, readiness is withdrawn so getHandler fails again.
        synchronized (lock) {
            this.ready = false;
            this.handler = null;
        }
    }
}
