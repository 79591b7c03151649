package rxfunctions;

/** Maps one value to another (the form of io.reactivex.rxjava3.functions.Function that app.chat.ChatEventDispatcher also serves). */
public interface Function2 {
    Object apply(Object value);
}
