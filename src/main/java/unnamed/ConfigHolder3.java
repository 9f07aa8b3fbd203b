package unnamed;

public abstract class ConfigHolder3 {
    /**
     * The HSL panel's default colour list (seven of the nine range channels). A single static holder, so every reader shares one config object.
     */
    public static final kotlin.Lazy config = kotlin.LazyKt.lazy(new DefaultValueFactory2(15));
}
