package api;

/**
 * Runs a call of the reporting library's public API, named like "Instabug.addFileAttachment"
 * (DatabaseMigrations.applyReport).
 */
public final class ApiCallRunner {
    private ApiCallRunner() {
    }

    public static void runCall(String apiName, Runnable call) {
        call.run();
    }
}
