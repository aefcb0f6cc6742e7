package app.radio.nova.model;

import androidx.nX;

public class Ads {
	@nX("premium")
	public String premium;

	@nX("banner")
	public String banner;

	/**
	 * Mapped to banner_native because native is a reserved Java word.
	 */
	@nX("native")
	public String banner_native;

	@nX("interstitial")
	public String interstitial;

}
