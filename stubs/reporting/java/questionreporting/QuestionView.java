/* Stand-in for part of the embedded reporting library's core: the ask-a-question report screen (declared nowhere in the tree; see README "Stand-ins"). */
package questionreporting;

import com.instabug.bug.view.reporting.o_2;

/** The question report screen; its presenter has kind 2 (DeviceUtils.createReportingController). */
public abstract class QuestionView extends o_2 {
}
