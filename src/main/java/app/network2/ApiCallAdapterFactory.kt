/*
 * Supplies Retrofit call adapters by asking the RxJava 3 factory for the adapter that matches each
 * return type, then wrapping it in a MultiRoleAdapter along with the error mapper and the Logger2
 * instance.
 */
package app.network2

import app.device2.Logger2
import app.domain.MultiRoleAdapter
import app.network.ApiErrorHandler
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import java.lang.reflect.Type

class ApiCallAdapterFactory(
    private val errorMapper: ApiErrorHandler,
    private val tokenProvider: Logger2
) : CallAdapter.Factory() {

    /**
     * Created once per factory and reused by every get call.
     */
    private val defaultAdapterFactory = RxJava3CallAdapterFactory.create()

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *> {
        @Suppress("UNCHECKED_CAST")
        val wrapped = defaultAdapterFactory.get(returnType, annotations, retrofit) as CallAdapter<out Any, Any>
        return MultiRoleAdapter(wrapped, tokenProvider, errorMapper)
    }

}
