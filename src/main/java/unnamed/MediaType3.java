/*
 * Enumerates three media kinds: still picture, video and live photo.
 */
package unnamed;

public enum MediaType3 {
  Picture,
  Video,
  LivePhoto;

  private MediaType3() {
  }
}
