/*
 * Builds image cache keys for local file URIs from the URI and the file's last-modified time, so a
 * file that changes gets a new key.
 */
package unnamed

import okio.Path.Companion.toPath

class FileLastModifiedKeyer : CacheKeyer {
    override fun computeCacheKey(data: Any, options: ImageRequestOptions): String? {
        data as Uri
        // Only file or schemeless URIs that have a path get a key.
        if ((data.scheme == null || data.scheme == "file") && data.path != null) {
            if (data.scheme == "file") {
                val first = UrlUtil.getPathSegments(data).firstOrNull()
                // A URI whose first path segment is android_asset gets no key.
                if (first == "android_asset") return null
            }

            if (OptionsExtras.getExtra(options, CacheDefaults.falseValue) as Boolean) {
                val path = UrlUtil.getPath(data) ?: return null
                val path1 = path.toPath( /* normalize = */ false)
                val metadata = options.fileSystem.metadata(path1)
                val lastModifiedAtMillis = metadata.lastModifiedAtMillis
                return "$data-$lastModifiedAtMillis"
            }
        }

        return null
    }
}
