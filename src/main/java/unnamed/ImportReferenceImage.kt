package unnamed

/** A reference image picked for the colour transfer ([path], handed back under key_rct_path). */
data class ImportReferenceImage(val path: String) : FilterAction
