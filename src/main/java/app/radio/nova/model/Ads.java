/*
 * Gson-mapped advertising entry from Data's advertising_android list, with every value kept as a
 * string.
 */
package app.radio.nova.model;

import com.google.gson.annotations.SerializedName;

public class Ads {
	@SerializedName("premium")
	public String premium;

	@SerializedName("banner")
	public String banner;

	/**
	 * Mapped from the JSON key native, since native is a reserved Java keyword and cannot be a
	 * field name.
	 */
	@SerializedName("native")
	public String banner_native;

	@SerializedName("interstitial")
	public String interstitial;

}
