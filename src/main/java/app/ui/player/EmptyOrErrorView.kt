package app.ui.player

import android.view.ViewGroup
import com.ixnolor.android.core.application.util.view.EmptyOrErrorView.Style

/**
 * [EmptyOrErrorViewFactory.addEmptyOrErrorView] under the name and the argument forms the Kotlin
 * screens call it by: the button title, the action and the style may be left out, and no style
 * means [Style.Default].
 */
object EmptyOrErrorView {
    @JvmStatic
    fun addEmptyOrErrorView(
        container: ViewGroup,
        imageResId: Int?,
        label: String?,
        buttonTitle: String? = null,
        buttonAction: Function0<Any?>? = null,
        style: Style? = null
    ): RetryErrorView =
        EmptyOrErrorViewFactory.addEmptyOrErrorView(container, imageResId, label, buttonTitle, buttonAction, style ?: Style.Default, 0)
}
