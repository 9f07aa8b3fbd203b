/*
 * Presents a window of size elements starting at offset in a parent immutable list, sharing the
 * parent's backing array rather than copying it. Indices are checked against the window size, then
 * shifted by offset and handed to the parent.
 */
package unnamed;

public final class ImmutableSubList extends ImmutableListBase {
  public final ImmutableListBase parent;
  public final transient int offset;
  public final transient int size;

  public ImmutableSubList(ImmutableListBase parent, int offset, int size) {
    super(2);
    this.parent = parent;
    this.offset = offset;
    this.size = size;
  }

  @Override
  public int getEndOffset() {
    // Both results are absolute positions in the shared array: e.g. parent start 2, offset 3 and
    // size 4 give start 5 and end 9.
    return offset + parent.getStartOffset() + size;
  }

  @Override
  public int getStartOffset() {
    return offset + parent.getStartOffset();
  }

  @Override
  public Object[] getArray() {
    return parent.getArray();
  }

  @Override
  public int size() {
    return size;
  }

  @Override
  public Object get(int index) {
    IndexChecks.checkIndex(index, size);
    return parent.get(offset + index);
  }

  @Override
  public ImmutableListBase subList(int fromIndex, int toIndex) {
    IndexChecks.checkRange(fromIndex, toIndex, size);
    // For example, range 1 to 3 of a view at offset 4 becomes parent range 5 to 8.
    return parent.subList(fromIndex + offset, toIndex + offset);
  }
}
