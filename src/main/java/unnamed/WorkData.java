/*
 * Holds one stored work record and turns it into a display model. The record's type decides which
 * fields matter: type 0 uses the original and result image names, and types 3 and 4 use the
 * live-photo name and cover time. toModel resolves the needed names to paths through a
 * caller-supplied function and builds the matching Work subtype. equals, hashCode and toString go
 * field by field over all nine fields.
 */
package unnamed;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

public final class WorkData {
    public final long workId;
    public final long createdAt;
    public final long updatedAt;
    public final int type;
    public final String imageOriginalFileName;
    public final String imageResultFileName;
    public final String imageConfig;
    public final String livePhotoFileName;
    public final long livePhotoCoverAtMilli;


    /**
     * Bits 16, 32, 64 and 128 of defaultMask replace imageOriginalFileName, imageResultFileName,
     * imageConfig and livePhotoFileName with null, whatever was passed, and bit 256 forces
     * livePhotoCoverAtMilli to 0. Lower bits are not read. For example, mask 144 (16 + 128) keeps
     * only the result name and the config among the strings.
     */
    public WorkData(long workId, long createdAt, long updatedAt, int type, String imageOriginalFileName, String imageResultFileName, String imageConfig, String livePhotoFileName, long livePhotoCoverAtMilli, int defaultMask) {
        this(workId, createdAt, updatedAt, type, (defaultMask & 16) != 0 ? null : imageOriginalFileName, (defaultMask & 32) != 0 ? null : imageResultFileName, (defaultMask & 64) != 0 ? null : imageConfig, (defaultMask & 128) != 0 ? null : livePhotoFileName, (defaultMask & 256) != 0 ? 0L : livePhotoCoverAtMilli);
    }

    /**
     * type 0 needs both image names and builds ComposableContent. Types 3 and 4 need
     * livePhotoFileName and build WorkInfo or WorkTimeInfo. Any other type returns null without
     * reporting. A missing required name throws IllegalStateException.
     */
    public final Work toModel(Function1 absPath) {
        // absPath maps a stored file name to the path string placed in the model. It is called
        // only for names that are present, once per name used.
        int i = this.type;
        if (i != 0) {
            // The name is read once and shared by the type 3 and type 4 branches. Those branches
            // differ only in whether WorkInfo or WorkTimeInfo is built from the same four values.
            String livePhotoFileName = this.livePhotoFileName;
            if (i != 3) {
                if (i != 4) {
                    return null;
                }

                if (livePhotoFileName != null) {
                    return new WorkTimeInfo(this.workId, this.livePhotoCoverAtMilli, this.createdAt, (String) absPath.invoke(livePhotoFileName));
                }
                Checks2.fail("Required value was null.");
                return null;
            }

            if (livePhotoFileName != null) {
                return new WorkInfo(this.workId, this.livePhotoCoverAtMilli, this.createdAt, (String) absPath.invoke(livePhotoFileName));
            }
            Checks2.fail("Required value was null.");
            return null;
        }

        String imageOriginalFileName = this.imageOriginalFileName;
        if (imageOriginalFileName != null) {
            // The original name is resolved before the result name is checked, so absPath has
            // already run once when a record with no result name fails.
            String abs = (String) absPath.invoke(imageOriginalFileName);
            String resultAbs = this.imageResultFileName;
            if (resultAbs != null) {
                // Arguments are id, original path, result path and creation time; imageConfig and
                // the live-photo fields do not reach this model.
                return new ComposableContent(this.workId, abs, (String) absPath.invoke(resultAbs), this.createdAt);
            }
            Checks2.fail("Required value was null.");
            return null;
        }

        Checks2.fail("Required value was null.");
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WorkData)) {
            return false;
        }
        WorkData other2 = (WorkData) other;
        if (this.workId != other2.workId) {
            return false;
        }
        if (this.createdAt != other2.createdAt) {
            return false;
        }
        if (this.updatedAt != other2.updatedAt) {
            return false;
        }
        if (this.type != other2.type) {
            return false;
        }
        if (!Objects.equals(this.imageOriginalFileName, other2.imageOriginalFileName)) {
            return false;
        }
        if (!Objects.equals(this.imageResultFileName, other2.imageResultFileName)) {
            return false;
        }
        if (!Objects.equals(this.imageConfig, other2.imageConfig)) {
            return false;
        }
        if (!Objects.equals(this.livePhotoFileName, other2.livePhotoFileName)) {
            return false;
        }
        return this.livePhotoCoverAtMilli == other2.livePhotoCoverAtMilli;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in as h = h*31 + fieldHash in declaration order, with a null string
        // counting as 0. updatedAt and imageConfig count here and in equals even though toModel
        // never reads them.
        int iHashCode = (((Long.hashCode(this.workId) * 31) + Long.hashCode(this.createdAt)) * 31 + Long.hashCode(this.updatedAt)) * 31;
        int iCombineInt = (iHashCode + Integer.hashCode(this.type)) * 31;
        String str = this.imageOriginalFileName;
        int iHashCode2 = (iCombineInt + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.imageResultFileName;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.imageConfig;
        int iHashCode4 = (iHashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.livePhotoFileName;
        return Long.hashCode(this.livePhotoCoverAtMilli) + ((iHashCode4 + (str4 != null ? str4.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // The first label is printed as id= rather than workId=.
        StringBuilder sb = new StringBuilder("WorkData(id=").append(this.workId).append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", updatedAt=").append(this.updatedAt).append(", type=");
        sb.append(this.type);
        sb.append(", imageOriginalFileName=");
        sb.append(this.imageOriginalFileName);
        sb.append(", imageResultFileName=");
        sb.append(this.imageResultFileName).append(", imageConfig=").append(this.imageConfig).append(", livePhotoFileName=");
        sb.append(this.livePhotoFileName);
        sb.append(", livePhotoCoverAtMilli=");
        sb.append(this.livePhotoCoverAtMilli);
        sb.append(")");
        return sb.toString();
    }

    public WorkData(long workId, long createdAt, long updatedAt, int type, String imageOriginalFileName, String imageResultFileName, String imageConfig, String livePhotoFileName, long livePhotoCoverAtMilli) {
        this.workId = workId;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.type = type;
        this.imageOriginalFileName = imageOriginalFileName;
        this.imageResultFileName = imageResultFileName;
        this.imageConfig = imageConfig;
        this.livePhotoFileName = livePhotoFileName;
        this.livePhotoCoverAtMilli = livePhotoCoverAtMilli;
    }
}
