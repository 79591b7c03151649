package app.unit2;

import access.AccessAllowed;
import access.AccessStatus;
import app.data.realm.UnitDb;
import app.threading.DefaultSchedulerProvider;
import com.ixnolor.android.core.domain.entities.unit.CourseUnit;
import com.ixnolor.android.core.domain.entities.unit.UnitDownloadStatusEnum;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.DownloadHolder;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloadTask;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloader;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitDownloadSubscriber;
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitDownloadStatusJson;
import courses.Course;
import domain.ContentAccess;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.observables.ConnectableObservable;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import unit.support.UnitUtils;

/**
 * Turns the access status of a unit page's unit load (UnitLoader.loadUnitWithAccess) into the
 * page's phase (RefreshHandler kind 0). An allowed unit asks for its content as it opens
 * (UnitDownloadSubscriber, on the downloader's own thread: the stored download record is made when
 * there is none, and the download starts unless the content is stored and fresh), is downloading
 * while that download runs, then is finished, with the unit's stored download record (UnitEntity;
 * a not-downloaded record for the unit when none is stored): the unit screens load their content themselves. Any other status is an error phase that
 * holds the status.
 */
public final class UnitRefreshMapper implements Function {
    public final RefreshParams refreshParams;
    public final UnitContentViewModel viewModel;
    public final Course course;
    public final CourseUnit unit;

    public UnitRefreshMapper(RefreshParams refreshParams, UnitContentViewModel viewModel, Course course, CourseUnit unit) {
        this.refreshParams = refreshParams;
        this.viewModel = viewModel;
        this.course = course;
        this.unit = unit;
    }

    @Override
    public final Object apply(Object o) {
        AccessStatus status = (AccessStatus) o;
        Intrinsics.checkNotNullParameter(status, "status");
        if (status != AccessAllowed.INSTANCE) {
            return Observable.just(new ErrorPhase(new AccessErrorState(status)));
        }
        UnitContentDownloader downloader = this.viewModel.unitRepository.unitContentDownloader;
        DefaultSchedulerProvider schedulers = (DefaultSchedulerProvider) downloader.schedulers;
        return Observable.create(new UnitDownloadSubscriber(downloader, this.unit.getId(), this.unit, this.course.getId()))
                .subscribeOn(schedulers.getDownloaderSerial()).ignoreElements()
                .andThen(Observable.defer(() -> downloadingPhases(downloader)))
                .concatWith(Observable.fromCallable(this::finishedPhase)).observeOn(schedulers.getMainThread());
    }

    /**
     * The unit's running download (UnitContentDownloader.findActiveDownload), if any: a downloading
     * phase at once and at each of its progress steps, until it ends (a failed download too: the unit
     * screens then load their content themselves). A completed download ends once the downloader has
     * stored it and told downloadFinishedSubject (it does so on its own thread, after the progress
     * ends), so the finished phase reads the stored record.
     */
    private Observable downloadingPhases(UnitContentDownloader downloader) {
        UnitContentDownloadTask task = downloader.findActiveDownload(this.unit.getId());
        if (task == null) {
            return Observable.empty();
        }
        ConnectableObservable stored = downloader.downloadFinishedSubject.filter(held -> ((DownloadHolder) held).download == task)
                .take(1).replay(1);
        Disposable listening = stored.connect();
        return task.getProgressObservable().toObservable().map(DownloadingPhase::new).startWithItem(new DownloadingPhase(task.progress))
                .concatWith(stored.ignoreElements()).onErrorComplete().doFinally(listening::dispose);
    }

    private FinishedPhase finishedPhase() {
        List stored = this.viewModel.unitRepository.dbDownloads.getByUnit(this.unit.getId());
        ContentAccess record;
        if (stored != null && !stored.isEmpty()) {
            record = (ContentAccess) stored.get(0);
        } else {
            // As UnitContentDownloader.createUnitStatus starts a record: progress holds the unit id.
            UnitDownloadStatusJson json = new UnitDownloadStatusJson();
            json.setProgress(this.unit.getId());
            json.setStatus(UnitDownloadStatusEnum.not_downloaded);
            record = mappers.StatusMapper.toEntity(json, null);
        }
        // The unit as stored now, as the access check read it (RealmUnitSchemaBuilder kind 0): a
        // submitted test's is the portal's answer (UpdateResultConsumer), the page's is as it was built.
        UnitDb current = (UnitDb) CollectionsKt.firstOrNull(this.viewModel.unitRepository.dbCourses.getByGroup(this.unit.getId()));
        return new FinishedPhase(current != null ? UnitUtils.copyUnit(current) : this.unit, record);
    }
}
