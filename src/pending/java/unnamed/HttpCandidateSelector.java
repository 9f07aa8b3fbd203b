/*
 * Decides whether a candidate RequestInfo is preferred over the current one by comparing speed
 * values stored per request key in ConfigRegistry, with special cases when exactly one side's
 * protocol is http_version_3.
 */
package unnamed;

public abstract class HttpCandidateSelector {
   /**
    * A null candidate gives false and a null current gives true; otherwise each side's key comes
    * from Clock2.buildKey.
    */
   public static boolean isBetterResponse(RequestInfo candidate, RequestInfo current) {
      if (candidate != null) {
         if (current != null) {
            String protocol = candidate.protocol;
            String host = candidate.host;
            String path = candidate.path;
            ConfigRegistry registry = ConfigRegistry.INSTANCE;
            String key = Clock2.buildKey(protocol, path, host);
            String currentProtocol = current.protocol;
            String currentHost = current.host;
            String currentKey = Clock2.buildKey(currentProtocol, current.path, currentHost);
            // An empty candidate key rejects the candidate; an empty current key skips every
            // comparison and accepts it.
            if (key.length() == 0) {
               return false;
            }

            if (currentKey.length() != 0) {
               ConfigRegistry registry1 = ConfigRegistry.INSTANCE;
               boolean empty = key.isEmpty();
               SpeedConfig currentConfig = null;
               SpeedConfig config;
               if (empty) {
                  registry1.getClass();
                  config = null;
               } else {
                  ConfigValue value = (ConfigValue) registry1.settings.entries.get(key);
                  // A missing entry, or one that is not a SpeedConfig, falls back to a new
                  // SpeedConfig.
                  config = value instanceof SpeedConfig ? (SpeedConfig) value : new SpeedConfig();
               }

               if (!currentKey.isEmpty()) {
                  ConfigValue value = (ConfigValue) registry1.settings.entries.get(currentKey);
                  currentConfig = value instanceof SpeedConfig ? (SpeedConfig) value : new SpeedConfig();
               }

               int speed = config.speed;
               int currentSpeed = currentConfig.speed;
               String version = candidate.protocol;
               String currentVersion = current.protocol;
               // Null protocols become empty strings so the equals checks below never meet null.
               if (version == null) {
                  version = "";
               }

               if (currentVersion == null) {
                  currentVersion = "";
               }

               // Candidate alone on http_version_3: speed 150 against current 600 wins outright,
               // 700 against 500 loses; other pairs fall through.
               if (version.equals("http_version_3") && !version.equals(currentVersion)) {
                  if (speed < 200 && currentSpeed == 600) {
                     return true;
                  }

                  if (speed > 600 && currentSpeed > 400) {
                     return false;
                  }
               } else if (currentVersion.equals("http_version_3") && !version.equals(currentVersion)) {
                  if (currentSpeed < 200 && speed == 600) {
                     return false;
                  }

                  if (currentSpeed > 600 && speed > 400) {
                     return true;
                  }
               }

               // Otherwise the candidate wins unless the current speed is strictly higher, so
               // equal speeds, e.g. 300 and 300, favour the candidate.
               if (currentSpeed > speed) {
                  return false;
               }
            }
         }

         return true;
      } else {
         return false;
      }
   }
}
