/*
 * Immutable value record of one text sticker. It holds the text, colour, alpha and alignment, a
 * transform made of rotation, scale, width, aspect ratio and centre, and nullable style and font
 * ids with their download URLs. equals, hashCode and toString each cover all fifteen fields in
 * declaration order, so two stickers that differ in any field are unequal.
 */
package unnamed;

public final class TextSticker {
    public final long id;
    public final String text;
    public final int color;
    public final float alpha;
    public final int alignment;
    public final float rotation;
    public final float scale;
    public final float width;
    public final float aspectRatio;
    public final float centerX;
    public final float centerY;
    /**
     * styleId and fontId are boxed and may be null; a null reference field adds 0 in the inline
     * hashCode steps.
     */
    public final Long styleId;
    public final String styleDownloadUrl;
    public final Long fontId;
    public final String fontDownloadUrl;

    public TextSticker(final long id, final String text, final int color, final float alpha, final int alignment, final float rotation, final float scale, final float width, final float aspectRatio, final float centerX, final float centerY, final Long styleId, final String styleDownloadUrl, final Long fontId, final String fontDownloadUrl) {
        this.id = id;
        this.text = text;
        this.color = color;
        this.alpha = alpha;
        this.alignment = alignment;
        this.rotation = rotation;
        this.scale = scale;
        this.width = width;
        this.aspectRatio = aspectRatio;
        this.centerX = centerX;
        this.centerY = centerY;
        this.styleId = styleId;
        this.styleDownloadUrl = styleDownloadUrl;
        this.fontId = fontId;
        this.fontDownloadUrl = fontDownloadUrl;
    }

    @Override
    public String toString() {
        // startBuilder produces the opening with id and text, and the other fields are then
        // appended in declaration order.
        final StringBuilder sb = HashHelper.startBuilder(this.id, "TextSticker(id=", ", text=", this.text);
        sb.append(", color=").append(this.color);
        sb.append(", alpha=").append(this.alpha);
        sb.append(", alignment=").append(this.alignment);
        sb.append(", rotation=").append(this.rotation);
        sb.append(", scale=").append(this.scale);
        sb.append(", width=").append(this.width);
        sb.append(", aspectRatio=").append(this.aspectRatio);
        sb.append(", centerX=").append(this.centerX);
        sb.append(", centerY=").append(this.centerY);
        sb.append(", styleId=").append(this.styleId);
        sb.append(", styleDownloadUrl=").append(this.styleDownloadUrl);
        sb.append(", fontId=").append(this.fontId);
        return Helpers.appendThreeAndBuild(sb, ", fontDownloadUrl=", this.fontDownloadUrl, ")");
    }

    @Override
    public int hashCode() {
        // Each step adds a field's hash and multiplies by 31, the last field is added without
        // multiplying, and a null reference contributes 0. For example, with id 1 and null text,
        // the first two steps give 31 and then 961.
        int hash = Long.hashCode(this.id) * 31;
        hash = (hash + ((this.text == null) ? 0 : this.text.hashCode())) * 31;
        hash = Strings.combineInt(this.color, hash, 31);
        // Float fields are folded in with mixFloat in the same order that equals compares them.
        hash = FloatHashUtils.mixFloat(this.alpha, hash, 31);
        hash = Strings.combineInt(this.alignment, hash, 31);
        hash = FloatHashUtils.mixFloat(this.rotation, hash, 31);
        hash = FloatHashUtils.mixFloat(this.scale, hash, 31);
        hash = FloatHashUtils.mixFloat(this.width, hash, 31);
        hash = FloatHashUtils.mixFloat(this.aspectRatio, hash, 31);
        hash = FloatHashUtils.mixFloat(this.centerX, hash, 31);
        hash = FloatHashUtils.mixFloat(this.centerY, hash, 31);
        hash = (hash + ((this.styleId == null) ? 0 : this.styleId.hashCode())) * 31;
        hash = (hash + ((this.styleDownloadUrl == null) ? 0 : this.styleDownloadUrl.hashCode())) * 31;
        hash = (hash + ((this.fontId == null) ? 0 : this.fontId.hashCode())) * 31;
        return hash + ((this.fontDownloadUrl == null) ? 0 : this.fontDownloadUrl.hashCode());
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextSticker)) {
            return false;
        }
        final TextSticker textSticker = (TextSticker)o;
        // Fields are checked in declaration order and evaluation stops at the first mismatch.
        // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, unlike ==.
        return this.id == textSticker.id && EqualityUtils.objectsEqual(this.text, textSticker.text) && this.color == textSticker.color && Float.compare(this.alpha, textSticker.alpha) == 0 && this.alignment == textSticker.alignment && Float.compare(this.rotation, textSticker.rotation) == 0 && Float.compare(this.scale, textSticker.scale) == 0 && Float.compare(this.width, textSticker.width) == 0 && Float.compare(this.aspectRatio, textSticker.aspectRatio) == 0 && Float.compare(this.centerX, textSticker.centerX) == 0 && Float.compare(this.centerY, textSticker.centerY) == 0 && EqualityUtils.objectsEqual(this.styleId, textSticker.styleId) && EqualityUtils.objectsEqual(this.styleDownloadUrl, textSticker.styleDownloadUrl) && EqualityUtils.objectsEqual(this.fontId, textSticker.fontId) && EqualityUtils.objectsEqual(this.fontDownloadUrl, textSticker.fontDownloadUrl);
    }
}
