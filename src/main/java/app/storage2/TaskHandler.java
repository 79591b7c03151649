package app.storage2;

import app.api.ApiFailure;
import app.api.DomainStatus;
import app.api.DomainValidation;
import app.domain.DomainManager;
import app.domain.NetworkParameters;
import app.network.ApiResult;

import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainInfoJson;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import access.AccessAllowed;
import access.AccessStatus;
import access.AvailableFrom;
import access.BasicAccessStatus;
import com.ixnolor.android.core.domain.entities.unit.CourseUnit;
import com.ixnolor.android.core.domain.entities.unit.UnitProgress;
import io.reactivex.rxjava3.core.Observable;

/**
 * Kind 29 (DomainManager.switchDomain): turns the domain-info result into the check that the
 * callers read (DomainSaveAction, LoginMappers, TaskDispatcher 15). A result with domain info is
 * valid; when the portal's effective domain is another one, the check is REDIRECTED under that
 * domain. A result without data is invalid with its failure, and the domain and branch held from
 * before the switch are put back (as DomainSaveAction does for a thrown error).
 * Kind 6 (UnitLoader.loadUnitWithAccess, third step; target the gate, first the course ref,
 * second the unit ref): an allowed unit whose delayed availability is not open yet is shown as
 * available from its date (not yet available when it has none); any other status goes on.
 * Kind 23 (UnitContentDownloader.startDownload's onNext; target the downloader, first the unit's
 * stored status, second the download task): hands each progress to the downloader.
 * It is also the reporting library's database helper (the members of helpers.TaskHandler, its full class).
 */
public final class TaskHandler extends helpers.TaskHandler implements Function, io.reactivex.rxjava3.functions.Consumer {
    public final Object target;
    public final Object first;
    public final Object second;
    public final int kind;
    /** The owner of the view TaskRunnable kind 1 shows (an app.events.KeyboardOwner). */
    public Object payload;

    /** As the database helper only (no function kind). */
    public TaskHandler() {
        this(null, null, null, -1);
    }

    public TaskHandler(Object target, Object first, Object second, int kind) {
        this.target = target;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        ((com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloader) this.target).onDownloadProgress(
                (com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloadTask) this.second,
                (app.data.realm.UnitEntity) this.first, (app.download.DownloadProgressState) value);
    }

    @Override
    public Object apply(Object value) {
        if (this.kind == 6) {
            AccessStatus status = (AccessStatus) value;
            Intrinsics.checkNotNullParameter(status, "status");
            UnitProgress delay = status == AccessAllowed.INSTANCE ? ((CourseUnit) ((Ref.ObjectRef) this.second).element).getDelayAvailability() : null;
            if (delay != null && Boolean.FALSE.equals(delay.getAvailable())) {
                Long availableOn = delay.getAvailableOn();
                status = availableOn != null ? new AvailableFrom(availableOn) : BasicAccessStatus.NOT_YET_AVAILABLE.INSTANCE;
            }
            return Observable.just(status);
        }
        ApiResult result = (ApiResult) value;
        Intrinsics.checkNotNullParameter(result, "result");
        NetworkParameters params = ((DomainManager) this.target).networkParameters;
        if (result.data instanceof DomainInfoJson) {
            DomainInfoJson info = (DomainInfoJson) result.data;
            String effective = info.effectiveDomain;
            if (effective != null && effective.length() != 0 && !StringsKt.equals(effective, params.getDomain(), true)) {
                return new DomainValidation(true, info, DomainStatus.REDIRECTED, effective);
            }
            return new DomainValidation(true, info, DomainStatus.VALID, params.getDomain());
        }
        params.setDomain((String) this.first);
        params.setBranch((String) this.second);
        return new DomainValidation(false, null, new ApiFailure(result.state), null);
    }
}
