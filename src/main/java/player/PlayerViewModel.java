package player;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * A player screen's state: its events (TaskHandler's player role publishes MISSING when the
 * content to play is absent).
 */
public class PlayerViewModel {
    public final PublishSubject<PlayerEvent> events = PublishSubject.create();
}
