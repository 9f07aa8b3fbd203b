/*
 * A predicate that receives a ResultInfo and a JSONObject and returns whether they match.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonConditionMatcher {
   boolean matches(ResultInfo info, JSONObject json);
}
