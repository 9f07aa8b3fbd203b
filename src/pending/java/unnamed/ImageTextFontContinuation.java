/*
 * Resumption state for ImageTextFontDao.updateFontState on owner. On resume it stores the result,
 * sets the sign bit of label and calls updateFontState again with 0L, false and itself.
 */
package unnamed;

import com.mellarel.lumefilm.feature.image.data.ImageTextFontData;

public final class ImageTextFontContinuation extends Continuation2 {
    public Object result;
    public final ImageTextFontDao owner;
    public int label;
    public ImageTextFontData fontData;
    public ImageTextFontDao repository;
    public long timestamp;
    public boolean forceRefresh;

    public ImageTextFontContinuation(ImageTextFontDao imageTextFontDao, Continuation2 continuation2) {
        super(continuation2);
        this.owner = imageTextFontDao;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ImageTextFontDao.updateFontState(this.owner, 0L, false, this);
    }
}
