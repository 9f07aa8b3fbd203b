/*
 * Mutable holder of a single int speed that converts to and from org.json objects, with 600 as the
 * default.
 */
package unnamed;

import org.json.JSONObject;

public class SpeedConfig implements JsonConvertible {
    public int speed;

    @Override // unnamed.JsonConvertible
    public final JSONObject toJson() {
        JSONObject retValue = new JSONObject();
        try {
            // Any exception from put is swallowed, so toJson always returns an object, possibly
            // without "speed".
            retValue.put("speed", this.speed);
        } catch (Exception exception) {
        }
        return retValue;
    }

    public SpeedConfig() {
        super();
        // 600 is the value both constructors start from.
        this.speed = 600;
    }

    public SpeedConfig(JSONObject json) {
        super();
        this.speed = 600;
        if (json != null) {
            try {
                // A missing "speed" key or a value getInt can't convert throws inside the try. The
                // exception is caught and speed keeps 600; a null json skips the read entirely.
                this.speed = json.getInt("speed");
            } catch (Exception exception) {
            }
        }
    }

}
