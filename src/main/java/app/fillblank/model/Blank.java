package app.fillblank.model;

import java.util.List;

/**
 * One blank of a fill-the-blank text, as app.jobs.TaskDispatcher kind 3 parses it: the range
 * [start, end) of its "[a|b]" mark-up, that mark-up (text), its numbered options in written order,
 * the same options shuffled, and its longest option ("-" when every option is empty).
 */
public final class Blank {
    public int start;
    public int end;
    public String text;
    public List options;
    public List shuffledOptions;
    public String longestOption;
}
