package sync;

import app.courses.testing.DbListFallback;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Database step of the message-list refresh (UnitUpdateTask mode 0): keeps the stored list in
 * stored, sets loaded when it is not empty, and gives the list, or the server fetch in its place
 * when it is empty and no reload was asked for (the same choice DbListFallback makes for the
 * course and discussion lists).
 */
public final class RemoteMessagesFunction implements Function {
    public final Ref.ObjectRef stored;
    public final Ref.BooleanRef loaded;
    public final boolean reload;
    public final Observable fetch;

    public RemoteMessagesFunction(Ref.ObjectRef stored, Ref.BooleanRef loaded, boolean reload, Observable fetch) {
        this.stored = stored;
        this.loaded = loaded;
        this.reload = reload;
        this.fetch = fetch;
    }

    @Override
    public Object apply(Object obj) {
        List messages = (List) obj;
        Intrinsics.checkNotNullParameter(messages, "messagesFromDb");
        this.stored.element = messages;
        return new DbListFallback(this.loaded, this.reload, this.fetch, 1).apply(messages);
    }
}
