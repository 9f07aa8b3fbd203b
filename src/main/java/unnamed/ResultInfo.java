package unnamed;

/** What a JSON condition is checked against: whether there is a valid result. */
public interface ResultInfo {
    boolean isValid();

    boolean hasResult();
}
