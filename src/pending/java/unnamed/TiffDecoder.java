/*
 * Decodes TIFF sources into a tree: the parser's result becomes a ByteOrderTableBuilder root with
 * one ExifDescriptor child per directory, and each of those holds one IfdEntryWrapper per entry,
 * all in parser order. Supported names come from ImageFileFormat.TIFF once, at class load.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class TiffDecoder extends BaseDecoder {
    public static final String[] TIFF_NAMES;

    static {
        ImageFileFormat format = ImageFileFormat.TIFF;
        // names is read only after prepare has run.
        format.prepare();
        TIFF_NAMES = format.names();
    }

    @Override
    public final String[] supportedNames() {
        return TIFF_NAMES;
    }

    @Override
    public final ImageFileFormat[] supportedFormats() {
        return new ImageFileFormat[]{ImageFileFormat.TIFF};
    }

    @Override
    public final DecodedImage decode(DispatchTask source, DecoderOptions options) throws IOException {
        TiffOptions tiffOpt = (TiffOptions) options;
        // Null options fall back to defaults; options of any other type throw ClassCastException.
        if (tiffOpt == null) {
            tiffOpt = new TiffOptions();
        }
        new TiffContext();
        TiffParser parser = new TiffParser();
        RetryPolicy tiff = parser.parse(source, tiffOpt);
        List<Directory> directories = (List<Directory>) tiff.directories;
        MetadataNode container = new ByteOrderTableBuilder(tiff);

        for (Directory it : directories) {
            MetadataNode dc = new ExifDescriptor(it);
            // Entries are copied into a new list before iteration.
            ArrayList entries = new ArrayList(it.entries);

            for (Object element : entries) {
                IfdEntry tag = (IfdEntry) element;

                dc.children.add(new IfdEntryWrapper(tag));
            }

            container.children.add(dc);
        }

        return container;
    }
}
