package com.ixnolor.android.core.domain.entities.domain

// One domain statistic: the JSON class under the name DomainStatisticsResponseJson uses.
typealias DomainStatistic = com.ixnolor.android.core.platform.data.entities.generated.domain.DomainStatisticJson
