/*
 * Maps search results into the values the unified search lists hold, one mapping per kind, with
 * the three shared instances covering kinds 0, 1 and 2. Kind 0 builds course and unit results from
 * a pair of course and unit lists, kind 1 wraps shared file JSON in view models, and any other
 * kind reduces displayable items to their texts. Each branch builds a new list rather than
 * changing its input; an empty input gives an empty list.
 */
package app.search;

import app.callbacks.DialogCallbacks;
import app.data.realm.UnitDb;
import app.download.Displayable;
import app.sharedfiles.SharedFileViewModel;
import app.unit.UnitState;
import courses.Course;
import course.CourseComparator;
import course.CourseInfo;
import course.model.CourseDb;
import io.reactivex.rxjava3.functions.Function;
import login.result.UnifiedSearchUnitResult;

import com.ixnolor.android.core.application.app.settings.CourseListSort;
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus;
import com.ixnolor.android.core.domain.entities.unit.UnitType;
import com.ixnolor.android.core.platform.data.entities.generated.course.SharedFileJson;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class UnitSearchMapper implements Function {
    public static final UnitSearchMapper COURSE_AND_UNIT_RESULTS = new UnitSearchMapper(0);
    public static final UnitSearchMapper SHARED_FILES = new UnitSearchMapper(1);
    public static final UnitSearchMapper DISPLAY_TEXTS = new UnitSearchMapper(2);
    public final int kind;

    public UnitSearchMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        // Any kind other than 0 or 1 falls to the display-text branch.
        switch (this.kind) {
            case 0:
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair, "courseAndUnitResults");
                List list = (List) pair.getFirst();
                List list2 = (List) pair.getSecond();
                Iterable iterable = (Iterable) list;
                // collectionSizeOrDefault sizes the list from the input when it is a collection,
                // else starts it at 10.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    arrayList.add(new CourseInfo((Course) it.next(), false));
                }
                // Course entries go through p0 with the NAME sort setting; its returned list is
                // the course part of the result.
                List list3 = com.google.common.reflect.e_2.p0(arrayList, CourseListSort.NAME, "");
                // Default-locale collator, passed into the comparator that orders the unit
                // results.
                Collator collator = Collator.getInstance();
                Iterable iterable2 = (Iterable) list2;
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                Iterator it2 = iterable2.iterator();
                while (it2.hasNext()) {
                    UnifiedSearchUnitResult unifiedSearchUnitResult = (UnifiedSearchUnitResult) it2.next();
                    CourseDb courseDb = unifiedSearchUnitResult.course;
                    CourseInfo courseInfo = new CourseInfo(courseDb, false);
                    UnitDb unitDb = unifiedSearchUnitResult.unit;
                    UnitState unitState = new UnitState();
                    // Fields that update leaves alone keep these defaults: id -1, an empty title,
                    // an unknown type, not attempted and unlocked.
                    unitState.unitId = -1;
                    unitState.title = "";
                    unitState.unitType = UnitType.unknown;
                    unitState.completionStatus = UnitCompletionStatus.not_attempted;
                    unitState.cachedLocked = Boolean.FALSE;
                    unitState.update(unitDb);
                    arrayList2.add(new UnitSearchResult(courseInfo, unitState));
                }
                DialogCallbacks dialogCallbacks = new DialogCallbacks(1, collator);
                // sortedWith returns a new, stably sorted list, so unit results that compare equal
                // keep their input order.
                return new CourseAndUnitResults(list3, CollectionsKt.sortedWith(arrayList2, new CourseComparator(1, dialogCallbacks)));
            case 1:
                List list4 = (List) obj;
                Intrinsics.checkNotNullParameter(list4, "sharedFiles");
                Iterable iterable3 = (Iterable) list4;
                ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable3, 10));
                Iterator it3 = iterable3.iterator();
                while (it3.hasNext()) {
                    // One view model per file, in input order.
                    arrayList3.add(new SharedFileViewModel((SharedFileJson) it3.next()));
                }
                return arrayList3;
            default:
                List list5 = (List) obj;
                Intrinsics.checkNotNullParameter(list5, "list");
                Iterable iterable4 = (Iterable) list5;
                ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable4, 10));
                Iterator it4 = iterable4.iterator();
                while (it4.hasNext()) {
                    // Texts keep the order of the input items.
                    arrayList4.add(((Displayable) it4.next()).getDisplayText());
                }
                return arrayList4;
        }
    }
}
