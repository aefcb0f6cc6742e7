package app.radio.nova.model;

import androidx.nX;

import java.io.Serializable;
import java.util.List;

public class Promotion {
	@nX("promocoes")
	public List<Result> promocoes;

	public class Result implements Serializable
	{
		@nX("link")
		public String link;

		@nX("image")
		public String image;

		/**
		 * inicio, termino, sorteio and status stay raw strings; nothing here parses or checks
		 * them.
		 */
		@nX("inicio")
		public String inicio;

		@nX("termino")
		public String termino;

		@nX("sorteio")
		public String sorteio;

		@nX("status")
		public String status;
		@nX("title")
		public String title;
		@nX("description")
		public String description;
	}
}
