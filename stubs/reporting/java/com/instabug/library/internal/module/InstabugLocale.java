/* Stand-in for part of the embedded reporting library's core (declared nowhere in the tree; see README "Stand-ins"):
 * a language the SDK's texts can be shown in, as its language code and country; only the one app.device.BackgroundTaskRunnable
 * (kind 18) sets. */
package com.instabug.library.internal.module;

public enum InstabugLocale {
    FRENCH("fr", "");

    private final String code;
    private final String country;

    InstabugLocale(String code, String country) {
        this.code = code;
        this.country = country;
    }

    public String getCode() {
        return code;
    }

    public String getCountry() {
        return country;
    }
}
