/*
 * Represents a metadata binary version and decides whether a version can be accepted. The latest
 * stable version is fixed at 1.8.0, and the next one is derived from it when the class loads.
 * isCompatibleWith builds an upper limit from these and a language-derived version, then rejects
 * any version above that limit.
 */
package app.metadata2;

import java.util.Arrays;

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion;

public final class MetadataVersion extends BinaryVersion {
    public static final MetadataVersion LATEST_STABLE = new MetadataVersion(new int[]{1, 8, 0}, false);
    public static final MetadataVersion NEXT_VERSION;
    public final boolean isStable;
    // BinaryVersion keeps major and minor private; the checks below read them as fields.
    public final int major = getMajor();
    public final int minor = getMinor();

    static {
        MetadataVersion next;
        MetadataVersion latest = LATEST_STABLE;
        int minor = latest.minor;
        int major = latest.major;
        // The version after 1.9 is 2.0; otherwise the minor number is bumped.
        if (major == 1 && minor == 9) {
            next = new MetadataVersion(new int[]{2, 0, 0}, false);
        } else {
            next = new MetadataVersion(new int[]{major, minor + 1, 0}, false);
        }
        NEXT_VERSION = next;
        new MetadataVersion(new int[0], false);
    }

    public MetadataVersion(int[] versionArray, boolean isStable) {
        super(Arrays.copyOf(versionArray, versionArray.length));
        this.isStable = isStable;
    }

    public final boolean isCompatibleWith(MetadataVersion metadataVersionFromLanguageVersion) {
        // Version 2.0 is accepted outright while the latest stable version is 1.8.
        if (this.major == 2 && this.minor == 0 && LATEST_STABLE.major == 1 && LATEST_STABLE.minor == 8) {
            return true;
        }
        MetadataVersion reference = LATEST_STABLE;
        if (!this.isStable) {
            reference = NEXT_VERSION;
        }
        int referenceMajor = reference.major;
        int languageMajor = metadataVersionFromLanguageVersion.major;
        // Compare against the newer of the reference and the language-derived version.
        if (referenceMajor > languageMajor || (referenceMajor >= languageMajor && reference.minor > metadataVersionFromLanguageVersion.minor)) {
            metadataVersionFromLanguageVersion = (MetadataVersion) reference;
        }
        int ownMajor = this.major;
        boolean isNewer = false;
        // Versions 1.0.x and every 0.x are rejected. Any other version passes when it is at or
        // below the limit. Example: a stable 1.9 checked against language 1.7 gets limit 1.8 and
        // fails, while the same version marked unstable uses 1.9 as its reference and passes.
        if ((ownMajor != 1 || this.minor != 0) && ownMajor != 0) {
            int limitMajor = metadataVersionFromLanguageVersion.major;
            if (ownMajor > limitMajor || (ownMajor >= limitMajor && this.minor > metadataVersionFromLanguageVersion.minor)) {
                isNewer = true;
            }
            return !isNewer;
        }
        return false;
    }
}
