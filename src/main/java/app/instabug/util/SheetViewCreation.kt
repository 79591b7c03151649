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
import com.ixnolor.android.core.application.util.impl.DefaultSheetView
import kotlin.math.roundToInt

/**
 * showDefaultSheet under the name and argument list the assignment reply's file sheet
 * (app.action.ActionRunner kind 5) calls it with. A null drawable or animation takes
 * showDefaultSheet's default; the other arguments are passed as given. The last argument (the
 * first commit's default-argument mask) is not read.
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
    @Suppress("UNUSED_PARAMETER") defaultsMask: Int
): DefaultSheetView? = showDefaultSheet(
    holder, content, secondaryContent, closeIcon,
    drawable = drawable ?: androidx.appcompat.content.res.AppCompatResources.getDrawable(content.rootView().context, 2131230865),
    animationScale = animationScale, sheetHeight = sheetHeight, contentPadding = contentPadding, maxWidth = maxWidth,
    sheetView = sheetView, dialogState = dialogState, fullWidth = fullWidth, fullHeight = fullHeight,
    animation = animation ?: SheetSlideAnimator(6, animationScale),
    defaultPadding = defaultPadding, disallowTouchEvents = disallowTouchEvents, tintHeader = tintHeader
)

/** A double rounded to the nearest int (Kotlin's roundToInt), under the name ActionRunner kind 5 calls. */
fun roundDoubleToInt(value: Double): Int = value.roundToInt()
