package app.domain;

import app.network2.IxnoLorApi;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PairRequest implements Function1 {
    public final int first;
    public final int second;

    public PairRequest(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        IxnoLorApi it = (IxnoLorApi) value;
        Intrinsics.checkNotNullParameter(it, "it");
        // The ints go to getCourseUnit in constructor order, so swapping them changes the request.
        return it.getCourseUnit(this.first, this.second);
    }
}
