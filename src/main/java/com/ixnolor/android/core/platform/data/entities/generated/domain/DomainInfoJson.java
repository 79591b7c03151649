package com.ixnolor.android.core.platform.data.entities.generated.domain;

import com.squareup.moshi.Json;

import java.util.List;

/**
 * Entity which represents the "domaininfo" response: the domain's single sign-on settings, its
 * branches, and the domain and branch that the entered address resolves to.
 */
public final class DomainInfoJson {
    @Json(name = "sso")
    public DomainSSOJson sso;

    @Json(name = "branches")
    public List<BranchJson> branches;

    @Json(name = "branch_name")
    public String branchName;

    @Json(name = "effective_domain")
    public String effectiveDomain;

    public final DomainSSOJson getSso() {
        return this.sso;
    }

    public final List<BranchJson> getBranches() {
        return this.branches;
    }
}
