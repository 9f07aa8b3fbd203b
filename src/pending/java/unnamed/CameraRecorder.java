/*
 * The constructor builds a recording pipeline: an H.264 video encoder fed through an input
 * surface, optional microphone capture with an AAC encoder, and a CodecOutputThread that drains
 * both encoders into circular buffers. Audio is best effort: if the buffer size query fails, the
 * record object reports a state other than 1, or a security or state error occurs, the audio
 * fields end up null and only video is recorded. When audio starts, a thread running an
 * IndexedRunnable is started and shares the volatile running flag. The constructor blocks until
 * the output thread reports ready.
 */
package unnamed;

import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.view.Surface;

public final class CameraRecorder {
    public MediaCodec videoEncoder;
    public final Surface inputSurface;
    public AudioRecord audioRecord;
    public MediaCodec audioEncoder;
    /**
     * Volatile so that the value set in the constructor is visible to the thread started with the
     * IndexedRunnable.
     */
    public volatile boolean running;
    public Thread recordThread;
    public final CodecOutputThread muxer;

    public CameraRecorder(int width, int height, int bitRate) {
        try {
            // The 30 passed here matches the frame rate set on the video format below.
            CircularEncoderBuffer videoBuffer = new CircularEncoderBuffer(bitRate, 30, 5);
            MediaFormat videoFormat = MediaFormat.createVideoFormat("video/avc", width, height);
            // The i-frame-interval key is measured in seconds, so a key frame is requested every
            // second.
            int IFRAME_INTERVAL = 1;
            // surface input format
            videoFormat.setInteger("color-format", 2130708361);
            videoFormat.setInteger("bitrate", bitRate);
            videoFormat.setInteger("frame-rate", 30);
            videoFormat.setInteger("i-frame-interval", IFRAME_INTERVAL);
            videoEncoder = MediaCodec.createEncoderByType("video/avc");
            videoEncoder.configure(videoFormat, null, null, 1);
            // The input surface has to be created after configure and before start, which is the
            // order MediaCodec requires.
            inputSurface = videoEncoder.createInputSurface();
            videoEncoder.start();
            // The 64000 passed here matches the AAC bit rate set below.
            CircularEncoderBuffer circularEncoderBuffer = new CircularEncoderBuffer(64000, 50, 5);
            int minBufferSize = AudioRecord.getMinBufferSize(44100, 16, 2);
            // getMinBufferSize returns a negative error code for unsupported parameters; in that
            // case audio is skipped entirely.
            if (minBufferSize > 0) {
                // Starts at 100 KiB; for example, a minimum of 110000 ends at 110592, which is
                // 102400 plus four 2048 steps.
                int bufferSizeInBytes;
                // grow in 2 KiB steps until the minimum buffer size is covered
                for (bufferSizeInBytes = 102400; bufferSizeInBytes < minBufferSize; bufferSizeInBytes += 2048) {
                }
                try {
                    audioRecord = new AudioRecord(5, 44100, 16, 2, bufferSizeInBytes);
                    // Recording and encoding start only when the state is 1; otherwise the record
                    // object is released right away.
                    if (audioRecord.getState() == 1) {
                        audioRecord.startRecording();
                        // The final argument sets one channel.
                        MediaFormat createAudioFormat = MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 1);
                        createAudioFormat.setInteger("bitrate", 64000);
                        createAudioFormat.setInteger("aac-profile", 2);
                        audioEncoder = MediaCodec.createEncoderByType("audio/mp4a-latm");
                        audioEncoder.configure(createAudioFormat, null, null, 1);
                        audioEncoder.start();
                        // running is set before the thread starts, so the thread's first read sees
                        // true.
                        running = true;
                        recordThread = new Thread(new IndexedRunnable(this, 8));
                        recordThread.start();
                    } else {
                        audioRecord.release();
                        audioRecord = null;
                    }
                } catch (SecurityException | IllegalStateException exc) {
                    // recording goes on without audio
                    if (audioRecord != null) {
                        // Both audio fields are left null, so the output thread below receives a
                        // null audio encoder.
                        audioRecord.release();
                        audioRecord = null;
                    }
                    if (audioEncoder != null) {
                        audioEncoder.release();
                        audioEncoder = null;
                    }
                }
            }
            // The audio encoder and its buffer are passed even when the audio encoder is null, so
            // this thread must handle video only.
            this.muxer = new CodecOutputThread(this.videoEncoder, videoBuffer, this.audioEncoder, circularEncoderBuffer, 3000000L);
            this.muxer.start();
            synchronized (this.muxer.lock) {
                // The loop re-checks ready after every wakeup, and an interrupt is swallowed so
                // that waiting continues.
                while (!this.muxer.ready) {
                    try {
                        this.muxer.lock.wait();
                    } catch (InterruptedException unused) {
                    }
                }
            }
        } catch (Throwable thrown) {
            // Any failure, checked or unchecked, leaves the constructor through sneakyThrow
            // without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
