package com.ixnolor.android.core.platform.network.util

/**
 * Holds only the header-name enum; this class supplies no header values.
 */
class HttpHeadersProvider {

    /**
     * Names of the HTTP headers supplied by [HttpHeadersProvider].
     */
    enum class Header {

        /**
         * Used to send along the web-service authorization token.
         */
        Authorization
    }
}
