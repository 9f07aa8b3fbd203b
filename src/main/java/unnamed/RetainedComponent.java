package unnamed;

/** The activity-retained component: it outlives configuration changes of the activity. */
public interface RetainedComponent {
}
