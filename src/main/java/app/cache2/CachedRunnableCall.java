/*
 * Wraps one cached entry (an id and its JSON) together with an exec mode and an ANR-session
 * listener so that it can be run later as a Callable. Calling call() passes the four stored values
 * to the owner's target, cast to b_2, and returns what its a method returns unchanged.
 */
package app.cache2;

import app.anr.AnrSessionLambda;

import execution.CacheExecMode;

import app.instabug.core.CompositeCallback;

import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class CachedRunnableCall implements Callable {
    public final CompositeCallback cacheOwner;
    public final String cacheId;
    public final JSONObject jsonObject;
    public final CacheExecMode cacheExecMode;
    public final AnrSessionLambda listener;

    public CachedRunnableCall(CompositeCallback this$0, String id, JSONObject jsonObject, CacheExecMode cacheExecMode, AnrSessionLambda listener) {
        cacheOwner = this$0;
        cacheId = id;
        this.jsonObject = jsonObject;
        this.cacheExecMode = cacheExecMode;
        this.listener = listener;
    }

    @Override
    public final Object call() {
        // The cast fails at run time if cacheOwner.target is not a b_2. No result checking or
        // exception handling happens here, so a failure inside a propagates to whoever invokes
        // call().
        return ((io.realm.internal.b_2) cacheOwner.target).a(cacheId, jsonObject, cacheExecMode, listener);
    }
}
