package app.message;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class FolderRecord extends RealmObject implements MessageSender {
  public int id;
  public String name;
  public String code;
  public String path;
  public String label;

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
  public final String getName() {
    return this.getNameValue();
  }

  @Override
  public final String getLabelValue() {
    return this.getLabel();
  }

  @Override
  public final String getCodeValue() {
    return this.getCode();
  }

  @Override
  public final String getPathValue() {
    return this.getPath();
  }

  public String getNameValue() {
    return this.name;
  }

  public String getLabel() {
    return label;
  }

  public String getCode() {
    return code;
  }

  public String getPath() {
    return path;
  }
}
