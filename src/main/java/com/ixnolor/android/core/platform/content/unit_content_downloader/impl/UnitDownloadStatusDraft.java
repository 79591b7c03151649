package com.ixnolor.android.core.platform.content.unit_content_downloader.impl;

import com.ixnolor.android.core.domain.entities.unit.UnitDownloadStatusEnum;
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitDownloadStatusJson;

/**
 * The download status that UnitContentDownloader.createUnitStatus fills in field by field, before
 * it is handed on as a UnitDownloadStatusJson (toJson). The fields keep that class's names and
 * the meanings createUnitStatus gives them (progress is the unit id, and so on).
 */
public final class UnitDownloadStatusDraft {
    public int progress;
    public boolean resumable;
    public boolean wifiOnly;
    public int groupId;
    public boolean encrypted;
    public UnitDownloadStatusEnum status;
    public int totalBytes;
    public int downloadedBytes;
    public String errorMessage;
    public boolean pendingDelete;
    public String localUri;
    public String filePath;

    public int getGroupId() {
        return groupId;
    }

    public UnitDownloadStatusJson toJson() {
        UnitDownloadStatusJson json = new UnitDownloadStatusJson();
        json.setProgress(progress);
        json.setResumable(resumable);
        json.setWifiOnly(wifiOnly);
        json.setGroupId(groupId);
        json.setEncrypted(encrypted);
        json.setStatus(status);
        json.setTotalBytes(totalBytes);
        json.setDownloadedBytes(downloadedBytes);
        json.setErrorMessage(errorMessage);
        json.setPendingDelete(pendingDelete);
        json.setLocalUri(localUri);
        json.setFilePath(filePath);
        return json;
    }
}
