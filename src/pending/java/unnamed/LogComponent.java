package unnamed;

public final class LogComponent {
    public final LoggingContext context;
    public final Scheduler scheduler;
    public final gk2 eventLogger;

    public LogComponent(LoggingContext context2, Scheduler scheduler2, ServiceRegistry registry) {
        context = context2;
        scheduler = scheduler2;
        // The logger is looked up once at construction, and the cast expects the registry to
        // return a gk2.
        this.eventLogger = (gk2) registry.lookup(gk2.class);
    }
}
