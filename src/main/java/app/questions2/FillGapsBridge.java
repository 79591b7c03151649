/*
 * Holds the answers to a fill-the-gaps question and judges completeness against the gap list of
 * gapsHelper. It also receives gap-opening messages from page JavaScript. openGap parses each
 * message as a JSON object and emits its first value, as an int, on openedGapSubject. getResult
 * and setResult share the answers field with isSubmitted, so a replaced answer set changes the
 * completeness result at once.
 */
package app.questions2;

import app.fillgaps.FillGapsHelper;
import app.fillgaps.FillGapsHelperFactory;

import kotlin.jvm.internal.Intrinsics;

import json.JsonParser;

import android.app.Application;
import android.webkit.JavascriptInterface;

import app.device2.Logger2;
import app.feedback2.TaggedLogger;
import app.media.HtmlContentBuilder;
import app.question.ui.QuestionHostFragment;
import app.threading.AppSchedulers;
import serialization.MoshiJsonConverter;

import com.ixnolor.android.core.platform.data.entities.generated.unit.AnswersJson;

import instabug.util.InstabugHelpers;

import java.util.Iterator;
import java.util.Map;

import com.ixnolor.android.core.domain.entities.unit.Answer;
import com.ixnolor.android.core.domain.entities.unit.QuestionAnswers;

public final class FillGapsBridge extends QuestionHostFragment {
    public final Application application;
    public String answerHtml;
    public QuestionAnswers answers;
    public FillGapsHelper gapsHelper;
    public final FillGapsHelperFactory fillGapsHelperFactory;
    public final HtmlContentBuilder htmlConstants;
    public final JsonParser jsonSerializer;
    public final Logger2 logger;
    public final io.reactivex.rxjava3.subjects.PublishSubject openedGapSubject;
    public final AppSchedulers schedulers;

    public FillGapsBridge(Logger2 log, JsonParser jsonSerialization, AppSchedulers schedulers, FillGapsHelperFactory fillGapsHelperFactory, HtmlContentBuilder htmlConstants, Application application) {
        Intrinsics.checkNotNullParameter(log, "log");
        Intrinsics.checkNotNullParameter(jsonSerialization, "jsonSerialization");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(fillGapsHelperFactory, "fillGapsHelperFactory");
        Intrinsics.checkNotNullParameter(htmlConstants, "htmlConstants");
        Intrinsics.checkNotNullParameter(application, "application");
        this.logger = log;
        this.jsonSerializer = jsonSerialization;
        this.schedulers = schedulers;
        this.fillGapsHelperFactory = fillGapsHelperFactory;
        this.htmlConstants = htmlConstants;
        this.application = application;
        this.answerHtml = "";
        this.openedGapSubject = io.reactivex.rxjava3.subjects.PublishSubject.create();
        // Starting with a fresh AnswersJson means getResult and isSubmitted have an answer list
        // before any setResult call.
        this.answers = new AnswersJson();
    }

    @Override
    public final QuestionAnswers getResult() {
        return this.answers;
    }

    // True while the answer count differs from the gap count or any answer is empty.
    @Override
    public final boolean isSubmitted() {
        FillGapsHelper fillGapsHelper = this.gapsHelper;
        // With no helper or no gap list, the size becomes Integer.MAX_VALUE, which no real list
        // size equals, so the result is true. With 3 gaps and answers "a", "", "c", the sizes
        // match but the empty second value still gives true.
        int size = (fillGapsHelper != null && fillGapsHelper.gaps != null) ? fillGapsHelper.gaps.size() : Integer.MAX_VALUE;
        if (this.answers.getAnswerList().size() != size) {
            return true;
        }
        Iterator iterator = this.answers.getAnswerList().iterator();
        while (iterator.hasNext()) {
            if (((Answer) iterator.next()).getValue().length() == 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setResult(QuestionAnswers questionAnswers) {
        this.answers = questionAnswers;
        int size = questionAnswers.getAnswerList().size();
        FillGapsHelper fillGapsHelper = this.gapsHelper;
        // Only fewer answers than gaps triggers the warning. Extra answers, or a missing helper
        // (treated as 0 gaps), log nothing, and the answers are stored in every case.
        if (size < ((fillGapsHelper != null && fillGapsHelper.gaps != null) ? fillGapsHelper.gaps.size() : 0)) {
            ((TaggedLogger) this.logger).logWarn("Fill the gaps - Provided answers size does not match question gaps size.", null);
        }
    }

    /**
     * WebView runs JavascriptInterface methods on its own thread, not the main thread, so
     * subscribers to openedGapSubject receive items on that thread.
     */
    @JavascriptInterface
    public final void openGap(String message) {
        try {
            String json = "";
            // A null message is parsed as an empty string instead of being passed on as null.
            if (message != null) {
                json = message;
            }
            Map map = (Map) ((MoshiJsonConverter) this.jsonSerializer).fromJson(Map.class, json);
            if (map == null) {
                return;
            }
            // An empty object makes first throw, which the catch below turns into a log entry.
            Object first = kotlin.collections.CollectionsKt.first((Iterable) map.values());
            // Moshi decodes untyped JSON numbers as Double. Any other first value, such as a
            // string, is silently ignored.
            Double d = first instanceof Double ? (Double) first : null;
            if (d == null) {
                return;
            }
            io.reactivex.rxjava3.subjects.PublishSubject actionSubject = this.openedGapSubject;
            // The cast truncates toward zero. For example, {"gap": 2} yields 2.0 and emits 2,
            // while 2.7 also emits 2.
            actionSubject.onNext(Integer.valueOf((int) d.doubleValue()));
        } catch (Throwable throwable) {
            // Parse and emit failures are logged instead of being thrown back to the JavaScript
            // caller.
            InstabugHelpers.logThrowable(this.logger, throwable, 4);
        }
    }
}
