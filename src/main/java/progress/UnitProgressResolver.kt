package progress

import app.domain.NetworkStatusMonitor
import app.html.ResultWrapper
import app.jobs.MultiTypeHolder
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import kotlin.jvm.internal.Ref
import records.UnitRecords

/**
 * Resolves the progress state of a unit from its stored record (MultiTypeHolder kind 3): a
 * completed record gives CompletedState, a record of a unit inside another one resolves that
 * parent, and with no usable record the state follows connectivity.
 */
class UnitProgressResolver(@JvmField val records: UnitRecords, @JvmField val connectivity: NetworkStatusMonitor) {
    companion object {
        @JvmStatic
        fun resolve(resolver: UnitProgressResolver, unitId: Int): Observable<Any> =
            Observable.just<Any>(ResultWrapper(null))
                .flatMap(MultiTypeHolder(resolver, Ref.ObjectRef<Any?>(), unitId, 3) as Function<Any, ObservableSource<Any>>)
    }
}
