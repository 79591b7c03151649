/*
 * Base for list entries whose getId returns a CategoryItem's category id or a CourseItem's
 * courseId, and throws PlayCoreException(14) for any other subclass.
 */
package course;

import playcore.appupdate.PlayCoreException;

public abstract class ContentItem {
  public final int getId() {
    int id;
    if (this instanceof CategoryItem) {
      id = ((CategoryItem) this).category.id;
    } else {
      if (!(this instanceof CourseItem)) {
        throw new PlayCoreException(14);
      }
      id = ((CourseItem) this).course.courseId;
    }
    return id;
  }
}
