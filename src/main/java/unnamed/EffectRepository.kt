package unnamed

/** The media source as its users hold it (MediaStoreSource implements it). */
interface EffectRepository
