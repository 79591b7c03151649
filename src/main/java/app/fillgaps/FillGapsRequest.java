package app.fillgaps;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.rxjava3.core.Single;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads the gaps out of a fill-the-gaps question text. A gap is written [right|other|other]:
 * its options are split at "|" (spaces around it dropped, as the free-text answer patterns are),
 * the first one is the right one, and the options are numbered from 1 through the whole text in
 * written order, so "[a|b] and [c|d]" gives gap 1 options 1 a, 2 b (right: "1") and gap 2
 * options 3 c, 4 d (right: "3"). Brackets holding no option are left as text.
 */
public final class FillGapsRequest {
    private static final Pattern GAP = Pattern.compile("\\[([^\\]]*)\\]");
    private static final Pattern SEPARATOR = Pattern.compile("\\s*\\|\\s*");

    public final Context context;

    public FillGapsRequest(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /** Parses the text when subscribed to. */
    public final Single<FillGapsHelper> load(final String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        return Single.fromCallable(() -> parse(text));
    }

    /** The parsing itself, for callers that run it on their own schedulers (app.gaps.GapsHelper). */
    public static FillGapsHelper parse(String text) {
        ArrayList<FillGap> gaps = new ArrayList<>();
        ArrayList<String> values = new ArrayList<>();
        int nextId = 1;
        Matcher matcher = GAP.matcher(text);
        while (matcher.find()) {
            List<Pair<Integer, String>> options = new ArrayList<>();
            String content = "";
            for (String label : SEPARATOR.split(matcher.group(1).trim())) {
                if (label.isEmpty()) {
                    continue;
                }
                options.add(new Pair<>(nextId++, label));
                if (label.length() > content.length()) {
                    content = label;
                }
            }
            if (options.isEmpty()) {
                continue;
            }
            List<Pair<Integer, String>> shown = new ArrayList<>(options);
            Collections.sort(shown, (a, b) -> a.getSecond().compareToIgnoreCase(b.getSecond()));
            gaps.add(new FillGap(matcher.start(), matcher.end(), content, options, shown));
            values.add(String.valueOf(options.get(0).getFirst()));
        }
        return new FillGapsHelper(gaps, values);
    }
}
