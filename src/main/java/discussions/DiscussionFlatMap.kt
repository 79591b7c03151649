package discussions

import app.courses.testing.DiscussionsRepository
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

/** After the discussions are stored, continues with the repository's stored discussion list. */
class DiscussionFlatMap(val kind: Int, val repository: DiscussionsRepository) : Function<Any, Observable<Any>> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(written: Any): Observable<Any> = repository.loadDiscussions() as Observable<Any>
}
