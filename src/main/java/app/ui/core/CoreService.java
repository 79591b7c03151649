package app.ui.core;

/**
 * The type that the message-send DependencyProvider's second kind looks up in Koin. No caller in
 * the tree reads a member of it; MessageSendFragment builds only kinds 0, 2 and 3.
 */
public interface CoreService {
}
