/* Stand-in for the ANR-v2 module's early-ANR capture (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the process exits recorded since the last capture
 * (lastEarlyAnrMigrationTime of the configurations provider), and an ANR incident made from an exit's trace (null when the exit carries no trace), as the migration makes them (factory.AnrIncidentFactory). */
package exitinfo;

import android.app.ApplicationExitInfo;
import android.content.Context;

import java.io.InputStream;

import configurations.AnrConfigurationProvider;
import configurations.AnrConfigurationProviderImpl;
import plugins.ExitInfo;
import plugins.ExitInfoExtractor;

public final class EarlyAnrDetector {
    public final AnrConfigurationProvider configurationProvider;
    public final ExitInfoExtractor exitInfoExtractor;

    public EarlyAnrDetector(AnrConfigurationProvider configurationProvider, ExitInfoExtractor exitInfoExtractor) {
        this.configurationProvider = configurationProvider;
        this.exitInfoExtractor = exitInfoExtractor;
    }

    public Iterable getExitInfo(ExitInfoExtractor extractor, Context context) {
        AnrConfigurationProviderImpl provider = (AnrConfigurationProviderImpl) configurationProvider;
        long lastCapture = (Long) provider.lastEarlyCaptureTimeDelegate.getValue(AnrConfigurationProviderImpl.$$delegatedProperties[1], provider);
        return extractor.extract(context, lastCapture);
    }

    public static anrmodels.AnrIncident toIncident(ExitInfo exitInfo, Context context) throws java.io.IOException {
        InputStream trace = ((ApplicationExitInfo) exitInfo.details.info).getTraceInputStream();
        if (trace == null) {
            return null;
        }
        incident.AnrIncident anrIncident = factory.AnrIncidentFactory.create(context, trace, null,
                app.support.ErrorHandler.createMetadata(), null, null, exitInfo.importance != 100);
        anrIncident.type = 1;
        anrIncident.version = "v2";
        return anrIncident;
    }
}
