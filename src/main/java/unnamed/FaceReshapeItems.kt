/*
 * Each class wraps one Float and returns it through CornerSize.getSize. The seven classes differ
 * only by type, so code that tells items apart compares their classes, because data-class equality
 * also compares the value.
 */
package unnamed

// The seven face reshape items (FaceReshape.types), slots 0-6 of "camera_face_reshape".

data class ItemForehead(private val value: Float) : CornerSize {
    /**
     * The stored value is returned unchanged. Nothing here clamps it to the slider's range.
     */
    override fun getSize(): Float = value
}

data class ItemEyes(private val value: Float) : CornerSize {
    override fun getSize(): Float = value
}

data class MouthIntensity(private val value: Float) : CornerSize {
    override fun getSize(): Float = value
}

data class NoseEffect(private val value: Float) : CornerSize {
    override fun getSize(): Float = value
}

data class ItemChin(private val value: Float) : CornerSize {
    override fun getSize(): Float = value
}

data class ItemFaceWidth(private val value: Float) : CornerSize {
    override fun getSize(): Float = value
}

data class ItemJaw(private val value: Float) : CornerSize {
    override fun getSize(): Float = value
}
