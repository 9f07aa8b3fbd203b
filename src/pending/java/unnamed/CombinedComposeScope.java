/*
 * Marker interface joining ObservableFlow and FlowCollector without adding members.
 */
package unnamed;

public interface CombinedComposeScope extends ObservableFlow, FlowCollector {
}
