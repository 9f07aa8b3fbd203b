/*
 * Parcelable holder of image-crop options covering shape, styling, size limits, output target and
 * format, and rotation and flip settings. writeToParcel flattens every field into the Parcel in
 * one fixed order. The reader supplied by CREATOR has to consume that same sequence with the same
 * widths. Adding, removing or reordering a write shifts every later field for the reader.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public final class ImageOptionsParcel implements Parcelable {
    /**
     * ParcelableFactory with argument 0 serves as the Creator that rebuilds instances from a
     * parcel.
     */
    public static final Parcelable.Creator<ImageOptionsParcel> CREATOR = new ParcelableFactory(0);
    public CropShape cropShape;
    public float cropAspectX;
    public float cropAspectY;
    public ActivationMode activationMode;
    public OverlayMode overlayMode;
    public boolean autoZoomEnabled;
    public boolean multiTouchEnabled;
    public boolean fixAspectRatio;
    public boolean showCropOverlay;
    public int initialRotation;
    public float maxZoomFloat;
    public boolean flipHorizontally;
    public int outputWidth;
    public int outputHeight;
    public float guidelineThickness;
    public int guidelineColor;
    public float borderLineThickness;
    public float borderCornerOffset;
    public float borderCornerLength;
    public int borderCornerColor;
    public float shadowWidth;
    public int shadowColor;
    public int cropMinWidth;
    public int cropMinHeight;
    public int cropMaxWidth;
    public int cropMaxHeight;
    public int resultMinWidth;
    public int resultMinHeight;
    public int resultMaxWidth;
    public CharSequence title;
    public int activityMenuIconColor;
    public Uri outputUri;
    public Bitmap.CompressFormat compressFormat;
    public int compressQuality;
    public int requestWidth;
    public int requestHeight;
    public boolean noOutput;
    public Rect initialRect;
    public int rotation;
    public boolean rotationAllowed;
    public boolean flipAllowed;
    public boolean allowCounterRotation;
    public int rotationStep;
    public boolean flipVertically;
    public boolean skipEditing;
    public CharSequence buttonTitle;
    public int buttonIcon;
    public int requestSizeOption;

    /**
     * Zero declares no special objects, such as file descriptors, in the flattened form.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        // Enums are written as ordinals, so reordering the CropShape, ActivationMode or
        // OverlayMode constants changes what stored values mean. A null enum throws
        // NullPointerException here.
        parcel.writeInt(this.cropShape.ordinal());
        parcel.writeFloat(this.cropAspectX);
        parcel.writeFloat(this.cropAspectY);
        parcel.writeInt(this.activationMode.ordinal());
        parcel.writeInt(this.overlayMode.ordinal());
        // Booleans are written as single bytes, 1 for true and 0 for false, except noOutput below.
        parcel.writeByte(this.autoZoomEnabled ? (byte) 1 : 0);
        parcel.writeByte(this.multiTouchEnabled ? (byte) 1 : 0);
        parcel.writeByte(this.fixAspectRatio ? (byte) 1 : 0);
        parcel.writeByte(this.showCropOverlay ? (byte) 1 : 0);
        parcel.writeInt(this.initialRotation);
        parcel.writeFloat(this.maxZoomFloat);
        parcel.writeByte(this.flipHorizontally ? (byte) 1 : 0);
        parcel.writeInt(this.outputWidth);
        parcel.writeInt(this.outputHeight);
        parcel.writeFloat(this.guidelineThickness);
        parcel.writeInt(this.guidelineColor);
        parcel.writeFloat(this.borderLineThickness);
        parcel.writeFloat(this.borderCornerOffset);
        parcel.writeFloat(this.borderCornerLength);
        parcel.writeInt(this.borderCornerColor);
        parcel.writeFloat(this.shadowWidth);
        parcel.writeInt(this.shadowColor);
        parcel.writeInt(this.cropMinWidth);
        parcel.writeInt(this.cropMinHeight);
        parcel.writeInt(this.cropMaxWidth);
        parcel.writeInt(this.cropMaxHeight);
        parcel.writeInt(this.resultMinWidth);
        parcel.writeInt(this.resultMinHeight);
        parcel.writeInt(this.resultMaxWidth);
        // TextUtils.writeToParcel keeps the CharSequence's styling spans along with its text.
        TextUtils.writeToParcel(this.title, parcel, i);
        parcel.writeInt(this.activityMenuIconColor);
        parcel.writeParcelable(this.outputUri, i);
        // The format is written by name rather than by ordinal, so the order of its constants does
        // not matter; a null compressFormat throws here.
        parcel.writeString(this.compressFormat.name());
        parcel.writeInt(this.compressQuality);
        parcel.writeInt(this.requestWidth);
        parcel.writeInt(this.requestHeight);
        // requestSizeOption is written as the int returned by SpacerHelper.ordinalOf, not as its
        // raw field value.
        parcel.writeInt(SpacerHelper.ordinalOf(this.requestSizeOption));
        // Unlike the other booleans, this one takes a full int.
        parcel.writeInt(this.noOutput ? 1 : 0);
        // writeParcelable also records the object's class, for both the Rect here and the Uri
        // above.
        parcel.writeParcelable(this.initialRect, i);
        parcel.writeInt(this.rotation);
        parcel.writeByte(this.rotationAllowed ? (byte) 1 : 0);
        parcel.writeByte(this.flipAllowed ? (byte) 1 : 0);
        parcel.writeByte(this.allowCounterRotation ? (byte) 1 : 0);
        parcel.writeInt(this.rotationStep);
        parcel.writeByte(this.flipVertically ? (byte) 1 : 0);
        parcel.writeByte(this.skipEditing ? (byte) 1 : 0);
        TextUtils.writeToParcel(this.buttonTitle, parcel, i);
        parcel.writeInt(this.buttonIcon);
    }
}
