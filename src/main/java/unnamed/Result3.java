package unnamed;

/**
 * The outcome of a use case or loader: a {@link Success} holding the value, or a
 * {@link RottenFailure} holding the cause. Sealed, so a Kotlin {@code when} over the two is
 * exhaustive (RefreshProStateWorker relies on that).
 */
public abstract sealed class Result3 permits Success, RottenFailure {
}
