/*
 * Captures the domain, branch and login token so they can be put back later. The second
 * constructor reads them from a DomainManager and UserCredentials, and applyTo writes them back to
 * the same kinds of objects. By the code, title carries the domain, screenshotUri the branch and
 * screenName the token. LoginManager takes one of these before changing the domain during login.
 */
package app.mapping;

import app.domain.DomainManager;
import app.domain.NetworkParameters;
import kotlin.jvm.internal.Intrinsics;
import account.UserCredentials;

public final class DomainSnapshot {
    public final String screenName;
    public final String screenshotUri;
    public final String title;

    public DomainSnapshot(String title, String screenShotUri, String screenName) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(screenShotUri, "screenShotUri");
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        this.title = title;
        this.screenshotUri = screenShotUri;
        this.screenName = screenName;
    }

    public void applyTo(DomainManager domainManager, UserCredentials userCredentials) {
        Intrinsics.checkNotNullParameter(domainManager, "domainManager");
        Intrinsics.checkNotNullParameter(userCredentials, "userCredentials");
        String title = this.title;
        // An empty domain or branch is skipped rather than written. A snapshot taken while none
        // was set therefore leaves the current value untouched.
        if (title.length() > 0) {
            domainManager.setDomain(title);
        }
        String screenshotUri = this.screenshotUri;
        if (screenshotUri.length() > 0) {
            domainManager.networkParameters.setBranch(screenshotUri);
        }
        String screenName = this.screenName;
        // The token is applied whenever it is not null, even when empty. Only the capturing
        // constructor can leave it null, because it copies userCredentials.token without a
        // fallback.
        if (screenName != null) {
            userCredentials.setToken(screenName);
        }
    }

    public DomainSnapshot(DomainManager domainManager, UserCredentials userCredentials) {
        Intrinsics.checkNotNullParameter(domainManager, "domainManager");
        Intrinsics.checkNotNullParameter(userCredentials, "userCredentials");
        NetworkParameters networkParameters = domainManager.networkParameters;
        String domain = networkParameters.getDomain();
        // A null domain or branch is stored as "", which keeps the field non-null and makes
        // applyTo skip it later.
        this.title = domain == null ? "" : domain;
        String branch = networkParameters.getBranch();
        this.screenshotUri = branch != null ? branch : "";
        this.screenName = userCredentials.token;
    }
}
