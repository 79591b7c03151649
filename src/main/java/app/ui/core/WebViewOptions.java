/*
 * Immutable set of switches and callbacks for configuring a WebView, built through one constructor
 * whose int mask chooses, for each argument, between the passed value and a default. It holds
 * eleven settings taken from the constructor and three fixed at true. equals, hashCode and
 * toString each cover all fourteen fields in declaration order, so two options compare equal only
 * when every flag matches and both handler references are equal. windowCreationHandler is never
 * null after construction, while urlOverrideHandler may be.
 */
package app.ui.core;


public final class WebViewOptions {
    public final boolean isScorm;
    /**
     * allowFullScreen, useWideViewPort and startWithThemeBackgroundColor are true in every
     * instance. No argument or mask bit sets them, so their equals checks always pass.
     */
    public final boolean allowFullScreen = true;
    public final boolean enableJavaScript;
    public final boolean lockToHost;
    public final boolean showProgress;
    public final boolean supportMultipleWindows;
    public final boolean supportZoom;
    public final boolean useWideViewPort = true;
    /**
     * Checked non-null in the constructor, which lets hashCode call its hashCode() directly.
     */
    public final kotlin.jvm.functions.Function4 windowCreationHandler;
    public final boolean openAllLinksInSelfContainedWebView;
    /**
     * May be null, either as passed in or through mask bit 0x400; hashCode maps null to 0.
     */
    public final kotlin.jvm.functions.Function3 urlOverrideHandler;
    public final boolean startWithThemeBackgroundColor = true;
    public final boolean modifyUserAgentString;
    public final boolean allowFileUpload;

    // Each set bit of mask replaces the matching argument with its default value.
    public WebViewOptions(boolean isScorm, boolean enableJavaScript, boolean lockToHost, boolean showProgress, boolean supportMultipleWindows, boolean supportZoom, kotlin.jvm.functions.Function4 handleWindowCreation, boolean openAllLinksInSelfContainedWebView, kotlin.jvm.functions.Function3 shouldOverrideUrlLoading, boolean modifyUserAgentString, boolean allowFileUpload, int mask) {
        // Example: mask 0x104 forces enableJavaScript to true and replaces the handler with a new
        // WindowCreationHandler, keeping every other passed value. Mask 0 keeps all arguments as
        // given.
        kotlin.jvm.functions.Function4 windowHandler = handleWindowCreation;
        isScorm = (mask & 1) != 0 ? false : isScorm;
        enableJavaScript = (mask & 4) != 0 ? true : enableJavaScript;
        lockToHost = (mask & 8) != 0 ? false : lockToHost;
        showProgress = (mask & 0x10) != 0 ? true : showProgress;
        supportMultipleWindows = (mask & 0x20) != 0 ? true : supportMultipleWindows;
        supportZoom = (mask & 0x40) != 0 ? false : supportZoom;
        // Each defaulted build creates its own handler object. Because equals compares handlers
        // through Intrinsics.areEqual, two options built this way are unequal unless they share
        // one handler.
        windowHandler = ((mask & 0x100) != 0) ? new WindowCreationHandler() : windowHandler;

        // Runs after the default is applied, so a null handler is accepted when bit 0x100 is set
        // and throws otherwise.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(windowHandler, "handleWindowCreation");

        openAllLinksInSelfContainedWebView = (mask & 0x200) != 0 ? false : openAllLinksInSelfContainedWebView;
        // Bit 0x400 sets the URL override handler to null rather than supplying one.
        shouldOverrideUrlLoading = (mask & 0x400) != 0 ? null : shouldOverrideUrlLoading;
        modifyUserAgentString = (mask & 0x1000) != 0 ? false : modifyUserAgentString;
        allowFileUpload = (mask & 0x2000) != 0 ? false : allowFileUpload;

        this.isScorm = isScorm;
        this.enableJavaScript = enableJavaScript;
        this.lockToHost = lockToHost;
        this.showProgress = showProgress;
        this.supportMultipleWindows = supportMultipleWindows;
        this.supportZoom = supportZoom;
        this.windowCreationHandler = windowHandler;
        this.openAllLinksInSelfContainedWebView = openAllLinksInSelfContainedWebView;
        this.urlOverrideHandler = shouldOverrideUrlLoading;
        this.modifyUserAgentString = modifyUserAgentString;
        this.allowFileUpload = allowFileUpload;
    }

    /**
     * Stops at the first differing field. Any change to the field list must be mirrored here and
     * in hashCode so that equal objects keep equal hashes.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebViewOptions)) {
            return false;
        }
        WebViewOptions webViewOptions = (WebViewOptions) obj;
        if (this.isScorm != webViewOptions.isScorm) {
            return false;
        }
        if (this.allowFullScreen != webViewOptions.allowFullScreen) {
            return false;
        }
        if (this.enableJavaScript != webViewOptions.enableJavaScript) {
            return false;
        }
        if (this.lockToHost != webViewOptions.lockToHost) {
            return false;
        }
        if (this.showProgress != webViewOptions.showProgress) {
            return false;
        }
        if (this.supportMultipleWindows != webViewOptions.supportMultipleWindows) {
            return false;
        }
        if (this.supportZoom != webViewOptions.supportZoom) {
            return false;
        }
        if (this.useWideViewPort != webViewOptions.useWideViewPort) {
            return false;
        }
        // Handlers are compared through Intrinsics.areEqual, not ==; WindowCreationHandler declares no equals
        // of its own.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.windowCreationHandler, webViewOptions.windowCreationHandler)) {
            return false;
        }
        if (this.openAllLinksInSelfContainedWebView != webViewOptions.openAllLinksInSelfContainedWebView) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.urlOverrideHandler, webViewOptions.urlOverrideHandler)) {
            return false;
        }
        if (this.startWithThemeBackgroundColor != webViewOptions.startWithThemeBackgroundColor) {
            return false;
        }
        if (this.modifyUserAgentString != webViewOptions.modifyUserAgentString) {
            return false;
        }
        return this.allowFileUpload == webViewOptions.allowFileUpload;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. Example: isScorm
        // false and allowFullScreen true give 1237 * 31 + 1231 = 39578 after two steps.
        int result = this.isScorm ? 1231 : 1237;
        result = result * 31 + (this.allowFullScreen ? 1231 : 1237);
        result = result * 31 + (this.enableJavaScript ? 1231 : 1237);
        result = result * 31 + (this.lockToHost ? 1231 : 1237);
        result = result * 31 + (this.showProgress ? 1231 : 1237);
        result = result * 31 + (this.supportMultipleWindows ? 1231 : 1237);
        result = result * 31 + (this.supportZoom ? 1231 : 1237);
        result = result * 31 + (this.useWideViewPort ? 1231 : 1237);
        result = result * 31 + this.windowCreationHandler.hashCode();
        result = result * 31 + (this.openAllLinksInSelfContainedWebView ? 1231 : 1237);
        // Read into a local so the null test and the call use the same reference.
        kotlin.jvm.functions.Function3 urlOverrideHandler = this.urlOverrideHandler;
        result = result * 31 + (urlOverrideHandler == null ? 0 : urlOverrideHandler.hashCode());
        result = result * 31 + (this.startWithThemeBackgroundColor ? 1231 : 1237);
        result = result * 31 + (this.modifyUserAgentString ? 1231 : 1237);
        result = result * 31 + (this.allowFileUpload ? 1231 : 1237);
        return result;
    }

    /**
     * Three labels differ from the field names: isScorm prints as isSCORM, windowCreationHandler
     * as handleWindowCreation and urlOverrideHandler as shouldOverrideUrlLoading.
     */
    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("WebViewOptions(isSCORM=");
        stringBuilder.append(this.isScorm);
        stringBuilder.append(", allowFullScreen=");
        stringBuilder.append(this.allowFullScreen);
        stringBuilder.append(", enableJavaScript=");
        stringBuilder.append(this.enableJavaScript);
        stringBuilder.append(", lockToHost=");
        stringBuilder.append(this.lockToHost);
        stringBuilder.append(", showProgress=");
        stringBuilder.append(this.showProgress);
        stringBuilder.append(", supportMultipleWindows=");
        stringBuilder.append(this.supportMultipleWindows);
        stringBuilder.append(", supportZoom=");
        stringBuilder.append(this.supportZoom);
        stringBuilder.append(", useWideViewPort=");
        stringBuilder.append(this.useWideViewPort);
        stringBuilder.append(", handleWindowCreation=");
        stringBuilder.append(this.windowCreationHandler);
        stringBuilder.append(", openAllLinksInSelfContainedWebView=");
        stringBuilder.append(this.openAllLinksInSelfContainedWebView);
        stringBuilder.append(", shouldOverrideUrlLoading=");
        stringBuilder.append(this.urlOverrideHandler);
        stringBuilder.append(", startWithThemeBackgroundColor=");
        stringBuilder.append(this.startWithThemeBackgroundColor);
        stringBuilder.append(", modifyUserAgentString=");
        stringBuilder.append(this.modifyUserAgentString);
        stringBuilder.append(", allowFileUpload=");
        stringBuilder.append(this.allowFileUpload);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
