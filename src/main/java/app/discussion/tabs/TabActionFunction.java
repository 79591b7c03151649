/*
 * Kotlin one-argument function with three behaviors picked by kind. Kind 0 is the
 * viewCreatedCallback that TabPagerAdapter.createFragment installs: given the created fragment, it
 * stores a weak reference to it in the adapter's fragmentRefs under this tab's position. Kinds 1
 * and 2 take an IxnoLorApi and return its updateReply or updateDiscussion result for the stored
 * int and payload.
 */
package app.discussion.tabs;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.coursedetails.BaseSwipeRecyclerFragment;

import com.ixnolor.android.core.platform.data.entities.generated.discussion.DiscussionReplyToSendJson;
import com.ixnolor.android.core.platform.data.entities.generated.discussion.DiscussionTopicToPostJson;

import java.lang.ref.WeakReference;

import app.network2.IxnoLorApi;

import kotlin.Unit;

public final class TabActionFunction implements Function1 {
    public final int kind;
    public final Object payload;
    public final int position;

    /**
     * Argument order differs from field order: the first int becomes position and the last one
     * kind, so new TabActionFunction(5, reply, 1) calls updateReply(5, reply).
     */
    public TabActionFunction(int i, Object obj, int i2) {
        this.kind = i2;
        this.position = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                BaseSwipeRecyclerFragment baseSwipeRecyclerFragment = (BaseSwipeRecyclerFragment) obj;
                Intrinsics.checkNotNullParameter(baseSwipeRecyclerFragment, "it");
                ((TabPagerAdapter) this.payload).fragmentRefs.put(Integer.valueOf(this.position), new WeakReference(baseSwipeRecyclerFragment));
                return Unit.INSTANCE;
            case 1:
                IxnoLorApi ixnoLorApi = (IxnoLorApi) obj;
                Intrinsics.checkNotNullParameter(ixnoLorApi, "it");
                return ixnoLorApi.updateReply(this.position, (DiscussionReplyToSendJson) this.payload);
            default:
                IxnoLorApi ixnoLorApi2 = (IxnoLorApi) obj;
                Intrinsics.checkNotNullParameter(ixnoLorApi2, "it");
                return ixnoLorApi2.updateDiscussion(this.position, (DiscussionTopicToPostJson) this.payload);
        }
    }

    public TabActionFunction(TabPagerAdapter tabPagerAdapter, int i) {
        this.kind = 0;
        this.payload = tabPagerAdapter;
        this.position = i;
    }
}
