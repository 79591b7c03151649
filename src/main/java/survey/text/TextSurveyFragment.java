/*
 * A concrete subclass that adds nothing, making the abstract text-question fragment instantiable.
 */
package survey.text;

public class TextSurveyFragment extends AbstractTextSurveyFragment {
}
