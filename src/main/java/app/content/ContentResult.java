package app.content;

/**
 * A stored content result that app.dispatch2.MultiRoleHandler (kind 9) hands on in place of its
 * input. It holds nothing: no caller builds one or reads a member of it.
 */
public class ContentResult {
}
