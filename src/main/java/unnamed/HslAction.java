package unnamed;

/** An edit sent from the HSL panel to HslAdjustmentViewModel.handleAction. */
public interface HslAction {
}
