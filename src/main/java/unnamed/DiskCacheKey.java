/*
 * Keeps a numeric kind code and a name, and also carries two static file helpers: recursive delete
 * and SHA-1 hex. The one-argument constructor treats the name as a directory path and requires a
 * usable directory there, creating it if needed. The other constructors only store values. The
 * kind decides how toString prints the object. matches tests a JSON object's "ctx" and "crc32"
 * entries against the name.
 */
package unnamed;

import java.io.File;
import java.security.MessageDigest;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class DiskCacheKey implements JsonConditionMatcher {
  public final int kind;
  public String name;

  /**
   * Sets kind 3 and makes sure the name is a directory path. A missing path is created with all
   * parent folders. An existing plain file at that path, or a failed mkdirs, goes to Checks2.fail.
   */
  public DiskCacheKey(String name) {
    this.kind = 3;
    this.name = name;
    File directory = new File(name);
    if (!directory.exists()) {
      if (!directory.mkdirs()) {
        Checks2.fail("mkdir failed");
        throw null;
      }
    } else if (!directory.isDirectory()) {
      Checks2.fail("does not mkdir");
      throw null;
    }
  }

  /**
   * Works depth first, so each directory is empty by the time its own delete runs; File.delete
   * cannot remove a directory that still has entries. A missing path does nothing, and the boolean
   * results of delete are ignored.
   */
  public static void deleteRecursively(File file) {
    if (!file.exists()) {
      return;
    } else if (!file.isDirectory()) {
      file.delete();
    } else {
      File[] children = file.listFiles();
      // listFiles returns null when the directory cannot be read. In that case the loop is skipped
      // and only the final delete is tried.
      if (children != null) {
        for (File child : children) {
          deleteRecursively(child);
        }
      }

      file.delete();
    }
  }

  public static String sha1Hex(String text) {
    String result;
    try {
      // getBytes uses the platform default charset, so text outside ASCII can hash differently on
      // another platform.
      byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes());
      StringBuffer hex = new StringBuffer();

      for(int index = 0; index < digest.length; ++index) {
        // Adding 256 always gives three hex digits, and substring(1) drops the leading "1", so
        // every byte becomes exactly two digits. For example, byte 0x0A gives 10 + 256 = 266,
        // which is "10a", kept as "0a".
        hex.append(Integer.toString((digest[index] & 255) + 256, 16).substring(1));
      }

      return hex.toString();
    } catch (Exception e) {
      e.printStackTrace();
      result = null;
    }

    return result;
  }

  @Override
  public boolean matches(ResultInfo info, JSONObject object) {
    int kind = this.kind;
    boolean matched = false;
    boolean result = true;
    String crc = null;
    switch (kind) {
      case 4:
        if (object != null) {
          String context = null;
          try {
            context = object.getString("ctx");
            crc = String.valueOf(object.getLong("crc32"));
          } catch (JSONException e) {
          }
          // The result is false only when info is valid, "ctx" is present, "crc32" is present and
          // its decimal text equals name. Any other case, including a JSON error that leaves a
          // value null, gives true. A null object also gives true.
          result = !info.isValid() || context == null || crc == null || !this.name.equals(crc) ? true : matched;
        }
        return result;
      default:
        if (object != null) {
          String context = null;
          try {
            context = object.getString("ctx");
            crc = String.valueOf(object.getLong("crc32"));
          } catch (JSONException e) {
          }
          // Same test as kind 4, so every kind gets the same answer.
          result = !info.isValid() || context == null || crc == null || !this.name.equals(crc) ? true : matched;
        }
        return result;
    }
  }

  @Override
  public String toString() {
    switch(this.kind) {
      // Kind 7 prints the name in angle brackets, for example "<cache>". All other kinds use
      // Object's default text.
      case 7:
        return "<" + this.name + '>';
      default:
        return super.toString();
    }
  }

  public DiskCacheKey(String name, int kind) {
    this.kind = kind;
    this.name = name;
  }

  public DiskCacheKey(String name, HashMap map) {
    this.kind = 0;
    this.name = name;
  }

  /**
   * The name is left null here.
   */
  public DiskCacheKey(int kind) {
    this.kind = kind;
  }
}
