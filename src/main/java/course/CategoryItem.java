/*
 * A ContentItem that stands for one course category. Equality, hashing and the text form depend
 * only on the wrapped CourseKey, and ContentItem.getId reports that key's id.
 */
package course;

import java.util.Objects;

public final class CategoryItem extends ContentItem {
  public final CourseKey category;

  public CategoryItem(CourseKey category) {
    this.category = category;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CategoryItem)) {
      return false;
    }
    CategoryItem other = (CategoryItem) o;
    if (!Objects.equals(category, other.category)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return category.hashCode();
  }

  @Override
  public final String toString() {
    return "Category(category=" + category + ")";
  }
}
