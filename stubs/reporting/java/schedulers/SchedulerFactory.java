/* Stand-in name for the APM options holder (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the
 * holder AttachmentUtils.createManager builds its database dispatcher with; options.OptionsHolder is the holder. */
package schedulers;

public class SchedulerFactory extends options.OptionsHolder {

    public SchedulerFactory(int kind) {
        super(kind);
    }
}
