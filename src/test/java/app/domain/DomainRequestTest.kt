/*
 * Sends DomainRequest through a Retrofit IxnoLorApi aimed at a local PortalServer, then checks
 * what the server answers and records. setUp starts the server before building the API from its
 * apiUrl. send runs one request and blocks for its first value. tearDown clears the domain map
 * property and shuts the server down.
 */
package app.domain

import app.network2.IxnoLorApi
import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainMapJson
import com.ixnolor.android.core.platform.data.entities.generated.user.responses.PasswordResetResponseJson
import com.squareup.moshi.Moshi
import io.reactivex.rxjava3.core.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import portal.PortalServer
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/** The sign-in screens' portal requests (domain lookup, forgot password), sent to the stand-in portal. */
class DomainRequestTest {
    private val portal = PortalServer()
    private lateinit var api: IxnoLorApi

    @Before
    fun setUp() {
        portal.start()
        // The API is built after start(), so apiUrl() names the running server. Moshi parses the
        // JSON bodies, and the RxJava3 adapter lets the API's calls return Observables.
        api = Retrofit.Builder()
            .baseUrl(portal.apiUrl())
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create(IxnoLorApi::class.java)
    }

    @After
    fun tearDown() {
        // Cleared so that the lookup URL set by one test does not reach the next.
        System.clearProperty("portal.domainMapUrl")
        portal.shutdown()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> send(request: DomainRequest): T = (request.invoke(api) as Observable<T>).blockingFirst()

    @Test
    fun forgotPasswordSendsTheNameInItsPathSegment() {
        portal.addUser("ann", "secret", "ann smith?@example.test", "Ann", "Smith")

        assertTrue(send<PasswordResetResponseJson>(DomainRequest("ann smith?@example.test", 1)).success!!)
        assertFalse(send<PasswordResetResponseJson>(DomainRequest("nobody", 1)).success!!)
        // Both names reach the server unchanged and in send order, with the space, ? and @ kept.
        // The unknown name is recorded too, yet it is answered with success false.
        assertEquals(listOf("ann smith?@example.test", "nobody"), portal.passwordResets())
    }

    @Test
    fun customDomainLookupGoesWhereTheSettingPoints() {
        System.setProperty("portal.domainMapUrl", portal.url() + "domainMap")
        portal.mapDomain("learn.acme.test", "acme.portal.example")

        assertEquals("acme.portal.example", send<DomainMapJson>(DomainRequest("learn.acme.test", 0)).domain)
    }
}
