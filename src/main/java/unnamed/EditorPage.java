/*
 * Five editor screens in declaration order from Home to FaceReshape, so their ordinals run from 0
 * to 4.
 */
package unnamed;

public enum EditorPage {
    Home,
    Filter,
    Palette,
    TakingVideo,
    FaceReshape;

    EditorPage() {}
}
