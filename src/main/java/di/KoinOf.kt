@file:JvmName("KoinAccess")

package di

import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

/** The application's Koin container (the one startKoin registered), for [component]. */
fun koinOf(component: KoinComponent): Koin = GlobalContext.get()
