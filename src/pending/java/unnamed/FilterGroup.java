/*
 * Chains GL filters so that each one draws into an offscreen texture that the next one samples,
 * while the last one draws to whatever framebuffer is bound. rebuildFilterList flattens nested
 * groups into one ordered list of leaf filters, and onDraw walks that list. Init, destroy and size
 * changes go only to the direct children. onOutputSizeChanged must run before onDraw can draw,
 * since it allocates one framebuffer and RGBA texture for each filter except the last; onDestroy
 * frees them. The two direct float buffers hold the coordinates used by every filter after the
 * first.
 */
package unnamed;

import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FilterGroup extends GlFilterBase {
    /**
     * Flattened leaf filters in draw order; stays null when the constructor received a null list,
     * and then onDraw draws nothing.
     */
    public ArrayList filters;
    /**
     * One framebuffer for each filter but the last, paired index by index with textures; null
     * until onOutputSizeChanged allocates them.
     */
    public int[] framebuffers;
    /**
     * Direct members as given, possibly including nested groups; lifecycle calls go to these, not
     * to the flattened list.
     */
    public List children;
    public final FloatBuffer texCoordBuffer;
    public final FloatBuffer vertexBuffer;
    public int[] textures;

    public FilterGroup(List list) {
        this.children = list;
        if (list == null) {
            this.children = new ArrayList();
        } else {
            rebuildFilterList();
        }
        // 32 bytes hold 8 floats; a direct buffer in native byte order is what GLES20 reads vertex
        // data from.
        FloatBuffer floatBufferAsFloatBuffer = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer();
        this.vertexBuffer = floatBufferAsFloatBuffer;
        ((Buffer) floatBufferAsFloatBuffer.put(VertexCoordinates.DATA)).position(0);
        FloatBuffer floatBufferAsFloatBuffer2 = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer();
        this.texCoordBuffer = floatBufferAsFloatBuffer2;
        ((Buffer) floatBufferAsFloatBuffer2.put(TextureCoordinates.DATA)).position(0);
    }

    @Override
    public final void onDestroy() {
        int[] iArr = this.textures;
        if (iArr != null) {
            GLES20.glDeleteTextures(iArr.length, iArr, 0);
            // Nulled after deletion so that a later destroy or size change doesn't delete the same
            // names twice.
            this.textures = null;
        }
        int[] iArr2 = this.framebuffers;
        if (iArr2 != null) {
            GLES20.glDeleteFramebuffers(iArr2.length, iArr2, 0);
            this.framebuffers = null;
        }
        // Only direct children are destroyed; a nested group destroys its own children in turn.
        for (GlFilterBase glFilterBase : (List<GlFilterBase>) this.children) {
            glFilterBase.destroy();
        }
    }

    @Override
    public final void onDraw(int i, FloatBuffer floatBuffer, FloatBuffer floatBuffer2) {
        prepareDraw();
        // Nothing is drawn until initialization and a size change have both happened; an empty
        // filter list also leaves framebuffers null.
        if (this.initialized && this.framebuffers != null && this.textures != null) {
            ArrayList arrayList = this.filters;
            if (arrayList == null) {
                return;
            }
            int size = arrayList.size();
            // Every filter but the last draws into its own framebuffer, whose texture feeds the next filter.
            for (int i2 = 0; i2 < size; i2++) {
                GlFilterBase glFilterBase = (GlFilterBase) this.filters.get(i2);
                boolean z = i2 < size - 1;
                if (z) {
                    // 36160 is GL_FRAMEBUFFER.
                    GLES20.glBindFramebuffer(36160, this.framebuffers[i2]);
                    GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
                }
                // Only the first filter uses the caller's coordinates; later ones sample full
                // intermediate textures with the group's own buffers.
                if (i2 == 0) {
                    glFilterBase.onDraw(i, floatBuffer, floatBuffer2);
                } else {
                    glFilterBase.onDraw(i, this.vertexBuffer, this.texCoordBuffer);
                }
                if (z) {
                    GLES20.glBindFramebuffer(36160, 0);
                    // The next filter's input becomes the texture attached to the framebuffer just
                    // drawn.
                    i = this.textures[i2];
                }
            }
        }
    }

    @Override
    public void onInit() {
        // The base setup runs first, then each direct child is initialized.
        super.onInit();
        for (GlFilterBase glFilterBase : (List<GlFilterBase>) this.children) {
            glFilterBase.init();
        }
    }

    @Override
    public void onOutputSizeChanged(int i, int i2) {
        super.onOutputSizeChanged(i, i2);
        // Old textures and framebuffers are deleted before new ones are made at the new size.
        if (this.framebuffers != null) {
            int[] iArr = this.textures;
            if (iArr != null) {
                GLES20.glDeleteTextures(iArr.length, iArr, 0);
                this.textures = null;
            }
            int[] iArr2 = this.framebuffers;
            if (iArr2 != null) {
                GLES20.glDeleteFramebuffers(iArr2.length, iArr2, 0);
                this.framebuffers = null;
            }
        }
        List list = this.children;
        int size = list.size();
        for (int i3 = 0; i3 < size; i3++) {
            ((GlFilterBase) list.get(i3)).onOutputSizeChanged(i, i2);
        }
        ArrayList arrayList = this.filters;
        if (arrayList != null && arrayList.size() > 0) {
            // One fewer than the number of filters, because the last filter needs no target; for 3
            // filters this makes 2 framebuffers and 2 textures.
            int iSize = this.filters.size() - 1;
            this.framebuffers = new int[iSize];
            this.textures = new int[iSize];
            for (int i4 = 0; i4 < iSize; i4++) {
                GLES20.glGenFramebuffers(1, this.framebuffers, i4);
                GLES20.glGenTextures(1, this.textures, i4);
                int[] iArr3 = this.textures;
                GLES20.glBindTexture(3553, iArr3[i4]);
                // Allocates width i by height i2 of RGBA (6408) storage in unsigned bytes (5121)
                // without uploading any pixels.
                GLES20.glTexImage2D(3553, 0, 6408, i, i2, 0, 6408, 5121, null);
                // Linear (9729) magnification and minification filtering, plus clamp-to-edge
                // (33071) wrapping on both axes.
                GLES20.glTexParameterf(3553, 10240, 9729.0f);
                GLES20.glTexParameterf(3553, 10241, 9729.0f);
                GLES20.glTexParameterf(3553, 10242, 33071.0f);
                GLES20.glTexParameterf(3553, 10243, 33071.0f);
                GLES20.glBindFramebuffer(36160, this.framebuffers[i4]);
                // Attaches the texture as colour attachment 0 (36064), so drawing into this
                // framebuffer fills the texture.
                GLES20.glFramebufferTexture2D(36160, 36064, 3553, iArr3[i4], 0);
                // Unbinds both objects so that no later GL call changes them by accident.
                GLES20.glBindTexture(3553, 0);
                GLES20.glBindFramebuffer(36160, 0);
            }
        }
    }

    /**
     * Flattens children depth-first: for children [A, G(B, C), D] with G a group, filters becomes
     * [A, B, C, D]; each nested group is rebuilt first, and empty ones add nothing. After the list
     * changes, onOutputSizeChanged must run so that the framebuffer count matches the new length.
     */
    public final void rebuildFilterList() {
        List list = this.children;
        if (list == null) {
            return;
        }
        ArrayList arrayList = this.filters;
        if (arrayList == null) {
            this.filters = new ArrayList();
        } else {
            // Reuses the existing list, so anything holding filters sees the rebuilt contents.
            arrayList.clear();
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            GlFilterBase glFilterBase = (GlFilterBase) it.next();
            if (glFilterBase instanceof FilterGroup) {
                FilterGroup filterGroup = (FilterGroup) glFilterBase;
                filterGroup.rebuildFilterList();
                ArrayList arrayList2 = filterGroup.filters;
                if (arrayList2 != null && !arrayList2.isEmpty()) {
                    this.filters.addAll(arrayList2);
                }
            } else {
                this.filters.add(glFilterBase);
            }
        }
    }
}
