/*
 * A List view over an lc2 source, whose size and g delegate to that source. get reads the o63 from
 * the source's f field, which must be an ir3. If the source's e is 0, get returns a new n63
 * wrapping the values and index. Any other e returns the stored element a[i].
 */
package unnamed;

public final class WrappedList extends ac2 {
    public final lc2 list;

    public WrappedList(lc2 source) {
        this.list = source;
    }

    @Override
    public final boolean g() {
        return this.list.g();
    }

    @Override // java.util.List
    public final Object get(int i) {
        lc2 source = this.list;
        Object element;
        switch (source.e) {
            case 0:
                {
                    o63 values = ((ir3) source.f).f;
                    hc6.i(i, values.c);
                    element = new n63(values, i);
                    break;
                }
            default:
                {
                    o63 values = ((ir3) source.f).f;
                    hc6.i(i, values.c);
                    element = values.a[i];
                    break;
                }
        }
        return element;
    }

    @Override // java.util.Collection
    public final int size() {
        return this.list.size();
    }
}
