/*
 * A Function1 with two modes. Mode 0 runs the given Realm block inside a write transaction; any
 * other mode forwards an HttpAuthHandler to the given action. ProfileWriter uses mode 0 to hand
 * its profile write to RealmAccess.withRealm.
 */
package app.realm;

import android.webkit.HttpAuthHandler;

import app.storage.RealmAccess;

import io.realm.Realm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CourseListAdapter implements Function1 {
    public final int id;
    public final Function1 action;

    public CourseListAdapter(Function1 function1, int i) {
        this.id = i;
        this.action = function1;
    }

    @Override
    public final Object invoke(Object success) {
        final int i = this.id;
        final Function1 function1 = this.action;
        switch (i) {
            case 0: {
                // Runs the block in a write transaction; errors are swallowed, except inside an
                // existing transaction where they are rethrown to the outer owner.
                Realm realm = (Realm) success;
                Intrinsics.checkNotNullParameter(realm, "realm");
                boolean m = realm.isInTransaction();
                Function1 function12 = function1;
                // When the caller already holds a transaction, no new one is begun, because Realm
                // rejects nested beginTransaction calls; committing is left to whoever began it.
                if (m) {
                    try {
                        function12.invoke(realm);
                    } catch (Throwable th) {
                        RealmAccess.close(realm);
                        throw th;
                    }
                    RealmAccess.close(realm);
                } else {
                    realm.beginTransaction();
                    try {
                        function12.invoke(realm);
                        try {
                            // The commit comes only after the block returns, so all of the block's
                            // changes land together.
                            realm.commitTransaction();
                        } catch (Throwable th2) {
                        }
                        RealmAccess.close(realm);
                    } catch (Throwable th3) {
                        // A block that throws leaves the transaction open; cancelling it drops the
                        // partial changes before the Realm is closed.
                        if (realm.isInTransaction()) {
                            try {
                                realm.cancelTransaction();
                            } catch (Throwable th4) {
                            }
                            RealmAccess.close(realm);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                HttpAuthHandler httpAuthHandler = (HttpAuthHandler) success;
                // A null action turns this mode into a no-op.
                if (function1 != null) {
                    function1.invoke(httpAuthHandler);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
