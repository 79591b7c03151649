package app.fillgaps;

import java.util.ArrayList;

/**
 * The gaps of a fill-the-gaps question text, in text order, and for each gap the id of its right
 * option as a string (values), the form in which an answer holds the option the user picked.
 */
public final class FillGapsHelper {
    public final ArrayList<FillGap> gaps;
    public final ArrayList<String> values;

    public FillGapsHelper(ArrayList<FillGap> gaps, ArrayList<String> values) {
        this.gaps = gaps;
        this.values = values;
    }
}
