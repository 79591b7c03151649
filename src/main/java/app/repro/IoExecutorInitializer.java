package app.repro;

import kotlin.jvm.functions.Function0;

/** Makes the one CaptureScheduler that CaptureScheduler.ioExecutor hands out on first use. */
public final class IoExecutorInitializer implements Function0<CaptureScheduler> {
    public static final IoExecutorInitializer INSTANCE = new IoExecutorInitializer();

    private IoExecutorInitializer() {
    }

    @Override
    public CaptureScheduler invoke() {
        return new CaptureScheduler();
    }
}
