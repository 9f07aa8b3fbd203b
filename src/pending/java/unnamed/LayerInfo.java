/*
 * Plain mutable holder grouping a layer spec, JSON metadata and source result.
 */
package unnamed;

import org.json.JSONObject;

public final class LayerInfo {
    public LayerSpec layerSpec;
    public JSONObject metadata;
    public ResultInfo source;
}
