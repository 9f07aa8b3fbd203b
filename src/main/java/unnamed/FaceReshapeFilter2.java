/*
 * Warps a camera frame around face landmarks on the GPU. The vertex shader passes transformed
 * texture coordinates through, and the fragment shader moves each pixel's sampling point through
 * up to seven warp stages before it reads the external camera texture. On every frame, onPreDraw
 * reads the current DrawParams and the face supplier. It hands the landmarks, roll, yaw, surface
 * size, the seven deltas and the transform matrix to the FaceWarpShader, which received the
 * program handle in onCreate.
 */
package unnamed;

import android.util.Log;

import com.otaliastudios.cameraview.filter.BaseFilter;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Fragment-shader filter that moves texture coordinates around face landmarks. Each public delta
 * scales one warp and is read once per frame in onPreDraw.
 */
public final class FaceReshapeFilter2 extends BaseFilter {
    /**
     * Called on every frame. It must return a Boolean, or the cast in onPreDraw throws.
     */
    public final Function0 hasFaceSupplier;

    /**
     * Strength of the thinFace stage; 0.0 makes the shader skip it, and a negative value reverses
     * the direction of the curve warps.
     */
    public float thinFaceDelta;

    /**
     * Strength of bigEye. With 0.5, a pixel at half the eye radius samples at 0.625 of its
     * distance from the eye point, from 1 − (1 − 0.25) × 0.5, which enlarges the area; pixels at
     * or beyond the radius stay in place.
     */
    public float bigEyeDelta;

    public float mouthDelta;

    public float noseDelta;

    public float chinDelta;

    /**
     * Strength of reshapeHead, which pulls ten points on a ring around a center landmark toward
     * that center.
     */
    public float headDelta;

    public float horizontalFaceDelta;

    /**
     * Surface size from setSize, passed to the warp renderer on each draw.
     */
    public int width;

    /**
     * Both fields stay zero until setSize first runs on this instance.
     */
    public int height;

    /**
     * Each instance, copies included, builds its own renderer, so uniform lookup happens per
     * filter in onCreate.
     */
    public final FaceWarpShader faceWarpRenderer;

    /**
     * Stores the starting deltas and the supplier as given, with no range check; a delta of 0.0
     * turns that stage off in the shader.
     */
    public FaceReshapeFilter2(final float thinFaceDelta, final float bigEyeDelta, final float mouthDelta, final float noseDelta, final float chinDelta, final float headDelta, final float horizontalFaceDelta, final Function0 hasFaceSupplier2) {
        super();
        this.thinFaceDelta = thinFaceDelta;
        this.bigEyeDelta = bigEyeDelta;
        this.mouthDelta = mouthDelta;
        this.noseDelta = noseDelta;
        this.chinDelta = chinDelta;
        this.headDelta = headDelta;
        this.horizontalFaceDelta = horizontalFaceDelta;
        this.hasFaceSupplier = hasFaceSupplier2;
        this.faceWarpRenderer = new FaceWarpShader();
    }

    /**
     * In the fragment shader, facePoints holds 172 floats, read as origin/target pairs of four
     * floats. thinFace reads 7 pairs from index 0, bigEye 2 from 28, reshapeMouth 5 from 36,
     * reshapeNose 9 from 56 and reshapeChin 9 from 92. reshapeHead reads a center and an end point
     * at 128, and reshapeHorizontalFace reads 9 pairs from 132, ending at index 167, so the
     * uploaded data must follow this layout.
     */
    @Override
    public final String getFragmentShader() {
        // curveWarp moves the sample point by (target − origin) × delta × (1 − d / radius),
        // clamped so pixels beyond the origin-target distance stay put, with y divided by
        // aspectRatio. For origin (0.5, 0.5), target (0.6, 0.5), delta 0.5 and aspect 1, a pixel
        // at (0.55, 0.5) gets ratio 0.5 and samples (0.525, 0.5). Stages run only when hasFace is
        // 1, in main's order, each one taking the previous one's output.
        return "#extension GL_OES_EGL_image_external : require\nprecision highp float;\nuniform samplerExternalOES sTexture;\nvarying vec2 vTextureCoord;\n\n\nuniform float aspectRatio;\nuniform int hasFace;\n\nuniform float facePoints[86 * 2];\n\nuniform float thinFaceDelta;\nuniform float bigEyeDelta;\nuniform float mouthDelta;\nuniform float noseDelta;\nuniform float chinDelta;\nuniform float headDelta;\nuniform float horizontalFaceDelta;\n \nvec2 curveWarp(vec2 textureCoord, vec2 originPosition, vec2 targetPosition, float delta) {\n    \n    vec2 offset = vec2(0.0);\n    vec2 result = vec2(0.0);\n    vec2 direction = (targetPosition - originPosition) * delta;\n    \n    float radius = distance(vec2(targetPosition.x, targetPosition.y / aspectRatio), vec2(originPosition.x, originPosition.y / aspectRatio));\n    float ratio = distance(vec2(textureCoord.x, textureCoord.y / aspectRatio), vec2(originPosition.x, originPosition.y / aspectRatio)) / radius;\n    \n    ratio = 1.0 - ratio;\n    ratio = clamp(ratio, 0.0, 1.0);\n    offset = direction * ratio;\n    \n    result = textureCoord - offset;\n    \n    return result;\n}\n\nvec2 thinFace(vec2 currentCoordinate) {\n    if (thinFaceDelta == 0.0) return currentCoordinate;\n    for(int i = 0; i < 7; ++i) {\n        vec2 originPoint = vec2(facePoints[i * 4], facePoints[i * 4 + 1]);\n        vec2 targetPoint = vec2(facePoints[i * 4 + 2], facePoints[i * 4 + 3]);\n        currentCoordinate = curveWarp(currentCoordinate, originPoint, targetPoint, thinFaceDelta);\n    }\n     return currentCoordinate;\n}\n\nvec2 enlargeEye(vec2 textureCoord, vec2 originPosition, float radius, float delta) {\n    float weight = distance(vec2(textureCoord.x, textureCoord.y / aspectRatio), vec2(originPosition.x, originPosition.y / aspectRatio)) / radius;\n    \n    weight = 1.0 - (1.0 - weight * weight) * delta;\n    weight = clamp(weight,0.0,1.0);\n    textureCoord = originPosition + (textureCoord - originPosition) * weight;\n    return textureCoord;\n}\n\nvec2 bigEye(vec2 currentCoordinate) {\n    if (bigEyeDelta == 0.0) return currentCoordinate;\n    int offset = 14 * 2;\n    for(int i = 0; i < 2; i++) {\n        vec2 originPoint = vec2(facePoints[offset + i * 4], facePoints[offset + i * 4 + 1]);\n        vec2 targetPoint = vec2(facePoints[offset + i * 4 + 2], facePoints[offset + i * 4 + 3]);\n        float radius = distance(vec2(targetPoint.x, targetPoint.y / aspectRatio), vec2(originPoint.x, originPoint.y / aspectRatio));\n        radius = radius * 3.5;\n        currentCoordinate = enlargeEye(currentCoordinate, originPoint, radius, bigEyeDelta);\n    }\n    return currentCoordinate;\n}\n\nvec2 reshapeMouth(vec2 currentCoordinate) {\n    if (mouthDelta == 0.0) return currentCoordinate;\n    int offset = 18 * 2;\n    for(int i = 0; i < 5; ++i) {\n        vec2 originPoint = vec2(facePoints[offset + i * 4], facePoints[offset + i * 4 + 1]);\n        vec2 targetPoint = vec2(facePoints[offset + i * 4 + 2], facePoints[offset + i * 4 + 3]);\n        currentCoordinate = curveWarp(currentCoordinate, originPoint, targetPoint, mouthDelta);\n    }\n     return currentCoordinate;\n}\n\nvec2 reshapeNose(vec2 currentCoordinate) {\n    if (noseDelta == 0.0) return currentCoordinate;\n    int offset = 28 * 2;\n    for(int i = 0; i < 9; ++i) {\n        vec2 originPoint = vec2(facePoints[offset + i * 4], facePoints[offset + i * 4 + 1]);\n        vec2 targetPoint = vec2(facePoints[offset + i * 4 + 2], facePoints[offset + i * 4 + 3]);\n        currentCoordinate = curveWarp(currentCoordinate, originPoint, targetPoint, noseDelta);\n    }\n     return currentCoordinate;\n}\n\nvec2 reshapeChin(vec2 currentCoordinate) {\n    if (chinDelta == 0.0) return currentCoordinate;\n    int offset = 46 * 2;\n    for(int i = 0; i < 9; ++i) {\n        vec2 originPoint = vec2(facePoints[offset + i * 4], facePoints[offset + i * 4 + 1]);\n        vec2 targetPoint = vec2(facePoints[offset + i * 4 + 2], facePoints[offset + i * 4 + 3]);\n        currentCoordinate = curveWarp(currentCoordinate, originPoint, targetPoint, chinDelta);\n    }\n     return currentCoordinate;\n}\n\nvec2 reshapeHead(vec2 currentCoordinate) {\n    if (headDelta == 0.0) return currentCoordinate;\n    int offset = 64 * 2;\n    vec2 center = vec2(facePoints[offset], facePoints[offset + 1]);\n    vec2 end = vec2(facePoints[offset + 2], facePoints[offset + 3]);\n    float distance = distance(center, end) * 1.25;\n    for(int i = 0; i < 10; ++i) {\n        vec2 targetPoint = vec2(\n            center.x + distance * cos(radians(float(i) * 360.0 / 10.0)),\n            center.y + distance * sin(radians(float(i) * 360.0 / 10.0))\n        );\n        currentCoordinate = curveWarp(currentCoordinate, targetPoint, center, headDelta);\n    }\n     return currentCoordinate;\n}\n\nvec2 reshapeHorizontalFace(vec2 currentCoordinate) {\n    if (horizontalFaceDelta == 0.0) return currentCoordinate;\n    int offset = 66 * 2;\n    for(int i = 0; i < 9; ++i) {\n        vec2 originPoint = vec2(facePoints[offset + i * 4], facePoints[offset + i * 4 + 1]);\n        vec2 targetPoint = vec2(facePoints[offset + i * 4 + 2], facePoints[offset + i * 4 + 3]);\n        currentCoordinate = curveWarp(currentCoordinate, originPoint, targetPoint, horizontalFaceDelta);\n    }\n     return currentCoordinate;\n}\n\nvoid main() {\n    vec2 positionToUse = vTextureCoord;\n    \nif (hasFace == 1) {\n    positionToUse = thinFace(positionToUse);\n    positionToUse = bigEye(positionToUse);\n    positionToUse = reshapeMouth(positionToUse);\n    positionToUse = reshapeNose(positionToUse);\n    positionToUse = reshapeChin(positionToUse);\n    positionToUse = reshapeHead(positionToUse);\n    positionToUse = reshapeHorizontalFace(positionToUse);\n}\n    gl_FragColor = texture2D(sTexture, positionToUse);\n}";
    }

    /**
     * Pass-through vertex stage: positions go through uMVPMatrix, and texture coordinates go
     * through uTexMatrix, whose xy becomes vTextureCoord.
     */
    @Override
    public final String getVertexShader() {
        return "uniform mat4 uMVPMatrix;\nuniform mat4 uTexMatrix;\nattribute vec4 aPosition;\nattribute vec4 aTextureCoord;\nvarying vec2 vTextureCoord;\n\nvoid main() {\n    gl_Position = uMVPMatrix * aPosition;\n    vTextureCoord = (uTexMatrix * aTextureCoord).xy;\n}";
    }

    /**
     * Base setup runs first; then the warp renderer gets the same program handle to find its
     * uniforms before any draw.
     */
    @Override
    public final void onCreate(final int programHandle) {
        super.onCreate(programHandle);
        this.faceWarpRenderer.initUniformLocations(programHandle);
        Log.d("FaceReshapeFilter2", "getLocations");
    }

    @Override
    public final void setSize(final int width, final int height) {
        super.setSize(width, height);
        this.width = width;
        this.height = height;
    }

    /**
     * Builds a new filter from the current deltas and the same supplier object; the copy gets its
     * own FaceWarpShader, and its size fields start at zero.
     */
    @Override
    protected final BaseFilter onCopy() {
        return new FaceReshapeFilter2(this.thinFaceDelta, this.bigEyeDelta, this.mouthDelta, this.noseDelta, this.chinDelta, this.headDelta, this.horizontalFaceDelta, this.hasFaceSupplier);
    }

    /**
     * Per frame, reads the shared DrawParams and every public delta into locals, then makes one
     * applyFaceWarp call with them and this frame's transform matrix.
     */
    @Override
    protected final void onPreDraw(final long presentTimeUs, final float[] transformMatrix) {
        super.onPreDraw(presentTimeUs, transformMatrix);
        // Landmarks and angles come from DrawParamsHolder.current, not from this filter's own
        // state.
        final DrawParams localDrawParams = (DrawParams) DrawParamsHolder.current.get();
        // Without DrawParams no face warp is sent, so the frame is drawn as it is.
        if (localDrawParams == null) {
            return;
        }
        final List facePointsPosition = localDrawParams.facePoints;
        final float faceRollZRotation = localDrawParams.roll;
        final float faceYaw = localDrawParams.yaw;
        // Surface width and height go into the offset slots of applyFaceWarp.
        final float offsetX = (float)this.width;
        final float offsetY = (float)this.height;
        final boolean hasFace = ((Boolean)this.hasFaceSupplier.invoke()).booleanValue();
        // Each delta is read once per frame here; a change made after this point shows on the next
        // frame.
        final float thinFaceDelta = this.thinFaceDelta;
        final float bigEyeDelta = this.bigEyeDelta;
        final float mouthDelta = this.mouthDelta;
        final float noseScaling = this.noseDelta;
        final float chinDelta = this.chinDelta;
        final float headScaleDelta = this.headDelta;
        final float horizontalFaceDelta = this.horizontalFaceDelta;
        this.faceWarpRenderer.applyFaceWarp(facePointsPosition, faceRollZRotation, faceYaw, offsetX, offsetY, hasFace, thinFaceDelta, bigEyeDelta, mouthDelta, noseScaling, chinDelta, headScaleDelta, horizontalFaceDelta, transformMatrix);
        Log.d("FaceReshapeFilter2", "draw");
    }
}
