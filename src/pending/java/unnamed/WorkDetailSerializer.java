/*
 * Serializes a structure with one long element named id at index 0. deserialize supports both
 * sequential and index-driven decoding and yields a ProgressRouteState, while serialize writes
 * only the id.
 */
package unnamed;

public final class WorkDetailSerializer implements GeneratedSerializer {
   public static final WorkDetailSerializer INSTANCE = new WorkDetailSerializer();
   private static final Annotation3 descriptor;

   static {
      EnumBuilder builder = new EnumBuilder("com.mellarel.lumefilm.main.MainDestination.WorkDetail", INSTANCE, 1);
      builder.addElement("id", false);
      descriptor = builder;
   }

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{LongSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(DecoderInput decoder) {
      Annotation3 descriptor = WorkDetailSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      boolean sequential = composite.decodeSequentially();
      // Bit 0 of seenMask records whether id was read. Sequential decoding always sets it; index
      // decoding starts at 0 and sets it to 1 only when index 0 appears, so a missing id gives
      // mask 0 and id 0.
      int seenMask = 1;
      long id;
      if (sequential) {
         id = composite.decodeLongElement(descriptor, 0);
      } else {
         id = 0L;
         boolean reading = true;
         seenMask = 0;
         while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
               // Any index other than 0 or the end marker -1 is an unknown field, and decoding
               // fails.
               if (index != 0) {
                  throw new UnknownFieldException(index);
               }
               id = composite.decodeLongElement(descriptor, 0);
               seenMask = 1;
               continue;
            }
            reading = false;
         }
      }
      composite.endStructure(descriptor);
      // The mask is passed along with the id: (1, 42) after reading id 42, or (0, 0) when id was
      // absent.
      return new ProgressRouteState(seenMask, id);
   }

   @Override
   public final Annotation3 getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(EncoderInput encoder, Object value) {
      ProgressRouteState state = (ProgressRouteState) value;
      Annotation3 descriptor = WorkDetailSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      composite.encodeLongElement(descriptor, 0, state.id);
      composite.endStructure(descriptor);
   }
}
