package unnamed

/**
 * What the image editor opens: a file by its path, or a saved work by its id (serial names
 * ...feature.image.presentation.ImageInput.FilePath / .Work).
 */
sealed interface ImageInput

/** A picked or given image file. */
data class RequiredValue(@JvmField val path: String?) : ImageInput {
    /** The form the serializer builds; [seen] marks the elements that were read. */
    @Suppress("UNUSED_PARAMETER")
    constructor(seen: Int, path: String?) : this(path)
}

/** A saved work. */
data class ImageInputWork(@JvmField val id: Long) : ImageInput {
    /** The form the serializer builds; [seen] marks the elements that were read. */
    constructor(seen: Int, id: Long) : this(id)
}
