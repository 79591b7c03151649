package storage;

/**
 * An operation run on a file or directory of the file store; returns its result.
 */
public interface SessionTask extends app.fileops.SessionTask {
    @Override
    Object run(Object input) throws Exception;
}
