/*
 * Lists three renderer kinds, each with a numeric code equal to its ordinal; DEFAULT is
 * GL_SURFACE.
 */
package unnamed;

public enum RendererType implements CodeHolder {
   SURFACE(0),
   TEXTURE(1),
   GL_SURFACE(2);

   public static final RendererType DEFAULT = RendererType.GL_SURFACE;
   public final int code;

   private RendererType(int code) {
      this.code = code;
   }
}
