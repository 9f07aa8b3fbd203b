/*
 * Applies one sticker edit, selected by kind, as a copy-based update. Kinds 0 to 2 map an
 * ImageTextStickerEntity to a copy with a new label, a moved centre or a new scale. Any other kind
 * maps a whole EditorScreenState and resizes the sticker whose id matches. The event's type must
 * match the kind, or the cast throws ClassCastException.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ItemUpdate2 implements Function1 {
    public final int kind;
    public final StickerEvent param;

    public ItemUpdate2(StickerEvent event, int kind) {
        this.kind = kind;
        this.param = event;
    }

    @Override
    public final Object invoke(Object obj) {
        Object event = this.param;
        switch (this.kind) {
            case 0:
                // In the last argument of copyWith$default, each set bit keeps the original field
                // and each cleared bit uses the value passed. 16381 clears only bit 1, so only the
                // label is replaced.
                return ImageTextStickerEntity.copyWith$default((ImageTextStickerEntity) obj, 0L, ((LabelEvent) event).label, 0, 0.0f, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, null, false, 16381);
            case 1:
                ImageTextStickerEntity movedSticker = (ImageTextStickerEntity) obj;
                long offset = ((MoveEvent) event).offset;
                // The offset long packs x as float bits in its high 32 bits and y in its low 32
                // bits. Each part is added to the centre and clamped to 0..1. Mask 14847 clears
                // bits 9 and 10, so only centerX and centerY change.
                return ImageTextStickerEntity.copyWith$default(movedSticker, 0L, null, 0, 0.0f, 0, 0.0f, 0.0f, 0.0f, 0.0f, MathUtils.clamp(movedSticker.centerX + Float.intBitsToFloat((int) (offset >> 32)), 0.0f, 1.0f), MathUtils.clamp(movedSticker.centerY + Float.intBitsToFloat((int) (offset & 4294967295L)), 0.0f, 1.0f), null, null, false, 14847);
            case 2:
                ImageTextStickerEntity scaledSticker = (ImageTextStickerEntity) obj;
                // The new scale is the current scale times the event factor. Mask 16319 clears
                // only bit 6, so only the scale field changes.
                return ImageTextStickerEntity.copyWith$default(scaledSticker, 0L, null, 0, 0.0f, 0, 0.0f, scaledSticker.scale * ((ScaleEvent) event).factor, 0.0f, 0.0f, 0.0f, 0.0f, null, null, false, 16319);
            default:
                EditorScreenState editorScreenState = (EditorScreenState) obj;
                Iterable stickers = (Iterable) editorScreenState.textStickers;
                ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(stickers, 10));
                for (ImageTextStickerEntity imageTextStickerEntity : (Iterable<ImageTextStickerEntity>) stickers) {
                    long stickerId = imageTextStickerEntity.id;
                    UpdateSize update = (UpdateSize) event;
                    if (stickerId == update.id) {
                        float width = update.width;
                        // A negative width is raised to 0. wrapWidth stays on only if it was on
                        // and the update does not disable it. Mask 7807 clears bits 7, 8 and 13,
                        // so width, aspect ratio and wrapWidth change.
                        if (width < 0.0f) {
                            width = 0.0f;
                        }
                        imageTextStickerEntity = ImageTextStickerEntity.copyWith$default(imageTextStickerEntity, 0L, null, 0, 0.0f, 0, 0.0f, 0.0f, width, update.aspectRatio, 0.0f, 0.0f, null, null, imageTextStickerEntity.wrapWidth && !update.disableWrapWidth, 7807);
                    }
                    arrayList.add(imageTextStickerEntity);
                }
                return EditorScreenState.copy$default(editorScreenState, null, null, null, null, null, arrayList, false, false, null, null, null, null, null, null, null, null, null, false, null, null, false, null, 8388543);
        }
    }
}
