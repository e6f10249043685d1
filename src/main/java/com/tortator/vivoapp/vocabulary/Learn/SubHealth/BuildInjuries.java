/*
 * Holds a fixed, in-memory table of vocabulary entries. Each entry pairs an English headword with
 * a set of translated strings, a definition, an example sentence, a phonetic string, and two
 * Android resource IDs. The static initializer builds the table once through the private
 * constructor, so callers can only read the shared topics array and its entries. Each getter
 * returns its stored field as is. setFav is the only mutator, and it changes the flag on the
 * shared entry, so every reader of topics sees the change.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubHealth;

import com.tortator.vivoapp.vocabulary.R;

public class BuildInjuries {

	/**
	 * Entries are positional: after the name and the fav value of 0, the next five strings go to
	 * chin, kor, jap, por and hin, then the R.raw id for sound, then desc, usage and trans, then
	 * none, which is empty in every entry, then ger, esp, fra, rus, tur and ita, and last the
	 * R.drawable id. Since most arguments are Strings, a value in the wrong slot still compiles,
	 * so new rows must keep this order. The final modifier fixes only the array reference; its
	 * slots and the entries stay mutable.
	 */
	public static final BuildInjuries[] topics = { new BuildInjuries("Backache", 0,
					"腰痛",
					"요통",
					"腰痛", 
					"dor lombar", 
					"पीठ दर्द", 
					R.raw.backache, 
					"a pain or pains in your back",
					"She often suffers from backaches.", 
					"/ˈbækˌeɪk/", 
					"", 
					"Rückenschmerzen", 
					"dolor de espalda", 
					"le mal au dos", 
					"боль в спине", 
					"sırt ağrısı", 
					"آلام الظهر",
					R.drawable.backache), 
				new BuildInjuries("Black Eye", 0, 
					"眼睛瘀伤",
					"눈에 타박상", 
					"目の傷み",
					"olho roxo", 
					"काली आँख", 
					R.raw.black_eye, 
					"a dark mark that forms on the skin around your eye as a result of being hit",
					"She was later taken to hospital with multiple bruises and a black eye.", 
					"/blæk,aɪ/", 
					"", 
					"das Veilchen", 
					"el ojo morado", 
					"le œil poché", 
					"синяк под глазом", 
					"morarmış göz", 
					"كدمة",
					R.drawable.blackeye), 
				new BuildInjuries("Fracture", 0, 
					"骨折",
					"골절", 
					"骨折", 
					"a fratura",
					"अस्थि-भंग", 
					R.raw.fracture, 
					"a break or crack in a bone", 
					"She was admitted to the hospital with fractures of both legs.", 
					"/ˈfræktʃər/", 
					"", 
					"gebrochener Knochen", 
					"hueso roto", 
					"os cassé", 
					"перелом", 
					"kırık kemik", 
					"العظم المكسور",
					R.drawable.brokenbone), 
				new BuildInjuries("Bruise", 0, 
					"淤伤", 
					"타박상", 
					"痣", 
					"o hematoma",
					"खरोंच", 
					R.raw.bruise, 
					"a mark that you get on your body if you are hit or if you knock against something",
					"Most of the injuries were just cuts and bruises.", 
					"/bruz/", 
					"", 
					"die Prellung", 
					"el hematoma", 
					"la contusion", 
					"ушиб", 
					"morartı", 
					"كدمة",
					R.drawable.bruise),
				new BuildInjuries("Burn", 0,
					"烧伤",
					"화상", 
					"火傷",
					"a queimadura",
					"जलना", 
					R.raw.burn,
					" an injury that you get when something burns your skin ",
					"He suffered burns to his face and hands.", 
					"/bɜrn/", 
					"", 
					"die Brandwunde", 
					"la quemadura", 
					"la brûlure", 
					"ожог", 
					"yanık yarası", 
					"حرق",
					R.drawable.burn), 
				new BuildInjuries("Chill", 0, 
					"风寒",
					"감기", 
					"風邪", 
					"o resfriado",
					"जुकाम",
					R.raw.chill, 
					"a minor illness like a cold",
					"I caught a chill and stayed inside for several days.", 
					"/tʃɪl/", 
					"", 
					"Schüttelfrost",
					"el resfriado", 
					"le frisson", 
					"озноб", 
					"titreme", 
					"قشعريرة برد",
					R.drawable.chills), 
				new BuildInjuries("Cold", 0, 
					"感冒",
					"감기", 
					"風邪", 
					"o resfriado",
					"\u095b\u0941\u0915\u093e\u092e",
					R.raw.cold, 
					"a minor illness that blocks your nose and makes you cough",
					"Don’t go to work if you have a particularly bad cold.", 
					"/koʊld/", 
					"", 
					"die Erkältung",
					"el resfriado", 
					"le rhume", 
					"простуда",
					"üşütme",
					"برد",
					R.drawable.cold2), 
				new BuildInjuries("Cut", 0, 
					"割伤", 
					"베인 상처", 
					"切り傷", 
					"o corte",
					"कटना",
					R.raw.cut, 
					"an injury on your skin where something sharp has cut it",
					"She suffered a deep cut to her scalp.", 
					"/kʌt/", 
					"", 
					"der Schnitt", 
					"el corte",
					"la coupure", 
					"порез",
					"kesik", 
					"جرح",
					R.drawable.cut), 
				new BuildInjuries("Fever", 0,
					"发烧",
					"발열", 
					"熱",
					"a febre",
					"\u092c\u0941\u0959\u093e\u0930", 
					R.raw.fever,
					"a medical condition in which the temperature of your body is very high and you feel sick",
					"Tom had a high fever all week.", 
					"/ˈfivər/", 
					"", 
					"das Fieber",
					"la fiebre", 
					"la fièvre", 
					"жар",
					"yüksek ateş", 
					"حمى",
					R.drawable.fever), 
				new BuildInjuries("Headache", 0, 
					"头痛", 
					"두통", 
					"頭痛", 
					"a dor de cabeça", 
					"सिरदर्द", 
					R.raw.headache, 
					"a pain in your head", 
					"The noise was giving her a headache.", 
					" /ˈhedˌeɪk/", 
					"", 
					"die Kopfschmerzen", 
					"el dolor de cabeza", 
					"le mal de tête", 
					"головная боль",
					"baş ağrısı",
					"صداع",
					R.drawable.headache), 
				new BuildInjuries("Infection", 0, 
					"传染", 
					"감염", 
					"感染", 
					"a infecção", 
					"संक्रमण", 
					R.raw.infection, 
					"a disease or other medical condition that is caused by bacteria or by a virus or a parasite",
					"Most throat infections are caused by viruses.", 
					"/ɪnˈfekʃ(ə)n/", 
					"", 
					"die Infektion",
					"la infección", 
					"l'infection", 
					"инфекция", 
					"enfeksiyon", 
					"عدوى",
					R.drawable.infection), 
				new BuildInjuries("Insect Bite", 0, 
					"咬伤", 
					"물린 상처", 
					"かみ傷", 
					"a mordida", 
					"काटा हुआ",
					R.raw.insect_bite, 
					"a small red mark caused by the bite of an insect",
					"Many plants are used to soothe insect bites.", 
					"/ˈɪnˌsekt,baɪt/", 
					"", 
					"der Insektenstich", 
					"picadura de insecto","la piqûre d'insecte", 
					"укус насекомого", 
					"böcek ısırığı", 
					"لدغة حشرة",
					R.drawable.insectbite), 
				new BuildInjuries("Rash", 0, 
					"皮疹", 
					"발진", 
					"発疹", 
					"a erupção cutânea", 
					"फुंसी", 
					R.raw.rash, 
					"an area of small red spots on your skin, caused by an illness or an allergic reaction to something that you have touched, eaten, etc",
					"Many babies between the ages of 4 months and 15 months get diaper rash.", 
					"/ræʃ/", 
					"", 
					"der Hautausschlag", 
					"el sarpullido",
					"l'éruption", 
					"сыпь", 
					"deri döküntüsü", 
					"طفح جلدي",
					R.drawable.rash), 
				new BuildInjuries("Sore Throat", 0,
					"喉咙痛", 
					"목 쓰림", 
					"喉の痛み",
					"dor de garganta", 
					"गले में खराश",
					R.raw.sore_throat, 
					"a condition marked by pain in the throat, typically caused by inflammation due to a cold or other virus",
					"Some sore throats can be effectively treated at home; others need a doctor's care.",
					"/sɔr,θroʊt/", 
					"", 
					"die Halsschmerzen", 
					"dolor de garganta",
					"le mal de gorge", 
					"больное горло",
					"boğaz ağrısı", 
					"احتقان في الحلق",
					R.drawable.sorethroat), 
				new BuildInjuries("Sprain", 0, 
					"扭伤",
					"염좌",
					"捻挫",
					"a luxação ",
					"मोच",
					R.raw.sprain,
					"to injure a joint such as your wrist by suddenly stretching or turning it too much",
					"My grandma sprained her knee.", 
					"/spreɪn/",
					"",
					"die Verstauchung", 
					"la torcedura", 
					"l'entorse", 
					"растяжение",
					"burkulma",
					"ملخ",
					R.drawable.sprain), 
				new BuildInjuries("Stomach ache", 0, 
					"胃痛", 
					"위통", 
					"胃痛", 
					"a dor de estômago", 
					"पेट का दर्द", 
					R.raw.stomach_ache,
					"pain in your stomach", 
					"Why does excessive drinking give me a stomach ache?", 
					"/ˈstʌmək,eɪk/", 
					"", 
					"die Magenschmerzen", 
					"el dolor de estómago", 
					"le mal d'estomac", 
					"боли в животе", 
					"mide ağrısı",
					"ألم بالبطن",
					R.drawable.stomachache), 
				new BuildInjuries("Toothache", 0,
					"牙痛",
					"치통",
					"歯痛",
					"a dor de dente",
					"दांत का दर्द",
					R.raw.toothache, 
					"a pain in one or more of your teeth",
					"He’s got a really bad toothache.", 
					"/ˈtuθˌeɪk/", 
					"",
					"die Zahnschmerzen", 
					"el dolor de muelas", 
					"la rage de dents", 
					"зубная боль", 
					"diş ağrısı", 
					"ألم بالأسنان",
					R.drawable.toothache), 
				new BuildInjuries("Injection", 0,
					"注射",
					"주사",
					"注射", 
					"a injeção", 
					"टिकाकरण", 
					R.raw.injection, 
					"a drug or another substance that is injected into your body",
					"He needs a daily injection of insulin.", 
					"/ɪnˈdʒekʃ(ə)n/", 
					"", 
					"die Spritze", 
					"la inyección",
					"l'injection", 
					"инъекция", 
					"iğne", 
					"حقنة",
					R.drawable.injection), 
				new BuildInjuries("Ice pack", 0, 
					"冰袋", 
					"얼음 팩", 
					"氷嚢", 
					"pacote de gelo", 
					"आइस पैक", 
					R.raw.ice_pack,
					"a bag filled with ice and applied to the body to reduce swelling or lower temperature",
					"He returned with another ice pack and placed it on the damaged shoulder.", 
					"/aɪs,pæk/", 
					"", 
					"der Eisbeutel", 
					"paquete de hielo", 
					"le sac à glaçon", 
					"пузырь со льдом",
					"buz torbası", 
					"صندوق ثلج",
					R.drawable.icepack), 
				new BuildInjuries("Heating Pad", 0, 
					"加热垫", 
					"가열 패드", 
					"加温パッド", 
					"almofada de aquecimento",
					"गर्म गद्दी", 
					R.raw.heating_pad,
					"a pad consisting of an electric heating element covered with fabric, for applying heat to parts of the body ",
					"I have a giant heating pad that wraps all the way around me.", 
					"/ˈhitɪŋ,pæd/", 
					"", 
					"Heizkissen", "almohadilla térmica", 
					"coussin chauffant", 
					"грелка-подушка", 
					"ısıtıcı yastık", 
					"سادة التدفئة",
					R.drawable.heatingpad) };

	/**
	 * Text fields filled by the constructor and never changed afterwards. Strings are stored
	 * exactly as passed, keeping leading or trailing spaces such as those in Burn's desc and
	 * Headache's trans.
	 */
	private String name, none, esp, ger, kor, ita, jap, chin, por, hin, rus, tur, fra, trans, usage, desc;
	/**
	 * sound holds an R.raw id and imageResourceId an R.drawable id; both are int handles that mean
	 * something only when resolved through the app's resources. fav starts at 0 for every entry
	 * and changes only through setFav.
	 */
	private int imageResourceId, sound, fav;

	/**
	 * Private, so the topics array is the only place entries are created. The parameter order
	 * differs from the field declaration order, so match each argument to this parameter list by
	 * position, not to the field list.
	 */
	private BuildInjuries(String name, int fav, String chin, String kor, String jap, String por, String hin,
			int sound, String desc, String usage, String trans, String none, String ger, String esp, String fra,
			String rus, String tur, String ita, int imageResourceId) {
		super();
		this.name = name;
		this.fav = fav;
		this.chin = chin;
		this.kor = kor;
		this.jap = jap;
		this.por = por;
		this.hin = hin;
		this.sound = sound;
		this.desc = desc;
		this.usage = usage;
		this.trans = trans;
		this.none = none;
		this.ger = ger;
		this.esp = esp;
		this.fra = fra;
		this.rus = rus;
		this.tur = tur;
		this.ita = ita;
		this.imageResourceId = imageResourceId;
	}

	/**
	 * Returns the flag as last set; before any setFav call it is 0, the value every table entry is
	 * built with.
	 */
	public int getFav() {
		return fav;
	}

	/**
	 * Writes straight to the shared static entry with no range check, so the new value is seen by
	 * every later reader of topics in this process. Nothing here stores it anywhere else, so it is
	 * back to 0 whenever the class is loaded again.
	 */
	public void setFav(int fav) {
		this.fav = fav;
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

	/**
	 * Returns the slash-delimited phonetic string, e.g. /ˈbækˌeɪk/ for Backache, exactly as
	 * stored.
	 */
	public String getTrans() {
		return trans;
	}

	/**
	 * Returns the example sentence rather than a usage note, e.g. "She often suffers from
	 * backaches." for Backache.
	 */
	public String getUsage() {
		return usage;
	}

	/**
	 * Returns the English definition, e.g. "a pain in your head" for Headache.
	 */
	public String getDesc() {
		return desc;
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
	 * Returns whatever was passed in the none slot, which is the empty string for every entry, so
	 * it is never null here.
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

	/**
	 * Returns the headword given as the first constructor argument, e.g. "Sore Throat", with its
	 * capitalisation unchanged.
	 */
	public String getName() {
		return name;
	}

	/**
	 * Returns an R.drawable id, an int handle rather than an image; a caller must resolve it, for
	 * example with an ImageView's setImageResource.
	 */
	public int getImageResourceId() {
		return imageResourceId;
	}

	/**
	 * Returns the R.raw resource id stored as sound; like the image id, it is an int handle that
	 * callers resolve through the app's resources before use.
	 */
	public int getSound() {
		return sound;
	}

}
