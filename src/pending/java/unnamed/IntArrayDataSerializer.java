/*
 * Serializes IntArrayData as a sequence of ints. Decoding fills an IntArrayDataBuilder one element
 * at a time, and encoding writes the first n ints of the data array, each as an inline int
 * element.
 */
package unnamed;

// Serializer for int array data
public final class IntArrayDataSerializer extends ArraySerializerBase
{
    /**
     * Shared instance whose element serializer is IntElementSerializer.INSTANCE.
     */
    public static final IntArrayDataSerializer instance;

    public IntArrayDataSerializer(final ElementSerializer element) {
        super(element);
    }

    static {
        instance = new IntArrayDataSerializer(IntElementSerializer.INSTANCE);
    }

    @Override
    public final int collectionSize(final Object o) {
        return ((IntArrayData)o).data.length;
    }

    @Override
    public final void readElement(final CompositeDecoder compositeDecoder, final int n, final Object o) {
        final IntArrayDataBuilder obj = (IntArrayDataBuilder)o;
        final int value = compositeDecoder.decodeInlineElement(this.descriptor, n).decodeInt();
        // Checks3.ensureCapacity runs before the write, which goes to data[size] and then advances
        // size by one.
        Checks3.ensureCapacity(obj);
        obj.data[obj.size++] = value;
    }

    @Override
    public final Object toBuilder(final Object o) {
        final int[] data = ((IntArrayData)o).data;
        final IntArrayDataBuilder builder = new IntArrayDataBuilder();
        // The builder takes the data array itself, not a copy, with size equal to its length.
        builder.data = data;
        builder.size = data.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        final int[] array = new int[0];
        return new IntArrayData(array);
    }

    @Override
    public final void writeContent(final CompositeEncoder compositeEncoder, final Object o, final int n) {
        final int[] data = ((IntArrayData)o).data;
        // n comes from the caller; a value above data.length throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < n; ++i) {
            compositeEncoder.encodeInlineElement(this.descriptor, i).encodeInt(data[i]);
        }
    }
}
