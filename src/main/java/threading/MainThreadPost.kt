package threading

import concurrency.MainThreadExecutor

/** [MainThreadExecutor.post] under the name the SSO screen calls it by. */
fun postOnMain(block: Function0<Any?>) = MainThreadExecutor.post(block)

/** [MainThreadExecutor.post] under the name the infinite list's dispatcher calls it by. */
fun post(block: Function0<Any?>) = MainThreadExecutor.post(block)
