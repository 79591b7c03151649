package app.attachments;

import kotlin.jvm.internal.Intrinsics;

import connection.RealConnection;
import connection.RealRoutePlanner;
import connection.RoutePlanner;

import http.HttpUrl;

/**
 * Second copy of OkHttp 5's RealRoutePlanner delegation (connection.RoutePlanner), merged into
 * TaggedCallback; nothing builds TaggedCallback as a RoutePlanner (OkHttp 4 on the class path has no
 * such type). Left out of the build.
 */
public final class TaggedCallbackLibraryKinds implements RoutePlanner {
    public final int kind;
    public Object target;

    public TaggedCallbackLibraryKinds(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean sameHostAndPort(HttpUrl url) {
        Intrinsics.checkNotNullParameter(url, "url");
        return ((RealRoutePlanner) target).sameHostAndPort(url);
    }

    @Override
    public boolean hasNext(RealConnection connection) {
        return ((RealRoutePlanner) target).hasNext(connection);
    }

    @Override
    public collections.ArrayDeque getDeferredPlans() {
        return ((RealRoutePlanner) target).deferredPlans;
    }

    @Override
    public boolean isCanceled() {
        return ((RealRoutePlanner) target).call.isCanceled();
    }

    @Override
    public connection.Plan plan() {
        return ((RealRoutePlanner) target).planConnect();
    }

    @Override
    public http.Address getAddress() {
        return ((RealRoutePlanner) target).address;
    }
}
