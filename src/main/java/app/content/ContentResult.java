package app.content;

/**
 * A stored content result that app.dispatch2.MultiRoleHandler (kind 9) hands on in place of its
 * input. GUESS: nothing in the tree builds one or reads a member of it.
 */
public class ContentResult {
}
