package unnamed

import org.libpag.PAGFile

// The home screen's state: the banner animation (null until loaded) and the cards.
data class HomeState(val pag: PAGFile?, val items: List<HomeEntryEntity>)
