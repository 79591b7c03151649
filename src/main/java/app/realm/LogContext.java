/*
 * A discussions data-access object that keeps the logger and schedulers it is built with; the
 * constructor rejects null for either.
 */
package app.realm;

import app.device2.Logger2;
import app.threading.AppSchedulers;

import kotlin.jvm.internal.Intrinsics;

public final class LogContext implements app.dao.DiscussionsDao {
    public final Logger2 logger;
    public final AppSchedulers schedulers;

    public LogContext(Logger2 logger, AppSchedulers appSchedulers) {
        Intrinsics.checkNotNullParameter(logger, "log");
        Intrinsics.checkNotNullParameter(appSchedulers, "schedulers");
        this.logger = logger;
        this.schedulers = appSchedulers;
    }
}
