/*
 * View model for the course screen that owns a CourseState starting with id -1, no placeholders,
 * no sheets and the completion flag off. When cleared, it releases the video player through
 * VideoPlayerContainer.Companion.
 */
package app.coursedetails;

import app.fragments.BaseViewModel;

import app.ui.player.VideoPlayerContainer;

public final class CourseViewModel extends BaseViewModel {
  public final CourseState state;

  public CourseViewModel() {
    CourseState cs = new CourseState();
    cs.courseId = -1;
    cs.coursePlaceholder = null;
    cs.coursePlaceholderPrevious = null;
    cs.detailsSheet = null;
    cs.isShowingCourseCompletionSheet = false;
    cs.courseCompletionSheet = null;
    cs.unitDownloadSheetState = null;
    this.state = cs;
  }

  @Override // app.fragments.BaseViewModel
  public final void onCleared() {
    super.onCleared();
    VideoPlayerContainer.Companion.release();
  }
}
