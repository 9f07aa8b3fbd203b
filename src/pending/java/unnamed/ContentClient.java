/*
 * Finds and extracts the video stored at the end of a motion photo, doing every read through the
 * ContentResolver held in resolver. readMetadata gets the video's length from the XMP packet
 * (MicroVideoOffset or a Container:Directory item), from a LIVE_ marker in the file's last bytes,
 * or from a sibling .mp4. extractVideo turns that length into a start offset and copies the tail
 * of the file to a destination, while isMotionPhoto only asks whether any source exists. Both fall
 * back to comparing the last 47 bytes of the photo with those of a companion file. readTail and
 * getDataPath are the low-level readers they call.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public final class ContentClient {
    /**
     * This is the only state the methods share, and every URI read and query goes through it.
     */
    public final ContentResolver resolver;

    public ContentClient(Context context) {
        this.resolver = context.getContentResolver();
    }

    /**
     * Tries three XMP keys in a fixed order and takes the first one that gives a value: the
     * micro-video timestamp, then the motion-photo timestamp, then the OpCamera primary timestamp.
     * Errors from the first two lookups are swallowed, but an error from the third propagates to
     * the caller. When none of the keys is present the result is 0.
     */
    public static final long getPresentationTimeMs(XmpMeta xmpMeta) throws XmpException {
        long presentationTimestampUs = 0;

        Long timestampUs = null;
        try {
            timestampUs = xmpMeta.getPropertyLong("GCamera:MicroVideoPresentationTimestampUs");
        }
        catch (Exception ignored) {}

        if (timestampUs !=  null){
            presentationTimestampUs = timestampUs;
        } else {
            try {
                timestampUs = xmpMeta.getPropertyLong("GCamera:MotionPhotoPresentationTimestampUs");
            } catch (Exception ignored) {}

            if (timestampUs != null){
                presentationTimestampUs = timestampUs;
            } else {
                timestampUs = xmpMeta.getPropertyLong("OpCamera:MotionPhotoPrimaryPresentationTimestampUs");

                if (timestampUs != null){
                    presentationTimestampUs = timestampUs;
                }
            }
        }

        // Integer division truncates microseconds to milliseconds, so 1,234,567 µs becomes 1234
        // ms.
        long presentationTimestampMs = presentationTimestampUs / 1000;
        return presentationTimestampMs;
    }


    /**
     * Copies the embedded video of the photo at uri into the file dist, skipping the copy when
     * dist is null. Returns the video's presentation time in milliseconds, 0 for a companion-file
     * match, or null when no video is found. getDataPath supplies the path, readMetadata the video
     * length, and readTail the bytes for the companion check.
     */
    public final Long extractVideo(Uri uri, String dist) throws IOException, XmpException {
        String path = getDataPath(uri);

        if (path == null || StringExtensions.isBlank(path)){
            return null;
        }

        File file = new File(path);

        // A missing or empty file cannot hold a trailing video, so the metadata lookups are not
        // attempted.
        if (!file.exists() || file.length() == 0) {
            return null;
        }

        MotionPhotoInfo info = readMetadata(uri);

        // Without metadata, a .jpg is paired with its companion file (named by
        // StringExtensions.companionPath) when its last 47 bytes are JPEG data and equal the
        // companion's last 47 bytes. In that case the whole companion is copied and 0 is returned.
        // If any of these checks fails, control falls through to the final null.
        if (info == null){
            if (StringMatching.endsWith(path, ".jpg", false)) {
                byte[] mainData = readTail(uri, 47);

                if (mainData != null && JpegUtils.isJpeg(mainData)) {
                    String companionPath = StringExtensions.companionPath(path);
                    Uri companionUri = Uri.fromFile(new File(companionPath)) ;
                    byte[] companionData = readTail(companionUri,47);

                    if (companionData != null && Arrays.equals(mainData, companionData)) {
                        if (dist != null) {
                            FileUtils.copyFile(
                                    new File(companionPath),
                                    new File(dist),
                                    4
                            );
                        }

                        return Long.valueOf(0L);
                    }
                }
            }
        }

        if (info != null){
            long videoSize = info.size;
            // info.size is the video's byte count, counted back from the end of the file. For
            // example, a 5,000,000-byte file holding a 1,200,000-byte video gives an offset of
            // 3,800,000.
            long offset = file.length() - videoSize;

            // A video as large as the whole file, or larger, leaves no image before it, so the
            // case is reported through Assertions.fail and null is returned.
            if (offset <= 0){
                Assertions.fail("Unable to find the content");
                return null;
            }

            if (dist != null){
                FileInputStream fileInput = new FileInputStream(file);

                Throwable th = null;
                // The th and th2 variables hold any error in flight so that closeFinally receives
                // it along with the stream. The inner block closes the output before the outer
                // block closes the input.
                try {
                    FileOutputStream fileOutput = new FileOutputStream(dist);

                    Throwable th2 = null;
                    try {
                        fileInput.skip(offset);
                        long remaining = videoSize;
                        byte[] buf = new byte[8192];
                        // Copies in 8192-byte blocks and never asks for more than what remains, so
                        // exactly videoSize bytes are written unless the input ends first. The
                        // 1,200,000-byte example takes 147 blocks, the last of them 3,968 bytes.
                        while (remaining > 0) {
                            long chunkToRead = Math.min(8192L, remaining);
                            int readCount = fileInput.read(buf, 0, (int) chunkToRead);

                            // If the stream ends before remaining reaches zero, the copy stops
                            // early and the output is shorter.
                            if (readCount == -1) {
                                break;
                            }

                            fileOutput.write(buf, 0, readCount);
                            remaining -= readCount;
                        }
                    } catch (Throwable copyError) {
                        th2 = copyError;
                        throw copyError;
                    } finally {
                        CloseUtils.closeFinally(fileOutput, th2);
                    }
                } catch (Throwable outputError) {
                    th = outputError;
                    throw outputError;
                } finally {
                    CloseUtils.closeFinally(fileInput, th);
                }
            }
            return info.presentationTimeMs;
        }

        return null;
    }

    /**
     * Asks the resolver for the _data column of uri and returns that column's string from the
     * first row. A null cursor, a null or blank value, or any exception while querying or reading
     * the row all give null.
     */
    public final String getDataPath(Uri uri){
        String path;

        try {
            Cursor cursor = resolver.query(uri, new String[]{"_data"}, null, null, null);
            if (cursor == null) {
                return null;
            }

            Throwable throwable = null;

            try {
                cursor.moveToFirst();
                int dataIndex = cursor.getColumnIndex("_data");
                if (cursor.isNull(dataIndex)) {
                    path = null;
                } else {
                    path = cursor.getString(dataIndex);
                }

                if (path == null || StringExtensions.isBlank(path)) {
                    path = null;
                }
            } catch (Throwable th) {
                throwable = th;
                throw th;
            } finally {
                // The cursor is closed whether the read succeeds or throws, and a throw then
                // reaches the outer catch, which returns null.
                CloseUtils.closeFinally(cursor, throwable);
            }

            return path;
        } catch (Exception e3) {
            return null;
        }
    }

    /**
     * Works out the embedded video's length for uri by trying sources in order and returning the
     * first that succeeds. The order is the XMP GCamera:MicroVideoOffset value, then the Length of
     * the first qualifying Container:Directory item, then a LIVE_ number in the last 20 bytes,
     * then a sibling .mp4 URI that can be opened. Returns null when none of these applies.
     */
    public final MotionPhotoInfo readMetadata(Uri uri) throws IOException, XmpException {
        String xmpString = null;

        AssetFileDescriptor assetFile = this.resolver.openAssetFileDescriptor(uri, "r");

        if (assetFile != null){
            Throwable th = null;

            try {
                ExifInterface exifInterface = new ExifInterface(assetFile.getFileDescriptor());

                // ExifInterface supplies the raw XMP packet text. The descriptor is closed right
                // after, so only this string is used from here on.
                xmpString = exifInterface.getAttribute("Xmp");
            } catch (Throwable th3) {
                th = th3;
                throw th3;
            } finally {
                CloseUtils.closeFinally(assetFile, th);
            }
        }

        if (xmpString != null){
            ParseFlags flags = new ParseFlags(1, (byte) 0);
            flags.setFlag(88, true);
            Object rdfMarker = XmpParser.RDF_MARKER;

            // An empty packet is passed to XmpErrors.raise with code 4. If raise returns, the
            // method returns null rather than going on to the tail checks.
            if (xmpString.length() == 0) {
                XmpErrors.raise(4, "Parameter must not be null or empty");
                return null;
            }

            Object input = xmpString;
            Document document;
            if (input instanceof byte[]) {
                byte[] bytes = (byte[]) input;
                XmpByteBuffer buffer = new XmpByteBuffer(0, false);
                buffer.encoding = null;
                buffer.buffer = bytes;
                buffer.length = bytes.length;
                document = XmpParser.parseBuffer(buffer, flags);
            } else {
                StringReader reader = new StringReader(xmpString);
                new InputSource(reader);
                try {
                    // When the flags report option 64, DOCTYPE declarations are turned off on the
                    // shared XmpParser factory before parsing. A factory that rejects the feature
                    // is left as it is.
                    if (flags.hasOption(64)) {
                        try {
                            XmpParser.factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                        } catch (Throwable ignored) {}
                    }
                    StringReader sourceReader = new StringReader(xmpString);
                    document = XmpParser.parseInputSource(new InputSource(sourceReader));
                } catch (XmpException e) {
                    // Only an error with code 201 while option 8 is set gets the filtered retry.
                    // Any other parse failure propagates to the caller.
                    if (e.errorCode != 201 || !flags.hasOption(8)) {
                        throw e;
                    }
                    // Retry with control characters filtered out
                    StringReader sourceReader = new StringReader(xmpString);
                    ControlCharFilterReader filterReader = new ControlCharFilterReader(sourceReader);
                    document = XmpParser.parseInputSource(new InputSource(filterReader));
                }
            }

            // findRootNode fills a three-slot array: slot 0 holds the rdf:RDF node, slot 1 a
            // marker and slot 2 a packet header. Unless slot 1 is XmpParser.RDF_MARKER, the packet
            // is treated as empty and a blank XmpMeta is used, so the property lookups that follow
            // find nothing.
            Object[] result = XmpParser.findRootNode(document, flags.hasOption(1), new Object[3]);
            XmpMeta xmpMeta;
            if (result != null && result[1] == XmpParser.RDF_MARKER) {
                Node rdfNode = (Node) result[0];
                xmpMeta = new XmpMeta();
                // An rdf:RDF element without attributes is reported with code 202, and the method
                // returns null if raise returns.
                if (!rdfNode.hasAttributes()) {
                    XmpErrors.raise(202, "Invalid attributes of rdf:RDF element");
                    return null;
                }
                XmpNode root = xmpMeta.root;
                // Each child of rdf:RDF that is not whitespace is parsed as a node element under
                // the root.
                for (int i = 0; i < rdfNode.getChildNodes().getLength(); i++) {
                    Node child = rdfNode.getChildNodes().item(i);
                    if (!RdfParser.isWhitespaceNode(child)) {
                        RdfParser.parseNodeElement(xmpMeta, root, child, true);
                    }
                }
                String packetHeader = (String) result[2];

                // The normalization below runs only when option 32 is absent from the flags. It
                // rewrites the parsed tree in place before the camera properties are read from it.
                if (!flags.hasOption(32)) {
                    HashMap dcForms = XmpNormalizer.dcArrayForms;
                    XmpNode tree = xmpMeta.root;
                    XmpNodeUtils.findSchemaNode(tree, "http://purl.org/dc/elements/1.1/", null, true);
                    XmpNode schemaRoot = xmpMeta.root;

                    // Fix up Dublin Core, EXIF, DynamicMedia and rights properties
                    Iterator schemaIterator = schemaRoot.iterateChildren();
                    while (schemaIterator.hasNext()) {
                        XmpNode schema = (XmpNode) schemaIterator.next();
                        if ("http://purl.org/dc/elements/1.1/".equals(schema.name)) {
                            // getChild addresses schema children from 1, while the backing list
                            // starts at 0, hence set(i - 1, ...).
                            for (int i = 1; i <= schema.getChildCount(); i++) {
                                XmpNode property = schema.getChild(i);
                                // Only names present in XmpNormalizer.dcArrayForms are touched,
                                // and the map value gives the array form the property must take.
                                PropertyFlags arrayForm = (PropertyFlags) XmpNormalizer.dcArrayForms.get(property.name);
                                if (arrayForm != null) {
                                    // With neither of the 0x300 bits set, the property counts as
                                    // simple. A property P with value x becomes an array node
                                    // named P that holds one item named "[]" with value x, placed
                                    // in the same slot. If the form has option 4096 and the item
                                    // lacks option 64, the item also gets an x-default language
                                    // qualifier.
                                    if ((property.getOptions().bits & 0x300) == 0) {
                                        // Wrap the simple value into an array
                                        String propertyName = property.name;
                                        XmpNode arrayNode = new XmpNode(propertyName, null, arrayForm);
                                        property.name = "[]";
                                        arrayNode.addChild(property);
                                        arrayNode.parent = schema;
                                        ((ArrayList) schema.getChildren()).set(i - 1, arrayNode);
                                        if (arrayForm.hasOption(4096) && !property.getOptions().hasOption(64)) {
                                            property.addQualifier(new XmpNode("xml:lang", "x-default", null));
                                        }
                                    } else {
                                        // For a property that is already an array, bits 7680 are
                                        // cleared first. The required form's bits are then OR-ed
                                        // in, after assertConsistency has checked the merged
                                        // value.
                                        property.getOptions().setFlag(7680, false);
                                        XmpOptions options = property.getOptions();
                                        int mergedBits = options.bits | arrayForm.bits;
                                        options.assertConsistency(mergedBits);
                                        options.bits = mergedBits;
                                        if (arrayForm.hasOption(4096)) {
                                            XmpNormalizer.normalizeLangArray(property);
                                        }
                                    }
                                }
                            }
                            continue;
                        }
                        if ("http://ns.adobe.com/exif/1.0/".equals(schema.name)) {
                            XmpNode gpsNode = XmpNodeUtils.findChildNode(schema, "exif:GPSTimeStamp", false);
                            if (gpsNode != null) {
                                try {
                                    XmpDate gpsDate = XmpDateParser.parse(gpsNode.value);
                                    // An all-zero date is treated as missing. Any XmpException
                                    // while parsing leaves the GPS value unchanged.
                                    if (gpsDate.year == 0 && gpsDate.month == 0 && gpsDate.day == 0) {
                                        // Take the missing date from the original or digitized time
                                        XmpNode dateNode = XmpNodeUtils.findChildNode(schema, "exif:DateTimeOriginal", false);
                                        if (dateNode == null) {
                                            dateNode = XmpNodeUtils.findChildNode(schema, "exif:DateTimeDigitized", false);
                                        }
                                        if (dateNode != null) {
                                            XmpDate originalDate = XmpDateParser.parse(dateNode.value);
                                            GregorianCalendar calendar = gpsDate.getCalendar();
                                            // Calendar fields 1, 2 and 5 are YEAR, MONTH and
                                            // DAY_OF_MONTH. The date part therefore comes from the
                                            // other timestamp while the GPS time of day is kept,
                                            // and the node value is rendered again.
                                            calendar.set(1, originalDate.year);
                                            calendar.set(2, originalDate.month);
                                            calendar.set(5, originalDate.day);
                                            gpsNode.value = XmpDateFormatter.render(new XmpDate(calendar));
                                        }
                                    }
                                } catch (XmpException ignored) {}
                            }
                            XmpNode commentNode = XmpNodeUtils.findChildNode(schema, "exif:UserComment", false);
                            if (commentNode != null) {
                                XmpNormalizer.normalizeLangArray(commentNode);
                            }
                            continue;
                        }
                        if ("http://ns.adobe.com/xmp/1.0/DynamicMedia/".equals(schema.name)) {
                            XmpNode copyrightNode = XmpNodeUtils.findChildNode(schema, "xmpDM:copyright", false);
                            if (copyrightNode != null) {
                                try {
                                    // Merge the copyright into dc:rights and drop the original
                                    XmpNode dcSchema = XmpNodeUtils.findSchemaNode(schemaRoot, "http://purl.org/dc/elements/1.1/", null, true);
                                    String copyright = copyrightNode.value;
                                    XmpNode rightsNode = XmpNodeUtils.findChildNode(dcSchema, "dc:rights", false);
                                    if (rightsNode != null && rightsNode.hasChildren()) {
                                        int defaultIndex = XmpNodeUtils.lookupLanguageItem(rightsNode, "x-default");
                                        // With no x-default item, one is created from the first
                                        // item's value through setDefaultRights and then looked up
                                        // again.
                                        if (defaultIndex < 0) {
                                            xmpMeta.setDefaultRights(rightsNode.getChild(1).value);
                                            defaultIndex = XmpNodeUtils.lookupLanguageItem(rightsNode, "x-default");
                                        }
                                        XmpNode defaultNode = rightsNode.getChild(defaultIndex);
                                        String rights = defaultNode.value;
                                        int separatorIndex = rights.indexOf("\n\n");
                                        if (separatorIndex < 0) {
                                            if (!copyright.equals(rights)) {
                                                defaultNode.value = rights + "\n\n" + copyright;
                                            }
                                        } else {
                                            separatorIndex += 2;
                                            if (!rights.substring(separatorIndex).equals(copyright)) {
                                                defaultNode.value = rights.substring(0, separatorIndex) + copyright;
                                            }
                                        }
                                    } else {
                                        xmpMeta.setDefaultRights("\n\n" + copyright);
                                    }
                                    XmpNode copyrightParent = copyrightNode.parent;
                                    ((ArrayList) copyrightParent.getChildren()).remove(copyrightNode);
                                    // A parent left with no children gets a null list rather than
                                    // an empty one.
                                    if (copyrightParent.children.isEmpty()) {
                                        copyrightParent.children = null;
                                    }
                                } catch (XmpException ignored) {}
                            }
                            continue;
                        }
                        if ("http://ns.adobe.com/xap/1.0/rights/".equals(schema.name)) {
                            XmpNode termsNode = XmpNodeUtils.findChildNode(schema, "xmpRights:UsageTerms", false);
                            if (termsNode != null) {
                                XmpNormalizer.normalizeLangArray(termsNode);
                            }
                        }
                    }

                    // Move aliased properties to their base properties
                    if (tree.hasAliases) {
                        // Both alias flags are cleared as they are handled, so the pass runs once
                        // per parse. An alias with no registry entry stays where it is and is not
                        // removed.
                        tree.hasAliases = false;
                        boolean strictAliasing = flags.hasOption(4);
                        List schemas = tree.getChildren();
                        // The loop walks a copy of the schema list, so any schemas added to tree
                        // during the pass do not disturb the iteration.
                        for (Iterator schemaIter = Collections.unmodifiableList(new ArrayList<>(schemas)).iterator(); schemaIter.hasNext();) {
                            XmpNode currentSchema = (XmpNode) schemaIter.next();
                            if (!currentSchema.hasAliases) {
                                continue;
                            }
                            Iterator propertyIter = currentSchema.iterateChildren();
                            while (propertyIter.hasNext()) {
                                XmpNode currentProp = (XmpNode) propertyIter.next();
                                if (!currentProp.alias) {
                                    continue;
                                }
                                currentProp.alias = false;
                                AliasInfo aliasInfo = XmpRegistryHolder.schemaRegistry.findAlias(currentProp.name);
                                if (aliasInfo != null) {
                                    String prefix = aliasInfo.prefix;
                                    XmpOptions aliasForm = aliasInfo.aliasForm;
                                    String propName = aliasInfo.propName;
                                    XmpNode baseSchema = XmpNodeUtils.findSchemaNode(tree, aliasInfo.namespace, null, true);
                                    baseSchema.implicit = false;
                                    XmpNode baseNode = XmpNodeUtils.findChildNode(baseSchema, prefix.concat(propName), false);
                                    int formBits = aliasForm.bits;
                                    // When there is no base property yet, an array-form alias gets
                                    // a new array node with the form's bits, and
                                    // transplantArrayItemAlias moves the alias in as its item. A
                                    // simple alias is renamed to the base name, added to the base
                                    // schema and then removed from its old schema by
                                    // propertyIter.remove.
                                    if (baseNode == null) {
                                        if (formBits != 0) {
                                            String qualifiedName = prefix.concat(propName);
                                            int aliasBits = aliasForm.bits;
                                            PropertyFlags itemFlags = new PropertyFlags(aliasBits);
                                            XmpNode newNode = new XmpNode(qualifiedName, null, itemFlags);
                                            baseSchema.addChild(newNode);
                                            XmpNormalizer.transplantArrayItemAlias(propertyIter, currentProp, newNode);
                                            continue;
                                        }
                                        currentProp.name = prefix.concat(propName);
                                        baseSchema.addChild(currentProp);
                                    } else {
                                        // When a base property exists and the form is an array,
                                        // the alias is compared against the x-default item (for
                                        // option 4096) or else the first item. With no such item,
                                        // the alias is transplanted into the base array. Otherwise
                                        // the alias is dropped, after a subtree comparison that
                                        // runs only when option 4 sets strictAliasing.
                                        if (formBits != 0) {
                                            XmpNode itemNode;
                                            if (aliasForm.hasOption(4096)) {
                                                int defaultIndex = XmpNodeUtils.lookupLanguageItem(baseNode, "x-default");
                                                if (defaultIndex != -1) {
                                                    itemNode = baseNode.getChild(defaultIndex);
                                                } else {
                                                    itemNode = null;
                                                }
                                            } else if (baseNode.hasChildren()) {
                                                itemNode = baseNode.getChild(1);
                                            } else {
                                                itemNode = null;
                                            }
                                            if (itemNode == null) {
                                                XmpNormalizer.transplantArrayItemAlias(propertyIter, currentProp, baseNode);
                                                continue;
                                            }
                                            if (strictAliasing) {
                                                XmpNormalizer.compareAliasedSubtrees(currentProp, itemNode, true);
                                            }
                                            propertyIter.remove();
                                            continue;
                                        }
                                        if (strictAliasing) {
                                            XmpNormalizer.compareAliasedSubtrees(currentProp, baseNode, true);
                                        }
                                    }
                                    propertyIter.remove();
                                }
                            }
                            currentSchema.hasAliases = false;
                        }
                    }

                    // A UUID-shaped root name becomes xmpMM:InstanceID
                    String rootName = tree.name;
                    // A root name of "uuid:" plus 36 characters is lowercased and loses the
                    // prefix. It then passes when exactly four dashes sit at indexes 8, 13, 18 and
                    // 23 and the length is 36. Only the dash positions and the length are checked.
                    if (rootName != null && rootName.length() >= 36) {
                        String uuid = tree.name.toLowerCase();
                        if (uuid.startsWith("uuid:")) {
                            uuid = uuid.substring(5);
                        }
                        boolean[] nameChars = XmlCharTables.xmlNameChars;
                        boolean validDashes = true;
                        int position = 0;
                        int dashCount = 0;
                        for (; position < uuid.length(); position++) {
                            if (uuid.charAt(position) == '-') {
                                dashCount++;
                                validDashes = validDashes && (position == 8 || position == 13 || position == 18 || position == 23);
                            }
                        }
                        if (validDashes && dashCount == 4 && position == 36) {
                            // The InstanceID node is reset to a plain value, "uuid:" followed by
                            // the 36 characters, with its options, children and qualifiers
                            // cleared. The root name is then dropped, so the id is kept only in
                            // that node. A failure to get the node is reported with code 9 and
                            // ends with null.
                            XmpNode idNode = XmpNodeUtils.findNode(tree, XmpNameBuilder.build("http://ns.adobe.com/xap/1.0/mm/", "InstanceID"), true, null);
                            if (idNode == null) {
                                XmpErrors.raise(9, "Failure creating xmpMM:InstanceID");
                                return null;
                            }
                            idNode.options = null;
                            idNode.value = "uuid:".concat(uuid);
                            idNode.children = null;
                            XmpOptions idOptions = idNode.getOptions();
                            idOptions.setFlag(16, false);
                            idOptions.setFlag(64, false);
                            idOptions.setFlag(128, false);
                            idNode.qualifiers = null;
                            tree.name = null;
                        }
                    }

                    // Drop schemas without properties
                    Iterator cleanupIter = tree.iterateChildren();
                    while (cleanupIter.hasNext()) {
                        if (!((XmpNode) cleanupIter.next()).hasChildren()) {
                            cleanupIter.remove();
                        }
                    }
                }
            } else {
                xmpMeta = new XmpMeta();
            }

            // MicroVideoOffset is the first source. Its value goes into MotionPhotoInfo together
            // with the presentation time from getPresentationTimeMs.
            Long xmpOffsetMicro = xmpMeta.getPropertyLong("GCamera:MicroVideoOffset");

            if (xmpOffsetMicro != null){
                long xmpOffset = xmpOffsetMicro.longValue();
                long presentationTime = getPresentationTimeMs(xmpMeta);

                return new MotionPhotoInfo(xmpOffset, presentationTime);
            }

            // The container namespace is registered before its qualified name is built and looked
            // up.
            SchemaRegistry.registerNamespace("http://ns.google.com/photos/1.0/container/");

            XmpQName containerDirectory = XmpNameBuilder.build("http://ns.google.com/photos/1.0/container/", "Directory");
            XmpNode directoryNode = XmpNodeUtils.findNode(xmpMeta.root, containerDirectory, false, null);

            int containerDirCount;
            // No Directory property means zero items, and the loop is skipped. A Directory that
            // lacks option 512 is reported with code 102 and ends with null.
            if (directoryNode == null) {
                containerDirCount = 0;
            } else {
                if (!directoryNode.getOptions().hasOption(512)) {
                    XmpErrors.raise(102, "The named property is not an array");
                    return null;
                }
                containerDirCount = directoryNode.getChildCount();
            }

            if (1 <= containerDirCount){
                // Items are visited from 1 up to containerDirCount. The first item that qualifies
                // and whose Length parses as a number supplies the video length. An item qualifies
                // when its lowercased Mime contains "video" or its Semantic is exactly
                // "MotionPhoto". Items that fail any of these tests are skipped.
                for (int i = 1;; ++i){
                    String itemPath = ArrayIndexFormatter.format(i, "Directory[", "]/Container:Item");

                    XmpProperty propMime = xmpMeta.getProperty(itemPath, "Mime");
                    String itemMime = null;

                    if (propMime != null){
                        Object mimeObject = propMime.value;
                        if(mimeObject != null){
                            itemMime = mimeObject.toString();
                        }
                    }

                    XmpProperty propSemantic = xmpMeta.getProperty(itemPath, "Semantic");
                    String itemSemantic = null;

                    if (propSemantic != null) {
                        Object semanticObject = propSemantic.value;
                        if(semanticObject != null){
                            itemSemantic = semanticObject.toString();
                        }
                    }


                    // && binds tighter than ||, so a MotionPhoto semantic qualifies even when
                    // there is no Mime.
                    if (itemMime != null && StringMatching.contains(itemMime.toLowerCase(Locale.ROOT), "video", false) || Equality.areEqual(itemSemantic, "MotionPhoto")) {
                        XmpProperty propLength = xmpMeta.getProperty(itemPath, "Length");

                        if (propLength != null){
                            Object lengthObject = propLength.value;

                            String lengthStr = null;

                            if (lengthObject != null){
                                lengthStr = lengthObject.toString();
                            }

                            if (lengthStr != null){
                                Number containerLengthNumber  = StringMatching.parseNumber(lengthStr);

                                if (containerLengthNumber != null){
                                    long containerLength = containerLengthNumber.longValue();

                                    long presentationTime = getPresentationTimeMs(xmpMeta);

                                    return new MotionPhotoInfo(containerLength, presentationTime);
                                }
                            }
                        }
                    }

                    if (i == containerDirCount){
                        break;
                    }
                }
            }
        }

        // Reached when there was no XMP packet or none of its items gave a length.
        byte[] tailData = readTail(uri, 20);

        if (tailData != null) {
            Pattern pattern = Pattern.compile("^.*LIVE_(\\d+).*$");
            String tailText = new String(tailData, TextCharsets.UTF_8);
            Matcher matcher = pattern.matcher(tailText);
            RegexMatch firstMatch = RegexMatcher.find( matcher, 0, tailText);

            if (firstMatch != null){
                String imageLength = (String) ((MatchGroups) firstMatch.getGroups()).get(1);
                if (imageLength != null){
                    Number imageLengthNum = StringMatching.parseNumber(imageLength);

                    if (imageLengthNum != null){
                        long imageSize = imageLengthNum.longValue();
                        // The number n found in the tail must be larger than the tail's own 20
                        // bytes. The result is n - 20 + 60, that is n + 40, so LIVE_3000000 gives
                        // 3,000,040.
                        if (imageSize > tailData.length) {
                            long liveOffset = imageSize - tailData.length;
                            long totalSize = tailData.length * 3;
                            return new MotionPhotoInfo(liveOffset + totalSize);
                        }
                    }
                }
            }
        }

        // As a last fallback, a URI string ending in jpg gets the same string ending in mp4, so
        // IMG_1.jpg becomes IMG_1.mp4. If that URI opens, the stream is closed at once and length
        // 0 is returned. A failure to open is printed, and null follows.
        String pathJpg = uri.toString();
        if (!StringMatching.endsWith(pathJpg, "jpg", false)) {
            pathJpg = null;
        }

        if (pathJpg != null) {
            Uri videoUri = Uri.parse(StringExtensions.substringBeforeLast(pathJpg, "jpg").concat("mp4"));
            try {
                InputStream input = resolver.openInputStream(videoUri);
                if (input == null) {
                    return null;
                }
                Throwable th4 = null;
                MotionPhotoInfo info;
                try {
                    info = new MotionPhotoInfo(0L);
                } catch (Throwable th5) {
                    th4 = th5;
                    throw th5;
                } finally {
                    CloseUtils.closeFinally(input, th4);
                }
                return info;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Returns true when readMetadata finds any video source, or else when the same .jpg companion
     * test as in extractVideo passes. Any Throwable, whether from metadata parsing or from I/O,
     * gives false.
     */
    public final boolean isMotionPhoto(Uri uri, String path) {
        try {
            MotionPhotoInfo info = readMetadata(uri);

            if (info == null){
                if (!StringMatching.endsWith(path, ".jpg", false)) {
                    return false;
                }

                byte[] mainData = readTail(uri, 47);

                if (mainData == null || !JpegUtils.isJpeg(mainData)) {
                    return false;
                }

                String companionPath = StringExtensions.companionPath(path);
                Uri companionUri = Uri.fromFile(new File(companionPath)) ;
                byte[] companionData = readTail(companionUri,47);

                if (companionData == null){
                    return false;
                }

                if (!Arrays.equals(mainData, companionData)){
                    return false;
                }
            }
            return true;
        } catch (Throwable th) {return false;}
    }


    /**
     * Returns the last size bytes of uri. Returns null when no descriptor opens or when the
     * descriptor's length is below size, which includes an unknown length of -1. The stream and
     * the descriptor are closed on every path.
     */
    public final byte[] readTail(Uri uri, int size) throws IOException {
        byte[] mainData = null;
        AssetFileDescriptor fd = resolver.openAssetFileDescriptor(uri, "r");

        if (fd != null){
            Throwable throwable = null;

            try {
                AssetFileDescriptor it = fd;

                if (it.getLength() >= size){
                    FileInputStream input = it.createInputStream();

                    Throwable th2 = null;
                    try {
                        FileInputStream it2 = input;
                        FileChannel channel = it2.getChannel();
                        // Moving the channel to length - size places the stream so that the read
                        // takes the tail; with length 100 and size 20, reading starts at byte 80.
                        channel.position(it.getLength() - size);

                        mainData = new byte[size];
                        it2.read(mainData);
                    } catch (Throwable th3) {
                        th2 = th3;
                        throw th3;
                    } finally {
                        CloseUtils.closeFinally(input, th2);
                    }
                }
            } catch (Throwable th4) {
                throwable = th4;
                throw th4;
            } finally {
                CloseUtils.closeFinally(fd, throwable);
            }
        }
        return mainData;
    }
}
