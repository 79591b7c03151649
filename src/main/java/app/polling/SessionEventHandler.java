/*
 * Kotlin callback that runs one of three reactions on a SessionManager, chosen by the action code
 * given at construction. SessionManager registers it with code 0 for sign-in success, code 1 for
 * clearing offline data and code 2 for the client-too-old broadcast. invoke returns Unit.INSTANCE
 * in every branch.
 */
package app.polling;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import app.courses.testing.MessagesRepository;
import app.threading.AppSchedulers;
import app.threading.DefaultSchedulerProvider;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloader;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitDownloadCommand;

import java.util.Map;

public final class SessionEventHandler implements Function1 {
    public final int action;
    public final SessionManager session;

    public SessionEventHandler(SessionManager sessionManager, int i) {
        this.action = i;
        this.session = sessionManager;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.action;
        SessionManager sessionManager = this.session;
        Map it = (Map) obj;
        switch (i) {
            case 0:
                sessionManager.start();
                return Unit.INSTANCE;
            // Clears offline state in three steps. It pushes 0 into the messages cache subject,
            // queues downloader command 1 on the downloader serial scheduler, and then deletes the
            // "temp" file.
            case 1:
                MessagesRepository messagesRepository = sessionManager.messagesRepository;
                messagesRepository.cache.onNext(0);
                UnitContentDownloader unitContentDownloader = sessionManager.unitContentDownloader;
                AppSchedulers appSchedulers = unitContentDownloader.schedulers;
                DefaultSchedulerProvider defaultSchedulerProvider = (DefaultSchedulerProvider) appSchedulers;
                defaultSchedulerProvider.getDownloaderSerial().scheduleDirect(new UnitDownloadCommand(unitContentDownloader, 1));
                sessionManager.fileUtil.deleteFile("temp");
                return Unit.INSTANCE;
            // Any code other than 0 or 1 lands here. Once clientTooOld is true,
            // onReachabilityChanged no longer reopens the downloader.
            default:
                sessionManager.clientTooOld = true;
                sessionManager.unitContentDownloader.markClosed();
                Unit unit = Unit.INSTANCE;
                return unit;
        }
    }
}
