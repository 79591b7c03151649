/* Stand-in for a merged background task of the crash module (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). Kind 18 hands a reported crash's metadata (responses.ParsedResponse) to the crash-metadata callback holder (configs.ConfigHolder.configLazy); other kinds do nothing. */
package tasks;

import configs.ConfigHolder;

import network.NetworkConfig;

import responses.ParsedResponse;

public final class ProcessingTask implements Runnable {
    public final int kind;
    public final Object payload;

    public ProcessingTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void run() {
        if (kind == 18) {
            ((NetworkConfig) ConfigHolder.configLazy.getValue()).onCrashMetadata((ParsedResponse) payload);
        }
    }
}
