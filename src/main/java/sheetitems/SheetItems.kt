package sheetitems

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import app.sheet.SheetAction
import app.sheet.SheetActionGroup
import app.ui.core.SheetContent
import app.ui.core.SheetContent2
import app.ui.player.VideoPlayerContainer

/**
 * A button of an options sheet (MultiTypeHolder's sheet list): [closeSheetOnClick] and
 * [blockClick] are SheetAction's two style flags in their order (destructive colour, bold font);
 * a tap runs [onClick].
 */
fun SheetButton(
    str: String,
    closeSheetOnClick: Boolean = false,
    blockClick: Boolean = false,
    onClick: () -> Any?
): SheetAction = SheetAction(str, closeSheetOnClick, blockClick, onClick, 0)

/** A group of buttons shown as one block; null entries are left out when it is shown. */
fun SheetButtonRow(buttons: Array<SheetAction?>): SheetActionGroup = SheetActionGroup(*buttons)

/** Sheet content: the course title and its (HTML) description below it. */
class SheetHeader(title: String?, ctx: Context, description: String?) : SheetContent {

    private val root = LinearLayout(ctx).apply { orientation = LinearLayout.VERTICAL }

    init {
        root.addView(TextView(ctx).apply { text = title })
        if (!description.isNullOrEmpty()) {
            root.addView(TextView(ctx).apply {
                text = HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_COMPACT)
            })
        }
    }

    override fun getView(): View = root
}

/**
 * The course summary part of the info sheet: the intro video player (when there is one) above a
 * summary title and text.
 */
class CourseInfoSummary(title: String?, text: String?, player: VideoPlayerContainer?, ctx: Context) : SheetContent2 {

    private val root = LinearLayout(ctx).apply { orientation = LinearLayout.VERTICAL }

    init {
        if (player != null) {
            val videoContainer = FrameLayout(ctx)
            root.addView(videoContainer, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            player.attachTo(videoContainer)
        }
        if (!title.isNullOrEmpty()) root.addView(TextView(ctx).apply { this.text = title })
        if (!text.isNullOrEmpty()) root.addView(TextView(ctx).apply { this.text = text })
    }

    override fun getView(): View = root

    override fun onDismiss() {
    }
}
