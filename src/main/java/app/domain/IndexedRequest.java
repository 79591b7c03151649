/*
 * Acts as a deferred request: nothing touches the API until invoke receives an instance. Because
 * both fields are final, one object builds the same call with the same argument every time it is
 * invoked.
 */
package app.domain;

import app.network2.IxnoLorApi;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds one IxnoLorApi call from a stored int argument. The value of switching, 0 to 8, picks the
 * endpoint, and any other value falls through to getUserProfile.
 */
public final class IndexedRequest implements Function1 {
    public final int switching;
    public final int argument;

    /**
     * The constructor takes the argument first and the selector second. For example, new
     * IndexedRequest(42, 6) builds getMessage(42).
     */
    public IndexedRequest(int argument, int switching) {
        this.switching = switching;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object value) {
        int switching = this.switching;
        IxnoLorApi it = (IxnoLorApi) value;
        // For example, switching 9 or -1 both reach the default case and call getUserProfile with
        // the argument.
        switch (switching) {
            case 0:
                // Every branch repeats the null check on the API instance, so a null instance
                // fails before any endpoint call, whatever the selector.
                Intrinsics.checkNotNullParameter(it, "it");
                return it.getDiscussion(this.argument);
            case 1:
                Intrinsics.checkNotNullParameter(it, "it");
                return it.getCourse(this.argument);
            case 2:
                Intrinsics.checkNotNullParameter(it, "it");
                // Cases 2, 3 and 5 build delete calls. Only the selector separates them from the
                // read calls, so a wrong value here changes what the request does to stored data.
                return it.deleteReply(this.argument);
            case 3:
                Intrinsics.checkNotNullParameter(it, "it");
                return it.deleteDiscussion(this.argument);
            case 4:
                Intrinsics.checkNotNullParameter(it, "it");
                return it.getCourseFiles(this.argument);
            case 5:
                Intrinsics.checkNotNullParameter(it, "it");
                return it.deleteMessage(this.argument);
            case 6:
                Intrinsics.checkNotNullParameter(it, "it");
                return it.getMessage(this.argument);
            case 7:
                Intrinsics.checkNotNullParameter(it, "it");
                // The second argument to updateMessageViewed is always true.
                return it.updateMessageViewed(this.argument, true);
            case 8:
                Intrinsics.checkNotNullParameter(it, "it");
                return it.getUserEvents(this.argument);
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                return it.getUserProfile(this.argument);
        }
    }
}
