package reporting;

/** The presenter of the bug report screen (ChatEventDispatcher kind 16); its view is a reportviews.ReportFragment. */
public class ReportingPresenter extends presenters.BasePresenter {
}
