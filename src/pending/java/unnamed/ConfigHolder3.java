package unnamed;

public abstract class ConfigHolder3 {
    /**
     * A single static holder, so every reader shares one config object.
     */
    public static final SafeLazy config = new SafeLazy(new DefaultValueFactory2(15));
}
