package app.domain;

import app.network2.RestApi;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds one RestApi call from a stored int argument. The value of switching, 0 to 8, picks the
 * endpoint, and any other value falls through to findById.
 */
public final class IndexedRequest implements Function1 {
    public final int switching;
    public final int argument;

    /**
     * Takes the argument first and switching second, the reverse of the field order.
     */
    public IndexedRequest(int argument, int switching) {
        this.switching = switching;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object value) {
        int switching = this.switching;
        RestApi it = (RestApi) value;
        switch (switching) {
            case 0:
                Intrinsics.checkNotNullParameter(it, "it");
                return it.getById(this.argument);
            case 1:
                Intrinsics.checkNotNullParameter(it, "it");
                return it.fetchById(this.argument);
            case 2:
                Intrinsics.checkNotNullParameter(it, "it");
                return it.loadById(this.argument);
            case 3:
                Intrinsics.checkNotNullParameter(it, "it");
                return it.lookupById(this.argument);
            case 4:
                Intrinsics.checkNotNullParameter(it, "it");
                return it.queryById(this.argument);
            case 5:
                Intrinsics.checkNotNullParameter(it, "it");
                return it.requestById(this.argument);
            case 6:
                Intrinsics.checkNotNullParameter(it, "it");
                return it.readById(this.argument);
            case 7:
                Intrinsics.checkNotNullParameter(it, "it");
                // The second argument to openById is always true.
                return it.openById(this.argument, true);
            case 8:
                Intrinsics.checkNotNullParameter(it, "it");
                return it.checkById(this.argument);
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                return it.findById(this.argument);
        }
    }
}
