/*
 * Splits URL-like strings into scheme, authority, path, query and fragment, and rebuilds a path
 * from its '/'-separated segments. parse rewrites the platform separator to '/', finds where each
 * part starts in one scan, then slices and percent-decodes the parts through one shared byte
 * buffer. fileUrl builds a file: value without scanning, and getPath reads the stored path through
 * getPathSegments.
 */
package unnamed;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import okio.Path;

public abstract class UrlUtil {

    /**
     * Builds "file:" followed by the text, or just "file:" for null, and stores the raw text as
     * the path with scheme "file" and no authority; nothing is percent-decoded here.
     */
    public static UrlParts fileUrl(String orDefault) {
        String separator = Path.DIRECTORY_SEPARATOR;
        StringBuilder sb = new StringBuilder();
        sb.append("file");
        sb.append(':');
        if (orDefault != null) {
            sb.append(orDefault);
        }
        String url = sb.toString();
        return new UrlParts(url, separator, "file", null, orDefault);
    }

    /**
     * Returns null when there are no segments, as for a null path or one made only of slashes. A
     * leading separator is put back once and inner runs collapse, so with '/' as the separator
     * "/a//b/" gives "/a/b".
     */
    public static final String getPath(UrlParts url) {
        List<String> pathSegments = getPathSegments(url);
        String separator = url.separator;
        String str = null;
        if (!pathSegments.isEmpty()) {
            String prefix = "";
            if (MetadataParser.startsWith(url.path, separator, false)) {
                prefix = separator;
            }
            str = CollectionUtils.joinToString(pathSegments, separator, prefix, null, 0, null, 60);
        }
        return str;
    }

    /**
     * Splits on '/' only and drops empty pieces, so "a//b/" yields [a, b] because the empty text
     * between the slashes and after the last one is skipped. A null path gives the shared empty
     * list.
     */
    public static final List<String> getPathSegments(UrlParts url) {
        String str = url.path;
        if (str == null) {
            return EmptyList2.INSTANCE;
        }
        ArrayList arrayList = new ArrayList();
        int index = -1;
        while (index < str.length()) {
            int start = index + 1;
            int end = StringUtils.indexOf(str, '/', start, 4);
            if (end == -1) {
                end = str.length();
            }
            String substring = str.substring(start, end);
            if (substring.length() > 0) {
                arrayList.add(substring);
            }
            index = end;
        }
        return arrayList;
    }

    /**
     * bArr needs room for the input length minus two: input with no escapes returns before writing
     * past that, and each decoded escape shrinks the output by two. For example, "a%20b" copies
     * 'a', turns "20" into byte 32, resumes at index 4 and copies 'b', giving "a b".
     */
    public static final String percentDecode(String str, byte[] bArr) {
        int length = str.length();
        int max = Math.max(0, length - 2);
        int readIndex = 0;
        int writeIndex = 0;
        while (true) {
            // Once fewer than three characters are left, no escape can start here. Equal indexes
            // then mean nothing was decoded, so the input itself is returned; otherwise the tail
            // is copied until the input runs out.
            if (readIndex >= max) {
                //Nothing Was Decoded, Keep The Original
                if (readIndex == writeIndex) {
                    return str;
                }
                if (readIndex >= length) {
                    int length2 = bArr.length;
                    BaseListCompanion.checkBounds(0, writeIndex, length2);
                    return new String(bArr, 0, writeIndex, Charsets.DEFAULT);
                }
            } else if (str.charAt(readIndex) == '%') {
                int hexStart = readIndex + 1;
                int hexEnd = readIndex + 3;
                try {
                    String substring = str.substring(hexStart, hexEnd);
                    RadixChecks.checkRadix(16);
                    bArr[writeIndex] = (byte) Integer.parseInt(substring, 16);
                    writeIndex++;
                    readIndex = hexEnd;
                    continue;
                } catch (NumberFormatException ignored) {
                    //Not A Valid Escape, The Character Is Copied As It Is
                }
            }
            bArr[writeIndex] = (byte) str.charAt(readIndex);
            writeIndex++;
            readIndex++;
        }
    }

    public static UrlParts parse(String str) {
        String separator = Path.DIRECTORY_SEPARATOR;
        //Use '/' As Separator
        String normalized;
        // When the directory separator is not '/', every occurrence is rewritten to '/' so the
        // scan only has to look for '/'.
        if (!SafeComparisons.objectsEqual(separator, "/")) {
            normalized = StringsKt.replace(str, separator, "/", false);
        } else {
            normalized = str;
        }
        boolean schemeAllowed = true;
        int fragmentStart = -1;
        int pathStart = -1;
        int queryStart = -1;
        int authorityStart = -1;
        int schemeEnd = -1;
        for (int index = 0; index < normalized.length(); index++) {
            char charAt = normalized.charAt(index);
            if (charAt == '#') {
                if (fragmentStart == -1) {
                    fragmentStart = index + 1;
                }
            } else if (charAt == '/') {
                if (pathStart == -1 && queryStart == -1 && fragmentStart == -1) {
                    if (authorityStart == -1) {
                        pathStart = 0;
                    } else {
                        pathStart = index;
                    }
                    schemeAllowed = false;
                }
            } else if (charAt == ':') {
                if (schemeAllowed && queryStart == -1 && fragmentStart == -1) {
                    int secondSlash = index + 2;
                    // A colon followed by two slashes starts the authority after them, and the
                    // scan resumes past the slashes; the slashes are checked in the unconverted
                    // string.
                    if (secondSlash < str.length() && str.charAt(index + 1) == '/' && str.charAt(secondSlash) == '/') {
                        authorityStart = index + 3;
                        schemeAllowed = false;
                        schemeEnd = index;
                        index = secondSlash;
                    } else if (normalized.equals(str)) {
                        pathStart = index + 1;
                        schemeEnd = index;
                        index = pathStart;
                        authorityStart = index;
                    }
                }
            } else if (charAt == '?') {
                if (queryStart == -1 && fragmentStart == -1) {
                    queryStart = index + 1;
                }
            }
        }
        // Each marker index points one past its '#' or '?', so subtracting one gives the end of
        // the part before it; when there is no marker, the end of the string is used.
        int fragmentBound = Math.min(fragmentStart == -1 ? Integer.MAX_VALUE : fragmentStart - 1, normalized.length());
        int queryBound = Math.min(queryStart == -1 ? Integer.MAX_VALUE : queryStart - 1, fragmentBound);
        String scheme;
        String authority;
        if (authorityStart != -1) {
            scheme = normalized.substring(0, schemeEnd);
            authority = normalized.substring(authorityStart, Math.min(pathStart != -1 ? pathStart : Integer.MAX_VALUE, queryBound));
        } else {
            authority = null;
            scheme = null;
        }
        String path;
        if (pathStart != -1) {
            path = normalized.substring(pathStart, queryBound);
        } else {
            path = null;
        }
        String query;
        if (queryStart != -1) {
            query = normalized.substring(queryStart, fragmentBound);
        } else {
            query = null;
        }
        String fragment;
        if (fragmentStart != -1) {
            fragment = normalized.substring(fragmentStart, normalized.length());
        } else {
            fragment = null;
        }
        // Sized to the longest part minus two, which is the most percentDecode writes for any one
        // part. The calls run one after another, and each builds its string before the next reuses
        // the buffer.
        byte[] bArr = new byte[Math.max(0, Math.max(scheme != null ? scheme.length() : 0, Math.max(authority != null ? authority.length() : 0, Math.max(path != null ? path.length() : 0, Math.max(query != null ? query.length() : 0, fragment != null ? fragment.length() : 0)))) - 2)];
        String decodedScheme = scheme != null ? percentDecode(scheme, bArr) : null;
        String decodedAuthority = authority != null ? percentDecode(authority, bArr) : null;
        String decodedPath = path != null ? percentDecode(path, bArr) : null;
        if (query != null) {
            percentDecode(query, bArr);
        }
        if (fragment != null) {
            percentDecode(fragment, bArr);
        }
        return new UrlParts(normalized, separator, decodedScheme, decodedAuthority, decodedPath);
    }

}
