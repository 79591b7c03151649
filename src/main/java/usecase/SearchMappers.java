package usecase;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/** Mappers of the search use case. */
public final class SearchMappers {
    /** Hands the shared-file list on as it is (unified search, file tab). */
    public static final Function listPassthroughAlt = obj -> {
        Intrinsics.checkNotNullParameter((List) obj, "list");
        return obj;
    };

    private SearchMappers() {
    }
}
