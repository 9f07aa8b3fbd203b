package unnamed;

/**
 * Kinds of storage.
 */
public enum StorageKind {

    /**
     * Declaration order fixes the ordinals, so reordering the constants changes them.
     */
    Work,

    UserConfig;

}
