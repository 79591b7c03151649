/*
 * Gathers what the discussion features use: the users repository and the discussions repository.
 * Each is checked for null when the object is built. The reachability manager is checked too but
 * not kept.
 */
package app.mapping;

import app.courses.testing.DiscussionsRepository;
import app.courses.testing.UserRepository;
import reachability.ReachabilityManager;
import kotlin.jvm.internal.Intrinsics;

public final class DiscussionsProvider {
    public final DiscussionsRepository discussionsRepository;
    /** The same repository under the name the discussion screens read. */
    public final DiscussionsRepository repository;
    public final UserRepository usersRepository;

    /**
     * Every null check runs before any field is assigned, so a null argument throws before the
     * object holds anything.
     */
    public DiscussionsProvider(ReachabilityManager reachabilityManager, UserRepository userRepository, DiscussionsRepository discussionsRepository) {
        Intrinsics.checkNotNullParameter(reachabilityManager, "reachabilityManager");
        Intrinsics.checkNotNullParameter(userRepository, "usersRepository");
        Intrinsics.checkNotNullParameter(discussionsRepository, "discussionsRepository");
        this.usersRepository = userRepository;
        this.discussionsRepository = discussionsRepository;
        this.repository = discussionsRepository;
    }
}
