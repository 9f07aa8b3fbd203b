/*
 * Collects small adapters around Android platform and Media3 APIs. The static helpers cast objects
 * to platform types, return fixed constants (StandardOpenOption values, the empty log session id,
 * notification style classes), build Notification.Metric time differences, or throw exceptions
 * with composed messages. An instance also serves as four Media3 callbacks at once: a loudness
 * listener, a codec selector, a progressive extractor factory and an ID3 frame predicate. Each
 * callback passes its arguments to a static helper on the library side. The mode field affects
 * only codec selection.
 */
package unnamed;

import android.app.Notification;
import android.app.Notification$Metric;
import android.app.Notification$MetricStyle;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.Person;
import android.media.MediaParser;
import android.media.metrics.LogSessionId;
import android.media.metrics.MediaMetricsManager;
import android.os.Bundle;

import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.mediacodec.LoudnessCodecController;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;
import androidx.media3.exoplayer.source.MediaParserExtractorAdapter;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import androidx.media3.extractor.mp3.Mp3Extractor;

import java.nio.file.StandardOpenOption;
import java.time.Duration;
import java.time.Instant;
import java.util.List;

public final class MediaCompat implements LoudnessCodecController.LoudnessParameterUpdateListener, MediaCodecSelector,
        ProgressiveMediaExtractor.Factory, Id3Decoder.FramePredicate {
    public final int mode;

    public MediaCompat(int mode) {
        this.mode = mode;
    }

    /**
     * Reads the position field of a MediaParser seek point.
     */
    public static long seekPointPosition(MediaParser.SeekPoint seekPoint) {
        return seekPoint.position;
    }

    /**
     * The Notification.Metric.TimeDifference helpers here and below pass their Duration or Instant
     * and int straight to the matching platform factory.
     */
    public static Notification$Metric.TimeDifference pausedTimerDifference(Duration duration, int n) {
        return Notification$Metric.TimeDifference.forPausedTimer(duration, n);
    }

    public static Notification$Metric.TimeDifference timerDifference(Instant instant, int n) {
        return Notification$Metric.TimeDifference.forTimer(instant, n);
    }

    /**
     * These are unchecked casts: an object of the wrong type throws ClassCastException in the
     * caller.
     */
    public static NotificationChannel asNotificationChannel(Object object) {
        return (NotificationChannel)object;
    }

    public static NotificationChannelGroup asNotificationChannelGroup(Object object) {
        return (NotificationChannelGroup)object;
    }

    public static Person asPerson(Object object) {
        return (Person)object;
    }

    public static MediaParser.SeekPoint asSeekPoint(Object object) {
        return (MediaParser.SeekPoint)object;
    }

    public static LogSessionId noneLogSessionId() {
        return LogSessionId.LOG_SESSION_ID_NONE;
    }

    public static MediaMetricsManager asMediaMetricsManager(Object object) {
        return (MediaMetricsManager)object;
    }

    public static Class progressStyleClass() {
        return Notification.ProgressStyle.class;
    }

    public static StandardOpenOption readOption() {
        return StandardOpenOption.READ;
    }

    /**
     * Appends the index to the caller's partial message and always throws, which leaves the passed
     * builder modified.
     */
    public static void throwIndexOutOfBounds(int index, StringBuilder stringBuilder) {
        stringBuilder.append(index);
        String message = stringBuilder.toString();
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Joins message with the string forms of the four arguments, with no separators, and always
     * throws IllegalStateException.
     */
    public static void throwIllegalState(String message, Object first, Object second, Object third, Object fourth) {
        message = new StringBuilder(message).append(first).append(second).append(third).append(fourth).toString();
        throw new IllegalStateException(message.toString());
    }

    public static Notification$Metric.TimeDifference pausedStopwatchDifference(Duration duration, int n) {
        return Notification$Metric.TimeDifference.forPausedStopwatch(duration, n);
    }

    public static Notification$Metric.TimeDifference stopwatchDifference(Instant instant, int n) {
        return Notification$Metric.TimeDifference.forStopwatch(instant, n);
    }

    public static Class metricStyleClass() {
        return Notification$MetricStyle.class;
    }

    public static StandardOpenOption createNewOption() {
        return StandardOpenOption.CREATE_NEW;
    }

    public static StandardOpenOption createOption() {
        return StandardOpenOption.CREATE;
    }

    public static StandardOpenOption appendOption() {
        return StandardOpenOption.APPEND;
    }

    @Override
    public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        // Creates the extractor by passing the player id to MediaParserExtractorAdapter.a.
        return MediaParserExtractorAdapter.a(playerId);
    }

    @Override
    public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        // The ID3 major version and the four id ints go unchanged to Mp3Extractor.c, whose boolean
        // is the predicate result.
        return Mp3Extractor.c(majorVersion, id0, id1, id2, id3);
    }

    @Override
    public List getDecoderInfos(String mimeType, boolean requiresSecureDecoder, boolean requiresTunnelingDecoder) throws MediaCodecUtil.DecoderQueryException {
        // Mode 5 asks MediaCodecUtil directly; every other mode goes through MediaCodecSelector.b
        // with the same three arguments.
        switch (this.mode) {
            default:
                return MediaCodecSelector.b(mimeType, requiresSecureDecoder, requiresTunnelingDecoder);
            case 5:
                break;
        }
        return MediaCodecUtil.getDecoderInfos(mimeType, requiresSecureDecoder, requiresTunnelingDecoder);
    }

    @Override
    public Bundle onLoudnessParameterUpdate(Bundle bundle) {
        // Returns whatever the listener interface's static a gives for the bundle.
        return LoudnessCodecController.LoudnessParameterUpdateListener.a(bundle);
    }
}
