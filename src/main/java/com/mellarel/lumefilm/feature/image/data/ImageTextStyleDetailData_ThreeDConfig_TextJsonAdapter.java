/*
 * Converts between a JSON object and ImageTextStyleDetailData.ThreeDConfig.Text, whose one
 * property is the float opacity. fromJson reads the object and skips unknown names. It records in
 * an int mask whether opacity appeared, and that mask chooses between the plain constructor and a
 * defaults constructor that is found by reflection and cached in constructorRef. toJson always
 * writes the single opacity property.
 */
package com.mellarel.lumefilm.feature.image.data;

import java.io.IOException;
import java.lang.reflect.Constructor;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

public final class ImageTextStyleDetailData_ThreeDConfig_TextJsonAdapter extends JsonAdapter{

	public final JsonAdapter opacityAdapter;

	/**
	 * selectName returns 0 for opacity and -1 for any other name, which is then skipped together
	 * with its value.
	 */
	public final JsonReader.Options options = JsonReader.Options.of("opacity");

	/**
	 * Volatile, so a constructor looked up on one thread is visible to others; if two threads
	 * race, both may do the same lookup.
	 */
	public volatile Constructor constructorRef;

	public ImageTextStyleDetailData_ThreeDConfig_TextJsonAdapter(
			final Moshi moshi
	){
		opacityAdapter = moshi.adapter(Float.TYPE,java.util.Collections.emptySet(),"opacity");
	}

	@Override
	public final ImageTextStyleDetailData.ThreeDConfig.Text fromJson(
			final JsonReader reader
	) throws IOException {
		try{
			// Used only on the defaults path, where mask bit 0 is still set for opacity.
			Float opacity = 0.0f;

			// All bits set means no parameter has been supplied yet; bit 0 belongs to opacity.
			int mask = -1;
			reader.beginObject();
			while(reader.hasNext()){
				final int selection = reader.selectName(options);
				if(selection == -1){
					reader.skipName();
					reader.skipValue();
					continue;
				}else{
					switch(selection){
						case 0:
							opacity = (Float)opacityAdapter.fromJson(reader);
							if(opacity == null)throw Util.unexpectedNull("opacity","opacity",reader);
							// With one property, assigning gives the same result as clearing bit
							// 0. For {"opacity":0.5} the mask ends at 0xfffffffe and the direct
							// constructor is used; if the key repeats, the last value wins.
							mask = 0xfffffffe;
							break;
						default:

					}
				}
			}
			reader.endObject();
			// An object without opacity, such as {}, leaves the mask at -1 and takes the
			// reflective branch.
			if(mask == 0xfffffffe){
				return new ImageTextStyleDetailData.ThreeDConfig.Text(opacity);
			}else{
				// Absent properties are filled in by the synthetic defaults constructor.
				Constructor localConstructor = constructorRef;
				if(localConstructor == null){
					// The signature is the float property, then the int mask, then the marker
					// type; newInstance below passes null for the marker.
					localConstructor = ImageTextStyleDetailData.ThreeDConfig.Text.class.getDeclaredConstructor(Float.TYPE,Integer.TYPE,Util.DEFAULT_CONSTRUCTOR_MARKER);
					constructorRef = localConstructor;
				}
				return (ImageTextStyleDetailData.ThreeDConfig.Text)localConstructor.newInstance(opacity,mask,null);
			}
		}catch(final Throwable thrown){
			// Every failure leaves unchanged, including JsonDataException from a null opacity,
			// IOException from the reader and reflection exceptions.
			throw sneakyRethrow(thrown);
		}
	}

	@Override
	public final void toJson(
			final JsonWriter writer,
			final Object value
	) throws IOException{
		final ImageTextStyleDetailData.ThreeDConfig.Text model = (ImageTextStyleDetailData.ThreeDConfig.Text)value;
		if(model == null){
			throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
		}
		writer.beginObject();
		writer.name("opacity");
		opacityAdapter.toJson(writer,model.getOpacity());
		writer.endObject();
	}

	@Override
	public final String toString(){
		return "GeneratedJsonAdapter(ImageTextStyleDetailData.ThreeDConfig.Text)";
	}

	// Rethrows checked reflection exceptions without declaring them.
	private static <T extends Throwable> RuntimeException sneakyRethrow(
			final Throwable thrown
	) throws T{
		// The cast to T is erased, so nothing is checked and the original Throwable propagates. At
		// the call site T is inferred as RuntimeException, so no checked exception has to be
		// declared.
		throw (T)thrown;
	}
}
