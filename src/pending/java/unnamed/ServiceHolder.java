/*
 * Holds one SettingsHolder reference, fixed at construction.
 */
package unnamed;

public final class ServiceHolder {

    public final SettingsHolder service;

    public ServiceHolder(SettingsHolder service) {
        this.service = service;
    }
}
