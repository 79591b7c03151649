package com.ixnolor.android.core.platform.data.entities.generated.domain;

import com.squareup.moshi.Json;

/**
 * Entity which represents the "domainMap" response: the portal domain that a custom address maps to.
 */
public final class DomainMapJson {
    @Json(name = "domain")
    public String domain;
}
