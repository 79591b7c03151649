package surveystate;

/**
 * What the user did with an announcement (answered, dismissed, shown) and whom it targets.
 */
public final class AnnouncementState implements java.io.Serializable {
    public TargetAudience targetAudience = new TargetAudience();

    public boolean answered;

    public long dismissedAt;

    public long shownAt;

    public boolean cancelled;

    public int eventIndex;

    public boolean alreadyShown;

    public boolean shouldShowAgain;

    public int sessionCounter;

    public com.instabug.survey.common.models.f_2 surveyState = com.instabug.survey.common.models.f_2.NOT_AVAILABLE;
}
