/*
 * A concrete, instantiable subclass of the abstract NPS question fragment that adds nothing to it.
 */
package survey;

public class NpsSurveyDialogFragment extends NpsSurveyFragment {

    public NpsSurveyDialogFragment() {
    }
}
