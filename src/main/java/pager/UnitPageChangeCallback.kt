package pager

import androidx.viewpager2.widget.ViewPager2
import app.unit2.UnitFragment
import java.lang.ref.WeakReference

/**
 * Hands each selected pager position to the unit screen's page selections. The screen is held
 * weakly, so a callback left registered does not keep it.
 */
class UnitPageChangeCallback(fragment: UnitFragment) : ViewPager2.OnPageChangeCallback() {

    private val fragmentRef = WeakReference(fragment)

    override fun onPageSelected(position: Int) {
        fragmentRef.get()?.pageSelections?.onNext(position)
    }
}
