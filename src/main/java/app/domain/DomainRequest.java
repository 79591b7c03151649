package app.domain;

import app.network2.IxnoLorApi;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds one IxnoLorApi call from a stored string argument. The value of switching picks the
 * endpoint, and any value outside 0 to 4 falls through to searchMessageRecipients.
 */
public final class DomainRequest implements Function1 {
    public final int switching;
    public final String argument;

    public DomainRequest(String argument, int switching) {
        this.switching = switching;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object value) {
        int switching = this.switching;
        IxnoLorApi it = (IxnoLorApi) value;
        switch (switching) {
            case 0:
                Intrinsics.checkNotNullParameter(it, "it");
                // The system property "portal.domainMapUrl" points the lookup at another server (tests: the stand-in portal).
                return it.getDomainMap(System.getProperty("portal.domainMapUrl", "https://app.portal.example/domainMap"), this.argument);
            case 1:
                Intrinsics.checkNotNullParameter(it, "it");
                return it.resetPassword(this.argument);
            case 2:
                Intrinsics.checkNotNullParameter(it, "it");
                return it.searchRecipients(this.argument);
            case 3:
                Intrinsics.checkNotNullParameter(it, "it");
                return it.searchUserFiles(this.argument);
            case 4:
                Intrinsics.checkNotNullParameter(it, "it");
                // The limit passed to searchAlvoNix is always fixed at 100.
                return it.searchAlvoNix(this.argument, 100);
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                return it.searchMessageRecipients(this.argument);
        }
    }
}
