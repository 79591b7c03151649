package app.realm;

import app.survey.support.SurveyUtils;
import app.lambdas.IndexedFunction;
import profile.UserProfile;
import app.storage.RealmAccess;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileWriter implements app.dao.UsersDao {

    /** saveProfile, under the name the profile sync (UserRepository's server step) calls. */
    public final void save(UserProfile userProfile) {
        saveProfile(userProfile);
    }

    public final void saveProfile(UserProfile userProfile) {
        Intrinsics.checkNotNullParameter(userProfile, "profile");
        IndexedFunction write = new IndexedFunction(this, 22, userProfile);
        // The main-thread warning goes to the log before the write is handed to Realm.
        SurveyUtils.logMessage("Tried to perform Realm write on the Main Thread!");
        // Mode 0 runs the write inside a Realm transaction.
        RealmAccess.withRealm(new CourseListAdapter(write, 0));
    }
}
