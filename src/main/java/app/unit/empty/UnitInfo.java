/*
 * Immutable description of what a unit web view shows: inline HTML, two local files, server base
 * and page URLs, a dark mode flag and an optional referer URL for loading HTML. Equality and
 * hashing cover all eight fields, and RefreshParams builds its own equality on this one.
 */
package app.unit.empty;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.net.URL;

public final class UnitInfo {
    public final String html;
    public final boolean lockToHost;
    public final File localFile;
    public final URL loadHtmlWithRefererUrl;
    public final URL serverBaseUrl;
    public final boolean supportsDarkMode;
    public final URL url;
    public final File unitPathFile;

    /**
     * Only bit 0x80 of the mask is tested, so other bits have no effect: a mask of 129 drops url3
     * just as 128 does, while a mask of 1 keeps it.
     */
    public UnitInfo(String str, File file, File file2, URL url, URL url2, boolean z, URL url3, int i) {
        // Bit 0x80 of the mask selects the default (no referer URL)
        URL refererUrl = (i & 128) != 0 ? null : url3;
        this.html = str;
        this.localFile = file;
        this.unitPathFile = file2;
        this.serverBaseUrl = url;
        // No argument feeds this field, so it is true on every instance; equals, hashCode and
        // toString still include it.
        this.lockToHost = true;
        this.url = url2;
        this.supportsDarkMode = z;
        this.loadHtmlWithRefererUrl = refererUrl;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UnitInfo)) {
            return false;
        }
        UnitInfo unitInfo = (UnitInfo) o;
        // Compares all eight fields in turn; areEqual counts two nulls as equal, so two infos with
        // only html set and equal compare equal.
        if (!Intrinsics.areEqual(this.html, unitInfo.html) || !Intrinsics.areEqual(this.localFile, unitInfo.localFile) || !Intrinsics.areEqual(this.unitPathFile, unitInfo.unitPathFile) || !Intrinsics.areEqual(this.serverBaseUrl, unitInfo.serverBaseUrl) || this.lockToHost != unitInfo.lockToHost || !Intrinsics.areEqual(this.url, unitInfo.url) || this.supportsDarkMode != unitInfo.supportsDarkMode || !Intrinsics.areEqual(this.loadHtmlWithRefererUrl, unitInfo.loadHtmlWithRefererUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.html;
        // Standard 31-multiplier fold, taken in constructor order: null fields add 0 and booleans
        // add 1231 or 1237 for true or false, matching Boolean.hashCode.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        File file = this.localFile;
        int iHashCode2 = (iHashCode + (file == null ? 0 : file.hashCode())) * 31;
        File file2 = this.unitPathFile;
        int iHashCode3 = (iHashCode2 + (file2 == null ? 0 : file2.hashCode())) * 31;
        URL url = this.serverBaseUrl;
        int iHashCode4 = (((iHashCode3 + (url == null ? 0 : url.hashCode())) * 31) + (this.lockToHost ? 1231 : 1237)) * 31;
        URL url2 = this.url;
        int iHashCode5 = (((iHashCode4 + (url2 == null ? 0 : url2.hashCode())) * 31) + (this.supportsDarkMode ? 1231 : 1237)) * 31;
        URL url3 = this.loadHtmlWithRefererUrl;
        return iHashCode5 + (url3 != null ? url3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "UnitInfo(html=" + this.html + ", localFile=" + this.localFile + ", unitPathFile=" + this.unitPathFile + ", serverBaseUrl=" + this.serverBaseUrl + ", lockToHost=" + this.lockToHost + ", url=" + this.url + ", supportsDarkMode=" + this.supportsDarkMode + ", loadHtmlWithRefererURL=" + this.loadHtmlWithRefererUrl + ")";
    }
}
