package app.profile;

import app.feedback2.BroadcastManager;
import app.flags2.SettingsProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DependencyResolver extends Lambda implements Function0 {
    // 0 resolves the settings provider, anything else the broadcast manager
    public final int kind;
    public final AppearanceSheetView owner;

    public DependencyResolver(AppearanceSheetView appearanceSheetView, int kind) {
        // The 0 is the arity, matching Function0's no-argument invoke.
        super(0);
        this.kind = kind;
        this.owner = appearanceSheetView;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((Fh.b_2) I6.a_2.D(this.owner).a.b).a(null, null, Hf.A_2.a.b(SettingsProvider.class));
            // Every kind other than 0 lands here, so a new dependency needs its own case.
            default:
                return ((Fh.b_2) I6.a_2.D(this.owner).a.b).a(null, null, Hf.A_2.a.b(BroadcastManager.class));
        }
    }
}
