/*
 * Supplies the filter and map steps for a reactive stream of ResultWrapper values. test keeps only
 * wrappers whose value is present, and apply then unwraps that value as DiscussionTopicDetails.
 * The shared instances mapper and filter behave alike, and since apply throws on a null value, it
 * must run after test.
 */
package app.discussion2;

import app.discussion3.DiscussionTopicDetails;
import app.html.ResultWrapper;

import kotlin.jvm.internal.Intrinsics;

public final class PostMessageConverter implements io.reactivex.rxjava3.functions.Predicate, io.reactivex.rxjava3.functions.Function {
    public static final PostMessageConverter mapper = new PostMessageConverter();
    public static final PostMessageConverter filter = new PostMessageConverter();

    @Override // io.reactivex.rxjava3.functions.Function
    public Object apply(Object obj) {
        ResultWrapper it = (ResultWrapper) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        Object value = it.value;
        Intrinsics.checkNotNull(value);
        // The cast fails if the wrapper holds anything other than topic details.
        return (DiscussionTopicDetails) value;
    }

    @Override // io.reactivex.rxjava3.functions.Predicate
    public boolean test(Object obj) {
        ResultWrapper it = (ResultWrapper) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.value != null;
    }
}
