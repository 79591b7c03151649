/*
 * Checks that AlvoNixCommandHandler, given a reload with one page of domain users, puts the last
 * user's id into the input's lastUserId subject, where the next page is taken to start.
 */
package app.alvonix

import app.rx3.RxStream
import com.ixnolor.android.core.application.util.view.infinite_list.ReloadEvent
import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainUserJson
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Test

/** Domain users page on: the next page is asked after the last user of the page shown. */
class AlvoNixPagingTest {
    @Test
    fun theNextPageStartsAfterTheLastListedUser() {
        val never = RxStream(Observable.never<Any>())
        // A BehaviorSubject keeps its latest value, so the assertion can read it through value
        // after the call.
        val lastUserId = BehaviorSubject.create<Int>()
        val input = AlvoNixInput(never, lastUserId, never, PublishSubject.create<Any>(), never, never)
        // The expected 1099 is the last user's id, not the page's size of 3.
        val page = listOf(DomainUserJson(id = 1000), DomainUserJson(id = 1001), DomainUserJson(id = 1099))
        AlvoNixCommandHandler(input, 0).invoke(ReloadEvent(page))
        assertEquals(1099, lastUserId.value)
    }
}
