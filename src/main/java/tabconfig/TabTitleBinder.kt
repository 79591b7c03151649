package tabconfig

import android.widget.TextView
import androidx.core.widget.TextViewCompat
import app.discussion.tabs.TabPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Gives each tab a TextView showing its page's title in the given text appearance (kind 3, the
 * only one built). TabSelectionListener kind 0 restyles that TextView on (un)select.
 */
class TabTitleBinder(
    private val adapter: TabPagerAdapter,
    private val textAppearance: Int,
    private val kind: Int,
) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val title = TextView(tab.view.context)
        TextViewCompat.setTextAppearance(title, textAppearance)
        title.text = adapter.tabs[position].title
        tab.customView = title
    }
}
