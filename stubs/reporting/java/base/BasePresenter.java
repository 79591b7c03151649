/* Stand-in name for the reporting library's presenter base (see app.mvp.BasePresenter, which holds its view weakly; README "Stand-ins").
 * app.mvp.BasePresenter extends this, so a presenter passes under either name. */
package base;

public class BasePresenter {
}
