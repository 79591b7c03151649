package app.nodes;

/** What app.compat.DispatchHolder's register and unregister take (both do nothing with it); no member is called. */
public interface Node {
}
