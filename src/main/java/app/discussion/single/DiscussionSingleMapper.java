/*
 * RxJava mapping functions in one class, with kind selecting the conversion. A Unit trigger
 * becomes an empty ResultWrapper or a sort choice, a post becomes a wrapped value, any error
 * becomes false, and a profile becomes ProfileFlags.
 */
package app.discussion.single;

import app.html.ResultWrapper;
import com.ixnolor.android.core.application.ui.discussions.discussion_single.DiscussionPostsSort;
import discussions.post.list.PostItemData;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import profile.UserProfile;

public final class DiscussionSingleMapper implements io.reactivex.rxjava3.functions.Function {
    public static final DiscussionSingleMapper EMPTY_RESULT = new DiscussionSingleMapper(0);
    public static final DiscussionSingleMapper WRAP_TOPIC = new DiscussionSingleMapper(1);
    public static final DiscussionSingleMapper SORT_RECENT = new DiscussionSingleMapper(2);
    public static final DiscussionSingleMapper SORT_MOST_LIKES = new DiscussionSingleMapper(3);
    /**
     * Kind 4 turns any Throwable into Boolean.FALSE, so an error can be replaced by an ordinary
     * value.
     */
    public static final DiscussionSingleMapper ERROR_TO_FALSE = new DiscussionSingleMapper(4);
    public static final DiscussionSingleMapper PROFILE_STATE = new DiscussionSingleMapper(5);
    public static final DiscussionSingleMapper EMPTY_DEFAULT = new DiscussionSingleMapper(6);
    /**
     * Fixed at construction. Kinds 0 to 5 have their own cases, and any other kind behaves like 0.
     */
    public final int kind;

    public DiscussionSingleMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                Unit trigger = (Unit) obj;
                // The trigger is neither checked nor used, so even a null input yields an empty
                // wrapper.
                return new ResultWrapper(null);
            case 1:
                PostItemData it = (PostItemData) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return new ResultWrapper(it);
            case 2:
                // Kinds 2 and 3 ignore the Unit value but still reject null: checkNotNullParameter
                // throws.
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                return DiscussionPostsSort.Recent;
            case 3:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                return DiscussionPostsSort.MostLikes;
            case 4:
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                return Boolean.FALSE;
            case 5:
                UserProfile profile = (UserProfile) obj;
                Intrinsics.checkNotNullParameter(profile, "profile");
                // ProfileFlags reads the discussion_create permission and treats any missing level
                // as false.
                return new ProfileFlags(profile);
            default:
                Unit signal = (Unit) obj;
                return new ResultWrapper(null);
        }
    }
}
