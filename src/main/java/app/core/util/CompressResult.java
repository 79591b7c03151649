package app.core.util;

/**
 * Outcome of compressing a bitmap to a file: whether it was written, and whether it failed for
 * lack of memory.
 */
public final class CompressResult {

    public final boolean success;
    public final boolean outOfMemory;

    public CompressResult(boolean success, boolean outOfMemory) {
        this.success = success;
        this.outOfMemory = outOfMemory;
    }
}
