/*
 * Serializer for boolean arrays, built on the shared array-serializer base with BooleanSerializer
 * for the elements. Decoding goes through a BooleanArrayBuilder: toBuilder wraps an existing
 * array, and readElement appends one decoded value per call. serializeContents writes the first i
 * values in index order.
 */
package unnamed;

public final class BooleanArraySerializer
    extends ArraySerializerBase {

  public static final BooleanArraySerializer INSTANCE = new BooleanArraySerializer(BooleanSerializer.INSTANCE);

    public BooleanArraySerializer(KSerializer kSerializer) {
        super(kSerializer);
    }

    @Override
    public final int size(Object obj) {
      return ((boolean[]) obj).length;
    }

    @Override
    public final void readElement(CompositeDecoder compositeDecoder, int i, Object obj) {
      BooleanArrayBuilder builder = (BooleanArrayBuilder) obj;
      boolean decodeBooleanElement = compositeDecoder.decodeBooleanElement(descriptor, i);
      Checks3.prepare(builder);
      // Post-increments the write position, so a builder at position 3 stores this value at index
      // 3 and moves on to 4.
      int position = builder.position;
      builder.position = position + 1;
      boolean[] values = builder.buffer;
      values[position] = decodeBooleanElement;
    }

  @Override
    public final Object toBuilder(Object collection) {
      boolean[] values = (boolean[]) collection;
      BooleanArrayBuilder builder = new BooleanArrayBuilder();
      builder.buffer = values;
      // Starting at the array's length makes further elements append after the values already
      // present.
      builder.position = values.length;
      builder.ensureCapacity(10);
      return builder;
    }

    @Override
    public final Object empty() {
        return new boolean[0];
    }

    @Override
    public final void serializeContents(CompositeEncoder compositeEncoder, Object obj, int i) {
        boolean[] values = (boolean[]) obj;
        for (int index = 0; index < i; index++) {
            compositeEncoder.encodeBooleanElement(descriptor, index, values[index]);
        }
    }
}
