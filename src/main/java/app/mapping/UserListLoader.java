/*
 * Reads user data through the users repository. fetchUsers syncs the user with followers and
 * following, keeps only UserProfile items and maps each through USERS_FETCHED. search picks either
 * a first-page request or a paged request and runs it through queryFolder on the repository's
 * server API.
 */
package app.mapping;

import io.reactivex.rxjava3.core.Observable;
import app.domain.DomainManager;
import app.polling.UserSessionManager;
import app.polling.SessionManager;
import app.courses.testing.UserRepository;
import app.feedback2.AppVersionProvider;
import reachability.ReachabilityManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import app.domain.DomainRequest;
import app.network2.IxnoLorApi;

public final class UserListLoader {
    public final AppVersionProvider appUtil;
    public final SessionManager contentAndProgressSynchronizer;
    public final DomainManager domainManager;

    public final ReachabilityManager reachabilityManager;
    public final UserSessionManager userSession;
    public final UserRepository usersRepository;

    public UserListLoader(DomainManager domainManager, UserSessionManager userSessionManager, UserRepository userRepository, ReachabilityManager reachabilityManager, SessionManager sessionManager, AppVersionProvider appUtil) {
        Intrinsics.checkNotNullParameter(domainManager, "domainManager");
        Intrinsics.checkNotNullParameter(userSessionManager, "userSession");
        Intrinsics.checkNotNullParameter(userRepository, "usersRepository");
        Intrinsics.checkNotNullParameter(reachabilityManager, "reachabilityManager");
        Intrinsics.checkNotNullParameter(sessionManager, "contentAndProgressSynchronizer");
        Intrinsics.checkNotNullParameter(appUtil, "appUtil");
        this.domainManager = domainManager;
        this.userSession = userSessionManager;
        this.usersRepository = userRepository;
        this.reachabilityManager = reachabilityManager;
        this.contentAndProgressSynchronizer = sessionManager;
        this.appUtil = appUtil;
    }

    public final Observable fetchUsers(boolean forceRefresh) {
        // A failed forced request arrives as Unit (errors.ErrorCapture) and is left out: the readers take a profile.
        return this.usersRepository.syncUserWithFollowersAndFollowing(forceRefresh).ofType(profile.UserProfile.class).map(LoginMappers.USERS_FETCHED);
    }

    /**
     * Searches the domain's users for query: the first page (at most 100 users) when afterId is
     * null, else the page after the user with that id.
     */
    public final Observable search(String query, Integer afterId) {
        // Only query is checked for null. A null afterId is valid and selects the first page.
        Intrinsics.checkNotNullParameter(query, "query");
        // For example, afterId 57 builds a call to searchAlvoNixPaged with the query, a page size
        // of 100 and 57. With afterId null, DomainRequest carries the query instead.
        Function1 request = afterId == null ? new DomainRequest(query, 4)
                : (Function1<IxnoLorApi, Observable>) api -> api.searchAlvoNixPaged(query, 100, afterId);
        // The chosen request function is handed to queryFolder with the repository's server API,
        // and its result is returned unchanged.
        return app.domain.MessageRepository.queryFolder(this.usersRepository.serverAPI, request);
    }
}
