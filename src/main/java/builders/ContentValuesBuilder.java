package builders;

import app.courses.testing.UserRepository;
import app.html.ResultWrapper;

import io.reactivex.rxjava3.functions.Consumer;

import profile.UserProfile;

/**
 * The consumer of each user that UserRepository.syncUserWithFollowersAndFollowing emits (the stored
 * user, then the server's saved profile): it becomes the session's current user, wrapped as
 * UserSessionManager.userSubject holds it (as UserRepository publishes the first stored user at
 * construction). Only profiles are published: with forceRefresh the server branch reaches this
 * consumer directly, and a failed request arrives there as Unit (errors.ErrorCapture), which is no
 * user. `forceRefresh` is the sync's flag, kept as the call passes it.
 */
public final class ContentValuesBuilder implements Consumer {
    public final boolean forceRefresh;
    public final UserRepository repository;

    public ContentValuesBuilder(boolean forceRefresh, UserRepository repository) {
        this.forceRefresh = forceRefresh;
        this.repository = repository;
    }

    @Override
    public void accept(Object user) {
        if (user instanceof UserProfile) {
            repository.userSession.userSubject.onNext(new ResultWrapper(user));
        }
    }
}
