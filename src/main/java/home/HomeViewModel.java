package home;

import io.reactivex.rxjava3.subjects.PublishSubject;

import kotlin.Unit;

/**
 * The home screen's state: reload asks the screen to load its content again (TaskHandler type
 * 10), through reloadSubject.
 */
public class HomeViewModel {
    public final PublishSubject<Unit> reloadSubject = PublishSubject.create();

    public void reload() {
        reloadSubject.onNext(Unit.INSTANCE);
    }
}
