/*
 * One-argument function whose kind picks a fixed conversion, mostly between media3 objects and
 * Bundles. There are to-bundle and from-bundle pairs for Cue, TrackGroupArray, track selection
 * overrides, Label, StreamKey, subtitle configurations, Format and TrackGroup. Other kinds build a
 * DefaultAnalyticsCollector from a Clock, return an iterator, test a list of classes for String or
 * Throwable, list a constructor's parameter types, quote a string, or copy a collection into a
 * CollectionWrapper. Any kind not listed falls to the default, which reads a TrackGroup from a
 * Bundle.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Pair;

import androidx.media3.common.Format;
import androidx.media3.common.Label;
import androidx.media3.common.MediaItem;
import androidx.media3.common.StreamKey;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.audio.DefaultGainProvider;
import androidx.media3.common.text.Cue;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.Clock;
import androidx.media3.effect.ExperimentalBitmapProcessor;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.BundledExtractorsAdapter;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.mp4.Track;

import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class MediaBundleMapper implements Function5 {

    /**
     * Set at construction, it decides which branch apply takes; the argument is cast to that
     * branch's input type, so an argument of the wrong type fails with ClassCastException.
     */
    public final int kind;

    public MediaBundleMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        // i2 and i3 serve only case 23: i2 is the copy index, and i3 stays 1 while every character
        // scanned so far may remain unquoted.
        int i2 = 0;
        int i3 = 1;
        switch (i) {
            case 0:
                return BundledExtractorsAdapter.a((Extractor) obj);
            case 1:
                // Cases 1 and 4 produce two bundle forms of a Cue, serializable and binder-based,
                // and case 3 reads a Cue back from a Bundle.
                return ((Cue) obj).toSerializableBundle();
            case 2:
                return CueGroup.a((Cue) obj);
            case 3:
                return Cue.fromBundle((Bundle) obj);
            case 4:
                return ((Cue) obj).toBinderBasedBundle();
            case 5:
                return DefaultGainProvider.Builder.b((Pair) obj);
            case 6:
                TrackGroupArray trackGroupArray = (TrackGroupArray) obj;
                return trackGroupArray.toBundle();
            case 7:
                return ((DefaultTrackSelector.SelectionOverride) obj).toBundle();
            case 8:
                return TrackGroupArray.fromBundle((Bundle) obj);
            case 9:
                return DefaultTrackSelector.SelectionOverride.fromBundle((Bundle) obj);
            case 10:
                return new DefaultAnalyticsCollector((Clock) obj);
            case 11:
                return ExperimentalBitmapProcessor.b((Bitmap) obj);
            case 12:
                Iterable iterable = (Iterable) obj;
                return iterable.iterator();
            case 13:
                return ((Label) obj).toBundle();
            case 14:
                return Label.fromBundle((Bundle) obj);
            case 15:
                return Format.a((Label) obj);
            case 16:
                List list = (List) obj;
                // Cases 16 and 17 take a List, such as the parameter types from case 18, and
                // report whether it holds String.class or Throwable.class.
                return Boolean.valueOf(list.contains(String.class));
            case 17:
                List list2 = (List) obj;
                return Boolean.valueOf(list2.contains(Throwable.class));
            case 18:
                // Arrays.asList wraps the parameter type array as a fixed-size List.
                List list3 = Arrays.asList(((Constructor) obj).getParameterTypes());
                return list3;
            case 19:
                return ((StreamKey) obj).toBundle();
            case 20:
                return ((MediaItem.SubtitleConfiguration) obj).toBundle();
            case 21:
                return StreamKey.fromBundle((Bundle) obj);
            case 22:
                return MediaItem.SubtitleConfiguration.fromBundle((Bundle) obj);
            case 23: {
                // Quote the string unless every character may stay unquoted.
                String str = (String) obj;
                CharPredicate matcher = CharPredicates.unquotedChars;
                // The scan runs from the last character back and stops at the first character the
                // matcher rejects.
                for (int index = str.length() - 1; index >= 0; index--) {
                    if (!matcher.matches(str.charAt(index))) {
                        i3 = 0;
                        break;
                    }
                }
                // An empty string has no character to reject but is still quoted, which gives two
                // double quotes.
                if (i3 == 0 || str.isEmpty()) {
                    StringBuilder sb = new StringBuilder(str.length() + 16);
                    sb.append('\"');
                    for (; i2 < str.length(); i2++) {
                        char charAt = str.charAt(i2);
                        // Inside the quotes each carriage return, backslash or double quote gets a
                        // backslash in front of it, so the three characters a, ", b become the six
                        // characters ", a, \, ", b, ".
                        if (charAt == '\r' || charAt == '\\' || charAt == '\"') {
                            sb.append('\\');
                        }
                        sb.append(charAt);
                    }
                    sb.append('\"');
                    str = sb.toString();
                }
                return str;
            }
            case 24: {
                Collection collection = (Collection) obj;
                int sentinel = CollectionWrapper.sentinel;
                CollectionWrapper result;
                // A collection that is already a CollectionWrapper is returned as it is, without
                // copying.
                if (collection instanceof CollectionWrapper) {
                    result = (CollectionWrapper) collection;
                } else {
                    boolean isWrapper = collection instanceof CollectionWrapper;
                    // The initial reserve is the size of the element set for a wrapper input and
                    // 11 otherwise.
                    int size = isWrapper ? ((ElementList) ((UnwrappableCollection) ((CollectionWrapper) collection)).elementSet()).size() : 11;
                    final CollectionBuilder builder = new CollectionBuilder();
                    builder.sealed = false;
                    ElementArray contents = new ElementArray();
                    contents.reserve(size);
                    builder.contents = contents;
                    if (isWrapper) {
                        CollectionWrapper wrapper = (CollectionWrapper) collection;
                        ElementArray source;
                        if (wrapper instanceof UnwrappableCollection) {
                            source = ((UnwrappableCollection) wrapper).array;
                        } else {
                            source = null;
                        }
                        if (source != null) {
                            contents.ensureCapacity(Math.max(contents.size, source.size));
                            // Walks the source's parallel arrays: the index starts at 0, or at -1
                            // when the source is empty, and is set to -1 after the last slot; each
                            // step passes secondArray[index] with firstArray[index] to
                            // builder.put.
                            int index = source.size != 0 ? 0 : -1;
                            while (index >= 0) {
                                Checks2.checkIndex(index, source.size);
                                Object element = source.firstArray[index];
                                Checks2.checkIndex(index, source.size);
                                builder.put(source.secondArray[index], element);
                                index++;
                                if (index >= source.size) {
                                    index = -1;
                                }
                            }
                        } else {
                            Set entries = wrapper.entries();
                            final ElementArray elementArray = builder.contents;
                            elementArray.ensureCapacity(Math.max(elementArray.size, entries.size()));
                            // Without a backing array, the entries are copied one at a time as a
                            // count and an element.
                            for (AbstractDirectMapContainer entry : (Iterable<AbstractDirectMapContainer>) wrapper.entries()) {
                                Object element = entry.element;
                                builder.put(entry.count(), element);
                            }
                        }
                    } else {
                        // A plain collection goes in element by element through builder.add, in
                        // iteration order.
                        for (Object element : collection) {
                            builder.add(element);
                        }
                    }
                    Objects.requireNonNull(builder.contents);
                    // No elements gives the shared UnwrappableCollection.EMPTY; otherwise the
                    // builder is marked sealed and its contents are passed to a new
                    // UnwrappableCollection.
                    if (builder.contents.size == 0) {
                        result = UnwrappableCollection.EMPTY;
                    } else {
                        builder.sealed = true;
                        result = new UnwrappableCollection(builder.contents);
                    }
                }
                return result;
            }
            case 25:
                return Mp4Extractor.a((Track) obj);
            case 26:
                return Format.fromBundle((Bundle) obj);
            case 27:
                return TrackGroupArray.a((TrackGroup) obj);
            case 28:
                return ((TrackGroup) obj).toBundle();
            default:
                return TrackGroup.fromBundle((Bundle) obj);
        }
    }
}
