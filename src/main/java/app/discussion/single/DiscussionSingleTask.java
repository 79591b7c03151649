/*
 * One Function0 that holds a target object, an int value and a kind. It either performs a small UI
 * action or builds a fragment. Kind 0 scrolls the discussion list, 2 sets a dialog's progress, and
 * 3 passes the value to a pager's scroll listener. Kinds 1, 4 and any other kind return a new file
 * viewer, course details or discussion edit fragment, each given an initializer.
 */
package app.discussion.single;

import app.callbacks.EmbeddedModeOptions;
import app.callbacks.FileDetails;
import app.callbacks.FileViewerFragment;
import app.callbacks.ActionRunner;
import app.core.SdkComponent;
import app.coursedetails.CourseDetailsFragment;
import app.courses.CourseSetupAction;
import app.dialog.DialogMessageFragment;
import app.discussion.tabs.TabPagerAdapter;
import app.discussion2.DiscussionEditFragment;
import app.fragments.AppBaseFragment;
import app.rx4.CrashReportHelper;
import app.ui.callbacks.SwitchCallback;
import app.units.assignment.AssignmentUnitFragment;
import course.CourseInfo;
import discussions.post.list.PostItemData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DiscussionSingleTask implements Function0 {
    public final int kind;
    public final Object target;
    public final int value;

    /**
     * Shortcut for kind 4: the value and course info go to the course details initializer.
     */
    public DiscussionSingleTask(int value, CourseInfo courseInfo) {
        this.kind = 4;
        this.value = value;
        this.target = courseInfo;
    }

    /**
     * Arguments come as target, then value, then kind. For example, (fragment, 7, 0) scrolls the
     * list to position 7.
     */
    public DiscussionSingleTask(Object obj, int value, int kind) {
        this.kind = kind;
        this.target = obj;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object obj = this.target;
        int value = this.value;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                DiscussionSingleFragment discussionSingleFragment = (DiscussionSingleFragment) obj;
                DiscussionSingleMapper companion = DiscussionSingleFragment.Companion;
                try {
                    // The target id is cleared only after the scroll call returns. Any Throwable
                    // is swallowed, and in that case targetPostId keeps its value.
                    discussionSingleFragment.getBinding().recyclerView.smoothScrollToPosition(value);
                    discussionSingleFragment.getViewModel().state.args.targetPostId = null;
                } catch (Throwable unused) {
                }
                return unit;
            case 1:
                CrashReportHelper crashReportHelper = AssignmentUnitFragment.factory;
                FileViewerFragment.Companion sdkComponent = FileViewerFragment.Companion;
                EmbeddedModeOptions embeddedModeOptions = new EmbeddedModeOptions();
                // value becomes the embedded content height and toolbars are hidden. The viewer is
                // marked full screen and gets the file details and options through its
                // initializer.
                embeddedModeOptions.contentHeight = value;
                embeddedModeOptions.shouldHideToolbars = true;
                FileDetails fileDetails = (FileDetails) obj;
                sdkComponent.getClass();
                AppBaseFragment fileViewer = new FileViewerFragment();
                fileViewer.initializer = new ActionRunner(fileViewer, fileDetails, embeddedModeOptions, 0);
                fileViewer.fullScreen = true;
                return fileViewer;
            case 2:
                DialogMessageFragment dialogMessageFragment = (DialogMessageFragment) obj;
                DialogMessageFragment.Companion discussionHostCompanion = DialogMessageFragment.Companion;
                try {
                    // Any Throwable from the binding or setProgress is ignored, so a failed update
                    // leaves the progress as it was.
                    dialogMessageFragment.getBinding().progressBar.setProgress(value);
                } catch (Throwable unused2) {
                }
                return unit;
            case 3:
                SwitchCallback switchCallback = ((TabPagerAdapter) obj).scrollListener;
                // With no listener the value is dropped. Otherwise it is boxed and passed on.
                if (switchCallback != null) {
                    switchCallback.invoke(Integer.valueOf(value));
                }
                return unit;
            case 4:
                CourseDetailsFragment.Companion.getClass();
                AppBaseFragment courseDetails = new CourseDetailsFragment();
                // The initializer gets the fragment, the int value, the course and a fixed 3.
                courseDetails.initializer = new CourseSetupAction(courseDetails, value, (CourseInfo) obj, 3);
                return courseDetails;
            default:
                DiscussionEditFragment.Companion discussionEditFactory = DiscussionEditFragment.Companion;
                // Default kind: value is boxed to Integer and passed with the post data to the
                // edit fragment's initializer.
                Integer boxedValue = value;
                discussionEditFactory.getClass();
                AppBaseFragment editFragment = new DiscussionEditFragment();
                editFragment.initializer = new ActionRunner(editFragment, (PostItemData) obj, boxedValue, 2);
                return editFragment;
        }
    }
}
