/*
 * Builds the HTML and CSS that content pages are rendered with in a web view. buildPage wraps the
 * given body HTML in a full document: a dir attribute from the device locale, a head from
 * pageStyles, and a closing script. pageStyles joins the viewport meta tag, the embedded font
 * faces from fontFaceCss, fixed heading and paragraph rules, a blockquote border placed by text
 * direction, and themeColors. The theme field starts as Sentinel.tertiary and switches the color
 * resources only when set to Sentinel.secondary. getBaseStyles and getThemeStyles expose the font
 * and color pieces through HtmlConstants.
 */
package app.media;

import android.content.Context;

import theme.AppearanceMode;
import assets.AccessUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import app.device.DeviceUtils;
import app.config3.ApmConfigurator;
import format.ViewHierarchyUtils;
import app.flags2.Sentinel;
import support.ListSync;
import com.ixnolor.android.application.R;

public final class HtmlContentBuilder implements HtmlConstants {

    /**
     * Used for string resources and for the link and slide-over colors, even when themeColors is
     * given another context.
     */
    public final Context context;
    /**
     * Supplies the four font asset names and reads or locates those assets; it is built around
     * this builder.
     */
    public final ApmConfigurator fontEncoder;
    /**
     * Only Sentinel.secondary selects the alternate colors; any other value, including the initial
     * tertiary, uses the default set.
     */
    public AppearanceMode theme;
    public final String feedbackScript;

    public HtmlContentBuilder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.fontEncoder = new ApmConfigurator(this);
        this.theme = Sentinel.tertiary;
        // The four library assets are ensured once, when the builder is created, not each time a
        // page is built.
        AccessUtils.ensureAsset("bootstrap.min.css");
        AccessUtils.ensureAsset("jquery.min.js");
        AccessUtils.ensureAsset("bootstrap.min.js");
        AccessUtils.ensureAsset("popup.min.js");
        // Expands or collapses the feedback block that follows a question
        this.feedbackScript = "\n<script>\n    function openFeedback(questionId) {\n        var feedbackContainerId = \"feedback-\" + questionId;\n        var feedbackContainer = document.getElementById(feedbackContainerId);\n        var isFeedbackContracted = (feedbackContainer.style.height == \"0px\") || (window.getComputedStyle(feedbackContainer).height == \"0px\");\n\n        if (isFeedbackContracted) {\n            var contentElement = feedbackContainer.firstElementChild;\n            var contentStyle = contentElement.currentStyle || window.getComputedStyle(contentElement);\n            var contentMarginTop = contentStyle.marginTop;\n            var contentMarginBottom = contentStyle.marginBottom;\n            var contentHeight = contentElement.scrollHeight + \"px\";\n\n            feedbackContainer.style.height = contentHeight;\n            feedbackContainer.style.marginBottom = contentMarginBottom;\n\n            if (feedbackContainer.previousElementSibling.classList.contains(\"multipleone\")) {\n                feedbackContainer.style.marginTop = \"10px\";\n            }\n        } else {\n            feedbackContainer.style.height = \"0px\";\n            feedbackContainer.style.marginTop = \"0px\";\n            feedbackContainer.style.marginBottom = \"0px\";\n        }\n    }\n</script>\n";
    }

    /**
     * Body text uses themeColorRes and the body background a second theme-dependent resource, both
     * resolved against the context argument; the link, visited-link and slide-over colors are
     * resolved against the builder's own context. Each color int becomes a hex string, and most
     * rules carry !important so they win over the page's own styles.
     */
    public final String themeColors(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String hexString = ViewHierarchyUtils.toHexString(ContextCompat.getColor(context, themeColorRes()));
        String hexString2 = ViewHierarchyUtils.toHexString(ContextCompat.getColor(context, Intrinsics.areEqual(this.theme, Sentinel.secondary) ? 2131099785 : 2131100016));
        String str = "\n\t\ta {\n\t\t  color: " + ViewHierarchyUtils.toHexString(ContextCompat.getColor(this.context, 2131100019)) + " !important;\n\t\t}\n\n\t\ta:visited {\n\t\t  color: " + ViewHierarchyUtils.toHexString(ContextCompat.getColor(this.context, 2131100020)) + " !important;\n        }\n";
        Context context2 = this.context;
        String str2 = "\n\t\t.slide-over {\n\t\t\tcolor: " + ViewHierarchyUtils.toHexString(ContextCompat.getColor(context2, themeColorRes())) + ";\n\t\t\tbackground-color: " + ViewHierarchyUtils.toHexString(ContextCompat.getColor(context2, Intrinsics.areEqual(this.theme, Sentinel.secondary) ? 2131099784 : 2131100014)) + " !important;\n\t\t}\n";
        // Output order: body and message text colors, then the link colors, then the slide-over
        // block.
        StringBuilder sb = new StringBuilder("\nbody, .message * {\n\tcolor: ");
        sb.append(hexString);
        sb.append(" !important;\n\tbackground-color: ");
        sb.append(hexString2);
        sb.append(" !important;\n        }\n");
        sb.append(str);
        sb.append("\n");
        sb.append(str2);
        sb.append("\n");
        return sb.toString();
    }

    /**
     * Inlines all four font files as base64 data URLs, so the page needs no file access to load
     * them but the string grows much larger; the faces are regular, bold, italic and bold italic,
     * all under the family Arimo.
     */
    public final String fontFaceCss() {
        ApmConfigurator apmConfigurator = this.fontEncoder;
        apmConfigurator.getClass();
        String str = (String) apmConfigurator.settings;
        String readAssetAsBase64 = apmConfigurator.readAssetAsBase64(str);
        String str2 = (String) apmConfigurator.logger;
        String readAssetAsBase642 = apmConfigurator.readAssetAsBase64(str2);
        String str3 = (String) apmConfigurator.dependency;
        String readAssetAsBase643 = apmConfigurator.readAssetAsBase64(str3);
        String str4 = (String) apmConfigurator.listener;
        String readAssetAsBase644 = apmConfigurator.readAssetAsBase64(str4);
        String baseCss = baseCss();
        StringBuilder sb = new StringBuilder("\n\t@font-face {\n\t\tfont-family: Arimo;\n        src: url(data:font/ttf;base64,");
        sb.append(readAssetAsBase64);
        sb.append(") format('truetype');\n\t\tfont-weight: normal;\n\t\tfont-style: normal;\n\t}\n\n\t@font-face {\n\t\tfont-family: Arimo;\n        src: url(data:font/ttf;base64,");
        sb.append(readAssetAsBase642);
        sb.append(") format('truetype');\n\t\tfont-weight: bold;\n\t\tfont-style: normal;\n\t}\n\n\t@font-face {\n\t\tfont-family: Arimo;\n        src: url(data:font/ttf;base64,");
        sb.append(readAssetAsBase643);
        sb.append(") format('truetype');\n\t\tfont-weight: normal;\n\t\tfont-style: italic;\n\t}\n\n\t@font-face {\n\t\tfont-family: Arimo;\n        src: url(data:font/ttf;base64,");
        sb.append(readAssetAsBase644);
        sb.append(") format('truetype');\n\t\tfont-weight: bold;\n\t\tfont-style: italic;\n\t}\n\n\thtml, body {\n\t\twidth: 100% !important;\n\t\tmax-width: 100% !important;\n\t\theight: 100% !important;\n\t\tmargin: 0;\n\t}\n\t");
        sb.append(baseCss);
        sb.append("\n");
        return sb.toString();
    }

    /**
     * Same CSS as fontFaceCss except that each src points at the asset path instead of inlined
     * data, so the web view must be able to load those paths.
     */
    public final String fontFaceCssRaw() {
        ApmConfigurator apmConfigurator = this.fontEncoder;
        apmConfigurator.getClass();
        String str = (String) apmConfigurator.settings;
        String assetPath = ApmConfigurator.assetPath(str);
        String str2 = (String) apmConfigurator.logger;
        String assetPath2 = ApmConfigurator.assetPath(str2);
        String str3 = (String) apmConfigurator.dependency;
        String assetPath3 = ApmConfigurator.assetPath(str3);
        String str4 = (String) apmConfigurator.listener;
        String assetPath4 = ApmConfigurator.assetPath(str4);
        String baseCss = baseCss();
        StringBuilder sb = new StringBuilder("\n    @font-face {\n\t\tfont-family: Arimo;\n        src: url(");
        sb.append(assetPath);
        sb.append(") format('truetype');\n\t\tfont-weight: normal;\n\t\tfont-style: normal;\n\t}\n\n\t@font-face {\n\t\tfont-family: Arimo;\n        src: url(");
        sb.append(assetPath2);
        sb.append(") format('truetype');\n\t\tfont-weight: bold;\n\t\tfont-style: normal;\n\t}\n\n\t@font-face {\n\t\tfont-family: Arimo;\n        src: url(");
        sb.append(assetPath3);
        sb.append(") format('truetype');\n\t\tfont-weight: normal;\n\t\tfont-style: italic;\n\t}\n\n\t@font-face {\n\t\tfont-family: Arimo;\n        src: url(");
        sb.append(assetPath4);
        sb.append(") format('truetype');\n\t\tfont-weight: bold;\n\t\tfont-style: italic;\n\t}\n\n\thtml, body {\n\t\twidth: 100% !important;\n\t\tmax-width: 100% !important;\n\t\theight: 100% !important;\n\t\tmargin: 0;\n\t}\n\t");
        sb.append(baseCss);
        sb.append("\n");
        return sb.toString();
    }

    /**
     * With true the user may zoom up to 10×; with false maximum-scale is 1.0 and user-scalable is
     * no, which locks zoom.
     */
    public final String viewportMeta(boolean z) {
        String str2 = z ? "10" : "1.0";
        String str = z ? "yes" : "no";
        return "\n<meta charset=\"UTF-8\">\n<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=1.0, maximum-scale=" + str2 + ", user-scalable=" + str + "\" />\n";
    }

    /**
     * Passes three CSS fragments to ListSync.concat; the universal rule forces Arimo at 15px with
     * line height 1.4, and the middle fragment turns off the long-press callout and text selection
     * for every element.
     */
    public static String baseCss() {
        return ListSync.concat("\n\t:root {\n\t\tcolor-scheme: light dark;\n\t}\n\n\t* {\n\t\tmax-width: 100% !important;\n\t\tfont-family: 'Arimo' !important;\n\t\tfont-size: 15px !important;\n\t\tline-height: 1.4 !important;", "\n\n\t\t-webkit-touch-callout: none;\n\t\t-webkit-user-select: none;\n", "\n\t}\n\n\tbody {\n\t\t-webkit-text-size-adjust: none !important;\n\t\toverflow-x: hidden !important;\n\t\tvisibility: visible !important;\n\t}\n\n\timg {\n\t\tmax-width: 100% !important;\n\t}\n\n\thtml, body {\n\t\twidth: 100% !important;\n\t\tmax-width: 100% !important;\n\t\theight: 100% !important;\n\t\tmargin: 0;\n\t}\n");
    }

    /**
     * Text color resource: one for Sentinel.secondary, another for every other theme.
     */
    public final int themeColorRes() {
        return Intrinsics.areEqual(this.theme, Sentinel.secondary) ? 2131099786 : 2131100017;
    }

    /**
     * z2 controls viewport zooming through viewportMeta. When DeviceUtils reports a right-to-left
     * locale, the blockquote border and padding go on the right; otherwise they go on the left.
     */
    public final String pageStyles(boolean z, boolean z2) {
        String str;
        Context context = this.context;
        if (DeviceUtils.isRtlLocale()) {
            str = "\n                    border-left: none !important;\n                    border-right: 2px solid #eee !important;\n                    padding-left: none !important;\n                    padding-right: 15px !important;\n                ";
        } else {
            str = "\n                    border-right: none !important;\n                    border-left: 2px solid #eee !important;\n                    padding-right: none !important;\n                    padding-left: 15px !important;\n                ";
        }
        StringBuilder sb = new StringBuilder("\n");
        sb.append(viewportMeta(z2));
        sb.append("\n<style>\n ");
        sb.append(fontFaceCss());
        // Videos and iframes are forced to the full viewport height with no border; headings h1 to
        // h6 get fixed sizes from 30px down to 11px.
        sb.append("\n \tvideo, iframe {\n\t\tmax-width: 100% !important;\n\t\theight: 100% !important;\n\t\tmin-height: 100% !important;\n\t\tmax-height: 100% !important;\n\t\tborder: 0 !important;\n\t\theight: 100vh !important;\n\t\tmin-height: 100vh !important;\n\t}\n\th1, h1 * {\n\t\tfont-size: 30px !important;\n\t\tline-height: 1.2em !important;\n\t\tfont-weight: bold !important;\n\t\tmargin-bottom: 20px !important;\n\t}\n\th2, h2 * {\n\t\tfont-size: 24px !important;\n\t\tline-height: 1.7em !important;\n\t\tfont-weight: bold !important;\n\t\tmargin-bottom: 20px !important;\n\t\ttext-align: justify !important;\n\t}\n\th3, h3 * {\n\t\tfont-size: 18px !important;\n\t\tline-height: 1.7em !important;\n\t\tmargin-bottom: 10px !important;\n\t\ttext-align: justify !important;\n\t}\n\th4, h4 * {\n\t\tfont-size: 14px !important;\n\t\tline-height: 1.7em !important;\n\t}\n\th5, h5 * {\n\t\tfont-size: 12px !important;\n\t\tline-height: 18px !important;\n\t}\n\th6, h6 * {\n\t\tfont-size: 11px !important;\n\t\tline-height: 18px !important;\n\t\tmargin: 0 !important;\n\t}\n\tp {\n\t\tmargin: 0 0 9px !important;\n\t}\n\t.message blockquote {\n\t\tfont-style: italic !important;\n\t\tmargin-top: 20px !important;\n\t\tcolor: #999 !important;\n        ");
        sb.append(str);
        sb.append("\n\t}\n\t");
        // Appended last inside the style block, and resolved here against the builder's own
        // context.
        sb.append(themeColors(context));
        sb.append("\n</style>\n");
        return sb.toString();
    }

    /**
     * str is inserted between the body tags unchanged, so it must already be valid HTML. Zooming
     * follows z, while the other pageStyles flag is always true here.
     */
    public final String buildPage(String str, boolean z) {
        boolean isRtlLocale = DeviceUtils.isRtlLocale();
        String pageStyles = pageStyles(true, z);
        StringBuilder sb = new StringBuilder("\n<!DOCTYPE html>\n<html  dir=");
        // dir is read from the locale again here, separately from the border choice in pageStyles;
        // both use DeviceUtils.isRtlLocale.
        sb.append(isRtlLocale ? "rtl" : "ltr");
        sb.append(">\n<head>\n\t");
        sb.append(pageStyles);
        sb.append("\n</head>\n\t<body style=\"padding: 0!important; margin: 10px auto !important;width: 96% !important; max-width: 96% !important;\">\n");
        sb.append(str);
        // On load, only the first link with class tl-iframe-popup has its href replaced by its
        // data-url attribute; pages without such a link are left alone.
        sb.append("\n\t<script>\n\twindow.onload = function () {\n\t\tvar popupButton = document.querySelectorAll('a.tl-iframe-popup')[0]\n\t\tif (popupButton) {\n\t\t\tpopupButton.setAttribute('href', popupButton.getAttribute('data-url'));\n\t\t}\n\t}\n\t</script>\n</body>\n</html>\n");
        return sb.toString();
    }

    /** HTML line of the forgot-domain help that shows how a domain is entered. */
    public final String getEnterDomainFormat() {
        return this.context.getString(R.string.enter_domain_format);
    }

    /** Sample domain that the forgot-domain help shows. */
    public final String getExampleDomain() {
        return this.context.getString(R.string.example_domain);
    }

    /** fontFaceCss, as HtmlConstants names it. */
    @Override
    public final String getBaseStyles() {
        return fontFaceCss();
    }

    /** themeColors, as HtmlConstants names it. */
    @Override
    public final String getThemeStyles(Context context) {
        return themeColors(context);
    }
}
