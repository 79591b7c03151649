package access

import app.ui.core.DateFormatter
import settings.AccessStatusFormatter

/** The date of the given epoch seconds in the user's date format (the formatter's RelativeTimeFormatter). */
fun AccessStatusFormatter.formatDate(seconds: Long): String =
    ((timeFormatHolder as Lazy<*>).value as DateFormatter).formatDate(seconds)
