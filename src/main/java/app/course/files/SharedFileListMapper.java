/*
 * RxJava mapping step that turns a list of SharedFileJson entries into a new ArrayList of
 * SharedFileViewModel, one per entry and in the same order. It holds no state, so one shared
 * instance serves all streams.
 */
package app.course.files;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import com.ixnolor.android.core.platform.data.entities.generated.course.SharedFileJson;

import app.sharedfiles.SharedFileViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SharedFileListMapper implements Function {
    public static final SharedFileListMapper instance = new SharedFileListMapper();

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        Iterable iterable = (Iterable) list;
        // Sized to the input's size, with 10 only as the fallback for a non-Collection iterable;
        // an empty input gives an empty list.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            SharedFileJson sharedFileJson = (SharedFileJson) it.next();
            arrayList.add(new SharedFileViewModel(sharedFileJson));
        }
        return arrayList;
    }
}
