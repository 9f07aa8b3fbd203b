/*
 * Converts between a JSON object and UserConfigDetailData, which has thirteen properties covering
 * filter, HSL, palette and text-sticker data. fromJson fills one local per property and rejects
 * explicit nulls for the non-nullable ones. It clears mask bits only for rct (bit 6) and
 * textStickers (bit 12). When both of these appear it calls the constructor directly; otherwise it
 * uses a defaults constructor found by reflection and cached in constructorRef. Six other
 * properties are required on both paths, and toJson writes all thirteen names in a fixed order.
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

public final class UserConfigDetailDataJsonAdapter extends JsonAdapter{

	/**
	 * Adapters are shared by type: nullableLongAdapter serves filterId and filterCategoryId,
	 * nullableStringAdapter serves both string properties, floatAdapter serves the intensity and
	 * both palette values, and listOfFloatAdapter serves rct and hsl.
	 */
	public final JsonAdapter nullableIntAdapter;

	public final JsonAdapter nullableLongAdapter;

	public final JsonAdapter nullableStringAdapter;

	public final JsonAdapter floatAdapter;

	public final JsonAdapter listOfFloatAdapter;

	public final JsonAdapter adjustmentAdapter;

	public final JsonAdapter listOfIntAdapter;

	public final JsonAdapter listOfTextStickerAdapter;

	/**
	 * This order fixes selection indices 0 to 12, and both the switch cases and the mask bit
	 * positions (6 for rct, 12 for textStickers) depend on it, so reordering the names means
	 * changing both.
	 */
	public final JsonReader.Options options = JsonReader.Options.of("filterSource","filterId","filterName","filterCategoryId","filterDownloadUrl","filterIntensityMultiplier","rct","adjustments","hsl","hslColors","paletteSaturation","paletteBrightness","textStickers");

	public volatile Constructor constructorRef;

	public UserConfigDetailDataJsonAdapter(
			final Moshi moshi
	){
		nullableIntAdapter = moshi.adapter(Integer.class,java.util.Collections.emptySet(),"filterSource");
		nullableLongAdapter = moshi.adapter(Long.class,java.util.Collections.emptySet(),"filterId");
		nullableStringAdapter = moshi.adapter(String.class,java.util.Collections.emptySet(),"filterName");
		floatAdapter = moshi.adapter(Float.TYPE,java.util.Collections.emptySet(),"filterIntensityMultiplier");
		listOfFloatAdapter = moshi.adapter(com.squareup.moshi.Types.newParameterizedType(java.util.List.class, Float.class),java.util.Collections.emptySet(),"rct");
		adjustmentAdapter = moshi.adapter(ImagePresetDetailData.Adjustment.class,java.util.Collections.emptySet(),"adjustments");
		listOfIntAdapter = moshi.adapter(com.squareup.moshi.Types.newParameterizedType(java.util.List.class, Integer.class),java.util.Collections.emptySet(),"hslColors");
		listOfTextStickerAdapter = moshi.adapter(com.squareup.moshi.Types.newParameterizedType(java.util.List.class, UserConfigDetailData.TextSticker.class),java.util.Collections.emptySet(),"textStickers");
	}

	@Override
	public final UserConfigDetailData fromJson(
			final JsonReader reader
	) throws IOException {
		try{
			// Nullable properties start as null and stay null when absent; for the required ones,
			// null means the name has not been seen yet.
			Integer filterSource = null;
			Long filterId = null;
			String filterName = null;
			Long filterCategoryId = null;
			String filterDownloadUrl = null;
			Float filterIntensityMultiplier = null;
			List rct = null;
			ImagePresetDetailData.Adjustment adjustments = null;
			List hsl = null;
			List hslColors = null;
			Float paletteSaturation = null;
			Float paletteBrightness = null;
			List textStickers = null;

			// Starts with every bit set; a set bit at a parameter's index marks that argument as
			// absent.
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
							// The five nullable fields accept JSON null and clear no mask bit, so
							// an absent key and a null value both reach the constructor as null.
							filterSource = (Integer)nullableIntAdapter.fromJson(reader);
							break;
						case 1:
							filterId = (Long)nullableLongAdapter.fromJson(reader);
							break;
						case 2:
							filterName = (String)nullableStringAdapter.fromJson(reader);
							break;
						case 3:
							filterCategoryId = (Long)nullableLongAdapter.fromJson(reader);
							break;
						case 4:
							filterDownloadUrl = (String)nullableStringAdapter.fromJson(reader);
							break;
						case 5:
							filterIntensityMultiplier = (Float)floatAdapter.fromJson(reader);
							// A value that is present but null fails here at once, before the
							// checks that run after the loop.
							if(filterIntensityMultiplier == null)throw Util.unexpectedNull("filterIntensityMultiplier","filterIntensityMultiplier",reader);
							break;
						case 6:
							rct = (List)listOfFloatAdapter.fromJson(reader);
							if(rct == null)throw Util.unexpectedNull("rct","rct",reader);
							// Clears bit 6, the index of rct; a null list has already failed
							// above, so only a real list clears the bit.
							mask &= 0xffffffbf;
							break;
						case 7:
							adjustments = (ImagePresetDetailData.Adjustment)adjustmentAdapter.fromJson(reader);
							if(adjustments == null)throw Util.unexpectedNull("adjustments","adjustments",reader);
							break;
						case 8:
							hsl = (List)listOfFloatAdapter.fromJson(reader);
							if(hsl == null)throw Util.unexpectedNull("hsl","hsl",reader);
							break;
						case 9:
							hslColors = (List)listOfIntAdapter.fromJson(reader);
							if(hslColors == null)throw Util.unexpectedNull("hslColors","hslColors",reader);
							break;
						case 10:
							paletteSaturation = (Float)floatAdapter.fromJson(reader);
							if(paletteSaturation == null)throw Util.unexpectedNull("paletteSaturation","paletteSaturation",reader);
							break;
						case 11:
							paletteBrightness = (Float)floatAdapter.fromJson(reader);
							if(paletteBrightness == null)throw Util.unexpectedNull("paletteBrightness","paletteBrightness",reader);
							break;
						case 12:
							textStickers = (List)listOfTextStickerAdapter.fromJson(reader);
							if(textStickers == null)throw Util.unexpectedNull("textStickers","textStickers",reader);
							// Clears bit 12 (0x1000), the index of textStickers.
							mask &= 0xffffefff;
							break;
						default:

					}
				}
			}
			reader.endObject();
			// 0xffffefbf is -1 with bits 6 and 12 cleared, so this branch needs both rct and
			// textStickers. For example, an object without textStickers ends at 0xffffffbf and
			// goes to the reflective branch.
			if(mask == 0xffffefbf){
				// Each required check comes before unboxing into a float local; unboxing null
				// would throw a NullPointerException instead of an error that names the missing
				// property.
				if(filterIntensityMultiplier == null)throw Util.missingProperty("filterIntensityMultiplier","filterIntensityMultiplier",reader);
				final float filterIntensityMultiplierValue = filterIntensityMultiplier;
				if(adjustments == null)throw Util.missingProperty("adjustments","adjustments",reader);
				if(hsl == null)throw Util.missingProperty("hsl","hsl",reader);
				if(hslColors == null)throw Util.missingProperty("hslColors","hslColors",reader);
				if(paletteSaturation == null)throw Util.missingProperty("paletteSaturation","paletteSaturation",reader);
				final float paletteSaturationValue = paletteSaturation;
				if(paletteBrightness == null)throw Util.missingProperty("paletteBrightness","paletteBrightness",reader);
				final float paletteBrightnessValue = paletteBrightness;
				return new UserConfigDetailData(filterSource,filterId,filterName,filterCategoryId,filterDownloadUrl,filterIntensityMultiplierValue,rct,adjustments,hsl,hslColors,paletteSaturationValue,paletteBrightnessValue,textStickers);
			}else{
				// Absent properties are filled in by the synthetic defaults constructor.
				Constructor localConstructor = constructorRef;
				if(localConstructor == null){
					// The parameters follow the thirteen properties, with the float ones as
					// Float.TYPE, then the int mask and the marker type.
					localConstructor = UserConfigDetailData.class.getDeclaredConstructor(Integer.class,Long.class,String.class,Long.class,String.class,Float.TYPE,List.class,ImagePresetDetailData.Adjustment.class,List.class,List.class,Float.TYPE,Float.TYPE,List.class,Integer.TYPE,Util.DEFAULT_CONSTRUCTOR_MARKER);
					constructorRef = localConstructor;
				}
				// These checks also matter here because reflection cannot pass a null Float into a
				// float parameter; failing now names the field instead.
				if(filterIntensityMultiplier == null)throw Util.missingProperty("filterIntensityMultiplier","filterIntensityMultiplier",reader);
				if(adjustments == null)throw Util.missingProperty("adjustments","adjustments",reader);
				if(hsl == null)throw Util.missingProperty("hsl","hsl",reader);
				if(hslColors == null)throw Util.missingProperty("hslColors","hslColors",reader);
				if(paletteSaturation == null)throw Util.missingProperty("paletteSaturation","paletteSaturation",reader);
				if(paletteBrightness == null)throw Util.missingProperty("paletteBrightness","paletteBrightness",reader);
				// rct or textStickers may be null here, and each is passed with its mask bit still
				// set; the mask is the int argument and null fills the marker slot.
				return (UserConfigDetailData)localConstructor.newInstance(filterSource,filterId,filterName,filterCategoryId,filterDownloadUrl,filterIntensityMultiplier,rct,adjustments,hsl,hslColors,paletteSaturation,paletteBrightness,textStickers,mask,null);
			}
		}catch(final Throwable thrown){
			// Rethrows JsonDataException, IOException and reflection exceptions without wrapping
			// them.
			throw sneakyRethrow(thrown);
		}
	}

	@Override
	public final void toJson(
			final JsonWriter writer,
			final Object value
	) throws IOException{
		final UserConfigDetailData model = (UserConfigDetailData)value;
		if(model == null){
			throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
		}
		// All thirteen names are written every time, including those whose nullable getters return
		// null.
		writer.beginObject();
		writer.name("filterSource");
		nullableIntAdapter.toJson(writer,model.getFilterSource());
		writer.name("filterId");
		nullableLongAdapter.toJson(writer,model.getFilterId());
		writer.name("filterName");
		nullableStringAdapter.toJson(writer,model.getFilterName());
		writer.name("filterCategoryId");
		nullableLongAdapter.toJson(writer,model.getFilterCategoryId());
		writer.name("filterDownloadUrl");
		nullableStringAdapter.toJson(writer,model.getFilterDownloadUrl());
		writer.name("filterIntensityMultiplier");
		// Writes the value, then the name of the next property.
		floatAdapter.toJson(writer, Float.valueOf(model.getFilterIntensityMultiplier()));
		writer.name("rct");
		listOfFloatAdapter.toJson(writer,model.getRct());
		writer.name("adjustments");
		adjustmentAdapter.toJson(writer,model.getAdjustments());
		writer.name("hsl");
		listOfFloatAdapter.toJson(writer,model.getHsl());
		writer.name("hslColors");
		listOfIntAdapter.toJson(writer,model.getHslColors());
		writer.name("paletteSaturation");
		// The float getters are boxed with valueOf because the adapters take Object.
		floatAdapter.toJson(writer, Float.valueOf(model.getPaletteSaturation()));
		writer.name("paletteBrightness");
		floatAdapter.toJson(writer, Float.valueOf(model.getPaletteBrightness()));
		writer.name("textStickers");
		listOfTextStickerAdapter.toJson(writer,model.getTextStickers());
		writer.endObject();
	}

	@Override
	public final String toString(){
		return "GeneratedJsonAdapter(UserConfigDetailData)";
	}

	// Rethrows checked reflection exceptions without declaring them.
	private static <T extends Throwable> RuntimeException sneakyRethrow(
			final Throwable thrown
	) throws T{
		// The erased cast performs no check, and because T is inferred as RuntimeException at the
		// call site, no checked exception needs declaring.
		throw (T)thrown;
	}
}
