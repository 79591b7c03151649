package time

import app.html.HtmlEntities

/** [HtmlEntities.nowSeconds] under the name the unit screen calls it by. */
fun currentTimestamp(): Int = HtmlEntities.nowSeconds()
