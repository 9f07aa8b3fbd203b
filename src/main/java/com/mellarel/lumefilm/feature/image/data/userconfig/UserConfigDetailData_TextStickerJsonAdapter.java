/*
 * Converts between a JSON object and UserConfigDetailData.TextSticker, which has fifteen
 * properties. fromJson collects them into boxed locals and skips unknown names. Ten must be
 * present and non-null, while text, styleId, styleDownloadUrl, fontId and fontDownloadUrl may be
 * absent or null. There is no mask or reflection, so every successful read goes through the direct
 * constructor. toJson writes all fifteen names in the same order as the options.
 */
package com.mellarel.lumefilm.feature.image.data.userconfig;

import java.io.IOException;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

public final class UserConfigDetailData_TextStickerJsonAdapter extends JsonAdapter{

	/**
	 * Adapters are shared by type: intAdapter serves color and alignment, floatAdapter serves the
	 * seven float properties, nullableLongAdapter serves styleId and fontId, and
	 * nullableStringAdapter serves the three strings.
	 */
	public final JsonAdapter longAdapter;

	public final JsonAdapter nullableStringAdapter;

	public final JsonAdapter intAdapter;

	public final JsonAdapter floatAdapter;

	public final JsonAdapter nullableLongAdapter;

	/**
	 * Indices 0 to 14 follow this order and must match the switch cases below.
	 */
	public final JsonReader.Options options = JsonReader.Options.of("id","text","color","alpha","alignment","rotation","scale","width","aspectRatio","centerX","centerY","styleId","styleDownloadUrl","fontId","fontDownloadUrl");

	public UserConfigDetailData_TextStickerJsonAdapter(
			final Moshi moshi
	){
		longAdapter = moshi.adapter(Long.TYPE,java.util.Collections.emptySet(),"id");
		nullableStringAdapter = moshi.adapter(String.class,java.util.Collections.emptySet(),"text");
		intAdapter = moshi.adapter(Integer.TYPE,java.util.Collections.emptySet(),"color");
		floatAdapter = moshi.adapter(Float.TYPE,java.util.Collections.emptySet(),"alpha");
		nullableLongAdapter = moshi.adapter(Long.class,java.util.Collections.emptySet(),"styleId");
	}

	@Override
	public final UserConfigDetailData.TextSticker fromJson(
			final JsonReader reader
	) throws IOException {
		// Null means not seen yet. For the ten required fields it later causes a missing-property
		// error; for the five nullable ones it is the final value.
		Long id = null;
		String text = null;
		Integer color = null;
		Float alpha = null;
		Integer alignment = null;
		Float rotation = null;
		Float scale = null;
		Float width = null;
		Float aspectRatio = null;
		Float centerX = null;
		Float centerY = null;
		Long styleId = null;
		String styleDownloadUrl = null;
		Long fontId = null;
		String fontDownloadUrl = null;


		reader.beginObject();
		while(reader.hasNext()){
			final int selection = reader.selectName(options);
			// An unknown name is skipped along with its whole value, including any nested object
			// or array.
			if(selection == -1){
				reader.skipName();
				reader.skipValue();
				continue;
			}else{
				switch(selection){
					case 0:
						// If a key repeats, the later value overwrites the earlier one.
						id = (Long)longAdapter.fromJson(reader);
						// An explicit JSON null fails here with an unexpected-null error, which is
						// different from the missing-property error raised after the loop when id
						// never appears.
						if(id == null)throw Util.unexpectedNull("id","id",reader);
						break;
					case 1:
						// text accepts JSON null, so a null value cannot be told apart from an
						// absent key.
						text = (String)nullableStringAdapter.fromJson(reader);
						break;
					case 2:
						color = (Integer)intAdapter.fromJson(reader);
						if(color == null)throw Util.unexpectedNull("color","color",reader);
						break;
					case 3:
						alpha = (Float)floatAdapter.fromJson(reader);
						if(alpha == null)throw Util.unexpectedNull("alpha","alpha",reader);
						break;
					case 4:
						alignment = (Integer)intAdapter.fromJson(reader);
						if(alignment == null)throw Util.unexpectedNull("alignment","alignment",reader);
						break;
					case 5:
						rotation = (Float)floatAdapter.fromJson(reader);
						if(rotation == null)throw Util.unexpectedNull("rotation","rotation",reader);
						break;
					case 6:
						scale = (Float)floatAdapter.fromJson(reader);
						if(scale == null)throw Util.unexpectedNull("scale","scale",reader);
						break;
					case 7:
						width = (Float)floatAdapter.fromJson(reader);
						if(width == null)throw Util.unexpectedNull("width","width",reader);
						break;
					case 8:
						aspectRatio = (Float)floatAdapter.fromJson(reader);
						if(aspectRatio == null)throw Util.unexpectedNull("aspectRatio","aspectRatio",reader);
						break;
					case 9:
						centerX = (Float)floatAdapter.fromJson(reader);
						if(centerX == null)throw Util.unexpectedNull("centerX","centerX",reader);
						break;
					case 10:
						centerY = (Float)floatAdapter.fromJson(reader);
						if(centerY == null)throw Util.unexpectedNull("centerY","centerY",reader);
						break;
					case 11:
						styleId = (Long)nullableLongAdapter.fromJson(reader);
						break;
					case 12:
						styleDownloadUrl = (String)nullableStringAdapter.fromJson(reader);
						break;
					case 13:
						fontId = (Long)nullableLongAdapter.fromJson(reader);
						break;
					case 14:
						fontDownloadUrl = (String)nullableStringAdapter.fromJson(reader);
						break;
					default:

				}
			}
		}
		reader.endObject();
		// The checks run in this fixed order and only the first failure is reported; an object
		// missing both color and scale fails on color.
		if(id == null)throw Util.missingProperty("id","id",reader);
		// Each unboxing comes after its null check, so it cannot throw a NullPointerException.
		final long longId = id;
		if(color == null)throw Util.missingProperty("color","color",reader);
		final int color2 = color;
		if(alpha == null)throw Util.missingProperty("alpha","alpha",reader);
		final float floatAlpha = alpha;
		if(alignment == null)throw Util.missingProperty("alignment","alignment",reader);
		final int alignment2 = alignment;
		if(rotation == null)throw Util.missingProperty("rotation","rotation",reader);
		final float floatRotation = rotation;
		if(scale == null)throw Util.missingProperty("scale","scale",reader);
		final float floatScale = scale;
		if(width == null)throw Util.missingProperty("width","width",reader);
		final float floatWidth = width;
		if(aspectRatio == null)throw Util.missingProperty("aspectRatio","aspectRatio",reader);
		final float floatAspectRatio = aspectRatio;
		if(centerX == null)throw Util.missingProperty("centerX","centerX",reader);
		final float floatCenterX = centerX;
		if(centerY == null)throw Util.missingProperty("centerY","centerY",reader);
		final float floatCenterY = centerY;
		// The arguments follow the same order as the options, ending with the five nullable
		// values.
		return new UserConfigDetailData.TextSticker(
				longId,
				text,
				color2,
				floatAlpha,
				alignment2,
				floatRotation,
				floatScale,
				floatWidth,
				floatAspectRatio,
				floatCenterX,
				floatCenterY,
				styleId,
				styleDownloadUrl,
				fontId,
				fontDownloadUrl
		);
	}

	@Override
	public final void toJson(
			final JsonWriter writer,
			final Object value
	) throws IOException{
		final UserConfigDetailData.TextSticker model = (UserConfigDetailData.TextSticker)value;
		if(model == null){
			throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
		}
		writer.beginObject();
		writer.name("id");
		// Each helper writes the value, then the name of the next property.
		longAdapter.toJson(writer, Long.valueOf(model.getId()));
		writer.name("text");
		nullableStringAdapter.toJson(writer,model.getText());
		writer.name("color");
		// The int and float getters are boxed with valueOf because the adapters take Object; the
		// nullable getters are passed unchanged.
		intAdapter.toJson(writer, Integer.valueOf(model.getColor()));
		writer.name("alpha");
		floatAdapter.toJson(writer, Float.valueOf(model.getAlpha()));
		writer.name("alignment");
		intAdapter.toJson(writer, Integer.valueOf(model.getAlignment()));
		writer.name("rotation");
		floatAdapter.toJson(writer, Float.valueOf(model.getRotation()));
		writer.name("scale");
		floatAdapter.toJson(writer, Float.valueOf(model.getScale()));
		writer.name("width");
		floatAdapter.toJson(writer, Float.valueOf(model.getWidth()));
		writer.name("aspectRatio");
		floatAdapter.toJson(writer, Float.valueOf(model.getAspectRatio()));
		writer.name("centerX");
		floatAdapter.toJson(writer, Float.valueOf(model.getCenterX()));
		writer.name("centerY");
		floatAdapter.toJson(writer, Float.valueOf(model.getCenterY()));
		writer.name("styleId");
		nullableLongAdapter.toJson(writer,model.getStyleId());
		writer.name("styleDownloadUrl");
		nullableStringAdapter.toJson(writer,model.getStyleDownloadUrl());
		writer.name("fontId");
		nullableLongAdapter.toJson(writer,model.getFontId());
		writer.name("fontDownloadUrl");
		nullableStringAdapter.toJson(writer,model.getFontDownloadUrl());
		writer.endObject();
	}

	@Override
	public final String toString(){
		return "GeneratedJsonAdapter(UserConfigDetailData.TextSticker)";
	}
}
