/*
 * Holds one immutable frame description: a sensor-to-buffer matrix, buffer size, crop rectangle,
 * rotation, mirroring flag and timestamp, with each getter returning the stored value. The
 * constructor rejects null for the three object fields and stores the three primitives as given.
 * equals compares against any Frame through its getters, and hashCode mixes the same six fields,
 * so equal instances of this class hash alike.
 */
package androidx.camera.effects;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Size;

import unnamed.Assertions;

final class AutoValue_Frame extends Frame {

  /**
   * The matrix is stored and returned as the same reference, so a caller who changes it also
   * changes this frame's equality and hash.
   */
  private final Matrix sensorToBufferTransform;

  private final Size size;

  private final Rect cropRect;

  private final int rotationDegrees;

  private final boolean mirroring;

  private final long timestampNanos;

  public AutoValue_Frame(
      Matrix sensorToBufferTransform,
      Size size,
      Rect cropRect,
      int rotationDegrees,
      boolean mirroring,
      long timestampNanos) {
    // If Assertions.fail returns, throw null still stops construction with a NullPointerException,
    // so no field is left null.
    if (sensorToBufferTransform == null) {
      Assertions.fail("Null sensorToBufferTransform");
      throw null;
    }
    this.sensorToBufferTransform = sensorToBufferTransform;
    if (size == null) {
      Assertions.fail("Null size");
      throw null;
    }
    this.size = size;
    if (cropRect == null) {
      Assertions.fail("Null cropRect");
      throw null;
    }
    this.cropRect = cropRect;
    this.rotationDegrees = rotationDegrees;
    this.mirroring = mirroring;
    this.timestampNanos = timestampNanos;
  }

  /**
   * The {@link Matrix} to transform coordinates from sensor to the {@link Size} of the
   * {@link Frame}.
   */
  @Override
  public Matrix getSensorToBufferTransform() {
    return sensorToBufferTransform;
  }

  /** The dimension of the {@link Frame}. */
  @Override
  public Size getSize() {
    return size;
  }

  /** The crop rectangle in {@link Frame} */
  @Override
  public Rect getCropRect() {
    return cropRect;
  }

  /** The rotation degrees. */
  @Override
  public int getRotationDegrees() {
    return rotationDegrees;
  }

  /** Whether the output is mirrored. */
  @Override
  public boolean isMirroring() {
    return mirroring;
  }

  /** The timestamp of the {@link Frame} in nanoseconds. */
  @Override
  public long getTimestampNanos() {
    return timestampNanos;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("Frame{");
    sb.append("sensorToBufferTransform=");
    sb.append(sensorToBufferTransform);
    sb.append(", size=");
    sb.append(size);
    sb.append(", cropRect=");
    sb.append(cropRect);
    sb.append(", rotationDegrees=");
    sb.append(rotationDegrees);
    sb.append(", mirroring=");
    sb.append(mirroring);
    sb.append(", timestampNanos=");
    sb.append(timestampNanos);
    sb.append("}");
    return sb.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any Frame subtype, not only this class, and reads the other side only through its
    // getters.
    if (o instanceof Frame) {
      Frame that = (Frame) o;
      return this.sensorToBufferTransform.equals(that.getSensorToBufferTransform())
          && this.size.equals(that.getSize())
          && this.cropRect.equals(that.getCropRect())
          && this.rotationDegrees == that.getRotationDegrees()
          && this.mirroring == that.isMirroring()
          && this.timestampNanos == that.getTimestampNanos();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and then XOR-ing in that field's hash, so
    // field order affects the result. Int overflow simply wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= sensorToBufferTransform.hashCode();
    h$ *= 1000003;
    h$ ^= size.hashCode();
    h$ *= 1000003;
    h$ ^= cropRect.hashCode();
    h$ *= 1000003;
    h$ ^= rotationDegrees;
    h$ *= 1000003;
    // True maps to 1231 and false to 1237, the same values Boolean.hashCode gives.
    h$ ^= mirroring ? 1231 : 1237;
    h$ *= 1000003;
    // XOR-ing the high and low halves folds the long, and the compound assignment keeps the low 32
    // bits. For example, 0x100000002 has halves 1 and 2, which give 3.
    h$ ^= (timestampNanos >>> 32) ^ timestampNanos;
    return h$;
  }

}
