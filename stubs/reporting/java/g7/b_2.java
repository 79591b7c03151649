/* Stand-in name for a reporting screen's presenter (app.ui.BaseContractPresenter extends it) (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"), under the mangled name the
 * repro-steps list holds it by. */
package g7;

public interface b_2 {
}
