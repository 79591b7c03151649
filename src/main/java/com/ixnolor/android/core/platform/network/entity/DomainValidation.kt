package com.ixnolor.android.core.platform.network.entity

/** The name some screens import for [app.api.DomainValidation]. */
typealias DomainValidation = app.api.DomainValidation
