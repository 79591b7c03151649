package app.courselist;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import course.CategoryItem;
import course.CourseInfo;
import course.CourseItem;
import course.CourseKey;

/**
 * Background rebuild of the course list (launched by CoursesActionHandler kind 4 in the adapter's
 * scope): turns the loaded courses into list items, with a category header before each run of
 * courses of one category when the list is grouped by category, diffs them against the adapter's
 * items, takes the new items into the adapter and hands the diff to WeakCoursesRefreshContinuation
 * on the main thread.
 */
public final class CoursesUpdateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public int label;
    public final CoursesAdapter adapter;
    public final List courses;
    public final boolean groupByCategory;
    public final WeakReference adapterRef;

    public CoursesUpdateContinuation(CoursesAdapter adapter, List courses, boolean groupByCategory, WeakReference adapterRef, Continuation continuation) {
        super(2, continuation);
        this.adapter = adapter;
        this.courses = courses;
        this.groupByCategory = groupByCategory;
        this.adapterRef = adapterRef;
    }

    @Override
    public final Continuation create(Object coroutineScope, Continuation continuation) {
        return new CoursesUpdateContinuation(adapter, courses, groupByCategory, adapterRef, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CoursesUpdateContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                ArrayList newItems = new ArrayList();
                CourseKey category = null;
                for (Object element : courses) {
                    CourseInfo course = (CourseInfo) element;
                    if (groupByCategory && (category == null || category.id != course.categoryId)) {
                        category = new CourseKey();
                        category.id = course.categoryId;
                        category.name = course.categoryName;
                        newItems.add(new CategoryItem(category));
                    }
                    newItems.add(new CourseItem(course));
                }
                DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new CourseDiffCallback(new ArrayList(adapter.items), newItems, 0));
                label = 1;
                // The rows change on the main thread, together with the diff that tells the list of
                // them, so the list never lays out rows it has not been told of.
                kotlin.jvm.functions.Function2 refresh = (scope, continuation) -> {
                    adapter.items.clear();
                    adapter.items.addAll(newItems);
                    return new WeakCoursesRefreshContinuation(adapterRef, diff, adapter, null).invoke(scope, continuation);
                };
                if (BuildersKt.withContext(Dispatchers.getMain(), refresh, this) == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
