/*
 * Handles the test screen's three navigation buttons, with action choosing the behavior: 0 goes
 * back, 1 moves the pager one page back, and any other value advances. The backward and forward
 * moves do nothing unless the fragment says navigation should be shown.
 */
package app.test;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.ixnolor.android.core.domain.entities.unit.CourseUnit;
import com.ixnolor.android.core.domain.entities.unit.Question;
import com.ixnolor.android.core.domain.entities.unit.UnitSettings;

public final class NavigationClickListener implements View.OnClickListener {
    public final int action;
    public final TestFragment fragment;

    public NavigationClickListener(TestFragment craftUnitFragment, int i2) {
        this.action = i2;
        this.fragment = craftUnitFragment;
    }

    @Override
    public final void onClick(View view) {
        UnitSettings unitSettings;
        switch (this.action) {
            case 0:
                app.tests.TestFragmentCompanion resultMapper = TestFragment.Companion;
                this.fragment.onBackPressed();
                return;
            case 1:
                app.tests.TestFragmentCompanion resultMapper2 = TestFragment.Companion;
                TestFragment craftUnitFragment = this.fragment;
                // Position 0 has no previous page, so the click is ignored there.
                if (craftUnitFragment.shouldShowNavigation() && craftUnitFragment.getCurrentPosition() >= 1) {
                    // State is saved before the page changes, and the move is animated.
                    craftUnitFragment.saveCurrentState();
                    craftUnitFragment.getBinding().pager.setCurrentItem(craftUnitFragment.getCurrentPosition() - 1, true);
                    return;
                }
                return;
            default:
                app.tests.TestFragmentCompanion resultMapper3 = TestFragment.Companion;
                TestFragment craftUnitFragment2 = this.fragment;
                if (!craftUnitFragment2.shouldShowNavigation()) {
                    return;
                }
                Question currentQuestion = craftUnitFragment2.getCurrentQuestion();
                // Without a current question the click does nothing.
                if (currentQuestion != null) {
                    CourseUnit unit = craftUnitFragment2.getViewModel().state.fetchedUnit;
                    boolean z = false;
                    // Only an explicit Boolean.TRUE from showAnswers counts. A missing unit,
                    // missing options or a null flag all lead to showNextPage.
                    if (!(unit == null || (unitSettings = unit.getOptions()) == null)) {
                        z = Intrinsics.areEqual(unitSettings.getShowAnswers(), Boolean.TRUE);
                    }
                    if (z) {
                        // When answers are shown, the click submits the current question instead
                        // of moving on.
                        craftUnitFragment2.submitCurrentQuestion(currentQuestion);
                        return;
                    }
                    craftUnitFragment2.showNextPage();
                    return;
                }
                return;
        }
    }
}
