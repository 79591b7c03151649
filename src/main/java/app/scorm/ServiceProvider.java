package app.scorm;

import kotlin.jvm.internal.Lambda;
import Hf.Reflection;
import Gf.Function0;

import app.core.util.DownloadQueueCleaner;
import app.ui.core.WebViewUtil;

/**
 * Lazy provider for the fragment. Kind 0 returns WebViewUtil from Koin, and any other kind returns
 * the ScormViewModel.
 */
public final class ServiceProvider extends Lambda implements Function0 {

    public final int kind;
    public final ScormUnitFragment fragment;

    public ServiceProvider(ScormUnitFragment scormUnitFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = scormUnitFragment;
    }

    @Override // Gf.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Each invoke performs a fresh lookup. Nothing here stores the result.
                return DownloadQueueCleaner.getKoinInstance(this.fragment).a(null, null, Reflection.a.b(WebViewUtil.class));
            default:
                ScormUnitFragment scormUnitFragment = this.fragment;
                return com.google.common.reflect.e_2.c0(scormUnitFragment, null, Reflection.a.b(ScormViewModel.class), null);
        }
    }
}
