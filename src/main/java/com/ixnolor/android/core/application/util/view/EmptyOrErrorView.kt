package com.ixnolor.android.core.application.util.view

/**
 * Holds only the Style enum, with no state of its own.
 */
class EmptyOrErrorView {

    /**
     * Styles for variants of [EmptyOrErrorView].
     */
    enum class Style {
        Default,
        SearchErrorView,
        SearchEmptyView,
        Light
    }
}
