/*
 * Describes one pager tab: a title, plus a factory that TabPagerAdapter.createFragment invokes to
 * build the tab's fragment. title can be changed later, while initialTitle keeps the constructor
 * value.
 */
package app.discussion.tabs;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class TabConfig {
    public final Function0 factory;
    public final String initialTitle;
    public String title;

    public TabConfig(String str, Function0 actionCallback) {
        this.title = str;
        this.factory = actionCallback;
        this.initialTitle = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabConfig)) {
            return false;
        }
        TabConfig tabConfig = (TabConfig) obj;
        // Equality and hashCode use the current title, not initialTitle, so renaming a TabConfig
        // changes its hash; it must not be renamed while it is a key in a hashed set or map.
        return Intrinsics.areEqual(this.title, tabConfig.title) && Intrinsics.areEqual(this.factory, tabConfig.factory);
    }

    @Override
    public final int hashCode() {
        return this.factory.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TabConfig(title=" + this.title + ", factory=" + this.factory + ")";
    }
}
