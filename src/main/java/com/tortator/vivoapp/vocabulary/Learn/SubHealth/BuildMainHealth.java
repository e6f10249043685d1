/*
 * Holds the fixed list of health topic headings. Each heading is an English title with translated
 * strings and an R.drawable image id, and the list is built once into the shared static topics
 * array through the private constructor. Unlike the entries in BuildInjuries, these carry no
 * sound, definition, example or fav flag, and no field changes after construction.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubHealth;

import com.tortator.vivoapp.vocabulary.R;

public class BuildMainHealth {

	/**
	 * Arguments are positional: name, then chin, kor, jap, por, hin, then none (empty in every
	 * entry), then ger, esp, fra, rus, tur, ita, then the R.drawable id. Here none follows hin,
	 * whereas in BuildInjuries it follows trans, so rows cannot be copied between the two tables
	 * without reordering.
	 */
	public static final BuildMainHealth[] topics = { new BuildMainHealth("Hygiene (Verbs)", 
					"卫生 (动词)", 
					"위생 (동사)", 
					"衛生 (動詞)", 
					"Higiene (Verbos)",
					"स्वच्छता (क्रिया)", 
					"", 
					"Die Hygiene (Verben)", 
					"La Higiene (Verbos)", 
					"Hygiène (Verbes)", 
					"Гигиена (Глаголы)", 
					"Hijyen (Fiiller)", 
					"النظافة (أفعال)",
					R.drawable.hygien_verbs), 
				new BuildMainHealth("Injury & Illness", 
					"疾病", 
					"질병", 
					"病気", 
					"Doença",
					"बीमारी", 
					"", 
					"Verletzung und Krankheit", 
					"Lesiones y Enfermedades", 
					"Blessures et Maladies", 
					"Травмы и Болезни",
					"Sakatlık ve Hastalıklar", 
					"الإصابات والمرض",
					R.drawable.injury), 
				new BuildMainHealth("Hospital", 
					"医院", 
					"병원", 
					"病院", 
					"Hospital",
					"अस्पताल", 
					"", 
					"Das Krankenhaus", 
					"El Hospital", 
					"L'Hôpital", 
					"Больница", 
					"Hastane", 
					"المستشفى",
					R.drawable.hospital), 
				new BuildMainHealth("Dentist", 
					"牙医", 
					"치과의사", 
					"歯医者", 
					"Dentista", 
					"दंत चिकित्सक", 
					"", 
					"Der Zahnarzt", 
					"El Dentista", 
					"Le Dentiste", 
					"C\u0442\u043e\u043c\u0430\u0442\u043e\u043b\u043e\u0433", 
					"Diş Hekimi", 
					"طبيب الأسنان",
					R.drawable.dentist), 
				new BuildMainHealth("Optician", 
					"配镜师", 
					"안경점", 
					"眼鏡店", 
					"Oftalmologistas", 
					"दृष्टि परीक्षक", 
					"", 
					"Der Augenoptiker", 
					"El óptico", 
					"L'Opticien", 
					"Оптик", 
					"Göz Doktoru", 
					"طبيب العيون",
					R.drawable.optician)
	};

	private String name, none, esp, ger, kor, ita, jap, chin, por, hin, rus, tur, fra;
	private int imageResourceId;

	/**
	 * Private, and the class has no setters, so only the topics array creates instances and each
	 * keeps these values for the life of the class.
	 */
	private BuildMainHealth(String name, String chin, String kor, String jap, String por, String hin, String none,
			String ger, String esp, String fra, String rus, String tur, String ita, int imageResourceId) {
		super();
		this.name = name;
		this.chin = chin;
		this.kor = kor;
		this.jap = jap;
		this.por = por;
		this.hin = hin;
		this.name = name;
		this.none = none;
		this.ger = ger;
		this.esp = esp;
		this.fra = fra;
		this.rus = rus;
		this.tur = tur;
		this.ita = ita;
		this.imageResourceId = imageResourceId;
	}

	public String getChin() {
		return chin;
	}

	public String getKor() {
		return kor;
	}

	public String getJap() {
		return jap;
	}

	public String getPor() {
		return por;
	}

	public String getHin() {
		return hin;
	}

	public String getIta() {
		return ita;
	}

	public String getFra() {
		return fra;
	}

	public String getEsp() {
		return esp;
	}

	public String getGer() {
		return ger;
	}

	/**
	 * Returns the empty string passed in the none slot for every entry.
	 */
	public String getNone() {
		return none;
	}

	public String getTur() {
		return tur;
	}

	public String getRus() {
		return rus;
	}

	public String getName() {
		return name;
	}

	/**
	 * Returns the heading's R.drawable id, an int handle to be resolved through the app's
	 * resources.
	 */
	public int getImageResourceId() {
		return imageResourceId;
	}
}
