package app.fillgaps;

import java.util.List;

import kotlin.Pair;

/**
 * One gap of a fill-the-gaps question text: the range [start, end) of the text that its mark-up
 * takes up, the options written in it as (id, label) pairs in written order (answerOptions), the
 * same options in the order the picker shows them (dropdownOptions, by label) and the widest label
 * (content), which the page puts in the still empty gap so that it takes the room of an answer.
 */
public final class FillGap {
    public final int start;
    public final int end;
    public final String content;
    public final List<Pair<Integer, String>> answerOptions;
    public final List<Pair<Integer, String>> dropdownOptions;

    public FillGap(int start, int end, String content, List<Pair<Integer, String>> answerOptions, List<Pair<Integer, String>> dropdownOptions) {
        this.start = start;
        this.end = end;
        this.content = content;
        this.answerOptions = answerOptions;
        this.dropdownOptions = dropdownOptions;
    }
}
