package unnamed;

import com.otaliastudios.cameraview.filter.BaseFilter;
import com.otaliastudios.cameraview.filter.Filter;
import com.otaliastudios.cameraview.filter.NoFilter;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.graphics.Bitmap;

// pending: camera (see the lines that build it) | import com.mellarel.lumefilm.component.transformer.camera.CameraViewAlphaBlendFilter;
import com.mellarel.lumefilm.component.transformer.camera.CameraViewBlackWhiteLevelsFilter;
import com.mellarel.lumefilm.component.transformer.camera.CameraViewBrightnessFilter;
// pending: camera (see the lines that build it) | import com.mellarel.lumefilm.component.transformer.camera.CameraViewChromaKeyBlendFilter;
import com.mellarel.lumefilm.component.transformer.camera.CameraViewContrastFilter;
// pending: camera (see the lines that build it) | import com.mellarel.lumefilm.component.transformer.camera.CameraViewDissolveBlendFilter;
import com.mellarel.lumefilm.component.transformer.camera.CameraViewExposureFilter;
import com.mellarel.lumefilm.component.transformer.camera.CameraViewGammaFilter;
// pending: camera (see the lines that build it) | import com.mellarel.lumefilm.component.transformer.camera.CameraViewGrain3Filter;
import com.mellarel.lumefilm.component.transformer.camera.CameraViewHazeFilter;
import com.mellarel.lumefilm.component.transformer.camera.CameraViewLookUpTableFilter;
import com.mellarel.lumefilm.component.transformer.camera.CameraViewRadialRgbSplitFilter;
import com.mellarel.lumefilm.component.transformer.camera.CameraViewRgbSplitGlitchFilter;
import com.mellarel.lumefilm.component.transformer.camera.CameraViewSaturationFilter;
import com.mellarel.lumefilm.component.transformer.camera.CameraViewSharpnessFilter;
// pending: camera (see the lines that build it) | import com.mellarel.lumefilm.component.transformer.camera.CameraViewSoftHighlightFilter;
// pending: camera (see the lines that build it) | import com.mellarel.lumefilm.component.transformer.camera.CameraViewSoftLightFilter;
import com.mellarel.lumefilm.component.transformer.camera.CameraViewVignetteFilter;
import com.mellarel.lumefilm.component.transformer.camera.CameraViewWhiteBalance2Filter;
import com.mellarel.lumefilm.component.transformer.camera.CameraViewWhiteBalanceFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class FilterChainKt {
    public static final void applyFilters(Context context, Function0 getTag, Function1 setTag, Function0 faceAnalyzer, List filters, Function0 getBitmaps, Function0 latestResult, Function1 callback, boolean reuse) {
        Filter filterNode;
        String name;
        // The tag identifies the filter chain's structure, so an unchanged chain only gets its values updated
        StringBuilder sb = new StringBuilder();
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
                name = "" + ((LookUpTableConfig) filterConfig).content;
            } else if (filterConfig instanceof BlendConfig) {
                name = "Blend" + ((BlendConfig) filterConfig).blendMode.name();
            } else if (filterConfig instanceof ColorValue) {
                name = "";
            } else if (filterConfig instanceof FaceReshape) {
                name = "FaceReshape";
            } else if (filterConfig instanceof RctInfo) {
                name = "";
            } else if (filterConfig instanceof BlackWhiteLevels) {
                name = "BlackWhiteLevels";
            } else if (filterConfig instanceof DisplacementConfig) {
                name = "Displacement" + ((DisplacementConfig) filterConfig).content;
            } else {
                UiLogger.logError();
                return;
            }
            sb.append(name);
            sb.append((char) 231);
        }
        String tag = sb.toString();
        String previousTag = (String) getTag.invoke();
        if (previousTag == null || !tag.equals(previousTag)) {
            Map map = (Map) getBitmaps.invoke();
            ArrayList nodes = new ArrayList();
            for (FilterConfig filterConfig : (Iterable<FilterConfig>) filters) {
                if (filterConfig instanceof Brightness) {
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
// pending: camera (GaussianBlurGlFilter and BlurPass are in no file) |                     filterNode = new GaussianBlurGlFilter();
                    filterNode = null;
                } else {
                    BaseFilter glFilter = null;
                    if (filterConfig instanceof Grain) {
// pending: camera (CameraViewGrain3Filter waits: ErrorLog, TextureUtil and its noise picture are in no file) |                         filterNode = new CameraViewGrain3Filter();
                        filterNode = null;
                    } else if (filterConfig instanceof ColorfulGrainConfig) {
// pending: camera (as CameraViewGrain3Filter) |                         filterNode = new CameraViewGrain3Filter(1);
                        filterNode = null;
                    } else if (filterConfig instanceof RgbSplit) {
                        filterNode = new CameraViewRgbSplitGlitchFilter();
                    } else if (filterConfig instanceof RadialRgbSplit) {
                        filterNode = new CameraViewRadialRgbSplitFilter();
                    } else if (filterConfig instanceof Vignette) {
                        filterNode = new CameraViewVignetteFilter(new float[]{0.5f, 0.5f}, 0.3f, 0.75f, new float[]{0.0745f, 0.0745f, 0.0745f});
                    } else if (filterConfig instanceof SoftLight) {
// pending: camera (CameraViewSoftLightFilter waits: BlurFilter's GPUImage base and LazyHolder are in no file) |                         filterNode = new CameraViewSoftLightFilter();
                        filterNode = null;
                    } else if (filterConfig instanceof SoftHighlight) {
// pending: camera (as CameraViewSoftLightFilter) |                         filterNode = new CameraViewSoftHighlightFilter();
                        filterNode = null;
                    } else if (filterConfig instanceof RadialBlur) {
// pending: camera (RadialBlurFilter is in no file) |                         filterNode = new RadialBlurFilter();
                        filterNode = null;
                    } else if (filterConfig instanceof MotionBlur) {
// pending: camera (DirectionalBlurFilter waits: its GPUImage base is in no file) |                         filterNode = new DirectionalBlurFilter();
                        filterNode = null;
                    } else if (!(filterConfig instanceof Bokeh)) {
                        if (filterConfig instanceof Exposure) {
                            filterNode = new CameraViewExposureFilter();
                        } else if (filterConfig instanceof PositiveExposureConfig) {
                            filterNode = new CameraViewExposureFilter();
                        } else if (filterConfig instanceof WhiteBalance) {
                            filterNode = new CameraViewWhiteBalanceFilter();
                        } else if (filterConfig instanceof SmoothConfig) {
                            filterNode = new SkinSmoothFilter(0);
                        } else if (filterConfig instanceof HalftoneConfig) {
// pending: camera (HalftoneFilter is in no file) |                             filterNode = new HalftoneFilter();
                            filterNode = null;
                        } else if (filterConfig instanceof EmptyConfig) {
                            filterNode = null;
                        } else if (filterConfig instanceof EmbossConfig) {
                            filterNode = null;
                        } else if (filterConfig instanceof LookUpTableConfig) {
                            filterNode = new CameraViewLookUpTableFilter();
                            Object bitmapObject = map.get(filterConfig);
                            if (bitmapObject == null) {
                                Checks2.fail("Required value was null.");
                                return;
                            }
                            ((CameraViewLookUpTableFilter) filterNode).lookupBitmap = (Bitmap) bitmapObject;
                        } else if (filterConfig instanceof BlendConfig) {
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                             switch (((BlendConfig) filterConfig).mode.ordinal()) {
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                 case 0:
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                     glFilter = new BlendFilter0();
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                     filterNode = glFilter;
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                     break;
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                 case 1:
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                     glFilter = new BlendFilter1();
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                     filterNode = glFilter;
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                     break;
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                 case 2:
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                     glFilter = new BlendFilter2();
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                     filterNode = glFilter;
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                     break;
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                 case 3:
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                     glFilter = new BlendFilter3();
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                     filterNode = glFilter;
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                     break;
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                 case 4:
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                     glFilter = new BlendFilter4();
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                     filterNode = glFilter;
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                     break;
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                 case 5:
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                     glFilter = new CameraViewDissolveBlendFilter();
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                     filterNode = glFilter;
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                     break;
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                 case 6:
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                     glFilter = new BlendFilter6();
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                     filterNode = glFilter;
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                     break;
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                 case 7:
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                     glFilter = new BlendFilter7();
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                     filterNode = glFilter;
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                     break;
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                 case 8:
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                     glFilter = new BlendFilter8();
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                     filterNode = glFilter;
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                     break;
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                 case 9:
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                     glFilter = new BlendFilter9();
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                     filterNode = glFilter;
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                     break;
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                 case 10:
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                     glFilter = new BlendFilter10();
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                     filterNode = glFilter;
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                     break;
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                 case 11:
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                     glFilter = new BlendFilter11();
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                     filterNode = glFilter;
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                     break;
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                 case 12:
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                     glFilter = new BlendFilter12();
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                     filterNode = glFilter;
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                     break;
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                 case 13:
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                     glFilter = new BlendFilter13();
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                     filterNode = glFilter;
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                     break;
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                 case 14:
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                     glFilter = new CameraViewAlphaBlendFilter();
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                     filterNode = glFilter;
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                     break;
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                 case 15:
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                     glFilter = new BlendFilter15();
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                     filterNode = glFilter;
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                     break;
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                 case 16:
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                     glFilter = new BlendFilter16();
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                     filterNode = glFilter;
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                     break;
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                 case 17:
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                     glFilter = new BlendFilter17();
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                     filterNode = glFilter;
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                     break;
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                 case 18:
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                     glFilter = new BlendFilter18();
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                     filterNode = glFilter;
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                     break;
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                 case 19:
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                     glFilter = new BlendFilter19();
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                     filterNode = glFilter;
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                     break;
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                 case 20:
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                     glFilter = new BlendFilter20();
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                     filterNode = glFilter;
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                     break;
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                 case 21:
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                     glFilter = new BlendFilter21();
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                     filterNode = glFilter;
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                     break;
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                 case 22:
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                     glFilter = new CameraViewChromaKeyBlendFilter();
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                     filterNode = glFilter;
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                     break;
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                 case 23:
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                     glFilter = new BlendFilter23();
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                     filterNode = glFilter;
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                     break;
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                 default:
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                     UiLogger.logError();
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                     return;
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                             }
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                             Object bitmapObject = map.get(filterConfig);
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                             if (bitmapObject == null) {
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                 Checks2.fail("Required value was null.");
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                 return;
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                             }
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                             Bitmap bitmap = (Bitmap) bitmapObject;
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                             GlTextureFilter glTextureFilter = (GlTextureFilter) filterNode;
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                             if (glTextureFilter.bitmap != bitmap) {
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                 glTextureFilter.bitmap = bitmap;
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                 int textureId = glTextureFilter.textureId;
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                 if (textureId != -1) {
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                     TextureUtil.bindBitmap(bitmap, textureId, false);
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                                 }
// pending: camera (the blend modes' filters BlendFilter0..23, CameraViewAlphaBlendFilter, CameraViewChromaKeyBlendFilter and TextureUtil are in no file; CameraViewDissolveBlendFilter and GlTextureFilter wait for them) |                             }
                            filterNode = null;
                        } else if (filterConfig instanceof ColorValue) {
// pending: camera (ColorValueFilter is in no file) |                             filterNode = new ColorValueFilter(0);
                            filterNode = null;
                        } else if (filterConfig instanceof FaceReshape) {
// pending: camera (FaceReshapeFilter2 waits: its face analyzer and FaceWarp base are in no file) |                             filterNode = new FaceReshapeFilter2(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, faceAnalyzer);
                            filterNode = null;
                        } else if (filterConfig instanceof RctInfo) {
// pending: camera (ColorTransferShaderProgram waits with the colour transfer) |                             filterNode = new ColorTransferShaderProgram(0);
                            filterNode = null;
                        } else if (filterConfig instanceof BlackWhiteLevels) {
                            filterNode = new CameraViewBlackWhiteLevelsFilter();
                        } else if (filterConfig instanceof DisplacementConfig) {
                            Checks2.fail("Not supported");
                            return;
                        } else {
                            UiLogger.logError();
                            return;
                        }
                    } else {
                        filterNode = null;
                    }
                }
                if (filterNode != null) {
                    updateFilter(filterConfig, filterNode);
                }
                if (filterNode != null) {
                    nodes.add(filterNode);
                }
            }
            ArrayList children = new ArrayList();
            children.add(new NoFilter());
            children.addAll(nodes);
            CameraFilterGroup filterGroup = new CameraFilterGroup(children);
            filterGroup.reuse = reuse;
// pending: camera (FilterSetupAction, what each leaf filter takes from the context, is in no file; the grain filter that needs its noise picture waits) |             forEachLeafFilter(filterGroup, new FilterSetupAction(context, 0));
            callback.invoke(filterGroup);
        } else {
            Filter latest = (Filter) latestResult.invoke();
            if (latest instanceof CameraFilterGroup) {
                List groupFilters = ((CameraFilterGroup) latest).filters;
                // Entry 0 of the group is the pass-through NoFilter; configs without a filter do not advance the index
                int index = 1;
                for (FilterConfig filterConfig : (Iterable<FilterConfig>) filters) {
                    Filter groupFilter = (Filter) CollectionsKt.getOrNull(groupFilters, index);
                    if (groupFilter == null || !updateFilter(filterConfig, groupFilter)) {
                        continue;
                    }
                    index++;
                }
            }
        }
        setTag.invoke(tag);
    }

    public static final boolean updateFilter(FilterConfig filterConfig, Filter filterNode) {
        if (filterConfig instanceof Brightness) {
            CameraViewBrightnessFilter cameraViewBrightnessFilter = filterNode instanceof CameraViewBrightnessFilter ? (CameraViewBrightnessFilter) filterNode : null;
            if (cameraViewBrightnessFilter != null) {
// pending: camera (SuspendHelper's value scales are in no file) |                 cameraViewBrightnessFilter.brightness = SuspendHelper.brightnessValue((Brightness) filterConfig);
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
// pending: camera (SuspendHelper's value scales are in no file) |                 cameraViewSaturationFilter.saturation = SuspendHelper.saturationValue((Saturation) filterConfig);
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
                cameraViewGammaFilter.gamma = FloatMath.lerp(0.75f, 1.25f, 1.0f - ((HighlightEffect) filterConfig).getValue());
                return true;
            }
        } else if (filterConfig instanceof Haze) {
            CameraViewHazeFilter cameraViewHazeFilter = filterNode instanceof CameraViewHazeFilter ? (CameraViewHazeFilter) filterNode : null;
            if (cameraViewHazeFilter != null) {
// pending: camera (SuspendHelper's value scales are in no file) |                 cameraViewHazeFilter.slope = cameraViewHazeFilter.distance = SuspendHelper.hazeValue((Haze) filterConfig);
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
// pending: camera (GaussianBlurGlFilter and BlurPass are in no file) |             GaussianBlurGlFilter gaussianBlurGlFilter = filterNode instanceof GaussianBlurGlFilter ? (GaussianBlurGlFilter) filterNode : null;
// pending: camera (GaussianBlurGlFilter and BlurPass are in no file) |             if (gaussianBlurGlFilter != null) {
// pending: camera (GaussianBlurGlFilter and BlurPass are in no file) |                 float intensity = ((GaussianBlur) filterConfig).getValue() * 3.0f;
// pending: camera (GaussianBlurGlFilter and BlurPass are in no file) |                 gaussianBlurGlFilter.blurSize = intensity;
// pending: camera (GaussianBlurGlFilter and BlurPass are in no file) |                 ArrayList passes = gaussianBlurGlFilter.renderFilters;
// pending: camera (GaussianBlurGlFilter and BlurPass are in no file) |                 ((BlurPass) passes.get(1)).horizontalOffset = intensity;
// pending: camera (GaussianBlurGlFilter and BlurPass are in no file) |                 ((BlurPass) passes.get(2)).verticalOffset = intensity;
// pending: camera (GaussianBlurGlFilter and BlurPass are in no file) |                 return true;
// pending: camera (GaussianBlurGlFilter and BlurPass are in no file) |             }
            return false;
        } else if (filterConfig instanceof Grain) {
// pending: camera (CameraViewGrain3Filter waits) |             CameraViewGrain3Filter cameraViewGrain3Filter = filterNode instanceof CameraViewGrain3Filter ? (CameraViewGrain3Filter) filterNode : null;
// pending: camera (CameraViewGrain3Filter waits) |             if (cameraViewGrain3Filter != null) {
// pending: camera (CameraViewGrain3Filter waits) |                 cameraViewGrain3Filter.intensity = ((Grain) filterConfig).getValue() * 0.5f;
// pending: camera (CameraViewGrain3Filter waits) |                 return true;
// pending: camera (CameraViewGrain3Filter waits) |             }
            return false;
        } else if (filterConfig instanceof ColorfulGrainConfig) {
// pending: camera (CameraViewGrain3Filter waits) |             CameraViewGrain3Filter cameraViewGrain3Filter = filterNode instanceof CameraViewGrain3Filter ? (CameraViewGrain3Filter) filterNode : null;
// pending: camera (CameraViewGrain3Filter waits) |             if (cameraViewGrain3Filter != null) {
// pending: camera (CameraViewGrain3Filter waits) |                 cameraViewGrain3Filter.intensity = ((ColorfulGrainConfig) filterConfig).getValue() * 0.6f;
// pending: camera (CameraViewGrain3Filter waits) |                 return true;
// pending: camera (CameraViewGrain3Filter waits) |             }
            return false;
        } else if (filterConfig instanceof RgbSplit) {
            CameraViewRgbSplitGlitchFilter cameraViewRgbSplitGlitchFilter = filterNode instanceof CameraViewRgbSplitGlitchFilter ? (CameraViewRgbSplitGlitchFilter) filterNode : null;
            if (cameraViewRgbSplitGlitchFilter != null) {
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
                cameraViewVignetteFilter.start = (1.0f - ((Vignette) filterConfig).getValue()) * 0.45000002f;
                return true;
            }
        } else if (filterConfig instanceof SoftLight) {
// pending: camera (CameraViewSoftLightFilter waits) |             CameraViewSoftLightFilter cameraViewSoftLightFilter = filterNode instanceof CameraViewSoftLightFilter ? (CameraViewSoftLightFilter) filterNode : null;
// pending: camera (CameraViewSoftLightFilter waits) |             if (cameraViewSoftLightFilter != null) {
// pending: camera (CameraViewSoftLightFilter waits) |                 cameraViewSoftLightFilter.intensity = filterConfig.getValue();
// pending: camera (CameraViewSoftLightFilter waits) |                 return true;
// pending: camera (CameraViewSoftLightFilter waits) |             }
            return false;
        } else if (filterConfig instanceof SoftHighlight) {
// pending: camera (CameraViewSoftHighlightFilter waits) |             CameraViewSoftHighlightFilter cameraViewSoftHighlightFilter = filterNode instanceof CameraViewSoftHighlightFilter ? (CameraViewSoftHighlightFilter) filterNode : null;
// pending: camera (CameraViewSoftHighlightFilter waits) |             if (cameraViewSoftHighlightFilter != null) {
// pending: camera (CameraViewSoftHighlightFilter waits) |                 cameraViewSoftHighlightFilter.intensity = ((SoftHighlight) filterConfig).getValue() * 0.6f;
// pending: camera (CameraViewSoftHighlightFilter waits) |                 return true;
// pending: camera (CameraViewSoftHighlightFilter waits) |             }
            return false;
        } else if (filterConfig instanceof RadialBlur) {
// pending: camera (RadialBlurFilter is in no file) |             RadialBlurFilter radialBlurFilter = filterNode instanceof RadialBlurFilter ? (RadialBlurFilter) filterNode : null;
// pending: camera (RadialBlurFilter is in no file) |             if (radialBlurFilter != null) {
// pending: camera (RadialBlurFilter is in no file) |                 radialBlurFilter.blurStrength = ((RadialBlur) filterConfig).getValue() * 5.0f;
// pending: camera (RadialBlurFilter is in no file) |                 return true;
// pending: camera (RadialBlurFilter is in no file) |             }
            return false;
        } else if (filterConfig instanceof MotionBlur) {
// pending: camera (DirectionalBlurFilter waits) |             DirectionalBlurFilter directionalBlurFilter = filterNode instanceof DirectionalBlurFilter ? (DirectionalBlurFilter) filterNode : null;
// pending: camera (DirectionalBlurFilter waits) |             if (directionalBlurFilter != null) {
// pending: camera (DirectionalBlurFilter waits) |                 directionalBlurFilter.blurDistance = ((MotionBlur) filterConfig).getValue() * 39.0f;
// pending: camera (DirectionalBlurFilter waits) |                 return true;
// pending: camera (DirectionalBlurFilter waits) |             }
            return false;
        } else if (filterConfig instanceof Bokeh) {
            return false;
        } else {
            if (filterConfig instanceof Exposure) {
                CameraViewExposureFilter cameraViewExposureFilter = filterNode instanceof CameraViewExposureFilter ? (CameraViewExposureFilter) filterNode : null;
                if (cameraViewExposureFilter != null) {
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
                    skinSmoothFilter.smoothIntensity = ((SmoothConfig) filterConfig).getStrength() * 80.0f;
                    return true;
                }
            } else if (filterConfig instanceof HalftoneConfig) {
// pending: camera (HalftoneFilter is in no file) |                 HalftoneFilter halftoneFilter = filterNode instanceof HalftoneFilter ? (HalftoneFilter) filterNode : null;
// pending: camera (HalftoneFilter is in no file) |                 if (halftoneFilter != null) {
// pending: camera (HalftoneFilter is in no file) |                     halftoneFilter.dotSize = (((HalftoneConfig) filterConfig).getValue() * 0.01f) + 0.005f;
// pending: camera (HalftoneFilter is in no file) |                     return true;
// pending: camera (HalftoneFilter is in no file) |                 }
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
                        cameraViewLookUpTableFilter.intensity = ((LookUpTableConfig) filterConfig).intensity;
                        return true;
                    }
                } else if (filterConfig instanceof BlendConfig) {
// pending: camera (the blend filters wait) |                     GlTextureFilter glTextureFilter = filterNode instanceof GlTextureFilter ? (GlTextureFilter) filterNode : null;
// pending: camera (the blend filters wait) |                     if (glTextureFilter != null) {
// pending: camera (the blend filters wait) |                         glTextureFilter.alpha = ((BlendConfig) filterConfig).alpha;
// pending: camera (the blend filters wait) |                         return true;
// pending: camera (the blend filters wait) |                     }
                    return false;
                } else if (filterConfig instanceof ColorValue) {
// pending: camera (ColorValueFilter and SuspendHelper's colour scales are in no file) |                     ColorValueFilter colorValueFilter = filterNode instanceof ColorValueFilter ? (ColorValueFilter) filterNode : null;
// pending: camera (ColorValueFilter and SuspendHelper's colour scales are in no file) |                     if (colorValueFilter != null) {
// pending: camera (ColorValueFilter and SuspendHelper's colour scales are in no file) |                         ColorValue colorValue = (ColorValue) filterConfig;
// pending: camera (ColorValueFilter and SuspendHelper's colour scales are in no file) |                         colorValueFilter.hue = SuspendHelper.hueValue(colorValue);
// pending: camera (ColorValueFilter and SuspendHelper's colour scales are in no file) |                         colorValueFilter.saturation = SuspendHelper.colorSaturationValue(colorValue);
// pending: camera (ColorValueFilter and SuspendHelper's colour scales are in no file) |                         colorValueFilter.lightness = SuspendHelper.lightnessValue(colorValue);
// pending: camera (ColorValueFilter and SuspendHelper's colour scales are in no file) |                         colorValueFilter.value = SuspendHelper.valueOf(colorValue);
// pending: camera (ColorValueFilter and SuspendHelper's colour scales are in no file) |                         return true;
// pending: camera (ColorValueFilter and SuspendHelper's colour scales are in no file) |                     }
                    return false;
                } else if (filterConfig instanceof FaceReshape) {
// pending: camera (FaceReshapeFilter2 waits) |                     FaceReshapeFilter2 faceReshapeFilter2 = filterNode instanceof FaceReshapeFilter2 ? (FaceReshapeFilter2) filterNode : null;
// pending: camera (FaceReshapeFilter2 waits) |                     if (faceReshapeFilter2 != null) {
// pending: camera (FaceReshapeFilter2 waits) |                         ArrayList faceDeltas = SuspendHelper.faceDeltas((FaceReshapeConfig) filterConfig);
// pending: camera (FaceReshapeFilter2 waits) |                         faceReshapeFilter2.delta0 = ((Number) faceDeltas.get(0)).floatValue();
// pending: camera (FaceReshapeFilter2 waits) |                         faceReshapeFilter2.delta1 = ((Number) faceDeltas.get(1)).floatValue();
// pending: camera (FaceReshapeFilter2 waits) |                         faceReshapeFilter2.delta2 = ((Number) faceDeltas.get(2)).floatValue();
// pending: camera (FaceReshapeFilter2 waits) |                         faceReshapeFilter2.delta3 = ((Number) faceDeltas.get(3)).floatValue();
// pending: camera (FaceReshapeFilter2 waits) |                         faceReshapeFilter2.delta4 = ((Number) faceDeltas.get(4)).floatValue();
// pending: camera (FaceReshapeFilter2 waits) |                         faceReshapeFilter2.delta5 = ((Number) faceDeltas.get(5)).floatValue();
// pending: camera (FaceReshapeFilter2 waits) |                         faceReshapeFilter2.delta6 = ((Number) faceDeltas.get(6)).floatValue();
// pending: camera (FaceReshapeFilter2 waits) |                         return true;
// pending: camera (FaceReshapeFilter2 waits) |                     }
                    return false;
                } else if (filterConfig instanceof RctInfo) {
// pending: camera (ColorTransferShaderProgram waits with the colour transfer) |                     ColorTransferShaderProgram colorTransferShaderProgram = filterNode instanceof ColorTransferShaderProgram ? (ColorTransferShaderProgram) filterNode : null;
// pending: camera (ColorTransferShaderProgram waits with the colour transfer) |                     if (colorTransferShaderProgram != null) {
// pending: camera (ColorTransferShaderProgram waits with the colour transfer) |                         for (int i = 0; i < 6; i++) {
// pending: camera (ColorTransferShaderProgram waits with the colour transfer) |                             colorTransferShaderProgram.coefficients[i] = ((Number) ((RctInfo) filterConfig).coefficients.get(i)).floatValue();
// pending: camera (ColorTransferShaderProgram waits with the colour transfer) |                         }
// pending: camera (ColorTransferShaderProgram waits with the colour transfer) |                         RctInfo rctInfo = (RctInfo) filterConfig;
// pending: camera (ColorTransferShaderProgram waits with the colour transfer) |                         colorTransferShaderProgram.scale = rctInfo.scale * 0.6f;
// pending: camera (ColorTransferShaderProgram waits with the colour transfer) |                         colorTransferShaderProgram.offsetX = rctInfo.offsetX;
// pending: camera (ColorTransferShaderProgram waits with the colour transfer) |                         colorTransferShaderProgram.offsetY = rctInfo.offsetY;
// pending: camera (ColorTransferShaderProgram waits with the colour transfer) |                         colorTransferShaderProgram.gamma = FloatMath.lerp(0.5f, 1.4f, rctInfo.gamma);
// pending: camera (ColorTransferShaderProgram waits with the colour transfer) |                         return true;
// pending: camera (ColorTransferShaderProgram waits with the colour transfer) |                     }
                    return false;
                } else if (filterConfig instanceof BlackWhiteLevels) {
                    CameraViewBlackWhiteLevelsFilter cameraViewBlackWhiteLevelsFilter = filterNode instanceof CameraViewBlackWhiteLevelsFilter ? (CameraViewBlackWhiteLevelsFilter) filterNode : null;
                    if (cameraViewBlackWhiteLevelsFilter != null) {
                        BlackWhiteLevels blackWhiteLevels = (BlackWhiteLevels) filterConfig;
                        cameraViewBlackWhiteLevelsFilter.minLevel = FloatMath.lerp(0.0f, 0.25f, blackWhiteLevels.minLevel);
                        cameraViewBlackWhiteLevelsFilter.maxLevel = FloatMath.lerp(1.0f, 0.8f, blackWhiteLevels.maxLevel);
                    }
                } else if (filterConfig instanceof DisplacementConfig) {
                    Checks2.fail("Not supported");
                    return false;
                } else {
                    UiLogger.logError();
                    return false;
                }
            }
        }
        return true;
    }

    public static final void forEachLeafFilter(Filter filterNode, Function1 action) {
        if (filterNode instanceof CameraFilterGroup) {
            ArrayList children = ((CameraFilterGroup) filterNode).renderFilters;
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
