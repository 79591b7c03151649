package com.ixnolor.android.core.platform.data.entities.generated.domain;

import com.squareup.moshi.Json;

/**
 * Entity which represents one of the "branches" of {@link DomainInfoJson}.
 */
public final class BranchJson {
    @Json(name = "id")
    public int id;

    @Json(name = "name")
    public String name;

    @Json(name = "url")
    public String url;

    @Json(name = "description")
    public String description;
}
