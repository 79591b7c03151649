/*
 * Picks one flag from a ConfigProvider: SCREENSHOTS (id 0) reads isCaptureEnabled, and REPRO_STEPS
 * (any other id, here 1) reads isRecordingEnabled. The screenshots and repro-steps tasks return
 * these instances as their run policy.
 */
package app.repro;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProviderSelector extends Lambda implements Function1 {

    /**
     * Arity 1 goes to Lambda; the second argument is the id the switch reads.
     */
    public static final ProviderSelector REPRO_STEPS = new ProviderSelector(1, 1);
    public static final ProviderSelector SCREENSHOTS = new ProviderSelector(1, 0);
    public final int id;

    public ProviderSelector(int arity, int id) {
        super(arity);
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                ConfigProvider configProvider = (ConfigProvider) obj;
                Intrinsics.checkNotNullParameter(configProvider, "provider");
                return configProvider.isCaptureEnabled();
            default:
                ConfigProvider configProvider2 = (ConfigProvider) obj;
                Intrinsics.checkNotNullParameter(configProvider2, "provider");
                return configProvider2.isRecordingEnabled();
        }
    }
}
