package app.radio.nova.model;

import androidx.nX;

public class Links {
	/**
	 * All four fields are plain strings and may be null.
	 */
	@nX("url")
	public String url;

	@nX("social")
	public String social;

	@nX("type")
	public String type;
	@nX("scheme")
	public String scheme;
}
