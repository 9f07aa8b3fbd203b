/*
 * Holds the constant FLAG_NONE, equal to zero, in an abstract class with no instance members.
 */
package unnamed;

public abstract class FlagDefaults
{
  public static final int FLAG_NONE = 0;
}
