package app.radio.nova.model;

import androidx.nX;

import java.io.Serializable;
import java.util.List;

public class Radios implements Serializable {

	@nX("id")
	public String id;

	@nX("name")
	public String name;

	/**
	 * Each social network is a list of Links, so one radio may carry several entries per network.
	 * Stream and site addresses are single strings.
	 */
	@nX("linkedin")
	public List<Links> linkedin;

	@nX("tunein")
	public List<Links> tunein;

	@nX("url_stream_video")
	public String url_stream_video;

	@nX("twitter")
	public List<Links> twitter;

	@nX("whatsapp")
		public List<Links> whatsapp;

	@nX("url_stream_audio_secondary")
	public String url_stream_audio_secondary;

	@nX("url_stream_audio")
	public String url_stream_audio;

	@nX("url_promotion")
	public String url_promotion;

	@nX("instagram")
	public List<Links> instagram;

	@nX("url_news")
	public String url_news;

	@nX("youtube")
	public List<Links> youtube;

	@nX("url_site")
	public String url_site;

	@nX("facebook")
	public List<Links> facebook;

	@nX("phone_number")
	public String phone_number;

}
