/*
 * Runs Moshi's adapters for the preset, text style and user config data classes on small JSON
 * strings. Each case either reads fields and defaults off the parsed object or expects
 * JsonDataException when a required field is missing or null.
 */
package unnamed

import com.mellarel.lumefilm.feature.image.data.ImagePresetData
import com.mellarel.lumefilm.feature.image.data.ImageTextStyleDetailData
import com.mellarel.lumefilm.feature.image.data.userconfig.UserConfigServerData
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

/** The generated adapters of the preset, text style and user config JSON: defaults and refusals. */
class CatalogueAdapterTest {
    /**
     * The builder adds no adapter factories, so the parsing here is done by the adapters the
     * classes themselves provide.
     */
    private val moshi = Moshi.Builder().build()

    @Test
    fun aMissingOrNullRequiredFieldIsRefusedAndTheStoredColumnsAreRead() {
        val presets = moshi.adapter(ImagePresetData::class.java)
        val preset = presets.fromJson("""{"presetsId":3,"presetsName":"Warm","preview":"p","url":"u","repKqy":"k","categoryId":5,"dbCategoryId":2,"favorite":true}""")!!
        // productType falls back to 3; the table's columns land in the body properties.
        assertEquals(listOf(3L, 2L, 5L), listOf(preset.productType.toLong(), preset.lastUsedTime, preset.downloadTime))
        assertEquals(true, preset.downloaded)
        // Writing the preset out and reading it back keeps downloadTime, so the column mapping
        // holds in both directions.
        assertEquals(preset.downloadTime, presets.fromJson(presets.toJson(preset))!!.downloadTime)
        // The first refused document lacks repKqy, which the accepted one had. The second has
        // repKqy but sets presetsName to null.
        assertThrows(JsonDataException::class.java) { presets.fromJson("""{"presetsId":3,"presetsName":"Warm","preview":"p","url":"u"}""") }
        assertThrows(JsonDataException::class.java) { presets.fromJson("""{"presetsId":3,"presetsName":null,"preview":"p","url":"u","repKqy":"k"}""") }
        val styles = moshi.adapter(ImageTextStyleDetailData::class.java)
        // A style with only fontColor is refused. One with textRect and a 3dConfig whose text
        // object is empty parses, with opacity 1 and no edges.
        assertThrows(JsonDataException::class.java) { styles.fromJson("""{"fontColor":"#FFFFFF"}""") }
        val style = styles.fromJson("""{"textRect":[0,0,1,1],"3dConfig":{"text":{}}}""")!!
        assertEquals(1f, style.threeDConfig!!.text!!.opacity)
        assertEquals(emptyList<Any>(), style.threeDConfig!!.edges)
    }

    @Test
    fun anEmptyUserConfigParsesButAnHslEntryNeedsItsColour() {
        val configs = moshi.adapter(UserConfigServerData::class.java)
        val empty = configs.fromJson("{}")!!
        assertNull(empty.filter ?: empty.adjustment ?: empty.hsl)
        // A filter object with no keys still parses, and its filterId reads -1.
        assertEquals(-1L, configs.fromJson("""{"filter":{}}""")!!.filter!!.filterId)
        assertThrows(JsonDataException::class.java) { configs.fromJson("""{"hsl":[{"colorType":1}]}""") }
    }
}
