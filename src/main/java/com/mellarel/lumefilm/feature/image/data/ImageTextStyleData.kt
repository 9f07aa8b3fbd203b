package com.mellarel.lumefilm.feature.image.data

// pending: image-editor | import unnamed.EditMenuType
// pending: image-editor | import unnamed.GridEntry
// pending: image-editor | import unnamed.ItemKindAction
// pending: image-editor | import unnamed.ItemKindToggle
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(
    generateAdapter = true
)
data class ImageTextStyleData(
    val id: Long = 0,
    @Json(name = "textStyleId")
    val textStyleId: Long,
    @Json(name = "preview")
    val preview: String,
    @Json(name = "url")
    val url: String,
    @Json(name = "productType")
    val productType: Int = 3,
    @Json(name = "isUnlock")
    val isUnlock: Int = 0,
    @Json(name = "repKqy")
    val repKqy: String,
) {

    /**
     * Body properties are left out of equals and hashCode, and a copy resets them to -1 and false.
     */
    var localId = -1L
    var selected = false

// pending: image-editor |     fun toTextStyle(): GridEntry {
// pending: image-editor |         return GridEntry(
// pending: image-editor |             textStyleId,
// pending: image-editor |             localId,
// pending: image-editor |             preview,
// pending: image-editor |             url,
// pending: image-editor |             selected,
// pending: image-editor |             if (isUnlock == 1) EditMenuType else {
// pending: image-editor |                 if (productType == 2) {
// pending: image-editor |                     ItemKindToggle
// pending: image-editor |                 } else {
// pending: image-editor |                     // Any productType but 2, including the default 3, lands here.
// pending: image-editor |                     ItemKindAction
// pending: image-editor |                 }
// pending: image-editor |             }
// pending: image-editor |         )
// pending: image-editor |     }
}
