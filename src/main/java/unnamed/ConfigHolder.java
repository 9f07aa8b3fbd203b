/*
 * Mutable holder for one ValueCallback2, which stays null until a caller assigns config.
 */
package unnamed;

public final class ConfigHolder {

    public ValueCallback2 config;
}
