/*
 * Read access to a message recipient's identity and display text, with the recipient type as the
 * only property that can be set.
 */
package recipients;

import com.ixnolor.android.core.domain.entities.message.recipients.RecipientType;

public interface Recipient {
    String getDescription();

    String getDisplayLabel();

    String getEmail();

    Integer getId();

    String getName();

    String getSubtitle();

    RecipientType getType();

    String getUsername();

    void setType(RecipientType recipientType);
}
