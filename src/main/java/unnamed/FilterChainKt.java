/*
 * Turns an ordered list of filter configs into a camera filter group, or refreshes the values of a
 * group built earlier for a list of the same shape. applyFilters first derives a tag from each
 * config's kind. When that tag differs from the one returned by getTag, it builds one GPU filter
 * per config and sets each through updateFilter. It then puts them after a leading NoFilter in a
 * CameraFilterGroup, visits every leaf with forEachLeafFilter and passes the group to callback.
 * When the tag matches, it walks the group from latestResult and calls updateFilter on its entries
 * in order. updateFilter is the one place that maps config values onto filter fields, so both
 * paths give the same settings.
 */
package unnamed;

import com.otaliastudios.cameraview.filter.BaseFilter;
import com.otaliastudios.cameraview.filter.Filter;
import com.otaliastudios.cameraview.filter.NoFilter;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.graphics.Bitmap;

import com.mellarel.lumefilm.component.transformer.camera.CameraViewAlphaBlendFilter;
import com.mellarel.lumefilm.component.transformer.camera.CameraViewBlackWhiteLevelsFilter;
import com.mellarel.lumefilm.component.transformer.camera.CameraViewBrightnessFilter;
import com.mellarel.lumefilm.component.transformer.camera.CameraViewChromaKeyBlendFilter;
import com.mellarel.lumefilm.component.transformer.camera.CameraViewContrastFilter;
import com.mellarel.lumefilm.component.transformer.camera.CameraViewDissolveBlendFilter;
import com.mellarel.lumefilm.component.transformer.camera.CameraViewExposureFilter;
import com.mellarel.lumefilm.component.transformer.camera.CameraViewGammaFilter;
import com.mellarel.lumefilm.component.transformer.camera.CameraViewGrain3Filter;
import com.mellarel.lumefilm.component.transformer.camera.CameraViewHazeFilter;
import com.mellarel.lumefilm.component.transformer.camera.CameraViewLookUpTableFilter;
import com.mellarel.lumefilm.component.transformer.camera.CameraViewRadialRgbSplitFilter;
import com.mellarel.lumefilm.component.transformer.camera.CameraViewRgbSplitGlitchFilter;
import com.mellarel.lumefilm.component.transformer.camera.CameraViewSaturationFilter;
import com.mellarel.lumefilm.component.transformer.camera.CameraViewSharpnessFilter;
import com.mellarel.lumefilm.component.transformer.camera.CameraViewSoftHighlightFilter;
import com.mellarel.lumefilm.component.transformer.camera.CameraViewSoftLightFilter;
import com.mellarel.lumefilm.component.transformer.camera.CameraViewVignetteFilter;
import com.mellarel.lumefilm.component.transformer.camera.CameraViewWhiteBalance2Filter;
import com.mellarel.lumefilm.component.transformer.camera.CameraViewWhiteBalanceFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import jp.co.cyberagent.android.gpuimage.util.OpenGlUtils;

public abstract class FilterChainKt {
    /**
     * State reaches this method through callbacks. getTag and setTag hold the tag between calls,
     * and getBitmaps supplies a map from config to Bitmap for look-up-table and blend configs.
     * latestResult returns the group handed out earlier, and callback receives a newly built
     * group. faceAnalyzer is only passed into face-reshape filters, and reuse is only copied onto
     * the new group. Every early return comes before setTag, so it leaves the stored tag unchanged
     * and invokes no callback.
     */
    public static final void applyFilters(Context context, Function0 getTag, Function1 setTag, Function0 faceAnalyzer, List filters, Function0 getBitmaps, Function0 latestResult, Function1 callback, boolean reuse) {
        Filter filterNode;
        String name;
        // The tag identifies the filter chain's structure, so an unchanged chain only gets its values updated
        StringBuilder sb = new StringBuilder();
        // Each config adds a kind name and then one fixed separator character. The tag therefore
        // changes when configs are added, removed, reordered or swapped for another kind. Numeric
        // values are left out, so moving a slider keeps the same tag and leads to the in-place
        // update path.
        for (FilterConfig filterConfig : (Iterable<FilterConfig>) filters) {
            if (filterConfig instanceof Brightness) {
                name = "Brightness";
            } else if (filterConfig instanceof Contrast) {
                name = "Contrast";
            } else if (filterConfig instanceof Saturation) {
                name = "Saturation";
            } else if (filterConfig instanceof Sharpness) {
                name = "Sharpness";
            } else if (filterConfig instanceof HighlightEffect) {
                name = "Highlight";
            } else if (filterConfig instanceof Haze) {
                name = "Haze";
            } else if (filterConfig instanceof Temperature) {
                name = "Temperature";
            } else if (filterConfig instanceof GaussianBlur) {
                name = "GaussianBlur";
            } else if (filterConfig instanceof Grain) {
                name = "Grain";
            } else if (filterConfig instanceof ColorfulGrainConfig) {
                name = "ColorfulGrain";
            } else if (filterConfig instanceof RgbSplit) {
                name = "RgbSplit";
            } else if (filterConfig instanceof RadialRgbSplit) {
                name = "RadialRgbSplit";
            } else if (filterConfig instanceof Vignette) {
                name = "Vignette";
            } else if (filterConfig instanceof SoftLight) {
                name = "SoftLight";
            } else if (filterConfig instanceof SoftHighlight) {
                name = "SoftHighlight";
            } else if (filterConfig instanceof RadialBlur) {
                name = "RadialBlur";
            } else if (filterConfig instanceof MotionBlur) {
                name = "MotionBlur";
            } else if (filterConfig instanceof Bokeh) {
                name = "Bokeh";
            } else if (filterConfig instanceof Exposure) {
                name = "Exposure";
            } else if (filterConfig instanceof PositiveExposureConfig) {
                name = "PositiveExposure";
            } else if (filterConfig instanceof WhiteBalance) {
                name = "WhiteBalance";
            } else if (filterConfig instanceof SmoothConfig) {
                name = "Smooth";
            } else if (filterConfig instanceof HalftoneConfig) {
                name = "Halftone";
            } else if (filterConfig instanceof EmptyConfig) {
                name = "";
            } else if (filterConfig instanceof EmbossConfig) {
                name = "Emboss";
            } else if (filterConfig instanceof LookUpTableConfig) {
                // The look-up-table name is its content rendered as text. Switching to a different
                // table changes the tag and forces a rebuild, and the rebuild is where the table's
                // bitmap is fetched from the map.
                name = "" + ((LookUpTableConfig) filterConfig).content;
            } else if (filterConfig instanceof BlendConfig) {
                // The blend mode's enum name is part of the tag because each mode gets its own
                // filter class below. An opacity change alone keeps the tag and is applied in
                // place.
                name = "Blend" + ((BlendConfig) filterConfig).blendMode.name();
            } else if (filterConfig instanceof ColorValue) {
                name = "ColorValue";
            } else if (filterConfig instanceof FaceReshape) {
                name = "FaceReshape";
            } else if (filterConfig instanceof RctInfo) {
                name = "RctInfo";
            } else if (filterConfig instanceof BlackWhiteLevels) {
                name = "BlackWhiteLevels";
            } else if (filterConfig instanceof DisplacementConfig) {
                // The content is included so that a different displacement source changes the tag.
                name = "Displacement" + ((DisplacementConfig) filterConfig).content;
            } else {
                // A config of any other kind stops the whole call after logging, before any filter
                // is built or the tag is stored.
                UiLogger.logError();
                return;
            }
            sb.append(name);
            // The separator keeps neighbouring names apart, so the joined names of two configs
            // cannot read the same as a different pair of names.
            sb.append((char) 231);
        }
        String tag = sb.toString();
        String previousTag = (String) getTag.invoke();
        // A null previous tag means no group has been built yet, so the first call always takes
        // the build path.
        if (previousTag == null || !tag.equals(previousTag)) {
            // The bitmap map is fetched only on the build path. Entries are looked up by config
            // object, so the map's keys must equal the configs in filters.
            Map map = (Map) getBitmaps.invoke();
            // Holds the new filters in config order and leaves out configs that produce no filter.
            ArrayList nodes = new ArrayList();
            for (FilterConfig filterConfig : (Iterable<FilterConfig>) filters) {
                if (filterConfig instanceof Brightness) {
                    // Each kind from here through GaussianBlur maps to exactly one filter class,
                    // and updateFilter checks for that same class.
                    filterNode = new CameraViewBrightnessFilter();
                } else if (filterConfig instanceof Contrast) {
                    filterNode = new CameraViewContrastFilter();
                } else if (filterConfig instanceof Saturation) {
                    filterNode = new CameraViewSaturationFilter();
                } else if (filterConfig instanceof Sharpness) {
                    filterNode = new CameraViewSharpnessFilter();
                } else if (filterConfig instanceof HighlightEffect) {
                    filterNode = new CameraViewGammaFilter();
                } else if (filterConfig instanceof Haze) {
                    filterNode = new CameraViewHazeFilter();
                } else if (filterConfig instanceof Temperature) {
                    filterNode = new CameraViewWhiteBalance2Filter();
                } else if (filterConfig instanceof GaussianBlur) {
                    filterNode = new GaussianBlurGlFilter();
                } else {
                    // glFilter is assigned only in the blend branch.
                    BaseFilter glFilter = null;
                    if (filterConfig instanceof Grain) {
                        filterNode = new CameraViewGrain3Filter();
                    } else if (filterConfig instanceof ColorfulGrainConfig) {
                        // Colorful grain uses the same filter class as plain grain, built with
                        // argument 1. The two stay apart in the tag by name and get different
                        // strength factors in updateFilter.
                        filterNode = new CameraViewGrain3Filter(1);
                    } else if (filterConfig instanceof RgbSplit) {
                        filterNode = new CameraViewRgbSplitGlitchFilter();
                    } else if (filterConfig instanceof RadialRgbSplit) {
                        filterNode = new CameraViewRadialRgbSplitFilter();
                    } else if (filterConfig instanceof Vignette) {
                        // The vignette is built with fixed construction arguments, and
                        // updateFilter then sets only its start value.
                        filterNode = new CameraViewVignetteFilter(new float[]{0.5f, 0.5f}, 0.3f, 0.75f, new float[]{0.0745f, 0.0745f, 0.0745f});
                    } else if (filterConfig instanceof SoftLight) {
                        filterNode = new CameraViewSoftLightFilter();
                    } else if (filterConfig instanceof SoftHighlight) {
                        filterNode = new CameraViewSoftHighlightFilter();
                    } else if (filterConfig instanceof RadialBlur) {
                        filterNode = new RadialBlurFilter();
                    } else if (filterConfig instanceof MotionBlur) {
                        filterNode = new DirectionalBlurFilter();
                    } else if (!(filterConfig instanceof Bokeh)) {
                        if (filterConfig instanceof Exposure) {
                            // Exposure and PositiveExposureConfig share one filter class and
                            // differ only in how updateFilter maps the value.
                            filterNode = new CameraViewExposureFilter();
                        } else if (filterConfig instanceof PositiveExposureConfig) {
                            filterNode = new CameraViewExposureFilter();
                        } else if (filterConfig instanceof WhiteBalance) {
                            filterNode = new CameraViewWhiteBalanceFilter();
                        } else if (filterConfig instanceof SmoothConfig) {
                            filterNode = new SkinSmoothFilter(0);
                        } else if (filterConfig instanceof HalftoneConfig) {
                            filterNode = new HalftoneFilter();
                        } else if (filterConfig instanceof EmptyConfig) {
                            // Empty and emboss configs produce no filter node and count only in
                            // the tag.
                            filterNode = null;
                        } else if (filterConfig instanceof EmbossConfig) {
                            filterNode = null;
                        } else if (filterConfig instanceof LookUpTableConfig) {
                            filterNode = new CameraViewLookUpTableFilter();
                            // The table bitmap must be in the map for this config. If it is
                            // missing, the call reports through Checks2.fail and returns without
                            // building a group or storing the tag.
                            Object bitmapObject = map.get(filterConfig);
                            if (bitmapObject == null) {
                                Checks2.fail("Required value was null.");
                                return;
                            }
                            ((CameraViewLookUpTableFilter) filterNode).lookupBitmap = (Bitmap) bitmapObject;
                        } else if (filterConfig instanceof BlendConfig) {
                            // Each blend-mode ordinal from 0 to 23 selects its own filter class,
                            // and any other ordinal logs and ends the call. The switch depends on
                            // the enum's declaration order, so reordering its constants changes
                            // which filter each mode gets.
                            switch (((BlendConfig) filterConfig).blendMode.ordinal()) {
                                case 0:
                                    glFilter = new BlendFilter0();
                                    filterNode = glFilter;
                                    break;
                                case 1:
                                    glFilter = new BlendFilter1();
                                    filterNode = glFilter;
                                    break;
                                case 2:
                                    glFilter = new BlendFilter2();
                                    filterNode = glFilter;
                                    break;
                                case 3:
                                    glFilter = new BlendFilter3();
                                    filterNode = glFilter;
                                    break;
                                case 4:
                                    glFilter = new BlendFilter4();
                                    filterNode = glFilter;
                                    break;
                                case 5:
                                    glFilter = new CameraViewDissolveBlendFilter();
                                    filterNode = glFilter;
                                    break;
                                case 6:
                                    glFilter = new BlendFilter6();
                                    filterNode = glFilter;
                                    break;
                                case 7:
                                    glFilter = new BlendFilter7();
                                    filterNode = glFilter;
                                    break;
                                case 8:
                                    glFilter = new BlendFilter8();
                                    filterNode = glFilter;
                                    break;
                                case 9:
                                    glFilter = new BlendFilter9();
                                    filterNode = glFilter;
                                    break;
                                case 10:
                                    glFilter = new BlendFilter10();
                                    filterNode = glFilter;
                                    break;
                                case 11:
                                    glFilter = new BlendFilter11();
                                    filterNode = glFilter;
                                    break;
                                case 12:
                                    glFilter = new BlendFilter12();
                                    filterNode = glFilter;
                                    break;
                                case 13:
                                    glFilter = new BlendFilter13();
                                    filterNode = glFilter;
                                    break;
                                case 14:
                                    glFilter = new CameraViewAlphaBlendFilter();
                                    filterNode = glFilter;
                                    break;
                                case 15:
                                    glFilter = new BlendFilter15();
                                    filterNode = glFilter;
                                    break;
                                case 16:
                                    glFilter = new BlendFilter16();
                                    filterNode = glFilter;
                                    break;
                                case 17:
                                    glFilter = new BlendFilter17();
                                    filterNode = glFilter;
                                    break;
                                case 18:
                                    glFilter = new BlendFilter18();
                                    filterNode = glFilter;
                                    break;
                                case 19:
                                    glFilter = new BlendFilter19();
                                    filterNode = glFilter;
                                    break;
                                case 20:
                                    glFilter = new BlendFilter20();
                                    filterNode = glFilter;
                                    break;
                                case 21:
                                    glFilter = new BlendFilter21();
                                    filterNode = glFilter;
                                    break;
                                case 22:
                                    glFilter = new CameraViewChromaKeyBlendFilter();
                                    filterNode = glFilter;
                                    break;
                                case 23:
                                    glFilter = new BlendFilter23();
                                    filterNode = glFilter;
                                    break;
                                default:
                                    UiLogger.logError();
                                    return;
                            }
                            // Every blend filter needs its second image from the map, and a
                            // missing entry ends the call as in the table case.
                            Object bitmapObject = map.get(filterConfig);
                            if (bitmapObject == null) {
                                Checks2.fail("Required value was null.");
                                return;
                            }
                            Bitmap bitmap = (Bitmap) bitmapObject;
                            // This cast needs every class chosen in the switch to be a
                            // GlTextureFilter.
                            GlTextureFilter glTextureFilter = (GlTextureFilter) filterNode;
                            // The bitmap is written only when it is a different object. If the
                            // filter already has a texture (textureId is not -1), the new bitmap
                            // is uploaded into that texture id at once. Otherwise only the
                            // reference is stored. The false argument asks OpenGlUtils not to
                            // recycle the bitmap.
                            if (glTextureFilter.bitmap != bitmap) {
                                glTextureFilter.bitmap = bitmap;
                                int textureId = glTextureFilter.textureId;
                                if (textureId != -1) {
                                    OpenGlUtils.loadTexture(bitmap, textureId, false);
                                }
                            }
                        } else if (filterConfig instanceof ColorValue) {
                            filterNode = new ColorValueFilter(0);
                        } else if (filterConfig instanceof FaceReshape) {
                            // The seven reshape deltas start at zero and are filled in by
                            // updateFilter. faceAnalyzer is handed to this filter and to no other.
                            filterNode = new FaceReshapeFilter2(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, faceAnalyzer);
                        } else if (filterConfig instanceof RctInfo) {
                            filterNode = new ColorTransferShaderProgram(0);
                        } else if (filterConfig instanceof BlackWhiteLevels) {
                            filterNode = new CameraViewBlackWhiteLevelsFilter();
                        } else if (filterConfig instanceof DisplacementConfig) {
                            // Displacement configs pass the tag loop but fail here, so a chain
                            // that contains one is never built and its tag is never stored.
                            Checks2.fail("Not supported");
                            return;
                        } else {
                            UiLogger.logError();
                            return;
                        }
                    } else {
                        // Reached only for Bokeh.
                        filterNode = null;
                    }
                }
                // New nodes get their first values from the same updateFilter used for in-place
                // updates. Its return value is not needed here because the node was just built for
                // this config's kind.
                if (filterNode != null) {
                    updateFilter(filterConfig, filterNode);
                }
                if (filterNode != null) {
                    nodes.add(filterNode);
                }
            }
            ArrayList children = new ArrayList();
            // Placed ahead of the config-built filters, so a chain whose configs produce no filter
            // still yields a group with one entry.
            children.add(new NoFilter());
            children.addAll(nodes);
            CameraFilterGroup filterGroup = new CameraFilterGroup(children);
            filterGroup.reuse = reuse;
            // Before the group is handed out, every leaf is passed to a ContextFilterFunction
            // built from the context. This includes the NoFilter and the filters inside any nested
            // group.
            forEachLeafFilter(filterGroup, new ContextFilterFunction(context, 0));
            callback.invoke(filterGroup);
        } else {
            // The tag matched, so no filter is built and callback is not invoked. Only the values
            // inside the group returned by latestResult are rewritten.
            Filter latest = (Filter) latestResult.invoke();
            // If latestResult is not a CameraFilterGroup, nothing is updated, but the tag is still
            // stored below.
            if (latest instanceof CameraFilterGroup) {
                List groupFilters = ((CameraFilterGroup) latest).filters;
                // Entry 0 of the group is the pass-through NoFilter; configs without a filter do not advance the index
                int index = 1;
                for (FilterConfig filterConfig : (Iterable<FilterConfig>) filters) {
                    // getOrNull yields null past the end of the group's list, so extra configs are
                    // skipped instead of throwing.
                    Filter groupFilter = (Filter) CollectionsKt.getOrNull(groupFilters, index);
                    // Worked trace: configs Brightness, Bokeh, Contrast build the group NoFilter,
                    // brightness filter, contrast filter. Brightness updates entry 1 and index
                    // becomes 2. Bokeh returns false against entry 2, so index stays 2. Contrast
                    // then updates entry 2 and index becomes 3.
                    if (groupFilter == null || !updateFilter(filterConfig, groupFilter)) {
                        continue;
                    }
                    index++;
                }
            }
        }
        // Reached by both paths, so the next call compares against this chain's tag.
        setTag.invoke(tag);
    }

    /**
     * Writes one config's values into a filter node after checking that the node has the class
     * this config builds. A true return means values were written. A false return tells the
     * in-place update loop not to move on to the next group entry. Bokeh, empty, emboss,
     * displacement and unknown configs always return false.
     */
    public static final boolean updateFilter(FilterConfig filterConfig, Filter filterNode) {
        if (filterConfig instanceof Brightness) {
            CameraViewBrightnessFilter cameraViewBrightnessFilter = filterNode instanceof CameraViewBrightnessFilter ? (CameraViewBrightnessFilter) filterNode : null;
            if (cameraViewBrightnessFilter != null) {
                // Brightness, saturation, haze, temperature, tint, colour and face values come
                // from SuspendHelper functions; the other kinds are scaled here.
                cameraViewBrightnessFilter.brightness = SuspendHelper.brightnessValue((Brightness) filterConfig);
                return true;
            }
        } else if (filterConfig instanceof Contrast) {
            CameraViewContrastFilter cameraViewContrastFilter = filterNode instanceof CameraViewContrastFilter ? (CameraViewContrastFilter) filterNode : null;
            if (cameraViewContrastFilter != null) {
                cameraViewContrastFilter.contrast = FloatMath.lerp(0.5f, 1.5f, ((Contrast) filterConfig).getValue());
                return true;
            }
        } else if (filterConfig instanceof Saturation) {
            CameraViewSaturationFilter cameraViewSaturationFilter = filterNode instanceof CameraViewSaturationFilter ? (CameraViewSaturationFilter) filterNode : null;
            if (cameraViewSaturationFilter != null) {
                cameraViewSaturationFilter.saturation = SuspendHelper.saturationValue((Saturation) filterConfig);
                return true;
            }
        } else if (filterConfig instanceof Sharpness) {
            CameraViewSharpnessFilter cameraViewSharpnessFilter = filterNode instanceof CameraViewSharpnessFilter ? (CameraViewSharpnessFilter) filterNode : null;
            if (cameraViewSharpnessFilter != null) {
                cameraViewSharpnessFilter.sharpness = FloatMath.lerp(0.0f, 1.76f, ((Sharpness) filterConfig).getValue());
                return true;
            }
        } else if (filterConfig instanceof HighlightEffect) {
            CameraViewGammaFilter cameraViewGammaFilter = filterNode instanceof CameraViewGammaFilter ? (CameraViewGammaFilter) filterNode : null;
            if (cameraViewGammaFilter != null) {
                // The lerp weight is (1 - value) / 2, so it falls as the value rises. Value 1
                // gives weight 0, value 0 gives 0.5, and value -1 gives 1.
                cameraViewGammaFilter.gamma = FloatMath.lerp(0.75f, 1.25f, (1.0f - ((HighlightEffect) filterConfig).getValue()) / 2.0f);
                return true;
            }
        } else if (filterConfig instanceof Haze) {
            CameraViewHazeFilter cameraViewHazeFilter = filterNode instanceof CameraViewHazeFilter ? (CameraViewHazeFilter) filterNode : null;
            if (cameraViewHazeFilter != null) {
                // Slope and distance always receive the same haze value.
                cameraViewHazeFilter.slope = cameraViewHazeFilter.distance = SuspendHelper.hazeValue((Haze) filterConfig);
                return true;
            }
        } else if (filterConfig instanceof Temperature) {
            CameraViewWhiteBalance2Filter cameraViewWhiteBalance2Filter = filterNode instanceof CameraViewWhiteBalance2Filter ? (CameraViewWhiteBalance2Filter) filterNode : null;
            if (cameraViewWhiteBalance2Filter != null) {
                Temperature temperature = (Temperature) filterConfig;
                cameraViewWhiteBalance2Filter.temperature = SuspendHelper.temperatureValue(temperature);
                cameraViewWhiteBalance2Filter.tint = SuspendHelper.tintValue(temperature);
                return true;
            }
        } else if (filterConfig instanceof GaussianBlur) {
            GaussianBlurGlFilter gaussianBlurGlFilter = filterNode instanceof GaussianBlurGlFilter ? (GaussianBlurGlFilter) filterNode : null;
            if (gaussianBlurGlFilter != null) {
                // Blur size is three times the config value, so 0.5 gives 1.5. The same number
                // goes to the horizontal offset of renderFilters entry 1 and the vertical offset
                // of entry 2. The filter's renderFilters must therefore hold BlurPass objects at
                // indices 1 and 2.
                float intensity = ((GaussianBlur) filterConfig).getValue() * 3.0f;
                gaussianBlurGlFilter.blurSize = intensity;
                ArrayList passes = gaussianBlurGlFilter.renderFilters;
                ((BlurPass) passes.get(1)).horizontalOffset = intensity;
                ((BlurPass) passes.get(2)).verticalOffset = intensity;
                return true;
            }
            return false;
        } else if (filterConfig instanceof Grain) {
            CameraViewGrain3Filter cameraViewGrain3Filter = filterNode instanceof CameraViewGrain3Filter ? (CameraViewGrain3Filter) filterNode : null;
            if (cameraViewGrain3Filter != null) {
                // Plain grain scales by 0.5 and colorful grain below scales by 0.6. On the same
                // filter class, value 1 gives strength 0.5 against 0.6.
                cameraViewGrain3Filter.strength = ((Grain) filterConfig).getValue() * 0.5f;
                return true;
            }
            return false;
        } else if (filterConfig instanceof ColorfulGrainConfig) {
            CameraViewGrain3Filter cameraViewGrain3Filter = filterNode instanceof CameraViewGrain3Filter ? (CameraViewGrain3Filter) filterNode : null;
            if (cameraViewGrain3Filter != null) {
                cameraViewGrain3Filter.strength = ((ColorfulGrainConfig) filterConfig).getValue() * 0.6f;
                return true;
            }
            return false;
        } else if (filterConfig instanceof RgbSplit) {
            CameraViewRgbSplitGlitchFilter cameraViewRgbSplitGlitchFilter = filterNode instanceof CameraViewRgbSplitGlitchFilter ? (CameraViewRgbSplitGlitchFilter) filterNode : null;
            if (cameraViewRgbSplitGlitchFilter != null) {
                // Value 1 gives intensity 0.015, while the radial split below scales by 0.1
                // instead.
                cameraViewRgbSplitGlitchFilter.intensity = ((RgbSplit) filterConfig).getValue() * 0.015f;
                return true;
            }
        } else if (filterConfig instanceof RadialRgbSplit) {
            CameraViewRadialRgbSplitFilter cameraViewRadialRgbSplitFilter = filterNode instanceof CameraViewRadialRgbSplitFilter ? (CameraViewRadialRgbSplitFilter) filterNode : null;
            if (cameraViewRadialRgbSplitFilter != null) {
                cameraViewRadialRgbSplitFilter.strength = ((RadialRgbSplit) filterConfig).getValue() * 0.1f;
                return true;
            }
        } else if (filterConfig instanceof Vignette) {
            CameraViewVignetteFilter cameraViewVignetteFilter = filterNode instanceof CameraViewVignetteFilter ? (CameraViewVignetteFilter) filterNode : null;
            if (cameraViewVignetteFilter != null) {
                // Start falls as the value rises: value 0 gives about 0.45 and value 1 gives 0.
                cameraViewVignetteFilter.start = (1.0f - ((Vignette) filterConfig).getValue()) * 0.45000002f;
                return true;
            }
        } else if (filterConfig instanceof SoftLight) {
            CameraViewSoftLightFilter cameraViewSoftLightFilter = filterNode instanceof CameraViewSoftLightFilter ? (CameraViewSoftLightFilter) filterNode : null;
            if (cameraViewSoftLightFilter != null) {
                cameraViewSoftLightFilter.alpha = ((SoftLight) filterConfig).getValue();
                return true;
            }
            return false;
        } else if (filterConfig instanceof SoftHighlight) {
            CameraViewSoftHighlightFilter cameraViewSoftHighlightFilter = filterNode instanceof CameraViewSoftHighlightFilter ? (CameraViewSoftHighlightFilter) filterNode : null;
            if (cameraViewSoftHighlightFilter != null) {
                cameraViewSoftHighlightFilter.alpha = ((SoftHighlight) filterConfig).getValue() * 0.6f;
                return true;
            }
            return false;
        } else if (filterConfig instanceof RadialBlur) {
            RadialBlurFilter radialBlurFilter = filterNode instanceof RadialBlurFilter ? (RadialBlurFilter) filterNode : null;
            if (radialBlurFilter != null) {
                // Value 1 gives a radial blur strength of 5. Motion blur below uses a factor of
                // 39, so 0.5 gives 19.5.
                radialBlurFilter.blurStrength = ((RadialBlur) filterConfig).getValue() * 5.0f;
                return true;
            }
            return false;
        } else if (filterConfig instanceof MotionBlur) {
            DirectionalBlurFilter directionalBlurFilter = filterNode instanceof DirectionalBlurFilter ? (DirectionalBlurFilter) filterNode : null;
            if (directionalBlurFilter != null) {
                directionalBlurFilter.strength = ((MotionBlur) filterConfig).getValue() * 39.0f;
                return true;
            }
            return false;
        } else if (filterConfig instanceof Bokeh) {
            return false;
        } else {
            if (filterConfig instanceof Exposure) {
                CameraViewExposureFilter cameraViewExposureFilter = filterNode instanceof CameraViewExposureFilter ? (CameraViewExposureFilter) filterNode : null;
                if (cameraViewExposureFilter != null) {
                    // Plain exposure goes through lerp with bounds -1 and 1, while
                    // PositiveExposureConfig below writes its value unchanged.
                    cameraViewExposureFilter.exposure = FloatMath.lerp(-1.0f, 1.0f, ((Exposure) filterConfig).getValue());
                    return true;
                }
            } else if (filterConfig instanceof PositiveExposureConfig) {
                CameraViewExposureFilter cameraViewExposureFilter = filterNode instanceof CameraViewExposureFilter ? (CameraViewExposureFilter) filterNode : null;
                if (cameraViewExposureFilter != null) {
                    cameraViewExposureFilter.exposure = ((PositiveExposureConfig) filterConfig).getValue();
                    return true;
                }
            } else if (filterConfig instanceof WhiteBalance) {
                CameraViewWhiteBalanceFilter cameraViewWhiteBalanceFilter = filterNode instanceof CameraViewWhiteBalanceFilter ? (CameraViewWhiteBalanceFilter) filterNode : null;
                if (cameraViewWhiteBalanceFilter != null) {
                    cameraViewWhiteBalanceFilter.balance = FloatMath.lerp(-100.0f, 100.0f, ((WhiteBalance) filterConfig).getValue());
                    return true;
                }
                return false;
            } else if (filterConfig instanceof SmoothConfig) {
                SkinSmoothFilter skinSmoothFilter = filterNode instanceof SkinSmoothFilter ? (SkinSmoothFilter) filterNode : null;
                if (skinSmoothFilter != null) {
                    // Smoothing reads getStrength rather than getValue and multiplies it by 80, so
                    // 0.5 gives 40.
                    skinSmoothFilter.smoothIntensity = ((SmoothConfig) filterConfig).getStrength() * 80.0f;
                    return true;
                }
            } else if (filterConfig instanceof HalftoneConfig) {
                HalftoneFilter halftoneFilter = filterNode instanceof HalftoneFilter ? (HalftoneFilter) filterNode : null;
                if (halftoneFilter != null) {
                    // Dot size is 0.005 at value 0 and 0.015 at value 1.
                    halftoneFilter.dotSize = (((HalftoneConfig) filterConfig).getValue() * 0.01f) + 0.005f;
                    return true;
                }
                return false;
            } else if (filterConfig instanceof EmptyConfig) {
                return false;
            } else {
                if (filterConfig instanceof EmbossConfig) {
                    return false;
                }
                if (filterConfig instanceof LookUpTableConfig) {
                    CameraViewLookUpTableFilter cameraViewLookUpTableFilter = filterNode instanceof CameraViewLookUpTableFilter ? (CameraViewLookUpTableFilter) filterNode : null;
                    if (cameraViewLookUpTableFilter != null) {
                        // Only the intensity changes in place, because the table bitmap is set
                        // when the filter is built.
                        cameraViewLookUpTableFilter.intensity = ((LookUpTableConfig) filterConfig).intensity;
                        return true;
                    }
                } else if (filterConfig instanceof BlendConfig) {
                    GlTextureFilter glTextureFilter = filterNode instanceof GlTextureFilter ? (GlTextureFilter) filterNode : null;
                    if (glTextureFilter != null) {
                        // Any GlTextureFilter is accepted, so this branch does not check which
                        // blend class was built. Only opacity changes in place, because a mode
                        // change alters the tag and triggers a rebuild.
                        glTextureFilter.alpha = ((BlendConfig) filterConfig).opacity;
                        return true;
                    }
                    return false;
                } else if (filterConfig instanceof ColorValue) {
                    ColorValueFilter colorValueFilter = filterNode instanceof ColorValueFilter ? (ColorValueFilter) filterNode : null;
                    if (colorValueFilter != null) {
                        ColorValue colorValue = (ColorValue) filterConfig;
                        colorValueFilter.hue = SuspendHelper.hueValue(colorValue);
                        colorValueFilter.saturation = SuspendHelper.colorSaturationValue(colorValue);
                        colorValueFilter.lightness = SuspendHelper.lightnessValue(colorValue);
                        colorValueFilter.value = SuspendHelper.valueOf(colorValue);
                        return true;
                    }
                    return false;
                } else if (filterConfig instanceof FaceReshape) {
                    FaceReshapeFilter2 faceReshapeFilter2 = filterNode instanceof FaceReshapeFilter2 ? (FaceReshapeFilter2) filterNode : null;
                    if (faceReshapeFilter2 != null) {
                        // faceDeltas must hold at least seven numbers, read from fixed positions 0
                        // to 6.
                        ArrayList faceDeltas = SuspendHelper.faceDeltas((FaceReshape) filterConfig);
                        faceReshapeFilter2.thinFaceDelta = ((Number) faceDeltas.get(0)).floatValue();
                        faceReshapeFilter2.bigEyeDelta = ((Number) faceDeltas.get(1)).floatValue();
                        faceReshapeFilter2.mouthDelta = ((Number) faceDeltas.get(2)).floatValue();
                        faceReshapeFilter2.noseDelta = ((Number) faceDeltas.get(3)).floatValue();
                        faceReshapeFilter2.chinDelta = ((Number) faceDeltas.get(4)).floatValue();
                        faceReshapeFilter2.headDelta = ((Number) faceDeltas.get(5)).floatValue();
                        faceReshapeFilter2.horizontalFaceDelta = ((Number) faceDeltas.get(6)).floatValue();
                        return true;
                    }
                    return false;
                } else if (filterConfig instanceof RctInfo) {
                    ColorTransferShaderProgram colorTransferShaderProgram = filterNode instanceof ColorTransferShaderProgram ? (ColorTransferShaderProgram) filterNode : null;
                    if (colorTransferShaderProgram != null) {
                        // Copies the first six coefficients, so coefficients needs at least six
                        // entries and targetParams at least six slots.
                        for (int i = 0; i < 6; i++) {
                            colorTransferShaderProgram.targetParams[i] = ((Number) ((RctInfo) filterConfig).coefficients.get(i)).floatValue();
                        }
                        RctInfo rctInfo = (RctInfo) filterConfig;
                        // Scale is multiplied by 0.6, so a scale of 1.0 gives 0.6.
                        colorTransferShaderProgram.scaleFactor = rctInfo.scale * 0.6f;
                        colorTransferShaderProgram.intensityR = rctInfo.offsetX;
                        colorTransferShaderProgram.intensityG = rctInfo.offsetY;
                        colorTransferShaderProgram.intensityB = FloatMath.lerp(0.5f, 1.4f, rctInfo.gamma);
                        return true;
                    }
                    return false;
                } else if (filterConfig instanceof BlackWhiteLevels) {
                    CameraViewBlackWhiteLevelsFilter cameraViewBlackWhiteLevelsFilter = filterNode instanceof CameraViewBlackWhiteLevelsFilter ? (CameraViewBlackWhiteLevelsFilter) filterNode : null;
                    // This branch has no return of its own. After writing both levels it ends at
                    // the final return true.
                    if (cameraViewBlackWhiteLevelsFilter != null) {
                        BlackWhiteLevels blackWhiteLevels = (BlackWhiteLevels) filterConfig;
                        cameraViewBlackWhiteLevelsFilter.minLevel = FloatMath.lerp(0.0f, 0.25f, blackWhiteLevels.minLevel);
                        cameraViewBlackWhiteLevelsFilter.maxLevel = FloatMath.lerp(1.0f, 0.8f, blackWhiteLevels.maxLevel);
                    }
                } else if (filterConfig instanceof DisplacementConfig) {
                    // Matches the build path's rejection of displacement.
                    Checks2.fail("Not supported");
                    return false;
                } else {
                    // Unknown config kinds log and return false, so the update loop does not
                    // advance past them.
                    UiLogger.logError();
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * A depth-first walk that calls action on every filter that is not a group. It descends into
     * each CameraFilterGroup's renderFilters in list order and never passes a group itself to
     * action. A node passed in that is not a group is handed to action alone.
     */
    public static final void forEachLeafFilter(Filter filterNode, Function1 action) {
        if (filterNode instanceof CameraFilterGroup) {
            ArrayList children = ((CameraFilterGroup) filterNode).renderFilters;
            // The size is read once before the loop, so entries appended during the walk are not
            // visited.
            int size = children.size();
            int i = 0;
            while (i < size) {
                Object child = children.get(i);
                i++;
                forEachLeafFilter((Filter) child, action);
            }
            return;
        }
        action.invoke(filterNode);
    }
}
