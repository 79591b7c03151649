/*
 * Renders the answer analysis of a multiple-choice question as HTML. multipleOneAnalysis first
 * collects the keys the user picked, then the keys of correct answers whose value is "on" in any
 * case or exactly "1". It then walks every answer option and writes one paragraph per option, with
 * a row class and an icon class chosen from those two key lists and the two flags.
 * buildAnswersHtml only forwards to it. The instance fields are injected dependencies that the
 * static methods don't read.
 */
package app.media;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.fillgaps.FillGapsHelperFactory;
import com.ixnolor.android.core.domain.entities.unit.Answer;
import com.ixnolor.android.core.domain.entities.unit.QuestionAnswers;
import app.threading.AppSchedulers;
import app.mapping.TestUnitLoader;

public final class AnswersAnalysisHtml {
    public final Context context;
    public final HtmlContentBuilder htmlConstants;
    public final AppSchedulers schedulers;
    public final TestUnitLoader useCase;
    public final FillGapsHelperFactory fillGapsHelperFactory;

    /**
     * Every dependency is required, and a null argument fails at construction rather than at first
     * use.
     */
    public AnswersAnalysisHtml(Context context, HtmlContentBuilder htmlContentBuilder, AppSchedulers appSchedulers, TestUnitLoader testUnitLoader, FillGapsHelperFactory fillGapsHelperFactory) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(htmlContentBuilder, "htmlConstants");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appSchedulers, "schedulers");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(testUnitLoader, "useCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fillGapsHelperFactory, "fillGapsHelperFactory");
        this.context = context;
        this.htmlConstants = htmlContentBuilder;
        this.schedulers = appSchedulers;
        this.useCase = testUnitLoader;
        this.fillGapsHelperFactory = fillGapsHelperFactory;
    }

    /** multipleOneAnalysis under the name ImageHelper calls. */
    public static String buildAnswersHtml(QuestionOrChildQuestionData questionOrChildQuestionData, boolean showUserAnswers, boolean showCorrect) {
        return multipleOneAnalysis(questionOrChildQuestionData, showUserAnswers, showCorrect);
    }

    /**
     * Each of the three answer sets may be null and is then treated as an empty list, so a
     * question with no answers renders an empty wrapper div.
     */
    public static String multipleOneAnalysis(QuestionOrChildQuestionData questionOrChildQuestionData, boolean showUserAnswers, boolean showCorrect) {
        QuestionAnswers questionAnswers = questionOrChildQuestionData.userAnswers;
        List list = kotlin.collections.CollectionsKt.emptyList();
        Iterable iterable = (Iterable) (questionAnswers != null ? questionAnswers.getItems() : list);
        // The capacity is the source size when it is a Collection and 10 otherwise. This only
        // presizes the list and doesn't limit it.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Answer answerEntry : (Iterable<Answer>) iterable) {
            arrayList.add(answerEntry.getKey());
        }
        QuestionAnswers questionAnswers2 = questionOrChildQuestionData.correctAnswers;
        Iterable iterable2 = (Iterable) (questionAnswers2 != null ? questionAnswers2.getItems() : list);
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : iterable2) {
            Answer answerEntry2 = (Answer) obj;
            // Lowercasing with Locale.ROOT keeps the "on" match independent of the device locale.
            // "1" is compared exactly, so values such as "ON" and "On" count as correct but "01"
            // doesn't.
            String lowerCase = answerEntry2.getValue().toLowerCase(Locale.ROOT);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            if (lowerCase.equals("on") || kotlin.jvm.internal.Intrinsics.areEqual(answerEntry2.getValue(), "1")) {
                arrayList2.add(obj);
            }
        }
        ArrayList arrayList3 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
        for (Answer answerEntry3 : (ArrayList<Answer>) arrayList2) {
            arrayList3.add(answerEntry3.getKey());
        }
        QuestionAnswers questionAnswers3 = questionOrChildQuestionData.answers;
        String str = "<div class=\"answers-analysis multipleone\">";
        Iterator it = (questionAnswers3 != null ? questionAnswers3.getItems() : list).iterator();
        while (it.hasNext()) {
            Answer answerEntry4 = (Answer) it.next();
            // Both lookups are linear list scans, so the cost grows with options times answers.
            // That is fine for the few options of one question.
            boolean contains = arrayList.contains(answerEntry4.getKey());
            boolean contains2 = arrayList3.contains(answerEntry4.getKey());
            String str2 = "";
            String str3;
            // When user answers are shown, a picked row gets the class "highlight " with a
            // trailing space, and the icon starts as selected or unselected.
            if (showUserAnswers) {
                if (contains) {
                    str2 = "highlight ";
                }
                str3 = str2;
                str2 = contains ? "icon-selected" : "icon-unselected";
            } else {
                str3 = "";
            }
            // With both flags set: picked and correct gives icon-correct, picked and wrong gives
            // icon-incorrect, and unpicked but correct gives icon-correct-alt. Unpicked and wrong
            // keeps icon-unselected from above.
            if (showCorrect) {
                if (showUserAnswers) {
                    if (!contains) {
                        if (contains2) {
                            str2 = "icon-correct-alt";
                        }
                    } else if (!contains2) {
                        str2 = "icon-incorrect";
                    } else {
                        str2 = "icon-correct";
                    }
                } else if (contains2) {
                    str2 = "icon-correct";
                }
                // An empty icon can only remain here when user answers are hidden and the option
                // isn't correct, which then shows icon-empty. With both flags off the icon class
                // stays empty.
                if (str2.length() == 0) {
                    str2 = "icon-empty";
                }
            }
            // The option's value text is inserted as it is, between the icon span and the closing
            // paragraph tag.
            str = str + "<p class=\"" + str3 + "\"><span class=\"" + str2 + "\"></span>" + answerEntry4.getValue() + "</p>";
        }
        return io.realm.b0_2.o(str, "</div>");
    }
}
