/*
 * Writes video frame settings into an ImageRequestBuilder, storing each one both as a string
 * parameter and as an extras entry keyed by one of the ExtraKey constants declared here.
 */
package unnamed;

import java.util.Map;

public abstract class VideoFrameSettings
{
  public static final ExtraKey unsetInt = new ExtraKey(-1, 2);
	
  public static final ExtraKey unsetBoolean = new ExtraKey(false, 2);
	
  public static final ExtraKey unsetLong = new ExtraKey(Long.valueOf(-1L), 2);
	
  public static final ExtraKey unsetDouble = new ExtraKey(-1.0D, 2);
  public static final ExtraKey frameOptionKey = new ExtraKey(2, 2);
	
  public static final void setFrameMicros(ImageRequestBuilder settings, long frameMicros)
  {
    // The micros value is multiplied by 1000 before it is checked and stored, so 5 is stored as
    // 5000 in both the string parameter and the extras.
    long frameNanos = 1000L * frameMicros;
    // A negative product is reported through RequestService.illegalArgument, and the method
    // returns without touching settings.
    if (frameNanos < 0L)
    {
      RequestService.illegalArgument("frameMicros must be >= 0.");
      return;
    }
    
    String frameNanosString = String.valueOf(frameNanos);
    if (frameNanosString != null)
    {
      Map<String, String> parameters = settings.stringParameters();
      String key = "coil#videoFrameMicros";
      String value = frameNanosString;
      parameters.put(key, value);
    }
    else
    {
      settings.stringParameters().remove("coil#videoFrameMicros");
    }
    settings.extras().set(unsetLong, frameNanos);
    return;
  }
  
  public static final void setFrameOption(ImageRequestBuilder settings)
  {
    // The option is fixed at 3 and written both as the string 3 and as an int under
    // frameOptionKey.
    int frameOption = 3;
    String frameOptionString = String.valueOf(frameOption);
    if (frameOptionString != null)
    {
      Map<String, String> parameters = settings.stringParameters();
      String key = "coil#videoFrameOption";
      String value = frameOptionString;
      parameters.put(key, value);
    }
    else
    {
      settings.stringParameters().remove("coil#videoFrameOption");
    }
    settings.extras().set(frameOptionKey, frameOption);
  }
}
