/*
 * Holds the answers a user builds in a pairing question and returns them as the question's result.
 * Page JavaScript calls idPairsUpdatedByUser with a JSON list of id pairs. Each pair is matched
 * against the question's stored answers, which splitEvenOdd has split into two halves. The rebuilt
 * list replaces the answers field, which getResult returns and setResult overwrites. isSubmitted
 * compares how many answers are held with how many the question stores.
 */
package app.question.binding;

import kotlin.jvm.internal.Intrinsics;

import serialization.MoshiJsonConverter;
import instabug.util.InstabugHelpers;
import app.device2.Logger2;
import mapping.AccessUtils;
import com.ixnolor.android.core.platform.data.entities.generated.unit.AnswerJson;
import com.ixnolor.android.core.domain.entities.unit.Question;
import com.ixnolor.android.core.domain.entities.unit.QuestionAnswers;
import eh.ProcessorUtils;
import app.core.util.CommonHelpers;
import app.question.ui.QuestionHostFragment;
import json.JsonParser;
import state.StateHolder;
import kotlin.Pair;
import app.threading.AppSchedulers;
import kotlin.collections.EmptyList;

import android.webkit.JavascriptInterface;

import com.ixnolor.android.core.platform.data.entities.generated.unit.AnswersJson;

import java.util.ArrayList;
import java.util.List;

public final class QuestionAnswersHolder extends QuestionHostFragment {
    public final Logger2 log;
    public final JsonParser jsonSerialization;
    public final AppSchedulers schedulers;
    public String lastPairsJson;
    public String lastUserInput;
    public QuestionAnswers answers;

    public QuestionAnswersHolder(Logger2 logger2, JsonParser jsonParser, AppSchedulers appSchedulers) {
        Intrinsics.checkNotNullParameter(logger2, "log");
        Intrinsics.checkNotNullParameter(jsonParser, "jsonSerialization");
        Intrinsics.checkNotNullParameter(appSchedulers, "schedulers");
        this.log = logger2;
        this.jsonSerialization = jsonParser;
        this.schedulers = appSchedulers;
        this.lastPairsJson = "";
        this.lastUserInput = "";
        // Strings and answers start non-empty-object values, so getResult and isSubmitted have
        // something to read before the first update.
        this.answers = new AnswersJson();
    }

    /**
     * Rebuilds the answer list from the user's pairs. For each pair, the first id and then the
     * second is looked up in the first half, and the first hit is added. The same lookup then runs
     * on the second half, so a pair adds zero, one or two answers, first half first. Example: for
     * [[a, x]], where a is only in the first half and x only in the second, the a answer is added
     * and then the x answer.
     */
    public final AnswersJson buildAnswersFromPairs(List list) {
        List list2;
        List list3;
        Pair pair;
        StateHolder state = getState();
        if (state != null) {
            QuestionAnswers stateAnswers = ((Question) state.question).getAnswers();
            if (stateAnswers != null) {
                // Both halves come from the question's stored answers. Each is wrapped in its own
                // ordered AnswersJson so findAnswerByKey can search the halves separately.
                pair = ProcessorUtils.splitEvenOdd(CommonHelpers.toAnswersJson(stateAnswers));
                list2 = (List) pair.getFirst();
                list3 = (List) pair.getSecond();
                AnswersJson answersJson = new AnswersJson();
                answersJson.setAnswers(list2);
                answersJson.setOrdered(true);
                AnswersJson answersJson2 = new AnswersJson();
                answersJson2.setAnswers(list3);
                answersJson2.setOrdered(true);
                ArrayList arrayList = new ArrayList();
                // each pair holds up to two ids; look up the matching answer on both sides
                for (List list4 : (List<List>) list) {
                    // An empty pair gives a null first id, and a one-element pair gives a null
                    // second id. The lookups then receive null keys.
                    String str = (String) kotlin.collections.CollectionsKt.firstOrNull(list4);
                    String str2 = list4.size() > 1 ? (String) list4.get(1) : null;
                    AnswerJson answerItemFindAnswerByKey = ProcessorUtils.findAnswerByKey(answersJson, str);
                    if (answerItemFindAnswerByKey == null) {
                        answerItemFindAnswerByKey = ProcessorUtils.findAnswerByKey(answersJson, str2);
                    }
                    if (answerItemFindAnswerByKey != null) {
                        arrayList.add(AccessUtils.toAnswerJson(answerItemFindAnswerByKey));
                    }
                    AnswerJson answerItemFindAnswerByKey2 = ProcessorUtils.findAnswerByKey(answersJson2, str);
                    if (answerItemFindAnswerByKey2 == null) {
                        answerItemFindAnswerByKey2 = ProcessorUtils.findAnswerByKey(answersJson2, str2);
                    }
                    if (answerItemFindAnswerByKey2 != null) {
                        arrayList.add(AccessUtils.toAnswerJson(answerItemFindAnswerByKey2));
                    }
                }
                AnswersJson answersJson3 = new AnswersJson();
                answersJson3.setAnswers(arrayList);
                // The result keeps the ordered flag and order of the answers held before this
                // call, not the halves' true flags.
                answersJson3.setOrdered(this.answers.getOrdered());
                answersJson3.setOrder(this.answers.getOrder());
                return answersJson3;
            }
        }
        // With no state or no stored answers, the result has an empty answer list, is marked
        // ordered, and keeps the current order.
        list2 = EmptyList.INSTANCE;
        list3 = list2;
        AnswersJson answersJson4 = new AnswersJson();
        answersJson4.setAnswers(list3);
        answersJson4.setOrdered(true);
        answersJson4.setOrder(this.answers.getOrder());
        return answersJson4;
    }

    @Override
    public final QuestionAnswers getResult() {
        return this.answers;
    }

    @Override
    public final boolean isSubmitted() {
        // Returns true when the held answer count differs from the question's count. A missing
        // state or missing stored answers counts as 0, so an empty held list then gives false.
        int iSize = this.answers.getAnswerList().size();
        StateHolder state = getState();
        QuestionAnswers stateAnswers;
        return iSize != ((state == null || (stateAnswers = ((Question) state.question).getAnswers()) == null) ? 0 : stateAnswers.getAnswerList().size());
    }

    /**
     * Exposed to page JavaScript through the WebView bridge. A null argument is parsed as an empty
     * string. A parse result that is not a list is dropped. Any exception is logged rather than
     * thrown back to the page. In both failure cases answers stays unchanged.
     */
    @JavascriptInterface
    public final void idPairsUpdatedByUser(String str) {
        try {
            JsonParser jsonParser = this.jsonSerialization;
            String json = str == null ? "" : str;
            List list = ((MoshiJsonConverter) jsonParser).listFromJson(List.class, json);
            if (!(list instanceof List)) {
                list = null;
            }
            if (list == null) {
                return;
            }
            this.answers = buildAnswersFromPairs(list);
        } catch (Throwable th) {
            InstabugHelpers.logThrowable(this.log, th, 4);
        }
    }

    @Override
    public final void setResult(QuestionAnswers questionAnswers) {
        this.answers = questionAnswers;
    }
}
