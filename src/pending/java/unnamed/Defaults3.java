package unnamed;

public abstract class Defaults3 {

    public static final ListenerRegistry2 instance;

    static {
        // Reading the field makes sure DefaultsSource is initialized first.
        Scheme scheme = DefaultsSource.scheme;
        // Set only after DefaultsSource's initialization has run.
        instance = ListenerRegistry2.INSTANCE;
    }
}
