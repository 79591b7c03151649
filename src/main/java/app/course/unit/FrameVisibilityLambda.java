/*
 * A no-argument callback that animates one of the fragment's two panels in or out. Id 0 targets
 * primaryPanel and any other id targets secondaryPanel. Both cases pass the stored visibility, the
 * animated flag, the id of the content view and the onShown callback to
 * CourseUnitListFragment.animateLayout, then return Unit.
 */
package app.course.unit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class FrameVisibilityLambda implements Function0 {
    public final int $r8$classId;
    public final boolean animated;
    public final CourseUnitListFragment owner;
    public final Function0 onShown;
    public final boolean visible;

    public FrameVisibilityLambda(CourseUnitListFragment courseUnitListFragment, boolean z, boolean z2, Function0 actionCallback, int i) {
        this.$r8$classId = i;
        this.owner = courseUnitListFragment;
        this.visible = z;
        this.animated = z2;
        this.onShown = actionCallback;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                CourseUnitListFragment courseUnitListFragment = this.owner;
                // The binding is fetched when the callback runs rather than when it is built, so
                // the fragment's views must exist at that moment.
                courseUnitListFragment.animateLayout(courseUnitListFragment.getBinding43().primaryPanel, this.visible, this.animated, courseUnitListFragment.getBinding43().content.getId(), this.onShown);
                return unit;
            default:
                CourseUnitListFragment courseUnitListFragment2 = this.owner;
                courseUnitListFragment2.animateLayout(courseUnitListFragment2.getBinding43().secondaryPanel, this.visible, this.animated, courseUnitListFragment2.getBinding43().content.getId(), this.onShown);
                return unit;
        }
    }
}
