/*
 * Holds the domain, branch and display domain used to build request URLs. Each is cached in a
 * field and loaded lazily from a KeyValueStore on first read, and setDomain and setBranch write
 * the field and the store together. getApiUrl passes the result of resolveDomainUrl and the
 * configured API path to b0_2.o. resolveDomainUrl prefers a branch that is itself an http or https
 * URL, then the portal.url property, then the configured scheme with the domain from
 * buildFullDomain, which puts the branch in front of the domain's first label.
 */
package app.domain;

import app.config2.AppConfig;
import app.download.AccountsStore;

import account.KeyValueStore;

import io.realm.b0_2;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NetworkParameters {
    public final AccountsStore config;
    public final KeyValueStore keyValueStore;
    /**
     * A null field means not yet loaded. A value missing from the store leaves it null, so the
     * store is read again on every get until a value exists. The same holds for branch and
     * displayDomain.
     */
    public String domain;
    public String branch;
    public String displayDomain;

    public NetworkParameters(AccountsStore config, KeyValueStore keyValueStore) {
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(keyValueStore, "keyValueStore");
        this.config = config;
        this.keyValueStore = keyValueStore;
    }

    public final String getApiUrl() {
        String result;
        AccountsStore config = this.config;
        String resolveDomainUrl = this.resolveDomainUrl();
        String apiPath = ((AppConfig) config).apiPath;
        result = b0_2.o(resolveDomainUrl, apiPath);
        return result;
    }

    public final String resolveDomainUrl() {
        String str = this.getBranch();
        String concatTwo = "";
        if (str != null) {
            if (isHttpUrl(str)) {
                concatTwo = str;
            }
        }

        AccountsStore config = this.config;
        if (concatTwo.length() != 0) {
            return concatTwo;
        }
        // The system property "portal.url" (e.g. "http://127.0.0.1:PORT", the stand-in portal on this
        // machine) takes the place of the scheme and the domain with its branch.
        String portalUrl = System.getProperty("portal.url");
        if (portalUrl != null) {
            return portalUrl;
        }

        String domain = ((AppConfig) config).scheme;
        String main_url = this.getDomain();
        // From here on a domain is required. With none in memory or in the store, checkNotNull
        // throws NullPointerException.
        Intrinsics.checkNotNull(main_url);
        String fullDomain = this.buildFullDomain(main_url, this.getBranch());
        String concatFour = b0_2.o(domain, fullDomain == null ? this.getDomain() : fullDomain);
        return concatFour;
    }

    public final String getBranch() {
        if (this.branch == null) {
            KeyValueStore keyValueStore = this.keyValueStore;
            this.branch = keyValueStore.getString("branch");
        }
        return this.branch;
    }

    /** getBranch under the name the domain revalidation (features.TaskDispatcher kind 15) reads it by. */
    public final String getToken() {
        return getBranch();
    }

    public final String getDisplayDomain() {
        if (this.displayDomain == null) {
            KeyValueStore keyValueStore = this.keyValueStore;
            String s = keyValueStore.getString("display_domain");
            this.displayDomain = s;
            // An empty stored display domain falls back to the domain. A null one stays null and
            // makes buildFullDomain return null unless the branch is a URL.
            if (this.displayDomain != null) {
                boolean emptyIndicator = this.displayDomain.length() == 0;
                if (emptyIndicator) {
                    String holder = this.getDomain();
                    this.displayDomain = holder;
                }
            }

        }
        String domain = this.getBranch();
        String instabugCursor = this.displayDomain;
        // The branch is applied on every read, so the returned value follows branch changes even
        // though the cached display domain does not.
        return this.buildFullDomain(instabugCursor, domain);
    }

    public final String getDomain() {
        if (this.domain == null) {
            KeyValueStore keyValueStore = this.keyValueStore;
            String s = keyValueStore.getString("domain");
            this.domain = s;
        }

        return this.domain;
    }

    public final String buildFullDomain(String domain, String branch) {
        // The order of precedence is: a URL branch wins outright, then a null domain gives null,
        // then an empty or null branch leaves the domain as it is.
        if (branch != null) {
            if (isHttpUrl(branch)) {
                return branch;
            }

        }
        if (domain == null) {
            return null;
        }
        if (branch != null) {
            if (branch.length() == 0) {
                return domain;
            }

            String filtered;
            String divider = ".";
            String[] dividerHolder = new String[] { divider };
            // The limit of 2 splits only at the first dot, so "a.b.c" gives "a" and "b.c".
            List potionList = StringsKt.split(domain, dividerHolder, false, 2);

            // A domain without a dot takes no branch and is returned unchanged.
            if (potionList.size() < 2) {
                return domain;
            }

            // The branch is joined with "-" on hosted domains and with "." elsewhere
            if (StringsKt.endsWith(domain, ".portal.example", true)) {
                filtered = "-";
            } else {
                filtered = divider;
            }

            Object host = potionList.get(0);
            Object PROTOCOL = potionList.get(1);
            // For example, branch "beta" with domain "school.portal.example" gives
            // "beta-school.portal.example", and with domain "school.edu" it gives
            // "beta.school.edu".
            domain = branch + filtered + host + "." + PROTOCOL;
        }

        return domain;
    }

    public final void setDomain(String domainToSet) {
        // A null input puts null in both the field and the store instead of a derived value.
        String processor = null;

        if (domainToSet != null) {
            AccountsStore config = this.config;
            processor = app.instabug.util.InstabugUtils.extractDomain(((AppConfig) config).domain, domainToSet);
        }

        this.domain = processor;

        KeyValueStore keyValueStore = this.keyValueStore;
        keyValueStore.put(processor, "domain");
    }

    public final void setBranch(String branch) {
        this.branch = branch;

        KeyValueStore keyValueStore = this.keyValueStore;

        keyValueStore.put(branch, "branch");
    }

    public static boolean isHttpUrl(String str) {
        boolean result;
        // Locale.ROOT keeps the lowercasing independent of the device language, and str must not
        // be null.
        String input = str.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(input, "toLowerCase(...)");

        String HTTP_Request = "http://";
        String HTTPs_Request = "https://";

        result = StringsKt.startsWith(input, HTTP_Request, false) || StringsKt.startsWith(input, HTTPs_Request, false);
        return result;
    }
}
