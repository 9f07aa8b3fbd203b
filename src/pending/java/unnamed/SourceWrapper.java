/*
 * ProtoParser that holds one GeneratedMessageBase, with a static defaultValue set to the
 * ParserFactory singleton when the class loads.
 */
package unnamed;

public final class SourceWrapper implements ProtoParser {
    public static final ParserFactory defaultValue;
    public final GeneratedMessageBase source;

    public SourceWrapper(GeneratedMessageBase source) {
        this.source = source;
    }

    static {
        ParserFactory factory = ParserFactory.INSTANCE;
        // 仅触发SharedRegistry的类初始化
        SharedRegistry registry = SharedRegistry.INSTANCE;
        defaultValue = ParserFactory.INSTANCE;
    }


}
