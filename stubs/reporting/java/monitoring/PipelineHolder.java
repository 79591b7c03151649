/* Stand-in for the bug-report library's pipeline holder (session-replay module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). */
package monitoring;

public final class PipelineHolder {

    public final StoreEventPipeline pipeline;

    public PipelineHolder(StoreEventPipeline pipeline) {
        this.pipeline = pipeline;
    }
}
