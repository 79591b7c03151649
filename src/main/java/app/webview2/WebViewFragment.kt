/*
 * Before the base view setup runs, sets the user agent of any existing WebView to the string held
 * in LazyHolder.
 */
package app.webview2

import android.os.Bundle
import android.view.View
import app.lazy.LazyHolder
import app.unit.empty.EmptyUnitFragment

class WebViewFragment : EmptyUnitFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.viewState.webView?.settings?.userAgentString = LazyHolder.lazyValue.value as String
        super.onViewCreated(view, savedInstanceState)
    }
}
