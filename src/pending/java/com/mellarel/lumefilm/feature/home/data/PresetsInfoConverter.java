package com.mellarel.lumefilm.feature.home.data;

import unnamed.JsonAdapter;
import unnamed.Moshi;
import unnamed.MoshiBuilder;

/**
 * Builds one Moshi adapter for PresetsInfo. It is used for the presetsInfo column on both insert
 * and update.
 */
public final class PresetsInfoConverter {
    public final JsonAdapter presetsInfoAdapter;

    public PresetsInfoConverter() {
        MoshiBuilder moshiBuilder = new MoshiBuilder(2, (byte) 0);
        Moshi moshi = new Moshi(moshiBuilder);
        this.presetsInfoAdapter = moshi.adapter(HomeEntryData.PresetsInfo.class);
    }
}
