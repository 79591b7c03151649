/*
 * Holds a single unit content download task in one final field, set once by the constructor.
 */
package com.ixnolor.android.core.platform.content.unit_content_downloader.impl;

import app.data.realm.UnitEntity;

public final class DownloadHolder {
    public final UnitContentDownloadTask download;

    public DownloadHolder(UnitEntity unit, UnitContentDownloadTask download) {
        this.download = download;
    }
}
