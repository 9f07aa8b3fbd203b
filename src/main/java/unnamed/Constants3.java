package unnamed;

public abstract class Constants3 {

    /**
     * Always 0; loading this class also initializes FlagHolder.
     */
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        // Touches FlagHolder so that its static initialization runs
        boolean holder = FlagHolder.initialized;
    }

}
