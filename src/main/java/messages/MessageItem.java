/*
 * Flattens a Message2 into display fields, with a fallback for every missing value: empty strings
 * for text and sender names, 0 for timestamp and sender id, "-" for recipients, and the inbox
 * folder. The course title and course image URL stay null when there is no course. Equality
 * compares only the message id and sender id, and dimmed is the only field that can change after
 * construction.
 */
package messages;

import kotlin.jvm.internal.Intrinsics;

import com.ixnolor.android.core.domain.entities.message.MessageFolder;

import app.model.Titled;
import app.message.Message2;
import app.message.MessageSender;
import recipients.RecipientGroups;

import app.instabug.util.InstabugUtils;

public final class MessageItem {
    public final int id;
    public final String title;
    public final String body;
    public final String recipientsLabel;
    public final boolean viewed;
    public final boolean isRead;
    public final long timestamp;
    public final MessageFolder folder;

    public final int senderId;
    public final String senderFirstName;
    public final String senderLastName;
    public final String senderAvatarUrl;

    public final String courseImageUrl;
    public final String courseTitle;

    /**
     * Set from outside the constructor; the adapter uses it for row opacity and foreground
     * visibility, and it plays no part in equality.
     */
    public boolean dimmed;

    public MessageItem(Message2 message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.id = message.getId();
        String title = message.getTitle();
        // A null title or body becomes an empty string, so the adapter can set text and parse HTML
        // without null checks.
        this.title = title == null ? "" : title;
        String body = message.getBody();
        this.body = body == null ? "" : body;

        message.getDate();
        Boolean viewed = message.isViewed();
        // A null value counts as not viewed.
        this.viewed = viewed != null && viewed;

        Long timestamp = message.getTimestamp();
        this.timestamp = timestamp == null
                ? 0L
                : timestamp;

        MessageSender sender = message.getSender();
        // With no sender the id is 0, so two senderless messages with the same id compare equal.
        this.senderId = sender == null ? 0 : sender.getId();

        // Each sender field calls getSender again and guards against null on its own.
        MessageSender senderForFirstName = message.getSender();
        String firstName = senderForFirstName == null ? null : senderForFirstName.getFirstName();
        this.senderFirstName = firstName == null
                ? ""
                : firstName;

        MessageSender senderForLastName = message.getSender();
        String lastName = senderForLastName == null ? null : senderForLastName.getLastName();
        this.senderLastName = lastName == null
                ? ""
                : lastName;

        MessageSender senderForAvatar = message.getSender();
        String avatarUrl = senderForAvatar == null ? null : senderForAvatar.getAvatarUrl();
        this.senderAvatarUrl = avatarUrl == null
                ? ""
                : avatarUrl;

        Titled course = message.getCourse();
        if (course != null) {
            course.getId();
        }

        Titled courseForTitle = message.getCourse();
        this.courseTitle = courseForTitle == null
                ? null
                : courseForTitle.getTitle();

        Titled courseForImage = message.getCourse();
        // The course image URL is taken from the course's subtitle.
        this.courseImageUrl = courseForImage == null
                ? null
                : courseForImage.getSubtitle();

        RecipientGroups recipients = message.getRecipients();
        // Without recipients the label is the literal "-"; otherwise joinTags builds it from the
        // groups.
        this.recipientsLabel = recipients == null
                ? "-"
                : InstabugUtils.joinTags(recipients);
        message.getRecipients();

        Boolean read = message.isRead();
        // A null read flag counts as unread.
        this.isRead = read != null && read;

        MessageFolder folder = message.getFolder();
        // A missing folder defaults to MessageFolder.inbox.
        this.folder = folder == null
                ? MessageFolder.inbox
                : folder;

    }

    @Override
    public boolean equals(Object object) {
        boolean isSame = false;
        if (object instanceof MessageItem) {
            MessageItem item = (MessageItem) object;
            // Only id and senderId are compared, so items with id 5 and sender 0 are equal even
            // when titles, bodies or dimmed differ.
            isSame = this.id == item.id && this.senderId == item.senderId;
        }
        return isSame;
    }
}
