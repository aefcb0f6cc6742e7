/*
 * Gson-mapped record for one station in Data.radios. It holds an id and name, primary and
 * secondary audio stream URLs, a video stream URL, site, news, promotion and phone strings, and
 * one list of Links per social network. It is Serializable so a station can be passed between
 * components.
 */
package app.radio.nova.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Radios implements Serializable {

	@SerializedName("id")
	public String id;

	@SerializedName("name")
	public String name;

	/**
	 * Each social key maps to a list, so a network can carry several Links or none. An absent key
	 * leaves the list null.
	 */
	@SerializedName("linkedin")
	public List<Links> linkedin;

	@SerializedName("tunein")
	public List<Links> tunein;

	@SerializedName("url_stream_video")
	public String url_stream_video;

	@SerializedName("twitter")
	public List<Links> twitter;

	@SerializedName("whatsapp")
		public List<Links> whatsapp;

	@SerializedName("url_stream_audio_secondary")
	public String url_stream_audio_secondary;

	@SerializedName("url_stream_audio")
	public String url_stream_audio;

	@SerializedName("url_promotion")
	public String url_promotion;

	@SerializedName("instagram")
	public List<Links> instagram;

	@SerializedName("url_news")
	public String url_news;

	@SerializedName("youtube")
	public List<Links> youtube;

	@SerializedName("url_site")
	public String url_site;

	@SerializedName("facebook")
	public List<Links> facebook;

	@SerializedName("phone_number")
	public String phone_number;

}
