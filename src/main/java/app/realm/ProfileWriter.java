package app.realm;

import app.diagnostics.ThreadChecks;
import app.lambdas.IndexedFunction;
import app.profile.UserProfile;
import app.storage.RealmAccess;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileWriter {

    public final void saveProfile(UserProfile userProfile) {
        Intrinsics.checkNotNullParameter(userProfile, "profile");
        IndexedFunction write = new IndexedFunction(this, 22, userProfile);
        // The thread check runs before the write is handed to Realm, so main-thread calls fail
        // without writing.
        ThreadChecks.checkNotMainThread("Tried to perform Realm write on the Main Thread!");
        // Mode 0 runs the write inside a Realm transaction.
        RealmAccess.withRealm(new CourseListAdapter(write, 0));
    }
}
