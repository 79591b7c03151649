package app.dispatch4;

import app.realm.CourseListAdapter;
import app.storage.RealmAccess;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Source of the repositories' Realm writes (id 28): on subscription the task runs on the default
 * Realm inside a write transaction (CourseListAdapter mode 0), then Unit is emitted and the stream
 * completes. Id 18 is the job InstabugReporter posts as "Instabug.setWelcomeMessageState": run()
 * stores its state in WelcomeMessage.state. The other ids that callers pass (5, 22, 23) belong to
 * other merged lambdas of the same name and are not written here.
 */
public final class CallbackDispatcher implements ObservableOnSubscribe, app.api.VoidJob {

    public final int id;

    public final Function1 task;

    public CallbackDispatcher(int id, Function1 task) {
        this.id = id;
        this.task = task;
        this.state = null;
    }

    public final com.instabug.library.ui.onboarding.WelcomeMessage.State state;

    public CallbackDispatcher(int id, com.instabug.library.ui.onboarding.WelcomeMessage.State state) {
        this.id = id;
        this.task = null;
        this.state = state;
    }

    @Override
    public void run() {
        com.instabug.library.ui.onboarding.WelcomeMessage.state = this.state;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        RealmAccess.withRealm(new CourseListAdapter(this.task, 0));
        emitter.onNext(Unit.INSTANCE);
        emitter.onComplete();
    }
}
