/*
 * Runnable that turns one YUV camera frame into JPEG bytes for the owner's host. It first rotates
 * the frame by the given multiple of 90 degrees into a new buffer. It then compresses the host's
 * crop area at quality 90, stores the JPEG and crop size in host.result with status 0, and calls
 * host.dispatchResult.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.YuvImage;

import java.io.ByteArrayOutputStream;

public final class YuvToJpegTask implements Runnable {
    public final byte[] data;
    public final Dimensions sourceSize;
    public final int orientationDegree;
    public final CameraPreviewCallback owner;
    public final Dimensions targetSize;

    public YuvToJpegTask(CameraPreviewCallback cameraPreviewCallback, byte[] bytes, Dimensions dimensions, int i, Dimensions dimensions2) {
        this.owner = cameraPreviewCallback;
        this.data = bytes;
        this.sourceSize = dimensions;
        this.orientationDegree = i;
        this.targetSize = dimensions2;
    }

    @Override
    public final void run() {
        CameraManager host = this.owner.host;
        byte[] bytes = this.data;
        int rotation = this.orientationDegree;
        if (rotation != 0) {
            // A rotation such as 45 or 360 is reported, and the task returns without storing or
            // dispatching any result.
            if ((rotation % 90 != 0) || 0 > rotation || rotation >= 360) {
                ErrorLog.report("0 <= rotation < 360, rotation % 90 == 0");
                return;
            }
            int width = this.sourceSize.width;
            int height = this.sourceSize.height;
            byte[] rotated = new byte[bytes.length];
            int frameSize = width * height;
            // 90 gives swapAxes and flipX, 180 gives flipX and flipY, and 270 gives swapAxes and
            // flipY.
            boolean swapAxes = rotation % 180 != 0;
            boolean flipX = rotation % 270 != 0;
            boolean flipY = rotation >= 180;
            // Semi-planar YUV: one luma byte per pixel, then interleaved chroma pairs per 2x2 block.
            for (int row = 0; row < height; row++) {
                for (int col = 0; col < width; col++) {
                    int lumaIn = (row * width) + col;
                    // Each 2x2 block shares one chroma pair. row>>1 picks the chroma row, col&~1
                    // picks the even byte, and each chroma row holds width bytes placed after all
                    // frameSize luma bytes.
                    int chromaIn = ((row >> 1) * width) + frameSize + (col & ~1);
                    int chromaIn2 = chromaIn + 1;
                    int outWidth = swapAxes ? height : width;
                    int outHeight = swapAxes ? width : height;
                    int outCol = swapAxes ? row : col;
                    int outRow = swapAxes ? col : row;
                    if (flipX) {
                        // Example with width 4, height 2 and rotation 90: pixel row 0, col 3 moves
                        // to outRow 3 and outCol 2-0-1=1, so its luma index is 3*2+1=7.
                        outCol = (outWidth - outCol) - 1;
                    }
                    if (flipY) {
                        outRow = (outHeight - outRow) - 1;
                    }
                    // The pair is written once per pixel, so each block's pair is stored four
                    // times with the same values.
                    int chromaOut = ((outRow >> 1) * outWidth) + frameSize + (outCol & ~1);
                    int chromaOut2 = chromaOut + 1;
                    rotated[(outRow * outWidth) + outCol] = (byte) (bytes[lumaIn] & 255);
                    rotated[chromaOut] = (byte) (bytes[chromaIn] & 255);
                    rotated[chromaOut2] = (byte) (bytes[chromaIn2] & 255);
                }
            }
            bytes = rotated;
        }
        // The image is built from targetSize, not sourceSize, using host.imageFormat.
        YuvImage yuvImage = new YuvImage(bytes, host.imageFormat, this.targetSize.width, this.targetSize.height, null);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Only the crop rectangle, computed from targetSize and host.cropArea, is encoded.
        Rect crop = CropUtils.computeCrop(this.targetSize, host.cropArea);
        yuvImage.compressToJpeg(crop, 90, byteArrayOutputStream);
        byte[] jpeg = byteArrayOutputStream.toByteArray();
        CameraConfig2 cameraConfig2 = host.result;
        cameraConfig2.jpeg = jpeg;
        // The stored size is the crop's size, not the full frame's.
        cameraConfig2.size = new Dimensions(crop.width(), crop.height());
        host.result.status = 0;
        // The result is filled in and status set to 0 before dispatchResult is called.
        host.dispatchResult();
    }
}
