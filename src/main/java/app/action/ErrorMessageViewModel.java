package app.action;

import app.callbacks.FileDetails;
import com.ixnolor.android.core.application.ui.units.types.base.BaseUnitViewModel;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * The file viewer's error screen model: the file that could not be shown. ContentViewerFactory's
 * runner (ActionRunner 0) hands it in; ErrorMessageFragment shows its name.
 */
public final class ErrorMessageViewModel extends BaseUnitViewModel {
    public final BehaviorSubject<FileDetails> file = BehaviorSubject.create();
}
