/*
 * Concrete star-rating question screen; all behaviour comes from AbstractRatingFragment.
 */
package survey3;

public class StarRatingFragment extends AbstractRatingFragment {
}
