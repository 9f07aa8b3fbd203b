/*
 * Converts between a JSON object and UserConfigServerData, which has three properties: filter,
 * adjustment and a list of Hsl entries. fromJson accepts each property as absent, null or a value,
 * and clears mask bit 0, 1 or 2 when that name appears. It calls the constructor directly only
 * when all three names appear. Otherwise it passes the mask to a defaults constructor found by
 * reflection and cached in constructorRef.
 */
package com.mellarel.lumefilm.feature.image.data.userconfig;

import com.mellarel.lumefilm.feature.image.data.ImagePresetDetailData;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

public final class UserConfigServerDataJsonAdapter extends JsonAdapter{

	public final JsonAdapter filterAdapter;

	public final JsonAdapter adjustmentAdapter;

	public final JsonAdapter hslListAdapter;

	public final JsonReader.Options options = JsonReader.Options.of("filter","adjustment","hsl");

	public volatile Constructor constructorRef;

	public UserConfigServerDataJsonAdapter(
			final Moshi moshi
	){
		filterAdapter = moshi.adapter(UserConfigServerData.Filter.class,java.util.Collections.emptySet(),"filter");
		adjustmentAdapter = moshi.adapter(ImagePresetDetailData.Adjustment.class,java.util.Collections.emptySet(),"adjustment");
		hslListAdapter = moshi.adapter(com.squareup.moshi.Types.newParameterizedType(java.util.List.class, UserConfigServerData.Hsl.class),java.util.Collections.emptySet(),"hsl");
	}

	@Override
	public final UserConfigServerData fromJson(
			final JsonReader reader
	) throws IOException {
		try{
			UserConfigServerData.Filter filter = null;
			ImagePresetDetailData.Adjustment adjustment = null;
			List hsl = null;

			// Bit 0 is filter, bit 1 is adjustment and bit 2 is hsl; a set bit means that name
			// never appeared.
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
							filter = (UserConfigServerData.Filter)filterAdapter.fromJson(reader);
							// The bit is cleared even when the value is JSON null, so an explicit
							// null reaches the constructor as null instead of falling back to a
							// default.
							mask &= 0xfffffffe;
							break;
						case 1:
							adjustment = (ImagePresetDetailData.Adjustment)adjustmentAdapter.fromJson(reader);
							mask &= 0xfffffffd;
							break;
						case 2:
							hsl = (List)hslListAdapter.fromJson(reader);
							mask &= 0xfffffffb;
							break;
						default:

					}
				}
			}
			reader.endObject();
			// 0xfffffff8 is -1 with the low three bits cleared. For example,
			// {"filter":null,"hsl":null} ends at 0xfffffffa, with bit 1 still set, and takes the
			// reflective branch.
			if(mask == 0xfffffff8){
				return new UserConfigServerData(filter,adjustment,hsl);
			}else{
				// Absent properties are filled in by the synthetic defaults constructor.
				Constructor localConstructor = constructorRef;
				if(localConstructor == null){
					// The signature is the three properties, then the int mask, then the marker
					// type.
					localConstructor = UserConfigServerData.class.getDeclaredConstructor(UserConfigServerData.Filter.class,ImagePresetDetailData.Adjustment.class,List.class,Integer.TYPE,Util.DEFAULT_CONSTRUCTOR_MARKER);
					constructorRef = localConstructor;
				}
				// Each absent property is passed as null with its bit still set.
				return (UserConfigServerData)localConstructor.newInstance(filter,adjustment,hsl,mask,null);
			}
		}catch(final Throwable thrown){
			throw sneakyRethrow(thrown);
		}
	}

	@Override
	public final void toJson(
			final JsonWriter writer,
			final Object value
	) throws IOException{
		final UserConfigServerData model = (UserConfigServerData)value;
		if(model == null){
			throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
		}
		// All three names are written, and each getter's result goes to its child adapter as it
		// is.
		writer.beginObject();
		writer.name("filter");
		filterAdapter.toJson(writer,model.getFilter());
		writer.name("adjustment");
		adjustmentAdapter.toJson(writer,model.getAdjustment());
		writer.name("hsl");
		hslListAdapter.toJson(writer,model.getHsl());
		writer.endObject();
	}

	@Override
	public final String toString(){
		return "GeneratedJsonAdapter(UserConfigServerData)";
	}

	// Rethrows checked reflection exceptions without declaring them.
	private static <T extends Throwable> RuntimeException sneakyRethrow(
			final Throwable thrown
	) throws T{
		// The erased cast performs no check, so the original Throwable propagates; T is inferred
		// as RuntimeException at the call site.
		throw (T)thrown;
	}
}
