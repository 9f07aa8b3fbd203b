/*
 * Handles messages for an encoder that keeps recent encoded video samples, and optionally audio
 * samples, in circular buffers; in its second mode it only releases an owner. In encoder mode,
 * message 1 drains codec output into the video buffer and then releases the encoder, message 2
 * writes the buffered span to a file through MediaMuxer, message 3 quits the looper and message 4
 * releases the encoder. Message 2 reports to the listener 0 on success, 1 when nothing could be
 * written and 2 when muxing threw, together with the clip's start time.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class CircularEncoderHandler extends Handler {
    // 0: drives a CircularEncoder on the current looper, 1: forwards message 1 to a Releasable
    public final int kind;
    /**
     * A WeakReference to the CircularEncoder when kind is 0, the Releasable itself when kind is 1;
     * handleMessage casts it according to kind.
     */
    public final Object owner;

    public CircularEncoderHandler(CircularEncoder ce) {
        // Binds to the calling thread's looper; requireNonNull throws if that thread has none, so
        // this must be built on a looper thread.
        super(Objects.requireNonNull(Looper.myLooper()));

        this.kind = 0;
        // Held weakly so queued messages don't keep the encoder alive; once it is collected,
        // handleMessage drops every message.
        this.owner = new WeakReference<CircularEncoder>(ce);
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (kind) {
            case 0:
                int what = msg.what;
                WeakReference<CircularEncoder> ref = (WeakReference<CircularEncoder>) owner;

                CircularEncoder enc = ref.get();
                if (enc == null) {
                    return;
                }

                // buffer holds video samples and other holds audio samples; sizes.length is the
                // ring capacity and the modulus for every index step below.
                CircularEncoderBuffer buf = enc.buffer;
                int[] sizes = buf.sizes;
                MediaCodec.BufferInfo info;
                MediaCodec codec;
                switch (what) {
                    case 3:
                        Looper looper = Looper.myLooper();
                        if (looper != null) {
                            looper.quit();
                        }
                        return;
                    case 2: {
                        File file = (File) msg.obj;
                        // offsetUs is used twice: as the minimum distance back from the newest
                        // frame for the starting sync frame, and as the clip length written after
                        // that frame.
                        long offset = enc.offsetUs;
                        CircularEncoderBuffer buf2 = enc.other;

                        int[] sizes2 = buf2.sizes;
                        // No output format has come from the codec yet (it is set by the -2 case
                        // of message 1), so no video track can be added.
                        if (enc.outputFormat == null) {
                            ResumeCallback listener = enc.listener;
                            if (listener != null) {
                                listener.onRetryResult(1, 0L);
                            }
                            return;
                        }

                        // The ring runs from end (oldest) up to start (the next write slot,
                        // exclusive); start == end means empty, and the newest sample is one slot
                        // before start, e.g. capacity 8 and start 0 give (0 + 8 - 1) % 8 = 7.
                        int start = buf.start;
                        long endTime;
                        if (start == buf.end) {
                            endTime = -1;
                        } else {
                            endTime = buf.times[(start + sizes.length - 1) % sizes.length];
                        }
                        // Reached for an empty buffer, or when the newest timestamp is negative.
                        if (endTime < 0) {
                            ResumeCallback callback = enc.listener;
                            if (callback != null) {
                                callback.onRetryResult(1, 0L);
                            }
                            return;
                        }

                        // Latest sync frame lying at least offset before the newest frame
                        int videoIndex;
                        if (start == buf.end) {
                            videoIndex = -1;
                        } else {
                            videoIndex = -1;
                            // Walks oldest to newest and keeps the last match, so it ends on the
                            // newest key frame (flag bit 1) at least offset before the newest
                            // frame. E.g. offset 2,000,000, newest 10,000,000, key frames at
                            // 6,000,000 and 8,500,000: only 6,000,000 is 2,000,000 or more back,
                            // so it is chosen.
                            int index = buf.end;
                            while (index != buf.start) {
                                if ((buf.flags[index] & 1) != 0 && endTime - buf.times[index] >= offset) {
                                    videoIndex = index;
                                }
                                index++;
                                index %= sizes.length;
                            }
                        }

                        // Otherwise the oldest sync frame
                        if (videoIndex < 0) {
                            // Finds the first key frame from the oldest slot; reaching start means
                            // the ring has none, which gives result 1.
                            videoIndex = buf.end;
                            while (videoIndex != buf.start && (buf.flags[videoIndex] & 1) == 0) {
                                videoIndex++;
                                videoIndex %= sizes.length;
                            }
                            if (videoIndex == buf.start) {
                                Log.w("CircularEncoderBuffer", "HEY: could not find sync frame in buffer");
                                videoIndex = -1;
                            }
                        }
                        if (videoIndex < 0) {
                            ResumeCallback listener = enc.listener;
                            if (listener != null) {
                                listener.onRetryResult(1, 0L);
                            }
                            return;
                        }

                        info = new MediaCodec.BufferInfo();
                        buf.getBuffer(videoIndex, info);
                        long vid_stime = info.presentationTimeUs;
                        // The video side stops after writing the first frame at or past this time;
                        // the audio side stops before the first sample later than it.
                        long endTime2 = offset + vid_stime;
                        MediaMuxer muxer = null;
                        boolean started = false;
                        int result;
                        try {
                            // Output format 0 is MediaMuxer's MPEG-4 container.
                            muxer = new MediaMuxer(file.getPath(), 0);
                            int vidTrack = muxer.addTrack(enc.outputFormat);
                            MediaFormat audioFormat = enc.audioFormat;
                            int audTrack;
                            int index2;
                            if (audioFormat != null) {
                                audTrack = muxer.addTrack(audioFormat);
                                int start2 = buf2.start;
                                index2 = buf2.end;
                                // An empty audio ring gives -1, leaving the clip video-only.
                                if (start2 == index2) {
                                    index2 = -1;
                                }
                                if (index2 >= 0) {
                                    // First audio sample at or after the video start, else the oldest one
                                    MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                                    int first = index2;
                                    boolean found = false;
                                    while (index2 >= 0) {
                                        buf2.getBuffer(index2, bufferInfo);
                                        if (bufferInfo.presentationTimeUs >= vid_stime) {
                                            found = true;
                                            break;
                                        }
                                        index2++;
                                        index2 %= sizes2.length;
                                        if (index2 == buf2.start) {
                                            index2 = -1;
                                        }
                                    }
                                    if (!found) {
                                        index2 = first;
                                    }
                                } else {
                                    index2 = -1;
                                }
                            } else {
                                index2 = -1;
                                audTrack = -1;
                            }
                            // All tracks have to be added before start; started tells the finally
                            // block whether stop may be called.
                            muxer.start();
                            started = true;

                            // Interleave video and audio samples by presentation time
                            MediaCodec.BufferInfo bufferInfo2 = new MediaCodec.BufferInfo();
                            boolean eos = false;
                            boolean eos2;
                            // Audio counts as finished up front when there is no audio track or no
                            // sample to begin from.
                            if (audTrack < 0 || index2 < 0) {
                                eos2 = true;
                            } else {
                                eos2 = false;
                            }
                            while (!eos || !eos2) {
                                boolean writeVideo;
                                if (eos) {
                                    writeVideo = false;
                                } else if (eos2) {
                                    writeVideo = true;
                                } else {
                                    buf.getBuffer(videoIndex, info);
                                    buf2.getBuffer(index2, bufferInfo2);
                                    // Ties go to video, so a video frame and audio sample with
                                    // equal times are written video first.
                                    writeVideo = info.presentationTimeUs <= bufferInfo2.presentationTimeUs;
                                }
                                if (writeVideo) {
                                    muxer.writeSampleData(vidTrack, buf.getBuffer(videoIndex, info), info);
                                    // E.g. vid_stime 6,000,000 and offset 2,000,000 give endTime2
                                    // 8,000,000: a frame at 7,966,000 advances, a frame at
                                    // 8,000,000 is written and ends video; running into start ends
                                    // it too.
                                    if (info.presentationTimeUs < endTime2) {
                                        videoIndex++;
                                        videoIndex %= sizes.length;
                                        if (videoIndex == buf.start) {
                                            videoIndex = -1;
                                        }
                                        if (videoIndex >= 0) {
                                            continue;
                                        }
                                    }
                                    eos = true;
                                } else {
                                    muxer.writeSampleData(audTrack, buf2.getBuffer(index2, bufferInfo2), bufferInfo2);
                                    index2++;
                                    index2 %= sizes2.length;
                                    if (index2 == buf2.start) {
                                        index2 = -1;
                                    }
                                    if (index2 >= 0) {
                                        buf2.getBuffer(index2, bufferInfo2);
                                        // Peeks the next audio sample so one past endTime2 is
                                        // never written.
                                        if (bufferInfo2.presentationTimeUs <= endTime2) {
                                            continue;
                                        }
                                    }
                                    eos2 = true;
                                }
                            }
                            result = 0;
                        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
                            // Any of these failures yields result 2, with vid_stime still
                            // reported.
                            result = 2;
                        } finally {
                            if (muxer != null) {
                                if (started) {
                                    // Stop runs only after a successful start, and its exceptions
                                    // are swallowed so release still runs.
                                    try {
                                        muxer.stop();
                                    } catch (Exception e5) {
                                    }
                                }
                                try {
                                    muxer.release();
                                } catch (Exception e5) {
                                }
                            }
                        }
                        ResumeCallback listener2 = enc.listener;
                        // Like the earlier exits, this path skips the callback when no listener
                        // is set.
                        if (listener2 != null) {
                            // Success reports the chosen key frame's presentation time, which is
                            // where the written clip begins.
                            listener2.onRetryResult(result, vid_stime);
                        }
                        return;
                    }
                    case 1:
                        codec = enc.codec;
                        info = enc.bufferInfo;

                        while (true) {
                            int output;
                            try {
                                // Timeout 0 makes this non-blocking; -1 means no output is ready,
                                // ending the drain, and -2 signals a new output format. Other
                                // negative values just loop again.
                                output = codec.dequeueOutputBuffer(info, 0);
                            } catch (IllegalStateException e) {
                                break;
                            }
                            if (output == -1) {
                                break;
                            } else if (output == -2) {
                                // Saved so message 2 can add the video track to the muxer.
                                enc.outputFormat = codec.getOutputFormat();
                            } else if (output >= 0) {
                                ByteBuffer data = codec.getOutputBuffer(output);
                                if (data == null) {
                                    // Returns straight away, so this path skips releasing the
                                    // output buffer and the encoder.
                                    Checks.logError(ArrayIndexFormatter.format(output, "encoderOutputBuffer ", " was null"));
                                    return;
                                }

                                // codec config data is not stored
                                if ((info.flags & 2) != 0) {
                                    info.size = 0;
                                }

                                if (info.size != 0) {
                                    // Narrows the codec buffer to this sample's bytes before add
                                    // reads it.
                                    data.position(info.offset);
                                    data.limit(info.offset + info.size);
                                    buf.add(data, info.flags, info.presentationTimeUs);
                                }

                                // Hands the buffer back to the codec only after add has read from
                                // it.
                                codec.releaseOutputBuffer(output, false);
                                // end of stream
                                if ((info.flags & 4) != 0) {
                                    break;
                                }
                            }
                        }

                        // Reached when no output is ready, on end of stream or when the codec
                        // throws IllegalStateException.
                        enc.release();
                        return;
                    case 4:
                        enc.release();
                        return;
                    default:
                        // Unknown message numbers are logged and otherwise ignored.
                        Checks.logError(HashCombiner.concat("unknown message ", what));
                        break;
                }
                break;
            default:
                // In kind 1 only message 1 does anything; it calls release on the owner.
                if (msg.what == 1) {
                    Releasable releasable = (Releasable) owner;
                    releasable.release();
                    return;
                }
                break;
        }
    }

    /**
     * Uses Handler's no-argument constructor, which binds to the calling thread's looper.
     */
    public CircularEncoderHandler(Releasable releasable) {
        this.kind = 1;
        this.owner = releasable;
    }
}
