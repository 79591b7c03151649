/*
 * Movement method for TextViews that sends a tapped link's target to DeepLinkHandler.instance
 * instead of the default link handling. A down event on a span records it in pressedSpan. The
 * matching up event extracts a URL and hands it over, and cancel or up clears the record. When
 * SurveyUtils.getClickedSpan finds no span, the event goes to LinkMovementMethod unchanged.
 */
package app.ui.player;

import android.text.Spannable;
import android.text.SpannedString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import app.survey.support.SurveyUtils;

import kotlin.jvm.internal.Intrinsics;

public final class LinkClickMovementMethod extends LinkMovementMethod {
    public static final int FLAGS = 0;
    public final UrlHandlerBase linkHandler;
    public ClickableSpan pressedSpan;

    public LinkClickMovementMethod() {

        DeepLinkHandler handler = DeepLinkHandler.instance;

        this.linkHandler = handler;
    }

    @Override
    public final boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        Intrinsics.checkNotNullParameter(event, "event");
        ClickableSpan link = SurveyUtils.getClickedSpan(widget, buffer, event);
        if (link == null) {
            return super.onTouchEvent(widget, buffer, event);
        } else {
            ClickableSpan pressedLink = this.pressedSpan;
            // isPressedDown captures pressedSpan before this event changes it, and is what up and
            // move events return.
            boolean isPressedDown = pressedLink != null;
            switch (event.getAction()) {
                case 0:
                    // The down returns without calling super, so the default link handling never
                    // sees the press.
                    this.pressedSpan = link;
                    return true;
                case 1:
                    // Only a release on the same span that was pressed counts as a click
                    if (isPressedDown && link == this.pressedSpan) {
                        CharSequence widgetText = widget.getText();
                        Intrinsics.checkNotNullExpressionValue(widgetText, "getText(...)");
                        SpannedString text = SpannedString.valueOf(widgetText);
                        String extractedLink;
                        // A URLSpan supplies its URL, and any other ClickableSpan yields the text
                        // it covers. For example, a span over "help" in "see help" passes "help".
                        if (link instanceof URLSpan) {
                            extractedLink = ((URLSpan) link).getURL();
                            Intrinsics.checkNotNullExpressionValue(extractedLink, "getURL(...)");
                        } else {
                            extractedLink = text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString();
                        }

                        this.linkHandler.handle(extractedLink);
                    }

                    this.pressedSpan = null;
                    break;
                case 2:
                    // Moves over a span are consumed here, returning isPressedDown without
                    // reaching super.
                    break;
                case 3:
                    this.pressedSpan = null;
                    return super.onTouchEvent(widget, buffer, event);
                default:
                    return super.onTouchEvent(widget, buffer, event);
            }

            return isPressedDown;
        }

    }
}
