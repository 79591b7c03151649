package providers;

import android.app.ApplicationExitInfo;

import app.config2.AppConfig;
import app.device2.Logger2;
import app.media.ResourceLoader;
import app.security.crypto.CredentialCipher;
import app.ui.core.DateFormatter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;

/**
 * One Function0 for several lazy initializers. id picks the branch; value is what the lambda
 * captured and must be of the type that branch casts to.
 */
public final class ValueProvider implements Function0<Object>, tasks.QueuedTask {
    public final int id;
    public final Object value;

    public ValueProvider(int id, Object value) {
        this.id = id;
        this.value = value;
    }

    /** Runs the initializer for its effect (DispatchRunnable kind 26 queues the network diagnostics dump). */
    @Override
    public void execute() {
        invoke();
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 5:
                // The trace of an ANR exit; null when the system kept none.
                try {
                    return ((ApplicationExitInfo) value).getTraceInputStream();
                } catch (java.io.IOException e) {
                    throw ValueProvider.<RuntimeException>sneakyThrow(e);
                }
            case 13:
                // The question cipher (encrypted questions), which UnitUtils.getQuestions resolves
                // before the questions are read.
                return ((KoinComponent) value).getKoin().get(Reflection.getOrCreateKotlinClass(CredentialCipher.class), null, null);
            case 12:
            case 18:
                return ((KoinComponent) value).getKoin().get(Reflection.getOrCreateKotlinClass(ResourceLoader.class), null, null);
            case 19:
            case 26:
                return ((KoinComponent) value).getKoin().get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null);
            case 22:
                return ((KoinComponent) value).getKoin().get(Reflection.getOrCreateKotlinClass(DateFormatter.class), null, null);
            case 27:
                return ((KoinComponent) value).getKoin().get(Reflection.getOrCreateKotlinClass(AppConfig.class), null, null);
            case 29:
                // The rating prompt, which a sheet shown by showDefaultSheet holds back (SheetRevealTask).
                return ((KoinComponent) value).getKoin().get(Reflection.getOrCreateKotlinClass(app.media.AppRatingPrompter.class), null, null);
            default:
                throw new IllegalStateException("ValueProvider: no case " + id);
        }
    }

    // Rethrows a checked exception unchanged, as the Kotlin lambda did.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
