package providers;

/**
 * Makes a new instance each time it is asked (TaggedCallback's context-service factory).
 */
public interface InstanceFactory {
    Object create();
}
