@file:JvmName("CoreUtilsKt")
@file:JvmMultifileClass

package app.instabug.util

import android.graphics.drawable.Drawable
import app.media.LazyKoinHolder
import app.sheet.SheetSlideAnimator
import app.ui.core.ErrorCode2
import app.ui.core.SheetContent
import app.ui.core.SheetContent2
import app.ui.core.SheetDialogState
import com.ixnolor.android.application.R
import com.ixnolor.android.core.application.util.impl.DefaultSheetView
import kotlin.math.roundToInt

/**
 * showDefaultSheet under the name and argument list the assignment reply's file sheet
 * (app.action.ActionRunner kind 5) calls it with. The last argument is the first commit's
 * default-argument mask, counted over showDefaultSheet's parameters after holder: a close icon,
 * animation scale or maximum width that it marks takes showDefaultSheet's default, as does a null
 * drawable or animation; the other arguments are passed as given.
 */
fun createSheetView(
    holder: LazyKoinHolder,
    content: SheetContent,
    secondaryContent: SheetContent2?,
    closeIcon: ErrorCode2?,
    drawable: Drawable?,
    animationScale: Float,
    sheetHeight: Int?,
    contentPadding: Float,
    maxWidth: Float?,
    sheetView: DefaultSheetView?,
    dialogState: SheetDialogState?,
    fullWidth: Boolean,
    fullHeight: Boolean,
    animation: SheetSlideAnimator?,
    defaultPadding: Boolean,
    disallowTouchEvents: Boolean,
    tintHeader: Boolean,
    defaultsMask: Int
): DefaultSheetView? {
    val scale = if (defaultsMask and (1 shl 5) != 0) 1.0f else animationScale
    return showDefaultSheet(
        holder, content, secondaryContent,
        closeIcon = if (defaultsMask and (1 shl 2) != 0) ErrorCode2(R.drawable.ic_sheet_close) else closeIcon,
        drawable = drawable ?: androidx.appcompat.content.res.AppCompatResources.getDrawable(content.rootView().context, R.drawable.sheet_background),
        animationScale = scale, sheetHeight = sheetHeight, contentPadding = contentPadding,
        maxWidth = if (defaultsMask and (1 shl 8) != 0) content.rootView().context.resources.getDimension(R.dimen.sheet_max_width) else maxWidth,
        sheetView = sheetView, dialogState = dialogState, fullWidth = fullWidth, fullHeight = fullHeight,
        animation = animation ?: SheetSlideAnimator(6, scale),
        defaultPadding = defaultPadding, disallowTouchEvents = disallowTouchEvents, tintHeader = tintHeader
    )
}

/** A double rounded to the nearest int (Kotlin's roundToInt), under the name ActionRunner kind 5 calls. */
fun roundDoubleToInt(value: Double): Int = value.roundToInt()
