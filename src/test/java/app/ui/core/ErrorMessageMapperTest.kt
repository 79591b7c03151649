package app.ui.core

import app.network.ApiError
import app.network.MaintenanceError
import app.network.OfflineError
import app.network.ServerUnavailableError
import app.network.TimeoutError
import com.ixnolor.android.application.R
import com.ixnolor.android.core.domain.entities.server.ApiErrorCategory
import com.ixnolor.android.core.platform.data.entities.generated.server.ApiErrorJson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The title and message that the error dialogs show for a failed portal request, by its kind and the server's error category. */
// A plain Application: MainApplication's start asks for the AndroidKeyStore (encrypted preferences), which the test host lacks.
@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class ErrorMessageMapperTest {
    private val context = RuntimeEnvironment.getApplication()
    private val mapper = ErrorMessageMapper(context)

    private fun server(status: Int, category: ApiErrorCategory?) =
        mapper.toErrorMessage(ApiError(status, category?.let { ApiErrorJson().apply { type = it } }, "courses"))

    @Test
    fun serverCategoriesPickTheirOwnMessage() {
        // Generic group (no error body, unknown, two-factor, rate limit): one pair, except that a 404 has its own.
        val generic = server(500, ApiErrorCategory.unknown)
        assertEquals(generic, server(500, null))
        assertEquals(generic, server(429, ApiErrorCategory.rate_limit_exceeded))
        assertNotEquals(generic, server(404, ApiErrorCategory.unknown))
        // Forbidden and locked each differ from the generic group and from each other.
        val forbidden = server(403, ApiErrorCategory.forbidden)
        assertNotEquals(generic, forbidden)
        assertNotEquals(forbidden, server(423, ApiErrorCategory.locked_error))
        // Every course-access category says that the content is not available.
        val access = server(403, ApiErrorCategory.course_access_denied)
        assertEquals(context.getString(R.string.access_not_available), access.message)
        assertEquals(access, server(403, ApiErrorCategory.course_access_missing_prerequisites))
        // A rejected attachment type has a title and no message.
        assertEquals("", server(415, ApiErrorCategory.attachment_file_type_invalid).message)
    }

    @Test
    fun connectionFailuresPickTheirOwnMessage() {
        assertEquals(mapper.toErrorMessage(MaintenanceError), mapper.toErrorMessage(ServerUnavailableError()))
        val timeout = mapper.toErrorMessage(TimeoutError())
        val generic = server(500, ApiErrorCategory.unknown)
        assertEquals(generic.message, timeout.message)
        assertNotEquals(generic.title, timeout.title)
        // Anything that is not a portal failure gets the fallback pair.
        assertNotEquals(generic, mapper.toErrorMessage(IllegalStateException("x")))
        assertNotEquals(mapper.toErrorMessage(OfflineError), mapper.toErrorMessage(TimeoutError()))
    }

    @Test
    fun messagesAreTheAppsOwnStrings() {
        // The mapper names its strings by number; each must be one of the app's strings, not a library's.
        for (failure in listOf(OfflineError, TimeoutError(), MaintenanceError, ApiError(500, null, "courses"))) {
            val shown = mapper.toErrorMessage(failure)
            for (text in listOf(shown.title, shown.message)) {
                assertFalse("'$text' is a library string", libraryTexts.contains(text))
            }
        }
    }

    private val libraryTexts: Set<String> by lazy {
        R.string::class.java.fields.filter { it.name.startsWith("abc_") || it.name.startsWith("mtrl_") || it.name.startsWith("m3_") }
            .mapNotNull { runCatching { context.getString(it.getInt(null)) }.getOrNull() }.toSet()
    }
}
