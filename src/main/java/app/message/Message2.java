/*
 * Exposes a message's id, title, body, date, timestamp, read and viewed flags, sender, recipients,
 * course and folder; setStrippedBody is its only setter and takes text for the body.
 */
package app.message;

import app.model.Titled;
import com.ixnolor.android.core.domain.entities.message.MessageFolder;
import recipients.RecipientGroups;

/**
 * A message of the inbox or sent folder.
 */
public interface Message2 {
    int getId();

    String getTitle();

    String getBody();

    String getDate();

    Long getTimestamp();

    Boolean isRead();

    Boolean isViewed();

    MessageSender getSender();

    RecipientGroups getRecipients();

    Titled getCourse();

    MessageFolder getFolder();

    void setStrippedBody(String strippedBody);
}
