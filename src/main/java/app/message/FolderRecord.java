/*
 * Realm-stored record of a message sender: an id plus formatted name, first name, last name and
 * avatar strings. Each MessageSender getter forwards to a plain getter over one field, so
 * getAvatarUrl yields avatar, getFirstName yields first_name and getLastName yields last_name.
 */
package app.message;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class FolderRecord extends RealmObject implements MessageSender {
  public int id;
  public String name_formatted;
  public String first_name;
  public String last_name;
  public String avatar;

  /**
   * Realm proxy subclasses need their object context injected before their fields are used, while
   * a plain new FolderRecord skips this step.
   */
  public FolderRecord() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  @Override
  public final int getId() {
    return this.getIdValue();
  }

  public int getIdValue() {
    return this.id;
  }

  @Override
  public final String getFullName() {
    return this.getNameValue();
  }

  @Override
  public final String getAvatarUrl() {
    return this.getLabel();
  }

  @Override
  public final String getFirstName() {
    return this.getCode();
  }

  @Override
  public final String getLastName() {
    return this.getPath();
  }

  public String getNameValue() {
    return this.name_formatted;
  }

  public String getLabel() {
    return avatar;
  }

  public String getCode() {
    return first_name;
  }

  public String getPath() {
    return last_name;
  }
}
