/*
 * Builds, once at class load, a fixed list of descriptors for the GPS tags of the Exif standard,
 * all in the GPS directory. Each descriptor is made in order, and the second constructor argument
 * counts up from 0 to 30 in list order, matching the Exif GPS tag numbers; the list is then frozen
 * so callers can only read it.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class ExifGpsTags {
    /**
     * Unmodifiable: add, set or remove through it throws UnsupportedOperationException.
     */
    public static final List gpsTags;

    static {
        final ExifDirectoryType gpsDirectory = ExifDirectoryType.EXIF_DIRECTORY_GPS;
        final ExifTag exifTag = new ExifTag("GPSVersionID", 0, 4, gpsDirectory, 6);
        final ExifTag exifTag2 = new ExifTag("GPSLatitudeRef", 1, 2, gpsDirectory, 1);
        final ExifTag exifTag3 = new ExifTag("GPSLatitude", 2, 3, gpsDirectory, 15);
        final ExifTag exifTag4 = new ExifTag("GPSLongitudeRef", 3, 2, gpsDirectory, 1);
        final ExifTag exifTag5 = new ExifTag("GPSLongitude", 4, 3, gpsDirectory, 15);
        // This overload puts the directory third and ends with an int and a byte of 0;
        // GPSAltitude, GPSDOP, the speed, track, direction, bearing and distance tags and
        // GPSDifferential use it too.
        final ExifTag exifTag6 = new ExifTag("GPSAltitudeRef", 5, gpsDirectory, 4, (byte)0);
        final ExifTag exifTag7 = new ExifTag("GPSAltitude", 6, gpsDirectory, 14, (byte)0);
        final ExifTag exifTag8 = new ExifTag("GPSTimeStamp", 7, 3, gpsDirectory, 15);
        final ExifTag exifTag9 = new ExifTag("GPSSatellites", 8, -1, gpsDirectory, 1);
        final ExifTag exifTag10 = new ExifTag("GPSStatus", 9, 2, gpsDirectory, 1);
        final ExifTag exifTag11 = new ExifTag("GPSMeasureMode", 10, 2, gpsDirectory, 1);
        final ExifTag exifTag12 = new ExifTag("GPSDOP", 11, gpsDirectory, 14, (byte)0);
        final ExifTag exifTag13 = new ExifTag("GPSSpeedRef", 12, 2, gpsDirectory, 1);
        final ExifTag exifTag14 = new ExifTag("GPSSpeed", 13, gpsDirectory, 14, (byte)0);
        final ExifTag exifTag15 = new ExifTag("GPSTrackRef", 14, 2, gpsDirectory, 1);
        final ExifTag exifTag16 = new ExifTag("GPSTrack", 15, gpsDirectory, 14, (byte)0);
        final ExifTag exifTag17 = new ExifTag("GPSImgDirectionRef", 16, 2, gpsDirectory, 1);
        final ExifTag exifTag18 = new ExifTag("GPSImgDirection", 17, gpsDirectory, 14, (byte)0);
        final ExifTag exifTag19 = new ExifTag("GPSMapDatum", 18, -1, gpsDirectory, 1);
        final ExifTag exifTag20 = new ExifTag("GPSDestLatitudeRef", 19, 2, gpsDirectory, 1);
        final ExifTag exifTag21 = new ExifTag("GPSDestLatitude", 20, 3, gpsDirectory, 15);
        final ExifTag exifTag22 = new ExifTag("GPSDestLongitudeRef", 21, 2, gpsDirectory, 1);
        final ExifTag exifTag23 = new ExifTag("GPSDestLongitude", 22, 3, gpsDirectory, 15);
        final ExifTag exifTag24 = new ExifTag("GPSDestBearingRef", 23, 2, gpsDirectory, 1);
        final ExifTag exifTag25 = new ExifTag("GPSDestBearing", 24, gpsDirectory, 14, (byte)0);
        final ExifTag exifTag26 = new ExifTag("GPSDestDistanceRef", 25, 2, gpsDirectory, 1);
        final ExifTag exifTag27 = new ExifTag("GPSDestDistance", 26, gpsDirectory, 14, (byte)0);
        // GPSProcessingMethod and GPSAreaInformation use ExifUndefinedTag, which takes only a
        // name, a number and the directory.
        final ExifUndefinedTag exifUndefinedTag = new ExifUndefinedTag("GPSProcessingMethod", 27, gpsDirectory);
        final ExifUndefinedTag exifUndefinedTag2 = new ExifUndefinedTag("GPSAreaInformation", 28, gpsDirectory);
        final ExifTag exifTag28 = new ExifTag("GPSDateStamp", 29, 11, gpsDirectory, 1);
        // The array holds 31 entries, numbers 0 to 30 with no gap, and GPSDifferential is built
        // inline as the last one; Arrays.asList wraps the array without copying, and
        // unmodifiableList blocks writes through the list.
        gpsTags = Collections.unmodifiableList(Arrays.asList(new TagInfo[] { exifTag, exifTag2, exifTag3, exifTag4, exifTag5, exifTag6, exifTag7, exifTag8, exifTag9, exifTag10, exifTag11, exifTag12, exifTag13, exifTag14, exifTag15, exifTag16, exifTag17, exifTag18, exifTag19, exifTag20, exifTag21, exifTag22, exifTag23, exifTag24, exifTag25, exifTag26, exifTag27, exifUndefinedTag, exifUndefinedTag2, exifTag28, new ExifTag("GPSDifferential", 30, gpsDirectory, 20, (byte)0) }));
    }
}
