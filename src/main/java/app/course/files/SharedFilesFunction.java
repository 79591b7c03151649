/*
 * Callback for CourseSharedFileListFragment whose behaviour is chosen by kind. Kind 0 takes a new
 * list and replaces the rows of the fragment's adapter with it before notifying the adapter. Any
 * other kind takes a CourseUnitsOutput, subscribes to its courseAndUnits stream, and adds that
 * subscription to the fragment's CompositeDisposable. Both branches return Unit.
 */
package app.course.files;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import app.course.unit.CourseUnitsOutput;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.coroutine.SearchResultsAdapter;

import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.List;

public final class SharedFilesFunction implements Function1 {
    /**
     * 0 selects the row-replacing branch; every other value selects the subscribing branch.
     */
    public final int kind;
    public final CourseSharedFileListFragment fragment;

    public SharedFilesFunction(CourseSharedFileListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                SearchResultsAdapter searchResultsAdapter = this.fragment.adapter;
                searchResultsAdapter.getClass();
                ArrayList arrayList = (ArrayList) searchResultsAdapter.rows;
                // Clearing and then adding replaces the rows in place, keeping the same list
                // object the adapter reads; an empty input leaves the adapter with no rows.
                arrayList.clear();
                arrayList.addAll(list);
                searchResultsAdapter.notifyChanged();
                return Unit.INSTANCE;
            default:
                CourseUnitsOutput courseUnitsOutput = (CourseUnitsOutput) obj;
                Intrinsics.checkNotNullParameter(courseUnitsOutput, "it");
                CourseSharedFileListFragment courseSharedFileListFragment = this.fragment;
                courseSharedFileListFragment.getClass();
                Disposable disposeDefault = courseUnitsOutput.courseAndUnits.subscribeDefault();
                CompositeDisposable compositeDisposable = courseSharedFileListFragment.compositeDisposable;
                Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
                // Held in the fragment's composite, so disposing or clearing that composite also
                // ends this subscription.
                compositeDisposable.add(disposeDefault);
                return Unit.INSTANCE;
        }
    }
}
