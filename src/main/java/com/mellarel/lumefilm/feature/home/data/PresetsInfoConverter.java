/*
 * Builds one Moshi adapter for PresetsInfo; the insert and update adapters reach it through the
 * DAO to turn presetsInfo into JSON text.
 */
package com.mellarel.lumefilm.feature.home.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

public final class PresetsInfoConverter {
    public final JsonAdapter presetsInfoAdapter;

    public PresetsInfoConverter() {
        Moshi.Builder moshiBuilder = new Moshi.Builder();
        Moshi moshi = moshiBuilder.build();
        this.presetsInfoAdapter = moshi.adapter(HomeEntryData.PresetsInfo.class);
    }
}
