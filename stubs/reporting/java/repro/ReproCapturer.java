/* Stand-in for the repro-screenshots capturer (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): enabled while the repro screenshots are available and
 * capturing is on (featureconfig.FeatureConfigHolder's configurations); its queue hands each request to requests.RequestDispatcher. */
package repro;

import capture.CaptureRequest;

public class ReproCapturer {
    public final CaptureQueue queue = new CaptureQueue();

    public boolean isEnabled() {
        return featureconfig.FeatureConfigHolder.currentConfig().isCaptureEnabled();
    }

    public static final class CaptureQueue {
        public void enqueue(CaptureRequest request) {
            requests.RequestDispatcher.INSTANCE.dispatch(request);
        }
    }
}
