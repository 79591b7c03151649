package retrofit2;

/**
 * Reaches retrofit's package-private OkHttpCall and Utils for MultiModeHandler's okhttp callback, a
 * copy of the one OkHttpCall.enqueue hands to okhttp (it parses the raw response and passes it on).
 */
public final class CallInternals {
    private CallInternals() {
    }

    /** Turns the raw okhttp response of an OkHttpCall into retrofit's Response. */
    public static <T> Response<T> parseResponse(Call<T> call, okhttp3.Response rawResponse) throws java.io.IOException {
        return ((OkHttpCall<T>) call).parseResponse(rawResponse);
    }

    /** Rethrows errors that must not be swallowed (VirtualMachineError, ThreadDeath, LinkageError). */
    public static void throwIfFatal(Throwable t) {
        Utils.throwIfFatal(t);
    }
}
