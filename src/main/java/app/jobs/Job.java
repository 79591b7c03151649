package app.jobs;

/**
 * A role of app.dispatch2.MultiRoleHandler; nothing in the tree calls a member through this type.
 */
public interface Job {
}
