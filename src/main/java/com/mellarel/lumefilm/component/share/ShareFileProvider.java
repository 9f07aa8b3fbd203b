/*
 * FileProvider that passes the share_file_provider XML resource to its base constructor as its
 * path configuration.
 */
package com.mellarel.lumefilm.component.share;

import androidx.core.content.FileProvider;

import com.mellarel.lumefilm.R;

public final class ShareFileProvider extends FileProvider {

    public ShareFileProvider() {
        super(R.xml.share_file_provider);
    }
}
