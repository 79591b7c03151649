/*
 * Moshi fills these three public fields from the "sso" object; each has a reference type, so an
 * absent key leaves it null rather than false.
 */
package com.ixnolor.android.core.platform.data.entities.generated.domain;

import com.ixnolor.android.core.domain.entities.domain.SSOIntegrationType;
import com.squareup.moshi.Json;

/**
 * Entity which represents the "sso" part of {@link DomainInfoJson}.
 */
public final class DomainSSOJson {
    @Json(name = "disable_normal_login")
    public Boolean disableNormalLogin;

    @Json(name = "integration_url")
    public String integrationUrl;

    @Json(name = "integration_type")
    public SSOIntegrationType integrationType;
}
