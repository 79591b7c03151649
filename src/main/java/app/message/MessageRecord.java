/*
 * Realm-stored message with a primary-key id, title, body texts, a viewed flag, timestamps, a
 * sender record, recipients, an attachment and a folder name. Interface getters forward to plain
 * getters. Getters that return an interface type cast the stored object only when it has that type
 * and return null otherwise. The folder string is turned into a MessageFolder each time it is
 * read, so a bad stored name only shows up as a null folder.
 */
package app.message;

import io.realm.annotations.PrimaryKey;

import com.ixnolor.android.core.domain.entities.message.MessageFolder;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import model.TitledItem;

import app.model.Titled;

import app.unit.model.StringListHolder;

import recipients.RecipientGroups;

public class MessageRecord extends RealmObject implements Message2 {
  @PrimaryKey
  public int id;
  public String title;
  public String body_simplified;
  public Boolean viewed;
  public Long timestamp;
  public String timestamp_formatted;
  public FolderRecord _sender;
  public StringListHolder _recipients;
  public TitledItem _attachment;
  public String _folder;
  public String body;
  public String body_plaintext;

  public MessageRecord() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  @Override
  public final Long getTimestamp() {
    return this.timestamp;
  }

  /** The plain text of the body, set by the caller after stripping the HTML of getBody. */
  @Override
  public final void setStrippedBody(String value) {
    // Writes body_plaintext through setSubject, and getSubject reads the same field back.
    this.setSubject(value);
  }

  public void setSubject(String value) {
    this.body_plaintext = value;
  }

  @Override
  public final RecipientGroups getRecipients() {
    // Returns _recipients only when it is a RecipientGroups, and null otherwise, including when
    // the field is unset.
    return this.getAuthor() instanceof RecipientGroups ? (RecipientGroups) this.getAuthor() : null;
  }

  @Override
  public final Boolean isRead() {
    return this.getRead();
  }

  /** The only stored flag of a message is viewed. */
  @Override
  public final Boolean isViewed() {
    return this.getRead();
  }

  public Boolean getRead() {
    return this.viewed;
  }

  @Override
  public final MessageSender getSender() {
    // FolderRecord implements MessageSender, so this is null only when _sender is unset.
    return this.getSenderRecord() instanceof MessageSender ? (MessageSender) this.getSenderRecord() : null;
  }

  @Override
  public final String getBody() {
    return this.getBodyText();
  }

  @Override
  public final String getDate() {
    // The date is the stored timestamp_formatted string and is not derived from timestamp.
    return this.getType();
  }

  @Override
  public final Titled getCourse() {
    // Returns _attachment when it is a Titled, and null otherwise.
    return this.getThread() instanceof Titled ? (Titled) this.getThread() : null;
  }

  @Override
  public final MessageFolder getFolder() {
    MessageFolder messageFolder = null;
    try {
      String name = this.getFolderName();
      // A name that matches no MessageFolder constant makes valueOf throw, and a null name is
      // first turned into an empty one, which Java cannot use as a constant name. The catch turns
      // either case into a null folder instead of an error.
      messageFolder = MessageFolder.valueOf(name == null ? "" : name);
    } catch (Throwable ex) {
    }
    return messageFolder;
  }

  @Override
  public final int getId() {
    return this.getIdValue();
  }

  public int getIdValue() {
    return this.id;
  }

  @Override
  public final String getTitle() {
    return this.getTitleValue();
  }

  /**
   * Returns body_simplified by way of getSenderName and reads nothing from _sender.
   */
  public String getSenderValue() {
    return this.getSenderName();
  }

  public TitledItem getThread() {
    return _attachment;
  }

  public StringListHolder getAuthor() {
    return _recipients;
  }

  public FolderRecord getSenderRecord() {
    return _sender;
  }

  public String getType() {
    return timestamp_formatted;
  }

  public String getTitleValue() {
    return title;
  }

  public String getSenderName() {
    return body_simplified;
  }

  public String getFolderName() {
    return _folder;
  }

  public String getBodyText() {
    return body;
  }

  public String getSubject() {
    return body_plaintext;
  }
}
