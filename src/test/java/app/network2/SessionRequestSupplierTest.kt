/*
 * Tests that SessionRequestSupplier drops a portal answer when the stored token changes while its
 * request runs. Each test starts a local portal with a test key store and clears the credentials,
 * stops Koin and shuts the portal down afterwards.
 */
package app.network2

import account.UserCredentials
import com.ixnolor.android.TestKeyStore
import com.ixnolor.android.core.application.ui.MainActivity
import dependencies.AppDependencies
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import portal.PortalServer

/** Every portal request: an answer that comes back after the session was switched is dropped. */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class SessionRequestSupplierTest {
    private val portal = PortalServer()

    @Before
    fun start() {
        TestKeyStore.install()
        portal.start()
    }

    @After
    fun stop() {
        // Credentials are cleared before stopKoin, because they are fetched through Koin.
        AppDependencies.koinApplication.koin.get<UserCredentials>().clear()
        GlobalContext.stopKoin()
        portal.shutdown()
    }

    @Test
    fun anAnswerForASwitchedSessionIsDropped() {
        // Setting up the activity first makes the Koin graph read below available.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val koin = AppDependencies.koinApplication.koin
        koin.get<ApiServiceFactory>().networkParameters.setBranch(portal.url().trimEnd('/'))
        val credentials = koin.get<UserCredentials>()
        credentials.setToken("first")
        // The request sets the token just before calling the API, which acts as a session switch
        // during the request; the result counts the Observable's items.
        fun answers(tokenMeanwhile: String) = (SessionRequestSupplier(false, koin.get(), { api: Any? ->
            credentials.setToken(tokenMeanwhile)
            (api as IxnoLorApi).getDomainInfo()
        }).get() as io.reactivex.rxjava3.core.Observable<*>).toList().blockingGet().size

        assertEquals(1, answers("first"))
        // The token moved from first to second, so the answer is dropped and nothing is emitted.
        assertEquals(0, answers("second"))
    }
}
