/*
 * Builds the HTML report block for one question as an RxJava Function: apply takes the analysis
 * text and returns the same QuestionValidationResult with its html field filled. The constructor
 * only stores its arguments, and the field names don't follow their roles: released holds the
 * show-result flag, enforceThread the correct flag, handler the Context, target the result,
 * listeners and flushing two strings, and queued and lock two Ref holders. The Ref holders are
 * read only when apply runs, so a value put into them after construction still appears in the
 * report.
 */
package app.media;

import android.content.Context;
import android.os.Looper;
import android.os.Message;

import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArraySet;

import text.TextJoiner;

/**
 * Serves two roles: formats the answer analysis report of a question, and keeps a set of
 * listeners whose events are queued and delivered on the handler's thread.
 * The listener part, a copy of media3's ListenerSet that nothing here builds, now stands in
 * AnalysisReportBuilderLibraryKinds; this class keeps the report role.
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


    @Override
    public Object apply(Object obj) {
        String str2 = (String) obj;
        // A null analysis fails here, before any HTML is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "analysis");
        // The index span's colour class stays color-success unless the result is shown and the
        // answer is wrong. For example, showResult true with correct false gives color-failure,
        // while showResult false always gives color-success.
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
        String str;
        // The correct or incorrect indicator span exists only when the result is shown. Otherwise
        // it is the empty string, so hidden results carry no verdict text.
        if (showResult) {
            Context context = (Context) this.handler;
            // The two string resources supply the indicator text in the device language. They are
            // looked up on every apply through the stored Context.
            str = correct ? TextJoiner.concat("<span class=\"indicator-correct\">", context.getString(2131887138), "</span>")
                    : TextJoiner.concat("<span class=\"indicator-incorrect\">", context.getString(2131887139), "</span>");
        } else {
            str = "";
        }
        QuestionValidationResult questionValidationResult = (QuestionValidationResult) this.target;
        // Reading element now, not in the constructor, picks up whatever prefix and suffix the
        // Refs hold at the time the analysis arrives.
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
        // trimIndent removes the indentation shared by the template lines and drops the blank
        // first and last lines. The result object is changed in place and returned, not copied.
        questionValidationResult.html = kotlin.text.StringsKt.trimIndent(sb.append(obj3).append("\n            </div>\n            ").toString());
        return questionValidationResult;
    }

}
