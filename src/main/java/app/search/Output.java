/*
 * Bundles the eleven streams that the unified search view model exposes. These are course-and-unit
 * results with their error and loading streams, file results with their own error and loading
 * streams, recent searches, deletion of one or all recent searches, items to show, and an overall
 * loading flag. Equality, hash and text form cover every stream in declaration order. Five getters
 * return some of the streams under other names.
 */
package app.search;

import io.realm.b0_2;

public final class Output {
    public final app.rx3.RxStream coursesAndUnits;
    public final app.rx3.RxStream coursesAndUnitsError;
    public final app.rx3.RxStream coursesAndUnitsLoading;
    public final app.rx3.RxStream files;
    public final app.rx3.RxStream filesError;
    public final app.rx3.RxStream filesLoading;
    public final app.rx3.RxStream recentSearches;
    public final app.rx3.RxStream deleteRecentSearch;
    public final app.rx3.RxStream deleteAllRecentSearches;
    public final app.rx3.RxStream showItem;
    public final app.rx3.RxStream isLoading;

    /**
     * Arguments map one-to-one onto the fields in declaration order, and all share one type.
     * Swapping two of them still compiles but wires the wrong stream. Only the four error and
     * loading streams are null-checked; the other seven are stored as given.
     */
    public Output(app.rx3.RxStream rxStream, app.rx3.RxStream rxStream2, app.rx3.RxStream rxStream3, app.rx3.RxStream rxStream4, app.rx3.RxStream rxStream5, app.rx3.RxStream rxStream6, app.rx3.RxStream rxStream7, app.rx3.RxStream rxStream8, app.rx3.RxStream rxStream9, app.rx3.RxStream rxStream10, app.rx3.RxStream rxStream11) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rxStream2, "coursesAndUnitsError");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rxStream3, "coursesAndUnitsLoading");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rxStream5, "filesError");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rxStream6, "filesLoading");
        this.coursesAndUnits = rxStream;
        this.coursesAndUnitsError = rxStream2;
        this.coursesAndUnitsLoading = rxStream3;
        this.files = rxStream4;
        this.filesError = rxStream5;
        this.filesLoading = rxStream6;
        this.recentSearches = rxStream7;
        this.deleteRecentSearch = rxStream8;
        this.deleteAllRecentSearches = rxStream9;
        this.showItem = rxStream10;
        this.isLoading = rxStream11;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Output)) {
            return false;
        }
        Output output = (Output) obj;
        // Streams are compared in declaration order and the first mismatch returns false; areEqual
        // treats two nulls as equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.coursesAndUnits, output.coursesAndUnits)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.coursesAndUnitsError, output.coursesAndUnitsError)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.coursesAndUnitsLoading, output.coursesAndUnitsLoading)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.files, output.files)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.filesError, output.filesError)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.filesLoading, output.filesLoading)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.recentSearches, output.recentSearches)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.deleteRecentSearch, output.deleteRecentSearch)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.deleteAllRecentSearches, output.deleteAllRecentSearches)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.showItem, output.showItem)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.isLoading, output.isLoading);
    }

    @Override
    public final int hashCode() {
        // Folds in every field, with coursesAndUnits innermost and isLoading added last; this is
        // the same set of fields that equals compares.
        return this.isLoading.hashCode() + b0_2.f(this.showItem, b0_2.f(this.deleteAllRecentSearches, b0_2.f(this.deleteRecentSearch, b0_2.f(this.recentSearches, b0_2.f(this.filesLoading, b0_2.f(this.filesError, b0_2.f(this.files, b0_2.f(this.coursesAndUnitsLoading, b0_2.f(this.coursesAndUnitsError, this.coursesAndUnits.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // The text form names all eleven fields in declaration order.
        StringBuilder sb2 = new StringBuilder("Output(coursesAndUnits=");
        sb2.append(this.coursesAndUnits);
        sb2.append(", coursesAndUnitsError=");
        sb2.append(this.coursesAndUnitsError);
        sb2.append(", coursesAndUnitsLoading=");
        sb2.append(this.coursesAndUnitsLoading);
        sb2.append(", files=");
        sb2.append(this.files);
        sb2.append(", filesError=");
        sb2.append(this.filesError);
        sb2.append(", filesLoading=");
        sb2.append(this.filesLoading);
        sb2.append(", recentSearches=");
        sb2.append(this.recentSearches);
        sb2.append(", deleteRecentSearch=");
        sb2.append(this.deleteRecentSearch);
        sb2.append(", deleteAllRecentSearches=");
        sb2.append(this.deleteAllRecentSearches);
        sb2.append(", showItem=");
        sb2.append(this.showItem);
        sb2.append(", isLoading=");
        return b0_2.r(sb2, this.isLoading, ")");
    }
    /** Course-and-unit results of each search. */
    public final app.rx3.RxStream getResults() {
        return this.coursesAndUnits;
    }

    /** Shared-file results of each search. */
    public final app.rx3.RxStream getDocumentResults() {
        return this.files;
    }

    /**
     * Returns the showItem stream under a different name. Because getter names differ from field
     * names, a rename has to check both.
     */
    public final app.rx3.RxStream getItemsToOpen() {
        return this.showItem;
    }

    /**
     * Returns the deleteAllRecentSearches stream.
     */
    public final app.rx3.RxStream getClearedRecentSearches() {
        return this.deleteAllRecentSearches;
    }

    /**
     * Returns the deleteRecentSearch stream, the one for a single recent search, not the bulk one.
     */
    public final app.rx3.RxStream getRemovedRecentSearches() {
        return this.deleteRecentSearch;
    }
}
