package unnamed;

/**
 * Ordinals follow declaration order; reordering the constants changes their ordinal() values.
 */
public enum IntegerMode {
  DEFAULT,
  SIGNED,
  FIXED
}
