package app.media;

import android.content.Context;
import android.os.Looper;
import android.os.Message;

import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArraySet;

import events.EventDispatchTask;
import text.TextJoiner;

/**
 * Serves two roles: formats the answer analysis report of a question, and keeps a set of
 * listeners whose events are queued and delivered on the handler's thread.
 */
public final class AnalysisReportBuilder implements io.reactivex.rxjava3.functions.Function {
    public final Object owner;
    public final Serializable listeners;
    public final Object target;
    public final Object lock;
    public final Serializable flushing;
    public final Serializable queued;
    public final Object handler;
    public final boolean enforceThread;
    public boolean released;

    /**
     * Report constructor. The fields are shared with the event constructor, so here released means
     * "show result", enforceThread means "answer correct", handler holds the Context and target
     * holds the validation result.
     */
    public AnalysisReportBuilder(boolean z, AnswersAnalysisHtml answersAnalysisHtml, boolean z1, Context context, QuestionValidationResult questionValidationResult, String str, kotlin.jvm.internal.Ref.ObjectRef prefixRef, String str2, kotlin.jvm.internal.Ref.ObjectRef suffixRef) {
        this.released = z;
        this.owner = answersAnalysisHtml;
        this.enforceThread = z1;
        this.handler = context;
        this.target = questionValidationResult;
        this.listeners = str;
        this.queued = prefixRef;
        this.flushing = str2;
        this.lock = suffixRef;
    }

    public void addListener(Object obj) {
        // Throws NullPointerException on a null listener before anything is stored.
        obj.getClass();
        // Checked under the same lock that release takes, so a listener added after release has
        // started is dropped instead of being left in the cleared set.
        synchronized (this.lock) {
            if (!this.released) {
                ((CopyOnWriteArraySet) this.listeners).add(new q0.h_2(obj));
                return;
            }
        }
    }

    /**
     * Builds the report markup for one question, stores it on the validation result and returns
     * that same object.
     */
    @Override
    public Object apply(Object obj) {
        String str2 = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "analysis");
        // Stays "color-success" unless results are shown and the answer is incorrect.
        String str3 = "color-success";
        boolean correct = this.enforceThread;
        AnswersAnalysisHtml answersAnalysisHtml = (AnswersAnalysisHtml) this.owner;
        boolean showResult = this.released;
        if (showResult) {
            answersAnalysisHtml.getClass();
            if (!correct) {
                str3 = "color-failure";
            }
        } else {
            answersAnalysisHtml.getClass();
        }
        // When results are hidden the indicator is empty, not a hidden span.
        String str;
        if (showResult) {
            Context context = (Context) this.handler;
            str = correct ? TextJoiner.concat("<span class=\"indicator-correct\">", context.getString(2131887138), "</span>")
                    : TextJoiner.concat("<span class=\"indicator-incorrect\">", context.getString(2131887139), "</span>");
        } else {
            str = "";
        }
        QuestionValidationResult questionValidationResult = (QuestionValidationResult) this.target;
        // The holders are read when apply runs, not when the builder was made, so later changes to
        // them are reflected.
        Object obj2 = ((kotlin.jvm.internal.Ref.ObjectRef) this.queued).element;
        Object obj3 = ((kotlin.jvm.internal.Ref.ObjectRef) this.lock).element;
        StringBuilder sb = new StringBuilder("\n            <div id=\"");
        sb.append(questionValidationResult.index);
        sb.append("\" class=\"report\">\n                <span class=\"question-indexed ");
        sb.append(str3);
        sb.append("\">\n                    ");
        io.realm.b0_2.F(sb, (String) this.listeners, "\n                </span>\n                ", str, "\n                ");
        sb.append(obj2);
        sb.append("\n                ");
        io.realm.b0_2.F(sb, (String) this.flushing, "\n                ", str2, "\n                ");
        questionValidationResult.html = Lg.p_2.P(sb.append(obj3).append("\n            </div>\n            ").toString());
        return questionValidationResult;
    }

    /**
     * Events queued by enqueue run here in FIFO order. Only the outermost call drains the flushing
     * deque. A flush started from inside a running event only appends, so nested events run after
     * the current one instead of recursing.
     */
    public void flush() {
        checkThread();
        ArrayDeque queuedEvents = (ArrayDeque) this.queued;
        if (queuedEvents.isEmpty()) {
            return;
        }
        q0.o_2 handlerWrapper = (q0.o_2) this.handler;
        // At most one message 1 is ever pending, and it is posted to the front of the handler's
        // queue.
        if (!handlerWrapper.a.hasMessages(1)) {
            handlerWrapper.getClass();
            q0.n_2 b = q0.o_2.b();
            b.a = handlerWrapper.a.obtainMessage(1);
            handlerWrapper.getClass();
            Message message = b.a;
            message.getClass();
            handlerWrapper.a.sendMessageAtFrontOfQueue(message);
            b.a();
        }
        ArrayDeque arrayDeque = (ArrayDeque) this.flushing;
        boolean isEmpty = arrayDeque.isEmpty();
        arrayDeque.addAll(queuedEvents);
        queuedEvents.clear();
        if (isEmpty) {
            while (!arrayDeque.isEmpty()) {
                ((Runnable) arrayDeque.peekFirst()).run();
                arrayDeque.removeFirst();
            }
        }
    }

    public void enqueue(int i, q0.f_2 event) {
        checkThread();
        // Takes a snapshot of the listeners, so listeners added or removed after enqueue do not
        // change who receives this event.
        CopyOnWriteArraySet copyOnWriteArraySet = new CopyOnWriteArraySet((CopyOnWriteArraySet) this.listeners);
        ((ArrayDeque) this.queued).add(new EventDispatchTask(copyOnWriteArraySet, i, event, 4));
    }

    /**
     * Once released, addListener ignores new listeners. Each holder is flagged, and the finished
     * callback fires once for holders whose c flag was set, because it is cleared first. Then the
     * set is emptied.
     */
    public void release() {
        checkThread();
        synchronized (this.lock) {
            this.released = true;
        }
        for (q0.h_2 listenerHolder : (CopyOnWriteArraySet<q0.h_2>) (CopyOnWriteArraySet) this.listeners) {
            q0.g_2 finishedEvent = (q0.g_2) this.target;
            listenerHolder.d = true;
            if (listenerHolder.c) {
                listenerHolder.c = false;
                n0.n_2 flags = listenerHolder.b.c();
                finishedEvent.e(listenerHolder.a, flags);
            }
        }
        ((CopyOnWriteArraySet) this.listeners).clear();
    }

    public void send(int i, q0.f_2 event) {
        enqueue(i, event);
        flush();
    }

    /**
     * Does nothing when thread enforcement is off. Otherwise it checks that the caller is on the
     * handler's looper thread.
     */
    public void checkThread() {
        if (!this.enforceThread) {
            return;
        }
        q0.a_2.i(Thread.currentThread() == ((q0.o_2) this.handler).a.getLooper().getThread());
    }

    /**
     * Enforces the looper thread by default.
     */
    public AnalysisReportBuilder(Looper looper, q0.m_2 clock, q0.g_2 finishedEvent) {
        this(new CopyOnWriteArraySet(), looper, clock, finishedEvent, true);
    }

    public AnalysisReportBuilder(CopyOnWriteArraySet copyOnWriteArraySet, Looper looper, q0.m_2 clock, q0.g_2 finishedEvent, boolean z) {
        this.owner = clock;
        this.listeners = copyOnWriteArraySet;
        this.target = finishedEvent;
        this.lock = new Object();
        this.flushing = new ArrayDeque();
        this.queued = new ArrayDeque();
        // The handler is built with a callback bound to this instance, so message 1 posted by
        // flush comes back to this builder.
        this.handler = clock.a(looper, new com.instabug.featuresrequest.ui.custom.m_2(1, this));
        this.enforceThread = z;
    }
}
