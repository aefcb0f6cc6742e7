/*
 * Gson-mapped root of a configuration JSON that Builder.build parses from the string returned by
 * Eq.d().e(). The document holds a token, the radio list, advertising entries and flags, an app
 * id, a license flag, and redirect and policy strings.
 */
package app.radio.nova.model;

import androidx.Eq;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.util.List;

public class Data{

	@SerializedName("token")
	public String token;

	@SerializedName("radios")
	public List<Radios> radios;

	@SerializedName("advertising_android")
	public List<Ads> ads;

	/**
	 * A primitive field, so it stays false when the key is absent; Gson leaves unset fields at
	 * their defaults.
	 */
	@SerializedName("advertising_activated")
	public boolean ads_activated;

	@SerializedName("id_app")
	public String id_app;

	/**
	 * Same default as ads_activated: false when the key is missing.
	 */
	@SerializedName("license")
	public boolean license;

	@SerializedName("redirect_android")
	public String redirect;

	@SerializedName("polices_android")
	public String polices;

	public static class Builder {
		/**
		 * Parses leniently. It returns null for an empty string and throws JsonSyntaxException for
		 * malformed input or trailing content. Example: "" gives null, {} gives a Data with every
		 * field null or false, and {} x fails.
		 */
		public Data build() {
			Gson gson = new Gson();
			String json = Eq.d().e();
			Class<?> type = Data.class;
			TypeToken<Data> typeToken = TypeToken.get(Data.class);
			StringReader reader = new StringReader(json);
			JsonReader jsonReader = new JsonReader(reader);
			boolean isEmpty = true;
			// Parse leniently, restored afterwards
			jsonReader.setLenient(true);
			Object result;
			try {
				// peek separates an empty document from a broken one. An EOF before this point
				// yields null, and an EOF after it is a syntax error.
				jsonReader.peek();
				isEmpty = false;
				result = gson.getAdapter(typeToken).read(jsonReader);
			} catch (EOFException e) {
				// An empty document yields null
				if (!isEmpty) {
					throw new JsonSyntaxException(e);
				}
				result = null;
			} catch (IllegalStateException e) {
				throw new JsonSyntaxException(e);
			} catch (IOException e) {
				throw new JsonSyntaxException(e);
			} catch (AssertionError e) {
				throw new AssertionError("AssertionError (GSON 2.10.1): " + e.getMessage(), e);
			} finally {
				// Leniency is switched off before the trailing check below, so anything after the
				// first value is read strictly and rejected.
				jsonReader.setLenient(false);
			}
			try {
				if (result != null && jsonReader.peek() != JsonToken.END_DOCUMENT) {
					throw new JsonSyntaxException("JSON document was not fully consumed.");
				}
			} catch (MalformedJsonException e) {
				throw new JsonSyntaxException(e);
			} catch (IOException e) {
				throw new JsonIOException(e);
			}
			if (type == int.class) {
				type = Integer.class;
			} else if (type == float.class) {
				type = Float.class;
			} else if (type == byte.class) {
				type = Byte.class;
			} else if (type == double.class) {
				type = Double.class;
			} else if (type == long.class) {
				type = Long.class;
			} else if (type == char.class) {
				type = Character.class;
			} else if (type == boolean.class) {
				type = Boolean.class;
			} else if (type == short.class) {
				type = Short.class;
			} else if (type == void.class) {
				type = Void.class;
			}
			// type.cast(null) returns null, so the empty-document case reaches the caller as null.
			return (Data) type.cast(result);
		}
	}

}
