/*
 * View model that wraps the Observable held in an ImageHelper's lock field as an RxStream. The
 * work is subscribed on the io scheduler and observed on the main thread, and each item passes a
 * CrashLogSender filter built with this model. The schedulers must be a DefaultSchedulerProvider,
 * or the constructor's cast fails.
 */
package app.ui.player;

import io.reactivex.rxjava3.core.Observable;
import app.fragments.BaseViewModel;
import app.rx3.CrashLogSender;
import app.rx3.RxStream;
import io.reactivex.rxjava3.core.Scheduler;
import app.ui.support.ImageHelper;
import app.threading.AppSchedulers;
import app.threading.DefaultSchedulerProvider;

public final class SchedulersBoundModel extends BaseViewModel {
    public final ImageHelper sourceHolder = new ImageHelper();
    public final RxStream state;
    public boolean active;

    public SchedulersBoundModel(AppSchedulers appSchedulers) {
        super();
        DefaultSchedulerProvider s1 = (DefaultSchedulerProvider) appSchedulers;
        Scheduler ioScheduler = s1.getIo();
        Observable observed = ((Observable) sourceHolder.lock).subscribeOn(ioScheduler).observeOn(s1.getMainThread());
        CrashLogSender sender = new CrashLogSender(4, this);
        this.state = new RxStream(observed.filter(sender));
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        this.sourceHolder.reset();
    }
}
