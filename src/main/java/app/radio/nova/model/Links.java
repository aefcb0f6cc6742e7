/*
 * Gson-mapped link entry used in the social lists of Radios, holding a url with its social, type
 * and scheme strings.
 */
package app.radio.nova.model;

import com.google.gson.annotations.SerializedName;

public class Links {
	@SerializedName("url")
	public String url;

	@SerializedName("social")
	public String social;

	@SerializedName("type")
	public String type;
	@SerializedName("scheme")
	public String scheme;
}
