/*
 * A two-flag value describing a refresh request: whether units should reload and whether the
 * screen is appearing for the first time. Equality and the hash use only these two flags.
 */
package app.course.unit;

import app.media.FlaggedItem;

public final class RefreshParams extends FlaggedItem {
  public boolean isFirstAppearance;
  public boolean reloadUnits;

  public RefreshParams(boolean reloadUnits, boolean isFirstAppearance) {
    // Both inherited flags start false, and neither takes part in equality or hashing here.
    super(false, false);
    this.reloadUnits = reloadUnits;
    this.isFirstAppearance = isFirstAppearance;
  }

  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    } else if (!(object instanceof RefreshParams)) {
      return false;
    } else {
      RefreshParams object2 = (RefreshParams) object;
      if (this.reloadUnits != object2.reloadUnits) {
        return false;
      } else if (this.isFirstAppearance != object2.isFirstAppearance) {
        return false;
      } else {
        return true;
      }
    }
  }

  public final int hashCode() {
    // Combines the two Boolean hashes with 31. For example, reloadUnits true and isFirstAppearance
    // false give 1231 * 31 + 1237 = 39398.
    return (this.reloadUnits ? 1231 : 1237) * 31 + (this.isFirstAppearance ? 1231 : 1237);
  }

  public final String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("RefreshParams(reloadUnits=");
    stringBuilder.append(this.reloadUnits);
    stringBuilder.append(", isFirstAppearance=");
    stringBuilder.append(this.isFirstAppearance);
    stringBuilder.append(")");
    return stringBuilder.toString();
  }
}
