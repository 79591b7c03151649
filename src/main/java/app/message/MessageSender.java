package app.message;

/**
 * The sender of a message, or the author of a discussion topic or reply.
 */
public interface MessageSender {
    int getId();

    String getFullName();

    String getFirstName();

    String getLastName();

    String getAvatarUrl();
}
