/*
 * Abstract base serialized through ConfigHolder2Serializer, exposing one shared Companion
 * instance.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable(with = ConfigHolder2Serializer.class)
public abstract class ConfigHolder2 {
   public static final ConfigHolder2Companion Companion = new ConfigHolder2Companion();
}
