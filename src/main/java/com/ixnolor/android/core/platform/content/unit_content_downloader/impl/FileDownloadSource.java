package com.ixnolor.android.core.platform.content.unit_content_downloader.impl;

import app.downloader.DownloadFailure;

import com.ixnolor.android.core.platform.content.unit_content_downloader.FileDownloader$Status;

import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The progress source of a UnitFileDownloader: on subscription it requests the URL and writes the
 * body to targetPath (relative to the app's files folder). Bytes already in the file from an
 * earlier attempt are kept and only the rest is asked for (RESUMED); a server that answers with the
 * whole file (200, not 206) starts the file over. Every failure ends the stream with a
 * DownloadFailure and sets FAILED.
 */
public final class FileDownloadSource implements FlowableOnSubscribe {
    public final UnitFileDownloader downloader;

    public FileDownloadSource(UnitFileDownloader downloader) {
        this.downloader = downloader;
    }

    @Override
    public final void subscribe(FlowableEmitter emitter) {
        UnitFileDownloader d = this.downloader;
        try {
            d.fileUtil.createParentDirs(d.targetPath);
            File target = d.fileUtil.resolveFile(d.targetPath);
            if (target == null) {
                throw new IOException("No file for " + d.targetPath);
            }
            long skipSize = target.exists() ? target.length() : 0L;
            Request.Builder request = new Request.Builder().url(d.url);
            if (skipSize > 0) {
                request.header("Range", "bytes=" + skipSize + "-");
            }
            d.downloadCall = ((OkHttpClient) d.okHttpProvider.deferredValue.getValue()).newCall(request.build());
            Response response = d.downloadCall.execute();
            if (!response.isSuccessful()) {
                response.close();
                throw new IOException("HTTP " + response.code() + " for " + d.url);
            }
            boolean resumed = skipSize > 0 && response.code() == 206;
            d.status = resumed ? FileDownloader$Status.RESUMED : FileDownloader$Status.STARTED;
            d.output = new FileOutputStream(target, resumed);
            d.writeResponseBody(response, resumed ? skipSize : 0L, emitter);
        } catch (Throwable error) {
            if (d.status != FileDownloader$Status.STOPPED) {
                d.status = FileDownloader$Status.FAILED;
            }
            d.emitErrorOnce(emitter, new DownloadFailure(error));
        }
    }
}
