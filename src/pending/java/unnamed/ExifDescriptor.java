/*
 * Builds a text description of an EXIF directory. It writes a label for the directory type, then
 * markers for any attached TIFF or JPEG image data, then the TagDescriptor description that
 * follows the header line.
 */
package unnamed;

public final class ExifDescriptor extends TagDescriptor implements Descriptor {
    public final int type;
    public final ExifDirectory _directory;

    public ExifDescriptor(ExifDirectory exifDirectory) {
        this.type = exifDirectory.type;
        this._directory = exifDirectory;
    }

    @Override
    public String getDescription(String prefix) {
        // A null prefix is treated as empty.
        StringBuilder sb = new StringBuilder(prefix != null ? prefix : "");

        // Type codes -4 through 2 have labels and anything else prints Bad Type. The switch reads
        // the directory's current type rather than the copy stored in the type field. For example,
        // a Root directory with JPEG data and prefix "  " starts with "  Root:  (jpegImageData)".
        switch (_directory.type) {
            case -4:
                sb.append("Interoperability");
                break;
            case -3:
                sb.append("Gps");
                break;
            case -2:
                sb.append("Exif");
                break;
            case -1:
                sb.append("Unknown");
                break;
            case 0:
                sb.append("Root");
                break;
            case 1:
                sb.append("Sub");
                break;
            case 2:
                sb.append("Thumbnail");
                break;
            default:
                sb.append("Bad Type");
        }

        sb.append(": ");
        if (_directory.tiffImageData != null) {
            sb.append(" (tiffImageData)");
        }
        if (_directory.jpegImageData != null) {
            sb.append(" (jpegImageData)");
        }

        sb.append("\n");
        // The base description is built with the same prefix and joined to the header line through
        // StringBuilderUtils.
        return StringBuilderUtils.appendToString(sb, super.getDescription(prefix), "\n");
    }
}
