package app.unit2;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * How far the pager is through the course's units, in percent: (position + 1) * 100 / count.
 */
public final class UnitProgressTracker {
    public final BehaviorSubject<Integer> progress = BehaviorSubject.create();

    public final void onPosition(int position, int count) {
        if (count > 0 && position >= 0) {
            progress.onNext((position + 1) * 100 / count);
        }
    }
}
