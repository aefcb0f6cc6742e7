package app.radio.nova.model;

import androidx.Eq;
import androidx.LC;
import androidx.Lu;
import androidx.nX;
import androidx.p50;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.util.List;

public class Data{

	@nX("token")
	public String token;

	@nX("radios")
	public List<Radios> radios;

	@nX("advertising_android")
	public List<Ads> ads;

	/**
	 * Primitive booleans read as false when the key is absent.
	 */
	@nX("advertising_activated")
	public boolean ads_activated;

	@nX("id_app")
	public String id_app;

	@nX("license")
	public boolean license;

	@nX("redirect_android")
	public String redirect;

	@nX("polices_android")
	public String polices;

	public static class Builder {
		/**
		 * Parses the string from Eq.d().e() into a Data. An empty string returns null, so callers
		 * must check for it. "{" throws JsonSyntaxException because the first peek already
		 * succeeded.
		 */
		public Data build() {
			Lu gson = new Lu();
			String json = Eq.d().e();
			Class<?> type = Data.class;
			p50 typeToken = new p50(Data.class);
			StringReader reader = new StringReader(json);
			LC jsonReader = new LC(reader);
			boolean isEmpty = true;
			// Parse leniently, restored afterwards
			jsonReader.C = true;
			Object result;
			try {
				jsonReader.h0();
				// isEmpty turns false only after the first peek succeeds, which tells empty input
				// apart from truncated input.
				isEmpty = false;
				result = gson.a(typeToken).b(jsonReader);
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
				jsonReader.C = false;
			}
			try {
				// Trailing content after a complete value, such as "{}{}", throws instead of being
				// ignored.
				if (result != null && jsonReader.h0() != JsonToken.END_DOCUMENT) {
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
			return (Data) type.cast(result);
		}
	}

}
