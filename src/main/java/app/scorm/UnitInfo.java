/*
 * Immutable description of one SCORM unit: its local path, server base URL, course id, package
 * data and whether it runs in compatibility mode. ScormUnitRefresher and ScormCallbacks read
 * compatibilityMode and serverBaseUrl to choose between loading from the server and the normal
 * path. equals and hashCode compare all six fields, so instances built from equal arguments are
 * equal and hash alike.
 */
package app.scorm;

import app.media.UnitUpdateSender;

import java.io.File;
import java.net.URL;

import zd.Scorm;
import kotlin.jvm.internal.Intrinsics;

public final class UnitInfo {
    public final File unitPathFile;
    /**
     * May be null; the refresher then takes the normal path even in compatibility mode.
     */
    public final URL serverBaseUrl;
    public final int courseId;
    public final Scorm scorm;
    /**
     * The constructor always sets this to null, so it never makes two instances built here
     * unequal.
     */
    public final UnitUpdateSender unitCompletionHelper;
    /**
     * When true, the refresher emits serverBaseUrl and the fragment stores the URL and injects a
     * script bridge after loading.
     */
    public final boolean compatibilityMode;

    public UnitInfo(File unitPathFile, URL serverBaseUrl, int courseId, Scorm scorm, boolean compatibilityMode) {
        this.unitPathFile = unitPathFile;
        this.serverBaseUrl = serverBaseUrl;
        this.courseId = courseId;
        this.scorm = scorm;
        this.unitCompletionHelper = null;
        this.compatibilityMode = compatibilityMode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnitInfo)) {
            return false;
        }

        UnitInfo unitInfo = (UnitInfo) other;

        // Path and URL are checked first; the remaining fields are compared only if both match.
        if (Intrinsics.areEqual(this.unitPathFile, unitInfo.unitPathFile) && Intrinsics.areEqual(this.serverBaseUrl, unitInfo.serverBaseUrl)) {
            if (this.courseId != unitInfo.courseId || !Intrinsics.areEqual(this.scorm, unitInfo.scorm) || !Intrinsics.areEqual(this.unitCompletionHelper, unitInfo.unitCompletionHelper) || this.compatibilityMode != unitInfo.compatibilityMode) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        File file = this.unitPathFile;
        int hashCode = (file == null ? 0 : file.hashCode()) * 31;
        URL url = this.serverBaseUrl;
        // Worked example: with every object field null, courseId 5 and compatibilityMode false,
        // this gives (0*31+5)*31 = 155, then 155*31 = 4805, and the result is 4805*31+1237 =
        // 150192.
        int hashCode2 = ((hashCode + (url == null ? 0 : url.hashCode())) * 31 + this.courseId) * 31;
        Scorm scormPackage = this.scorm;
        int hashCode3 = (hashCode2 + (scormPackage == null ? 0 : scormPackage.hashCode())) * 31;
        UnitUpdateSender unitUpdateSender = this.unitCompletionHelper;
        return (hashCode3 + (unitUpdateSender != null ? unitUpdateSender.hashCode() : 0)) * 31 + (this.compatibilityMode ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        File file = this.unitPathFile;
        URL url = this.serverBaseUrl;
        int courseId = this.courseId;
        Scorm scormPackage = this.scorm;
        UnitUpdateSender unitUpdateSender = this.unitCompletionHelper;
        boolean compatibilityMode = this.compatibilityMode;
        StringBuilder sb = new StringBuilder();
        sb.append("UnitInfo(unitPathFile=");
        sb.append(file);
        sb.append(", serverBaseUrl=");
        sb.append(url);
        sb.append(", courseId=");
        sb.append(courseId);
        sb.append(", scorm=");
        sb.append(scormPackage);
        sb.append(", unitCompletionHelper=");
        sb.append(unitUpdateSender);
        sb.append(", compatibilityMode=");
        sb.append(compatibilityMode);
        sb.append(")");
        return sb.toString();
    }
}
