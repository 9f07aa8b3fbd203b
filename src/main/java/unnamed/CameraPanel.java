/*
 * Names the three camera adjustment panels: zoom, palette and white balance.
 */
package unnamed;

public enum CameraPanel {
    Zoom,
    Palette,
    WhiteBalance
}
