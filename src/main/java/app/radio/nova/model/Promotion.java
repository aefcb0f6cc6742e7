/*
 * Gson-mapped list of promotions read from the promocoes key. Each Result carries link, image,
 * title, description, status, and the inicio, termino and sorteio values as raw strings, with no
 * date parsing here.
 */
package app.radio.nova.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Promotion {
	@SerializedName("promocoes")
	public List<Result> promocoes;

	public class Result implements Serializable
	{
		@SerializedName("link")
		public String link;

		@SerializedName("image")
		public String image;

		@SerializedName("inicio")
		public String inicio;

		@SerializedName("termino")
		public String termino;

		@SerializedName("sorteio")
		public String sorteio;

		@SerializedName("status")
		public String status;
		@SerializedName("title")
		public String title;
		@SerializedName("description")
		public String description;
	}
}
