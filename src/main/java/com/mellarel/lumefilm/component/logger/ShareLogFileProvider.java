/*
 * A FileProvider subclass that adds no behaviour of its own.
 */
package com.mellarel.lumefilm.component.logger;

import androidx.core.content.FileProvider;

public final class ShareLogFileProvider extends FileProvider {
}
