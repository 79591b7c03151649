package app.discussions;

import discussion.DiscussionTopic;
import io.reactivex.rxjava3.functions.Function;
import java.util.ArrayList;
import java.util.List;

/**
 * TO_ITEMS turns the discussion list into the topic items the list adapter shows.
 */
public final class DiscussionListMappers implements Function {
    public static final DiscussionListMappers TO_ITEMS = new DiscussionListMappers();

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        ArrayList<DiscussionTopic> items = new ArrayList<>(list.size());
        for (Object item : list) {
            items.add((DiscussionTopic) item);
        }
        return items;
    }
}
