/*
 * Two FlowCollector adapters that map each emitted list of entities and forward it downstream,
 * turning stored image file names into file paths through the user configuration repository.
 */
package unnamed

import com.mellarel.lumefilm.feature.image.data.userconfig.UserConfigRepository
import kotlinx.coroutines.flow.FlowCollector

class ImagePathMapper(
    private val downstream: FlowCollector<List<GridItem>>,
    private val userConfig: UserConfigRepository
) : FlowCollector<List<ImageEntityRow>> {

    override suspend fun emit(entities: List<ImageEntityRow>) {
        // A null imageFileName stays null without calling getImageFilePath.
        downstream.emit(entities.map { entity ->
            GridItem(
                entity.id,
                entity.name,
                entity.imageFileName?.let(userConfig::getImageFilePath))
        })
    }
}

class ImagePathMapper2<T>(
    private val downstream: FlowCollector<List<T>>,
    private val userConfig: UserConfigRepository
) : FlowCollector<List<ImageEntity>> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(entities: List<ImageEntity>) {
        // withImagePath receives the path lookup as a function reference. The mapped list is cast
        // to List<T> without checking its elements.
        downstream.emit(entities.map { entity ->
            entity.withImagePath(userConfig::getImageFilePath)
        } as List<T>)
    }
}
