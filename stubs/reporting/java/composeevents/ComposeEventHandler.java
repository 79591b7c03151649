/* Stand-in for the compose event dispatcher of the embedded reporting library's APM part (declared nowhere in the tree; see README
 * "Stand-ins"). It holds what AttachmentUtils.createComposeEventHandler builds it from: the APM configuration, its executor, the
 * wrapped handler, the APM session configuration and the spans repository. Compose spans are off in the stand-in: it records none. */
package composeevents;

public final class ComposeEventHandler {
    public final Object configuration;
    public final java.util.concurrent.Executor executor;
    public final com.instabug.library.j_2 handler;
    public final Object sessionConfiguration;
    public final coordination.ApmCoordinator repository;

    public ComposeEventHandler(Object configuration, java.util.concurrent.Executor executor, com.instabug.library.j_2 handler,
            Object sessionConfiguration, coordination.ApmCoordinator repository) {
        this.configuration = configuration;
        this.executor = executor;
        this.handler = handler;
        this.sessionConfiguration = sessionConfiguration;
        this.repository = repository;
    }
}
