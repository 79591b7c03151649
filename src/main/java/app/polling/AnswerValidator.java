/*
 * Decides whether a user's answer to a question is correct and reports it as one boolean on an
 * Observable. The question type's ordinal picks the rule: checked-key matching, an asynchronous
 * fill-gaps check, scored pattern rules, key/value pairing, key order, a fixed false or a fixed
 * true. The question's stored answers and settings come from response, while the user's submitted
 * items come from questionOptions. Apart from the fill-gaps branch, which hands the emitter to
 * other callbacks, subscribe emits one value and then completes.
 */
package app.polling;

import com.ixnolor.android.core.domain.entities.unit.QuestionType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.RegexOption;

import app.chat.ChatEventDispatcher;
import app.coordinator.EmojiInitTask;
import io.reactivex.rxjava3.core.Single;
import app.feedback2.TaggedLogger;
import app.fillgaps.FillGapsHelperFactory;
import app.fillgaps.FillGapsRequest;
import app.admin.ui.FunctionSwitch;
import unit.support.QuestionTypes;
import com.ixnolor.android.core.domain.entities.unit.Answer;
import com.ixnolor.android.core.domain.entities.unit.Question;
import com.ixnolor.android.core.domain.entities.unit.QuestionAnswers;
import com.ixnolor.android.core.domain.entities.unit.UnitSettings;
import course.CourseComparator;
import app.feedback.TaskHandler;
import app.util2.CoreUtils;
import app.collections.CommonUtils;
import support.ListSync;

public final class AnswerValidator implements io.reactivex.rxjava3.core.ObservableOnSubscribe {
    /**
     * Its ordinal chooses the branch in subscribe; an ordinal above 7 throws
     * NoWhenBranchMatchedException.
     */
    public final QuestionType questionType;
    /**
     * Supplies the fill-gaps helper factory for the asynchronous branch and the logger for the
     * pairing branch.
     */
    public final FillGapsQuestionLoader dataSource;
    /**
     * The question itself, read for its correct answers, scoring rules, settings and encoded text.
     */
    public final Question response;
    /**
     * The user's submitted items, read as checked flags, free text, pairs or an ordering depending
     * on the branch.
     */
    public final QuestionAnswers questionOptions;

    public AnswerValidator(QuestionType questionType, FillGapsQuestionLoader dataSource, Question response, QuestionAnswers questionOptions) {
        this.questionType = questionType;
        this.dataSource = dataSource;
        this.response = response;
        this.questionOptions = questionOptions;
    }

    @Override
    public final void subscribe(io.reactivex.rxjava3.core.ObservableEmitter emitter) {
        // Starts false, so any branch that breaks on missing data or a mismatch without setting it
        // reports a wrong answer.
        boolean result = false;
        List sortedAnswers = null;
        Integer requiredScore = null;

        switch (questionType.ordinal()) {
            case 0: {
                // Every option checked in the question's correct answers must be checked in the answer, and nothing more
                ArrayList checkedKeys = new ArrayList<>();
                // Collects the keys of user items marked checked; a value counts as checked when
                // it is "on" in any letter case or exactly "1".
                for (Answer answerItem : (List<Answer>) questionOptions.getItems()) {
                    String value = answerItem.getValue().toLowerCase(Locale.ROOT);
                    if (!value.equals("on") && !Intrinsics.areEqual(answerItem.getValue(), "1")) {
                        continue;
                    }
                    checkedKeys.add(answerItem.getKey());
                }
                QuestionAnswers correctAnswers = response.getCorrectAnswers();
                // Each checked correct key removes one matching occurrence from the user's keys,
                // so duplicates are matched one for one; a correct key the user did not check
                // emits false at once. Missing correct answers act as an empty list.
                for (Answer answerItem : (List<Answer>) (correctAnswers != null ? correctAnswers.getItems() : kotlin.collections.CollectionsKt.emptyList())) {
                    String value = answerItem.getValue().toLowerCase(Locale.ROOT);
                    if (!value.equals("on") && !Intrinsics.areEqual(answerItem.getValue(), "1")) {
                        continue;
                    }
                    int index = checkedKeys.indexOf(answerItem.getKey());
                    if (index > -1) {
                        checkedKeys.remove(index);
                        continue;
                    }
                    emitter.onNext(result);
                    emitter.onComplete();
                    return;
                }
                // Leftover keys were checked by the user but are not correct: with user keys 2 and
                // 5 and correct key 2, key 5 remains and the result stays false.
                if (checkedKeys.size() == 0) {
                    result = true;
                }
                break;
            }
            case 1: {
                FillGapsHelperFactory fillGapsHelperFactory = dataSource.fillGapsHelperFactory;
                FillGapsRequest request = new FillGapsRequest(fillGapsHelperFactory.context);
                List questionTypes = QuestionTypes.all;
                String text = response.getText();
                // The question text is base64-decoded and its line breaks turned into HTML before
                // loading, and a null text loads an empty string; the loaded result is then mapped
                // together with the user's items.
                Single answerCheck = request.load(text == null ? "" : CommonUtils.toHtmlLineBreaks(CoreUtils.base64Decode(text))).map(new ChatEventDispatcher(6, questionOptions));
                TaskHandler onNext = new TaskHandler(6, emitter);
                EmojiInitTask onError = new EmojiInitTask(6, emitter);
                ResultEmitter onComplete = new ResultEmitter(emitter, 0);
                // The inner subscription forwards next, error and completion to this emitter,
                // which is why the method returns here instead of reaching the shared emission at
                // the end.
                answerCheck.toObservable().subscribe(onNext, onError, onComplete);
                return;
            }
            case 2:
            case 3: {
                QuestionAnswers answers = response.getAnswers();
                List items;
                if (answers != null) {
                    items = answers.getItems();
                } else {
                    items = null;
                }
                // With no scoring rules at all the answer is accepted, because control skips to
                // result = true.
                if (items != null && !items.isEmpty()) {
                    // Only the user's first item is scored, as the free text to search.
                    Answer firstAnswer = (Answer) kotlin.collections.CollectionsKt.firstOrNull(questionOptions.getItems());
                    final String value = firstAnswer != null ? firstAnswer.getValue() : null;

                    UnitSettings settings = response.getOptions();
                    if (settings != null) {
                        requiredScore = settings.getRequiredScore();
                    }
                    // Without that text or a required score, an error is printed and the result
                    // stays false.
                    if (value != null && requiredScore != null) {
                        // Sum the scores of all rules whose pattern presence matches the rule's expectation
                        int totalScore = 0;
                        for (Answer answerItem : (List<Answer>) items) {
                            final String pattern = answerItem.getText();
                            final Integer points = answerItem.getPoints();
                            final Boolean type = answerItem.getType();
                            if (pattern != null && points != null && type != null) {
                                // Spaces around each pipe are removed, so a rule text of "red |
                                // blue" becomes "red|blue" before it is split into alternatives.
                                Pattern separator = Pattern.compile("\\s*\\|\\s*");
                                String replaceAll = separator.matcher(pattern).replaceAll("|");
                                // The alternatives are rejoined into one case-insensitive pattern
                                // wrapped in lookarounds that reject a match with a word character
                                // directly before or after it, so a hit must stand as a whole
                                // word.
                                final boolean matches = textutil.FindMatchKt.findMatch(
                                        value,
                                        ListSync.concat(
                                                "(?<!\\w)(?:",
                                                kotlin.collections.CollectionsKt.joinToString((Iterable) kotlin.text.StringsKt.split(replaceAll, new String[]{"|"}, false, 0), "|", "", "", -1, "...", new FunctionSwitch(24)),
                                                ")(?!\\w)"),
                                        0,
                                        kotlin.collections.SetsKt.setOf(RegexOption.IGNORE_CASE)
                                ) != null;

                                // A rule of type true pays its points when the pattern is found
                                // and one of type false pays when it is absent; rules (true, 2,
                                // "red") and (false, 1, "green") on "a red car" score 3.
                                if (type && matches || !type && !matches) {
                                    totalScore += points.intValue();
                                }
                                continue;
                            }
                            // A rule missing its text, points or type adds nothing and only prints
                            // an error.
                            System.out.print("****** ERROR: When validating user answer - question data is missing.");
                        }
                        // Meeting the required score passes, so required 3 with a total of 3 is
                        // correct.
                        if (requiredScore.intValue() <= totalScore) {
                            result = true;
                        }
                        break;
                    }
                    System.out.print("****** ERROR: When validating user answer - question data is missing.");
                    break;
                }
                result = true;
                break;
            }
            case 4: {
                List userAnswers = questionOptions.getItems();
                QuestionAnswers answers = response.getAnswers();
                List pairs;
                if (answers != null) {
                    pairs = answers.getItems();
                } else {
                    pairs = null;
                }

                // The user must send as many items as there are stored pairs; missing pairs or a
                // different count logs an error and returns false.
                if (pairs != null && pairs.size() == userAnswers.size()) {
                    // Items come in key/value pairs
                    LinkedHashMap matchMap = new LinkedHashMap<>();
                    // Items alternate key then value, so the list is expected to have even length;
                    // each even item's key maps to the following item's value.
                    for (int index = 0; index < pairs.size(); index += 2) {
                        matchMap.put(((Answer) pairs.get(index)).getKey(), ((Answer) pairs.get(index + 1)).getValue());
                    }
                    // Each user key must map to the same value; a used key is removed, so a
                    // repeated user key finds null the second time and fails.
                    for (int index = 0; index < userAnswers.size(); index += 2) {
                        Answer keyItem = (Answer) userAnswers.get(index);
                        String expected = (String) matchMap.get(keyItem.getKey());

                        if (expected == null || !expected.equals(((Answer) userAnswers.get(index + 1)).getValue())) {
                            emitter.onNext(result);
                            emitter.onComplete();
                            return;
                        }
                        matchMap.remove(keyItem.getKey());
                    }
                    result = true;
                    break;
                }
                ((TaggedLogger) dataSource.log).logError("****** ERROR: When validating user answer - question data is missing.", null);
                break;
            }
            case 5: {
                List userAnswers = questionOptions.getItems();
                QuestionAnswers answers = response.getAnswers();

                if (answers != null) {
                    List items = answers.getItems();
                    // The correct answers are sorted with the kind-0 comparison, which orders by
                    // numeric key and counts non-numeric keys as 0.
                    DependencyFactory keyComparison = new DependencyFactory(0);
                    sortedAnswers = kotlin.collections.CollectionsKt.sortedWith(items, new CourseComparator(2, keyComparison));
                }

                // A null answer list, or a count that differs from the user's items, prints an
                // error and returns false.
                if (sortedAnswers != null && sortedAnswers.size() == userAnswers.size()) {
                    int size = ((Collection) sortedAnswers).size();
                    // The user's items must carry the same keys in the same positions as the
                    // sorted answers; the first mismatch emits false.
                    for (int index = 0; index < size; index++) {
                        if (!Intrinsics.areEqual(((Answer) userAnswers.get(index)).getKey(), ((Answer) sortedAnswers.get(index)).getKey())) {
                            emitter.onNext(result);
                            emitter.onComplete();
                            return;
                        }
                    }
                    result = true;
                    break;
                }
                System.out.print("****** ERROR: When validating user answer - question data is missing.");
                break;
            }
            case 6: {
                // This type is reported as wrong without inspecting the answer.
                break;
            }
            case 7: {
                // This type is accepted without inspecting the answer.
                result = true;
                break;
            }
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }

        // Shared emission for every branch that did not return early.
        emitter.onNext(result);
        emitter.onComplete();
    }
}
