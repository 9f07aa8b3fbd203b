package unnamed;

import com.otaliastudios.cameraview.filter.Filter;
import com.otaliastudios.cameraview.filter.MultiFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * The preview's filter chain that FilterChainKt.applyFilters builds: a pass-through filter first,
 * then one filter for each effect, drawn one after the other by cameraview's MultiFilter. An
 * effect of several passes (GaussianBlurGlFilter) is a group too; its passes are drawn as steps of
 * the chain, for a MultiFilter inside another draws its last step to the screen.
 */
public class CameraFilterGroup extends MultiFilter {
    /** The chain's filters as built, the pass-through filter at index 0. */
    public final List filters;
    /** The same filters, walked by FilterChainKt.forEachLeafFilter. */
    public final ArrayList renderFilters;
    /** As applyFilters was asked: true for the camera view, false for the CameraX effect. */
    public boolean reuse;

    public CameraFilterGroup(List filters) {
        super(leaves(filters, new ArrayList<Filter>()));
        this.filters = filters;
        this.renderFilters = new ArrayList(filters);
    }

    private static List<Filter> leaves(List filters, List<Filter> into) {
        for (Object filter : filters) {
            if (filter instanceof CameraFilterGroup) {
                leaves(((CameraFilterGroup) filter).filters, into);
            } else {
                into.add((Filter) filter);
            }
        }
        return into;
    }
}
