/*
 * Banner payload parsed by Moshi, holding border-template and hot-creation lists that default to
 * empty when absent. Each Item converts itself to a PlaygroundBannerEntity and turns jumpType and
 * jumpContent into a redirection.
 */
package com.mellarel.lumefilm.feature.playground.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.CategoryRedirection
import unnamed.NoRedirection
import unnamed.PageRedirection
import unnamed.PlaygroundBannerEntity
import unnamed.ProductRedirection

@JsonClass(generateAdapter = true)
data class PlaygroundBannersData(
    @Json(name = "borderTemplate") val borderTemplate: List<Item> = emptyList(),
    @Json(name = "hotCreation") val hotCreation: List<Item> = emptyList(),
) {

    @JsonClass(generateAdapter = true)
    data class Item(
        @Json(name = "bannerId") val bannerId: Long,
        @Json(name = "image") val image: String,
        @Json(name = "jumpType") val jumpType: Int = 0,
        @Json(name = "jumpContent") val jumpContent: String? = null,
    ) {
        /**
         * jumpType 1 gives NoRedirection, and 2, 3 and 4 give page, product and category
         * redirections only when jumpContent is non-blank; any other case, such as jumpType 2 with
         * a blank jumpContent, gives a null redirection.
         */
        fun toBanner() = PlaygroundBannerEntity(
            bannerId,
            image,
            if (jumpType == 1) {
                NoRedirection
            } else if (jumpType == 2 && !jumpContent.isNullOrBlank()) {
                PageRedirection(
                    jumpContent
                )
            } else if (jumpType == 3 && !jumpContent.isNullOrBlank()) {
                ProductRedirection(jumpContent)
            } else if (jumpType == 4 && !jumpContent.isNullOrBlank()) {
                CategoryRedirection(jumpContent)
            } else {
                null
            }
        )
    }
}
