package app.fillblank;

import java.util.ArrayList;

/**
 * A fill-the-blank text parsed by app.jobs.TaskDispatcher kind 3: its blanks in text order and,
 * for each blank, the label (the number of its first option, or of the earlier blank with the same
 * single option).
 */
public final class BlankTemplate {
    public final ArrayList blanks = new ArrayList();
    public final ArrayList labels = new ArrayList();
}
