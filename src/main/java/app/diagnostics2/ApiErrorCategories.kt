package app.diagnostics2

import com.ixnolor.android.core.domain.entities.server.ApiErrorCategory
import com.ixnolor.android.core.platform.data.entities.generated.server.ApiErrorJson

/** The error's category, under the name the login interceptor reads. */
val ApiErrorJson.category: ApiErrorCategory
    get() = type
