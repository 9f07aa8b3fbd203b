/*
 * Warps an image around facial landmarks on the GPU. The fragment shader moves each texture
 * coordinate through up to seven warp stages, each reading point pairs from its facePoints uniform
 * and scaled by its own delta, then samples the input texture at the moved position. The
 * constructor copies the values and hands both shader sources to GPUImageFilter; onInit and
 * onDestroy tie the helper state to the program's lifetime.
 */
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import java.util.List;

public final class FaceReshapeFilter extends GPUImageFilter {
    public final float aspectRatio;
    public final boolean hasFace;
    public final float faceScale;
    public final FaceWarpShader faceState;
    public final List facePoints;
    public final float thinFaceDelta;
    public final float bigEyeDelta;
    public final float mouthDelta;
    public final float noseDelta;
    public final float chinDelta;
    public final float headDelta;
    public final float horizontalFaceDelta;


    /**
     * Layout of the shader's facePoints array, in floats: thin face pairs at 0–27 (7 pairs of
     * origin x,y and target x,y), eyes at 28–35 (2 pairs), mouth at 36–55 (5), nose at 56–91 (9),
     * chin at 92–127 (9), head center and edge at 128–131, horizontal face at 132–167 (9); floats
     * 168–171 are read by no stage.
     */
    public FaceReshapeFilter(float thinFaceDelta, float bigEyeDelta, float mouthDelta, float noseDelta, float chinDelta, float headDelta, float horizontalFaceDelta, boolean hasFace, List facePoints, float aspectRatio, float faceScale) {
        // In curveWarp the radius is the origin-to-target distance with y divided by aspectRatio,
        // and the weight falls linearly from 1 at the origin to 0 at that radius, so pixels
        // outside it are untouched. The coordinate moves by minus (target − origin) × delta ×
        // weight. Example with aspectRatio 1, origin (0.5,0.5), target (0.6,0.5), delta 0.5:
        // direction (0.05,0), radius 0.1; at (0.55,0.5) the weight is 0.5 and the sample comes
        // from (0.525,0.5).
        super("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}",
                "precision highp float;\n\nvarying vec2 textureCoordinate;\n \nuniform sampler2D inputImageTexture;\n \n\nuniform float aspectRatio;\nuniform int hasFace;\n\nuniform float facePoints[86 * 2];\n\nuniform float thinFaceDelta;\nuniform float bigEyeDelta;\nuniform float mouthDelta;\nuniform float noseDelta;\nuniform float chinDelta;\nuniform float headDelta;\nuniform float horizontalFaceDelta;\n \nvec2 curveWarp(vec2 textureCoord, vec2 originPosition, vec2 targetPosition, float delta) {\n    \n    vec2 offset = vec2(0.0);\n    vec2 result = vec2(0.0);\n    vec2 direction = (targetPosition - originPosition) * delta;\n    \n    float radius = distance(vec2(targetPosition.x, targetPosition.y / aspectRatio), vec2(originPosition.x, originPosition.y / aspectRatio));\n    float ratio = distance(vec2(textureCoord.x, textureCoord.y / aspectRatio), vec2(originPosition.x, originPosition.y / aspectRatio)) / radius;\n    \n    ratio = 1.0 - ratio;\n    ratio = clamp(ratio, 0.0, 1.0);\n    offset = direction * ratio;\n    \n    result = textureCoord - offset;\n    \n    return result;\n}\n\nvec2 thinFace(vec2 currentCoordinate) {\n    if (thinFaceDelta == 0.0) return currentCoordinate;\n    for(int i = 0; i < 7; ++i) {\n        vec2 originPoint = vec2(facePoints[i * 4], facePoints[i * 4 + 1]);\n        vec2 targetPoint = vec2(facePoints[i * 4 + 2], facePoints[i * 4 + 3]);\n        currentCoordinate = curveWarp(currentCoordinate, originPoint, targetPoint, thinFaceDelta);\n    }\n     return currentCoordinate;\n}\n\nvec2 enlargeEye(vec2 textureCoord, vec2 originPosition, float radius, float delta) {\n    float weight = distance(vec2(textureCoord.x, textureCoord.y / aspectRatio), vec2(originPosition.x, originPosition.y / aspectRatio)) / radius;\n    \n    weight = 1.0 - (1.0 - weight * weight) * delta;\n    weight = clamp(weight,0.0,1.0);\n    textureCoord = originPosition + (textureCoord - originPosition) * weight;\n    return textureCoord;\n}\n\nvec2 bigEye(vec2 currentCoordinate) {\n    if (bigEyeDelta == 0.0) return currentCoordinate;\n    int offset = 14 * 2;\n    for(int i = 0; i < 2; i++) {\n        vec2 originPoint = vec2(facePoints[offset + i * 4], facePoints[offset + i * 4 + 1]);\n        vec2 targetPoint = vec2(facePoints[offset + i * 4 + 2], facePoints[offset + i * 4 + 3]);\n        float radius = distance(vec2(targetPoint.x, targetPoint.y / aspectRatio), vec2(originPoint.x, originPoint.y / aspectRatio));\n        radius = radius * 3.5;\n        currentCoordinate = enlargeEye(currentCoordinate, originPoint, radius, bigEyeDelta);\n    }\n    return currentCoordinate;\n}\n\nvec2 reshapeMouth(vec2 currentCoordinate) {\n    if (mouthDelta == 0.0) return currentCoordinate;\n    int offset = 18 * 2;\n    for(int i = 0; i < 5; ++i) {\n        vec2 originPoint = vec2(facePoints[offset + i * 4], facePoints[offset + i * 4 + 1]);\n        vec2 targetPoint = vec2(facePoints[offset + i * 4 + 2], facePoints[offset + i * 4 + 3]);\n        currentCoordinate = curveWarp(currentCoordinate, originPoint, targetPoint, mouthDelta);\n    }\n     return currentCoordinate;\n}\n\nvec2 reshapeNose(vec2 currentCoordinate) {\n    if (noseDelta == 0.0) return currentCoordinate;\n    int offset = 28 * 2;\n    for(int i = 0; i < 9; ++i) {\n        vec2 originPoint = vec2(facePoints[offset + i * 4], facePoints[offset + i * 4 + 1]);\n        vec2 targetPoint = vec2(facePoints[offset + i * 4 + 2], facePoints[offset + i * 4 + 3]);\n        currentCoordinate = curveWarp(currentCoordinate, originPoint, targetPoint, noseDelta);\n    }\n     return currentCoordinate;\n}\n\nvec2 reshapeChin(vec2 currentCoordinate) {\n    if (chinDelta == 0.0) return currentCoordinate;\n    int offset = 46 * 2;\n    for(int i = 0; i < 9; ++i) {\n        vec2 originPoint = vec2(facePoints[offset + i * 4], facePoints[offset + i * 4 + 1]);\n        vec2 targetPoint = vec2(facePoints[offset + i * 4 + 2], facePoints[offset + i * 4 + 3]);\n        currentCoordinate = curveWarp(currentCoordinate, originPoint, targetPoint, chinDelta);\n    }\n     return currentCoordinate;\n}\n\nvec2 reshapeHead(vec2 currentCoordinate) {\n    if (headDelta == 0.0) return currentCoordinate;\n    int offset = 64 * 2;\n    vec2 center = vec2(facePoints[offset], facePoints[offset + 1]);\n    vec2 end = vec2(facePoints[offset + 2], facePoints[offset + 3]);\n    float distance = distance(center, end) * 1.25;\n    for(int i = 0; i < 10; ++i) {\n        vec2 targetPoint = vec2(\n            center.x + distance * cos(radians(float(i) * 360.0 / 10.0)),\n            center.y + distance * sin(radians(float(i) * 360.0 / 10.0))\n        );\n        currentCoordinate = curveWarp(currentCoordinate, targetPoint, center, headDelta);\n    }\n     return currentCoordinate;\n}\n\nvec2 reshapeHorizontalFace(vec2 currentCoordinate) {\n    if (horizontalFaceDelta == 0.0) return currentCoordinate;\n    int offset = 66 * 2;\n    for(int i = 0; i < 9; ++i) {\n        vec2 originPoint = vec2(facePoints[offset + i * 4], facePoints[offset + i * 4 + 1]);\n        vec2 targetPoint = vec2(facePoints[offset + i * 4 + 2], facePoints[offset + i * 4 + 3]);\n        currentCoordinate = curveWarp(currentCoordinate, originPoint, targetPoint, horizontalFaceDelta);\n    }\n     return currentCoordinate;\n}\n\nvoid main() {\n    vec2 positionToUse = textureCoordinate;\n    \nif (hasFace == 1) {\n    positionToUse = thinFace(positionToUse);\n    positionToUse = bigEye(positionToUse);\n    positionToUse = reshapeMouth(positionToUse);\n    positionToUse = reshapeNose(positionToUse);\n    positionToUse = reshapeChin(positionToUse);\n    positionToUse = reshapeHead(positionToUse);\n    positionToUse = reshapeHorizontalFace(positionToUse);\n}\n    gl_FragColor = texture2D(inputImageTexture, positionToUse);\n}");
        // A delta of exactly 0.0 makes the shader skip its stage, and hasFace other than 1 skips
        // every stage; stages run in a fixed order, each on the coordinate the previous one
        // produced, so reordering them changes the output.
        this.thinFaceDelta = thinFaceDelta;
        // The eye radius is 3.5 times the aspect-corrected pair distance; enlargeEye scales the
        // offset from the eye point by 1 − (1 − (d/r)²) × delta, clamped to [0,1], so with delta
        // 0.2 a pixel at half the radius samples at 0.85 of its distance, enlarging the eye.
        this.bigEyeDelta = bigEyeDelta;
        this.mouthDelta = mouthDelta;
        this.noseDelta = noseDelta;
        this.chinDelta = chinDelta;
        // The head stage puts ten points every 36 degrees on a circle of 1.25 times the
        // center-to-edge distance, without aspect correction, and warps each one toward the
        // center.
        this.headDelta = headDelta;
        this.horizontalFaceDelta = horizontalFaceDelta;
        this.hasFace = hasFace;
        this.facePoints = facePoints;
        this.aspectRatio = aspectRatio;
        this.faceScale = faceScale;
        this.faceState = new FaceWarpShader();
    }

    @Override
    public final void onInit() {
        super.onInit();
        // getProgram only has a program after super.onInit, so this lookup must come second.
        this.faceState.initUniformLocations(getProgram());
    }

    @Override
    public final void onDestroy() {
        // Queued with runOnDraw, so the work runs on the next draw pass instead of the calling
        // thread.
        this.runOnDraw(new DispatchRunnable3(this, 23));
    }
}
