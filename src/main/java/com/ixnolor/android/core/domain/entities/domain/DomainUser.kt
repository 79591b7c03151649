package com.ixnolor.android.core.domain.entities.domain

// One domain user: the JSON class under the name AlvoNixResponseJson uses.
typealias DomainUser = com.ixnolor.android.core.platform.data.entities.generated.domain.DomainUserJson
