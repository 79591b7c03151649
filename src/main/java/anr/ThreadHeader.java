package anr;

/**
 * One thread's header line from a thread dump, e.g. "main" prio=5 tid=1 Native. ProviderFactory
 * kind 24 matches it against the header pattern.
 */
public final class ThreadHeader {
    public final String headerLine;

    public ThreadHeader(String headerLine) {
        this.headerLine = headerLine;
    }
}
