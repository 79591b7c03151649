/*
 * Provides shared callback instances for Rx chains. As a consumer it discards each value; as a
 * function it maps a list of unit entities to whether its first element is downloaded.
 */
package com.ixnolor.android.core.platform.content.unit_content_downloader.impl;

import kotlin.collections.CollectionsKt;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import status.AccessUtils;

import app.data.realm.UnitEntity;

import java.util.List;

public final class UnitDownloadCallbacks implements Consumer, Function {
    public static final UnitDownloadCallbacks logging = new UnitDownloadCallbacks(0);

    public static final UnitDownloadCallbacks loggingAlt = new UnitDownloadCallbacks(1);

    public static final UnitDownloadCallbacks downloadedCheck = new UnitDownloadCallbacks(2);
    public final int kind;

    public UnitDownloadCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object index) {
        // The emitted value is ignored.
    }

    @Override
    public Object apply(Object it) {
        List list = (List) it;
        UnitEntity entity = (UnitEntity) CollectionsKt.firstOrNull(list);
        // An empty list makes firstOrNull return null, giving false; for example, [] gives false,
        // and [downloaded, not downloaded] gives true.
        return entity != null ? AccessUtils.isDownloaded(entity) : false;
    }
}
