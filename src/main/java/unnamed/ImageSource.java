/*
 * Serializable navigation route carrying an optional image input, original URI and deep link, each
 * of which may be null. Equality and hashing compare all three fields, and toString prints them
 * under the label Image. The two bitmask constructors read their masks in opposite ways: one nulls
 * the fields whose bit is set, and the other keeps only the fields whose bit is set.
 */
package unnamed;

import kotlinx.serialization.Serializable;

import androidx.navigation3.runtime.NavKey;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class ImageSource
  implements AppRoute {
  public static final ImageSourceCompanion Companion = new ImageSourceCompanion();
  /**
   * Per-field serializer slots in declaration order; only imageInput's is built lazily, and the
   * two string fields have null entries.
   */
  public static final Lazy[] childSerializers = new Lazy[]{LazyFactory.create(2, new LazyInitializer2(4)), null, null};
  public final ImageInput imageInput;
  public final String originalUri;
  public final String deepLink;

  public ImageSource(ImageInput imageInput, String originalUri, String deepLink) {
    this.imageInput = imageInput;
    this.originalUri = originalUri;
    this.deepLink = deepLink;
  }

  public ImageSource(ImageInput imageInput, String originalUri, String deepLink, int mask) {
    // A set bit drops the argument: mask 5 (bits 1 and 4) leaves imageInput and deepLink null and
    // keeps originalUri.
    this((mask & 1) != 0 ? null : imageInput, (mask & 2) != 0 ? null : originalUri, (mask & 4) != 0 ? null : deepLink);
  }

  /**
   * Here a set bit means the value is present: i = 2 keeps only str, as originalUri, and the other
   * two fields become null.
   */
  public ImageSource(int i, ImageInput image, String str, String str2) {
    if ((i & 1) == 0) {
      this.imageInput = null;
    }
    else {
      this.imageInput = image;
    }
    if ((i & 2) == 0) {
      this.originalUri = null;
    }
    else {
      this.originalUri = str;
    }
    if ((i & 4) == 0) {
      this.deepLink = null;
    }
    else {
      this.deepLink = str2;
    }
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ImageSource)) {
      return false;
    }
    ImageSource imageSource = (ImageSource) obj;
    if (!Intrinsics.areEqual(this.imageInput, imageSource.imageInput)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.originalUri, imageSource.originalUri)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.deepLink, imageSource.deepLink)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // A null field adds 0 before the multiply-by-31 step, so a route with all three fields null
    // hashes to 0.
    return (((this.imageInput == null ? 0 : this.imageInput.hashCode()) * 31 + (this.originalUri == null ? 0 : this.originalUri.hashCode())) * 31 + (this.deepLink == null ? 0 : this.deepLink.hashCode()));
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("Image(imageInput=").append(this.imageInput).append(", originalUri=").append(this.originalUri).append(", deepLink=");
    return sb.append(this.deepLink).append(")").toString();
  }
}
