package scope;

/**
 * The scope a capture request is made in (io.realm.b0_2.a takes the default one).
 */
public final class Scope {
    public final String name;

    public Scope(String name) {
        this.name = name;
    }
}
