/*
 * Range bound that is either one of two infinite singletons or a finite bound around a stored
 * value, chosen by kind. Kind 0, ABOVE_ALL, sorts after every other bound, and kind 1, BELOW_ALL,
 * sorts before every other bound; any other kind defers comparison to RangeBound. The infinite
 * bounds compare and hash by identity, refuse to return a value, and can only be printed on the
 * side they stand for.
 */
package unnamed;

public final class InfiniteCut extends RangeBound {
  public static final InfiniteCut ABOVE_ALL = new InfiniteCut("", 0);
  public static final InfiniteCut BELOW_ALL = new InfiniteCut("", 1);
public final int kind;

  public InfiniteCut(Comparable label, int kind) {
    super(label);

    this.kind = kind;
  }

  @Override
  public int compareValue(RangeBound bound) {
    int result = 0;
    switch (this.kind) {
      case 0:
        // Only the same instance ties; against any other bound, ABOVE_ALL returns 1 and BELOW_ALL
        // returns -1.
        if (bound == this) {
          result = 0;
        }
        else {
          result = 1;
        }
        break;
      case 1:
        if (bound == this) {
          result = 0;
        }
        else {
          result = -1;
        }
        break;
      default:
        result = super.compareValue(bound);

        break;

    }

    return result;
  }

  @Override
  public final void appendLowerBound(StringBuilder sb) {
    switch (this.kind) {
      case 0:
        // ABOVE_ALL can never start a range, so printing it as a lower bound is an assertion
        // failure; BELOW_ALL does the same for upper bounds.
        throw new AssertionError();
      case 1:
        sb.append("");
        break;
      default:
        // Finite bounds print closed on the lower side and open on the upper side: value 3 gives
        // [3 as a lower bound and 3) as an upper bound.
        sb.append('[').append(this.value);

        break;
    }
  }

  @Override
  public final void appendUpperBound(StringBuilder sb) {
    switch (this.kind) {
      case 0:
        sb.append("");
        break;
      case 1:
        throw new AssertionError();
      default:
        sb.append(this.value).append(')');

        break;
    }
  }

  @Override
  public int compareTo(Object obj) {
    int result = 0;
    switch (this.kind) {
      case 0:
        if ((RangeBound) obj == this) {
          result = 0;
        }
        else {
          result = 1;
        }
        break;
      case 1:
        if ((RangeBound) obj == this) {
          result = 0;
        }
        else {
          result = -1;
        }
        break;
      default:
        result = super.compareTo(obj);

        break;

    }

    return result;
  }

  @Override
  public Comparable getValue() {
    Comparable result = null;
    switch (this.kind) {
      case 0:
        // Neither infinite kind has a value to return.
        throw new IllegalStateException("range unbounded on this side");
      case 1:
        throw new IllegalStateException("range unbounded on this side");
      default:
        result = super.getValue();
        break;
    }

    return result;
  }

  @Override
  public final boolean isLessThan(Comparable c) {
    boolean result = false;
    switch (this.kind) {
      case 0:
        break;

      case 1:
        result = true;

        break;
      default:

        MapKey sav = MapKey.INSTANCE;

        // A finite bound counts as below c when its value is at most c, so value 5 with c 5 gives
        // true.
        result =
            this.value.compareTo(c) <= 0;

        break;

    }

    return result;
  }




  @Override
  public final int hashCode() {
    int result = 0;
    switch (this.kind) {
      case 0:

        // Identity hashing matches the identity test used to compare the two singletons.
        result = System.identityHashCode(this);
        break;

      case 1:
        result = System.identityHashCode(this);
        break;

      default:
        result = this.value.hashCode();
        break;

    }

    return result;
  }
  @Override public final String toString() {
    String result = null;
    switch (this.kind) {
      case 0:
        result = "";
        break;
      case 1:
        result = "";
        break;
      default:

        result = "\\" + this.value + "/";
        break;
    }

    return result;
  }
}
