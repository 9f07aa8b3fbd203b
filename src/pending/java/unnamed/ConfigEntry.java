package unnamed;

/**
 * Read-only view of one item: enabled state, description, type, source, name.
 */
public interface ConfigEntry {

    /**
     * 返回项目是否已启用。
     *
     * @return 禁用或启用
     */
    boolean isEnabled();

    /**
     * 返回项目的描述。
     *
     * @return 描述
     */
    String getDescription();

    /**
     * 返回项目的类型。
     *
     * @return 类型
     */
    FilterIcon getType();

    /**
     * 返回项目的来源
     *
     * @return source
     */
    FilterValue getSource();

    /**
     * 返回项目的名称。
     *
     * @return name
     */
    String getName();

}
