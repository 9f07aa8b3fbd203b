/*
 * Turns a flat list of face landmark coordinates into 86 derived points and several signed
 * strengths, and uploads them as uniforms of a warping shader program. initUniformLocations must
 * run on the linked program first, since until then every location is -1 and GL ignores the
 * uploads. applyFaceWarp fills outputPoints through the static pair helpers, which share a
 * CounterHolder cursor and each append two points. It then maps every point through invTransform
 * in place before uploading the array.
 */
package unnamed;

import android.opengl.GLES20;
import android.opengl.Matrix;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FaceWarpShader {
    /**
     * Set by initUniformLocations; GL ignores glUniform calls made at location -1, so uploads
     * before the lookup do nothing.
     */
    public int aspectRatioLocation;
    public int hasFaceLocation;
    public int facePointsLocation;
    public int thinFaceDeltaLocation;
    public int bigEyeDeltaLocation;
    public int mouthDeltaLocation;
    public int noseDeltaLocation;
    public int chinDeltaLocation;
    public int headDeltaLocation;
    public int horizontalFaceDeltaLocation;

    /**
     * applyFaceWarp makes 43 helper calls of 4 floats each, exactly 172 = 86 * 2, so each call
     * rewrites every slot. Holds viewport pixel positions while filling and transformed x, y
     * afterwards.
     */
    public final float[] outputPoints = new float[86 * 2];
    public final float[] output = new float[4];      // x, y, z, w
    public final float[] positionBuf = new float[4]; // x, y, z, w

    public FaceWarpShader() {
        this.aspectRatioLocation = -1;
        this.hasFaceLocation = -1;
        this.facePointsLocation = -1;
        this.thinFaceDeltaLocation = -1;
        this.bigEyeDeltaLocation = -1;
        this.mouthDeltaLocation = -1;
        this.noseDeltaLocation = -1;
        this.chinDeltaLocation = -1;
        this.headDeltaLocation = -1;
        this.horizontalFaceDeltaLocation = -1;
    }

    /**
     * Multiplying by v and dividing again cancels out, so the stored value acts as a fraction, and
     * v must be non-zero or the result is NaN. If ratio exceeds aspectRatio the fraction spans the
     * full width; otherwise it spans aspectRatio * height, shifted left by half the overflow to
     * stay centered. Example: width 1080, height 1920, aspectRatio 0.75, ratio 0.5625 gives
     * resizeRatio 1440, and a stored 0.5 maps to 720 - (720 - 540) = 540.
     */
    public static final float pointX(float[] points, float v, float ratio, float aspectRatio, float width, float height, int index) {
        float x = points[index * 2] * v;
        if (ratio > aspectRatio) {
            return (x / v) * width;
        } else {
            float resizeRatio = aspectRatio * height;
            return (x / v) * resizeRatio - (resizeRatio / 2.0f - width / 2.0f);
        }
    }

    /**
     * Counterpart of pointX for y: if ratio exceeds aspectRatio the fraction spans width /
     * aspectRatio and is shifted up by half the overflow, otherwise it spans the full height.
     * Example: width 1920, height 1080, ratio 1.78, aspectRatio 0.75 gives resizeRatio 2560, and a
     * stored 0.5 maps to 1280 - (1280 - 540) = 540.
     */
    public static final float pointY(float[] points, float v, float ratio, float aspectRatio, float width, float height, int index) {
        float y = points[index * 2 + 1] * v;
        if (ratio > aspectRatio) {
            float resizeRatio = width / aspectRatio;
            return (y / v) * resizeRatio - (resizeRatio / 2.0f - height / 2.0f);
        } else {
            return (y / v) * height;
        }
    }

    /**
     * Appends two points at the cursor and advances it by 4: srcIndex1 blended with srcIndex2 by
     * blendRatio1, then srcIndex3 blended with srcIndex4 by blendRatio2. y uses height as its
     * cancelling factor; fewer than 4 free slots throws ArrayIndexOutOfBoundsException.
     */
    public static final void putBlendedPair(FaceWarpShader shader, CounterHolder outputIndex, float[] points,
                                 float v, float ratio, float aspectRatio, float aspectWidth, float aspectHeight,
                                 float height, int srcIndex1, int srcIndex2, float blendRatio1,
                                 int srcIndex3, int srcIndex4, float blendRatio2) {
        float[] outputPoints = shader.outputPoints;
        outputPoints[outputIndex.value++] = FloatMath.lerp(
                pointX(points, v, ratio, aspectRatio, aspectWidth, aspectHeight, srcIndex1),
                pointX(points, v, ratio, aspectRatio, aspectWidth, aspectHeight, srcIndex2),
                blendRatio1
        );
        outputPoints[outputIndex.value++] = FloatMath.lerp(
                pointY(points, height, ratio, aspectRatio, aspectWidth, aspectHeight, srcIndex1),
                pointY(points, height, ratio, aspectRatio, aspectWidth, aspectHeight, srcIndex2),
                blendRatio1
        );
        outputPoints[outputIndex.value++] = FloatMath.lerp(
                pointX(points, v, ratio, aspectRatio, aspectWidth, aspectHeight, srcIndex3),
                pointX(points, v, ratio, aspectRatio, aspectWidth, aspectHeight, srcIndex4),
                blendRatio2
        );
        outputPoints[outputIndex.value++] = FloatMath.lerp(
                pointY(points, height, ratio, aspectRatio, aspectWidth, aspectHeight, srcIndex3),
                pointY(points, height, ratio, aspectRatio, aspectWidth, aspectHeight, srcIndex4),
                blendRatio2
        );
    }

    // Bit flags select the second source index and the blend ratio of each pair
    public static void putBlendedPairWithFlags(FaceWarpShader shader, CounterHolder outputIndex, float[] points,
                                 float v, float ratio, float aspectRatio, float aspectWidth, float aspectHeight,
                                 float height, int srcIndex1, int srcIndex2, int srcIndex3,
                                 int srcIndex4, int defaultIndex) {
        // 0x400 and 0x2000 repeat the first index in place of the second, so that blend collapses
        // onto one point and the other index is never read; 0x800 and 0x4000 replace the ratios
        // 0.6 and 0.18 with 0.5. Example: 18432 is 0x4800, so both points are blends at 0.5 of
        // their two indices.
        boolean arg1 = (defaultIndex & 0x400) != 0;
        boolean arg2 = (defaultIndex & 0x800) != 0;
        boolean arg3 = (defaultIndex & 0x2000) != 0;
        boolean arg4 = (defaultIndex & 0x4000) != 0;

        putBlendedPair(shader, outputIndex, points, v, ratio, aspectRatio, aspectWidth, aspectHeight, height,
                srcIndex1,
                arg1 ? srcIndex1 : srcIndex2,
                arg2 ? 0.5f : 0.6f,
                srcIndex3,
                arg3 ? srcIndex3 : srcIndex4,
                arg4 ? 0.5f : 0.18f
        );
    }

    /**
     * Appends srcIndex1 and srcIndex2 unblended at the cursor, advancing it by 4, with the same
     * mapping as the blended helpers.
     */
    public static final void putPair(FaceWarpShader shader, CounterHolder outputIndex, float[] points,
                              float v, float ratio, float aspectRatio, float aspectWidth, float aspectHeight,
                              float height, int srcIndex1, int srcIndex2) {
        float[] outputPoints = shader.outputPoints;
        outputPoints[outputIndex.value++] = pointX(
                points, v, ratio, aspectRatio, aspectWidth, aspectHeight, srcIndex1);
        outputPoints[outputIndex.value++] = pointY(
                points, height, ratio, aspectRatio, aspectWidth, aspectHeight, srcIndex1);

        outputPoints[outputIndex.value++] = pointX(
                points, v, ratio, aspectRatio, aspectWidth, aspectHeight, srcIndex2);
        outputPoints[outputIndex.value++] = pointY(
                points, height, ratio, aspectRatio, aspectWidth, aspectHeight, srcIndex2);
    }

    /**
     * Needs the shader program in use, because every glUniform call targets the current program.
     * faceX holds interleaved x, y values and the highest index read is 103, so it needs at least
     * 208 entries. The helper calls pass the viewport ratio as ratio and maxSpatialF / heightF as
     * aspectRatio.
     */
    public final void applyFaceWarp(List faceX, float maxSpatialF, float heightF, float aspectWidth, float aspectHeight, boolean isOtherFacing,
                              float strengthA, float strengthB, float strengthC, float strengthD, float strengthE,
                              float headRotation, float strengthF, float[] invTransform) {

        // Leaves hasFace at its last uploaded value; this check also keeps the later divisions by
        // aspectWidth and aspectHeight finite.
        if (aspectWidth == 0.0f || aspectHeight == 0.0f) {
            return;
        }

        float[] backFaceX = CollectionsKt.toFloatArray((Collection<Float>) faceX);

        // maxSpatialF and heightF are the cancelling factors in pointX and pointY, so zero would
        // make every point NaN; the shader is told there is no face instead.
        if (backFaceX == null || backFaceX.length == 0 || maxSpatialF == 0.0f || heightF == 0.0f) {
            GLES20.glUniform1i(this.hasFaceLocation, 0);
            return;
        }
        GLES20.glUniform1i(this.hasFaceLocation, 1);

        // Viewport width over height, e.g. 1080 / 1920 = 0.5625.
        float aspectRatio = aspectWidth / aspectHeight;
        GLES20.glUniform1f(this.aspectRatioLocation, aspectRatio);

        // Starts at 0 on every call, so point k always comes from the same position in the call
        // sequence below.
        CounterHolder outputIndex = new CounterHolder(0);

        // Source width over height, e.g. 480 / 640 = 0.75; when the viewport ratio is smaller, x
        // is cropped around the center, otherwise y is.
        float ratio = maxSpatialF / heightF;

        // Call order fixes each point's slot: adding, removing or reordering a call shifts every
        // later point, and the total must stay 43 calls to fill outputPoints exactly.
        putBlendedPairWithFlags(this, outputIndex, backFaceX, maxSpatialF, aspectRatio, ratio, aspectWidth, aspectHeight, heightF, 6, 7, 52, 53, 18432);
        putBlendedPairWithFlags(this, outputIndex, backFaceX, maxSpatialF, aspectRatio, ratio, aspectWidth, aspectHeight, heightF, 25, 26, 52, 53, 18432);

        // 26624 is 0x6800: the first point blends the two indices at 0.5 and the second is point
        // 54 alone, so the trailing 0 is never read.
        putBlendedPairWithFlags(this, outputIndex, backFaceX, maxSpatialF, aspectRatio, ratio, aspectWidth, aspectHeight, heightF, 9, 10, 54, 0, 26624);
        putBlendedPairWithFlags(this, outputIndex, backFaceX, maxSpatialF, aspectRatio, ratio, aspectWidth, aspectHeight, heightF, 22, 23, 54, 0, 26624);

        putBlendedPairWithFlags(this, outputIndex, backFaceX, maxSpatialF, aspectRatio, ratio, aspectWidth, aspectHeight, heightF, 12, 0, 54, 60, 19456);
        putBlendedPairWithFlags(this, outputIndex, backFaceX, maxSpatialF, aspectRatio, ratio, aspectWidth, aspectHeight, heightF, 19, 20, 54, 60, 18432);
        putBlendedPairWithFlags(this, outputIndex, backFaceX, maxSpatialF, aspectRatio, ratio, aspectWidth, aspectHeight, heightF, 16, 0, 54, 60, 19456);

        putPair(this, outputIndex, backFaceX, maxSpatialF, aspectRatio, ratio, aspectWidth, aspectHeight, heightF, 102, 68);
        putPair(this, outputIndex, backFaceX, maxSpatialF, aspectRatio, ratio, aspectWidth, aspectHeight, heightF, 103, 76);

        putPair(this, outputIndex, backFaceX, maxSpatialF, aspectRatio, ratio, aspectWidth, aspectHeight, heightF, 82, 96);
        putPair(this, outputIndex, backFaceX, maxSpatialF, aspectRatio, ratio, aspectWidth, aspectHeight, heightF, 88, 96);

        putBlendedPairWithFlags(this, outputIndex, backFaceX, maxSpatialF, aspectRatio, ratio, aspectWidth, aspectHeight, heightF, 93, 92, 96, 0, 26624);
        putBlendedPairWithFlags(this, outputIndex, backFaceX, maxSpatialF, aspectRatio, ratio, aspectWidth, aspectHeight, heightF, 89, 90, 96, 0, 26624);

        putPair(this, outputIndex, backFaceX, maxSpatialF, aspectRatio, ratio, aspectWidth, aspectHeight, heightF, 91, 96);

        putBlendedPairWithFlags(this, outputIndex, backFaceX, maxSpatialF, aspectRatio, ratio, aspectWidth, aspectHeight, heightF, 5, 52, 52, 0, 24576);
        putBlendedPairWithFlags(this, outputIndex, backFaceX, maxSpatialF, aspectRatio, ratio, aspectWidth, aspectHeight, heightF, 27, 52, 52, 0, 24576);
        putBlendedPairWithFlags(this, outputIndex, backFaceX, maxSpatialF, aspectRatio, ratio, aspectWidth, aspectHeight, heightF, 6, 53, 52, 53, 16384);
        putBlendedPairWithFlags(this, outputIndex, backFaceX, maxSpatialF, aspectRatio, ratio, aspectWidth, aspectHeight, heightF, 26, 53, 52, 53, 16384);
        putBlendedPairWithFlags(this, outputIndex, backFaceX, maxSpatialF, aspectRatio, ratio, aspectWidth, aspectHeight, heightF, 57, 0, 52, 53, 19456);
        putBlendedPairWithFlags(this, outputIndex, backFaceX, maxSpatialF, aspectRatio, ratio, aspectWidth, aspectHeight, heightF, 63, 0, 52, 53, 19456);
        putBlendedPairWithFlags(this, outputIndex, backFaceX, maxSpatialF, aspectRatio, ratio, aspectWidth, aspectHeight, heightF, 58, 59, 53, 0, 26624);
        putBlendedPairWithFlags(this, outputIndex, backFaceX, maxSpatialF, aspectRatio, ratio, aspectWidth, aspectHeight, heightF, 61, 62, 53, 0, 26624);

        putPair(this, outputIndex, backFaceX, maxSpatialF, aspectRatio, ratio, aspectWidth, aspectHeight, heightF, 60, 54);

        // 3072 is 0xC00: the first point is 7 (or 25) itself and the second blends 2 (or 30) with
        // 52 at 0.18.
        putBlendedPairWithFlags(this, outputIndex, backFaceX, maxSpatialF, aspectRatio, ratio, aspectWidth, aspectHeight, heightF, 7, 0, 2, 52, 3072);
        putBlendedPairWithFlags(this, outputIndex, backFaceX, maxSpatialF, aspectRatio, ratio, aspectWidth, aspectHeight, heightF, 25, 0, 30, 52, 3072);

        putBlendedPair(this, outputIndex, backFaceX, maxSpatialF, aspectRatio, ratio, aspectWidth, aspectHeight, heightF, 8, 9, 0.35f, 3, 52, 0.28f);
        putBlendedPair(this, outputIndex, backFaceX, maxSpatialF, aspectRatio, ratio, aspectWidth, aspectHeight, heightF, 23, 24, 0.35f, 29, 52, 0.28f);

        putBlendedPairWithFlags(this, outputIndex, backFaceX, maxSpatialF, aspectRatio, ratio, aspectWidth, aspectHeight, heightF, 11, 0, 6, 53, 19456);
        putBlendedPairWithFlags(this, outputIndex, backFaceX, maxSpatialF, aspectRatio, ratio, aspectWidth, aspectHeight, heightF, 21, 0, 26, 53, 19456);

        putBlendedPair(this, outputIndex, backFaceX, maxSpatialF, aspectRatio, ratio, aspectWidth, aspectHeight, heightF, 13, 14, 0.4f, 5, 53, 0.65f);
        putBlendedPair(this, outputIndex, backFaceX, maxSpatialF, aspectRatio, ratio, aspectWidth, aspectHeight, heightF, 18, 19, 0.4f, 27, 53, 0.65f);

        putBlendedPairWithFlags(this, outputIndex, backFaceX, maxSpatialF, aspectRatio, ratio, aspectWidth, aspectHeight, heightF, 16, 0, 51, 52, 19456);
        // 27648 sets all four bits, so this writes points 52 and 16 unblended, like putPair.
        putBlendedPairWithFlags(this, outputIndex, backFaceX, maxSpatialF, aspectRatio, ratio, aspectWidth, aspectHeight, heightF, 52, 0, 16, 0, 27648);

        putBlendedPairWithFlags(this, outputIndex, backFaceX, maxSpatialF, aspectRatio, ratio, aspectWidth, aspectHeight, heightF, 1, 0, 1, 31, 19456);
        putBlendedPairWithFlags(this, outputIndex, backFaceX, maxSpatialF, aspectRatio, ratio, aspectWidth, aspectHeight, heightF, 31, 0, 1, 31, 19456);
        putBlendedPairWithFlags(this, outputIndex, backFaceX, maxSpatialF, aspectRatio, ratio, aspectWidth, aspectHeight, heightF, 4, 0, 4, 28, 19456);
        putBlendedPairWithFlags(this, outputIndex, backFaceX, maxSpatialF, aspectRatio, ratio, aspectWidth, aspectHeight, heightF, 28, 0, 4, 28, 19456);
        putBlendedPairWithFlags(this, outputIndex, backFaceX, maxSpatialF, aspectRatio, ratio, aspectWidth, aspectHeight, heightF, 7, 0, 7, 25, 19456);
        putBlendedPairWithFlags(this, outputIndex, backFaceX, maxSpatialF, aspectRatio, ratio, aspectWidth, aspectHeight, heightF, 25, 0, 7, 25, 19456);
        putBlendedPairWithFlags(this, outputIndex, backFaceX, maxSpatialF, aspectRatio, ratio, aspectWidth, aspectHeight, heightF, 10, 0, 10, 22, 19456);
        putBlendedPairWithFlags(this, outputIndex, backFaceX, maxSpatialF, aspectRatio, ratio, aspectWidth, aspectHeight, heightF, 22, 0, 10, 22, 19456);
        putBlendedPairWithFlags(this, outputIndex, backFaceX, maxSpatialF, aspectRatio, ratio, aspectWidth, aspectHeight, heightF, 12, 0, 12, 20, 19456);
        putBlendedPairWithFlags(this, outputIndex, backFaceX, maxSpatialF, aspectRatio, ratio, aspectWidth, aspectHeight, heightF, 20, 0, 12, 20, 19456);

        // coordinate
        float[] points = this.outputPoints;
        int pointsCount = points.length / 2;
        // Each point is divided by the viewport size, mirrored in x when isOtherFacing, flipped in
        // y, then transformed. Example: pixel (270, 480) in 1080 by 1920 becomes (0.25, 0.75), or
        // (0.75, 0.75) when mirrored.
        for (int i = 0; i < pointsCount; i++) {
            float pX = points[i * 2];
            float pY = points[i * 2 + 1];

            float x = pX / aspectWidth;
            if (isOtherFacing) {
                x = 1.0f - x;
            }
            float y = 1.0f - (pY / aspectHeight);

            this.positionBuf[0] = x;
            this.positionBuf[1] = y;
            this.positionBuf[2] = 0.0f;
            this.positionBuf[3] = 1.0f;

            // android.opengl.Matrix reads invTransform as a column-major 4x4; w is not divided
            // out, and only x and y are written back.
            Matrix.multiplyMV(
                    this.output, 0,
                    invTransform, 0,
                    this.positionBuf, 0
            );

            float nX = this.output[0];
            float nY = this.output[1];

            points[i * 2] = nX;
            points[i * 2 + 1] = nY;
        }

        // Uploads all 172 floats as one float array uniform.
        GLES20.glUniform1fv(this.facePointsLocation, points.length, points, 0);

        float thinFaceDelta;
        // Non-negative strengths blend from 0 toward 0.075; negative ones first go through
        // inverseLerp over -1..0 and then blend from -0.075 toward 0. Mouth, nose and chin follow
        // the same pattern with limits 0.18, 0.05 and 0.025.
        if (strengthA >= 0.0f) {
            thinFaceDelta = FloatMath.lerp(0.0f, 0.075f, strengthA);
        } else {
            thinFaceDelta = FloatMath.lerp(-0.075f, 0.0f, FloatMath.inverseLerp(-1.0f, 0.0f, strengthA));
        }
        GLES20.glUniform1f(this.thinFaceDeltaLocation, thinFaceDelta);

        // No negative branch here; strengthB goes straight into the 0 to 0.2 blend.
        float bigEyeDelta = FloatMath.lerp(0.0f, 0.2f, strengthB);
        GLES20.glUniform1f(this.bigEyeDeltaLocation, bigEyeDelta);

        float mouthDelta;
        if (strengthC >= 0.0f) {
            mouthDelta = FloatMath.lerp(0.0f, 0.18f, strengthC);
        } else {
            mouthDelta = FloatMath.lerp(-0.18f, 0.0f, FloatMath.inverseLerp(-1.0f, 0.0f, strengthC));
        }
        GLES20.glUniform1f(this.mouthDeltaLocation, mouthDelta);

        float noseDelta;
        if (strengthD >= 0.0f) {
            noseDelta = FloatMath.lerp(0.0f, 0.05f, strengthD);
        } else {
            noseDelta = FloatMath.lerp(-0.05f, 0.0f, FloatMath.inverseLerp(-1.0f, 0.0f, strengthD));
        }
        GLES20.glUniform1f(this.noseDeltaLocation, noseDelta);

        float chinDelta;
        if (strengthE >= 0.0f) {
            chinDelta = FloatMath.lerp(0.0f, 0.025f, strengthE);
        } else {
            chinDelta = FloatMath.lerp(-0.025f, 0.0f, FloatMath.inverseLerp(-1.0f, 0.0f, strengthE));
        }
        GLES20.glUniform1f(this.chinDeltaLocation, chinDelta);

        // Plain scaling by 0.04, e.g. 10 becomes 0.4, with no blending.
        float headDelta = headRotation * 0.1f * 0.4f;
        GLES20.glUniform1f(this.headDeltaLocation, headDelta);

        float horDelta;
        // Asymmetric limits, 0.5 and -0.3, and strengthF is multiplied by 0.1 before it becomes
        // the blend factor.
        if (strengthF >= 0.0f) {
            horDelta = FloatMath.lerp(0.0f, 0.5f, 0.1f * strengthF);
        } else {
            horDelta = FloatMath.lerp(-0.3f, 0.0f, FloatMath.inverseLerp(-1.0f, 0.0f, strengthF * 0.1f));
        }
        GLES20.glUniform1f(this.horizontalFaceDeltaLocation, horDelta);
    }

    /**
     * A uniform the linked program lacks, or that its compiler dropped as unused, comes back as
     * -1, and later uploads to it are ignored. Locations belong to one program, so this must be
     * repeated for each new program handle.
     */
    public final void initUniformLocations(int program) {
        this.aspectRatioLocation = GLES20.glGetUniformLocation(program, "aspectRatio");
        this.hasFaceLocation = GLES20.glGetUniformLocation(program, "hasFace");
        this.facePointsLocation = GLES20.glGetUniformLocation(program, "facePoints");
        this.thinFaceDeltaLocation = GLES20.glGetUniformLocation(program, "thinFaceDelta");
        this.bigEyeDeltaLocation = GLES20.glGetUniformLocation(program, "bigEyeDelta");
        this.mouthDeltaLocation = GLES20.glGetUniformLocation(program, "mouthDelta");
        this.noseDeltaLocation = GLES20.glGetUniformLocation(program, "noseDelta");
        this.chinDeltaLocation = GLES20.glGetUniformLocation(program, "chinDelta");
        this.headDeltaLocation = GLES20.glGetUniformLocation(program, "headDelta");
        this.horizontalFaceDeltaLocation = GLES20.glGetUniformLocation(program, "horizontalFaceDelta");
    }
}
