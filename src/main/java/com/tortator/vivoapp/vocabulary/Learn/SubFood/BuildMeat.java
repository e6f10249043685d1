/*
 * Holds a fixed, in-memory list of meat and seafood vocabulary. Each entry pairs an English word
 * with translations, a definition, an example sentence, a pronunciation, an audio resource and a
 * picture resource. Entries are built once in the static topics array through a private
 * constructor, and callers read them through the getters. The only value that can change
 * afterwards is each entry's fav, set through setFav on the shared array elements, so a change is
 * seen by every later reader of topics while the class stays loaded.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubFood;

import com.tortator.vivoapp.vocabulary.R;

/**
 * Each instance is one word card, and instances exist only as elements of topics.
 */
public class BuildMeat {
	/**
	 * Holds 27 entries in a fixed order. Arguments are positional, and the constructor's order
	 * (name, fav, chin, kor, jap, por, hin, sound, desc, usage, trans, none, ger, esp, fra, rus,
	 * tur, ita, image) is not the field order, so a new entry must follow the constructor
	 * signature. Since most parameters are String, a misplaced string still compiles. Names
	 * repeat: Leg appears for chicken and lamb, and Steak for beef and fish. Each pair differs in
	 * its usage sentence and image, so the name alone does not identify an entry.
	 */
	public static final BuildMeat [] topics = {
		new BuildMeat("Chicken",0, "鸡", "닭", "鶏", "o frango", "\u092e\u0941\u0930\u094d\u095a", R.raw.chicken, " the meat of a chicken" ,"The industry makes money selling chicken and is responsible for making it safe.", "/ˈtʃɪkən/", "", "das Hähnchen", "el pollo", "le poulet", "курица", "piliç", "دجاجة",R.drawable.chicken2),
		new BuildMeat("Turkey",0, "火鸡", "칠면조", "七面鳥", "o peru", "टर्की", R.raw.turkey, "the meat of a turkey", "It is mainly a turkey farm but they also grow olives.", "/\u02c8t\u025crki/", "", "die Pute", "el pavo", "la dinde", "индейка", "hindi", "ديك رومي",R.drawable.turkey2),
		new BuildMeat("Whole Chicken", 0, "全鸡", "닭 전체", "チキン全体", "galinha inteira", "पूरा मुर्ग", R.raw.whole_chicken, "the meat of a chicken as a whole " , "Don't be intimidated - making a whole chicken is easier than it seems.", "/həʊl ˈtʃɪkən/", "", "ganzes Huhn", "pollo entero", "poulet entier", "целая курица", "bütün tavuk", "دجاجة كاملة",R.drawable.wholechicken),
		new BuildMeat("Leg",0, "腿", "다리", "足", "a perna", "टांग", R.raw.leg, "a piece of meat that comes from an animal’s leg" ,"The chicken legs should be completely encased with sauce.", "/leɡ/", "", "das Bein", "la pata", "la cuisse", "ножка", "bacak", "ساق",R.drawable.leg),
		new BuildMeat("Wing",0, "翅膀", "날개", "手羽肉", "a asa", "पंख", R.raw.wing, "the meat from the wing of a chicken etc, eaten as food", "Warm up the chicken wings and cauliflower purée." ,"/wɪŋ/", "", "der Flügel", "el ala", "l'aile", "крыло", "kanat", "جناح",R.drawable.wings),
		new BuildMeat("Beef", 0, "牛肉", "소고기", "牛肉", "a carne de vaca", "गो मांस", R.raw.beef, "the meat from a cow", "Did you see the price of fillet of beef last week?" ,"/biːf/", "", "das Rindfleisch", "la vaca", "le boeuf", "говядина", "sığır eti", "بقري", R.drawable.beef),
		new BuildMeat("Ground Beef",0, "碎牛肉", "간 쇠고기", "牛ひき肉", "carne moída", "वास्तविक गोमांस",R.raw.ground_beef, "meat from a cow that has been cut into very small pieces" ,"Ground beef is versatile and can be used in a variety of dishes.", "/ˌɡraʊnd ˈbiːf/", "", "das Rinderhack", "carne molida", "le bœuf haché", "говяжий фарш", "kıyma", "لحم مفروم", R.drawable.groundbeef),
		new BuildMeat("Roast",0, "烤肉", "굽기", "ロースト", "a carne assada", "भुना हुआ मांस", R.raw.roast, "a large piece of meat for roasting" ,"This goes perfectly with any roast meat.", "/roʊst/", "", "der Braten", "el asado", "le rôti", "кусок мяса для жарокое", "rosto","شواء", R.drawable.roast),
		new BuildMeat("Stewing Meat", 0,"炖肉", "조림", "肉を煮る", "carne picada", "कटा मांस", R.raw.stewing_meat, "a small piece of meat for stew", "Stewing meat can be purchased already trimmed, cubed, and packaged in most food stores." ,"/ˈstjuːɪŋ miːt/", "", "", "carne en rodajas", "", "нарезанное мясо", "kuşbaşı et", "", R.drawable.stewingmeat),
		new BuildMeat("Steak",0, "牛排", "스테이크", "ステーキ", "o bife", "स्टेक", R.raw.steak, "a large piece of meat or fish", "She chooses chicken over beef, fish over steak." ,"/steɪk/", "", "das Beefsteak", "el bistec", "le steak", "стейк", "biftek", "شريحة لحم",R.drawable.steak2),
		new BuildMeat("Spare ribs",0, "排骨", "갈비", "スペアリブ", "Costelas de reposição", "स्पेयररिब्स",R.raw.spare_ribs, "meat that comes from the chest of an animal, that is cooked and eaten with the bones in" ,"Lamb chops and spare ribs are on the menu.", "/ˌsper ˈrɪbz/ ", "", "das Kotelett", "costillas", "la côte", "ребра", "pirzola","ضلوع", R.drawable.spareribs),
		new BuildMeat("Lamb",0, "羔羊肉", "양고기", "ラム肉", "o cordeiro", "मटन", R.raw.lamb, " the meat from a young sheep", "She bought a side of lamb from the butcher's shop." ,"/læm/", "", "das Lamm", "el cordero", "l'agneau", "баранина", "koyun", "لحم الضاني",R.drawable.lamb),
		new BuildMeat("Chops", 0,"羊肋骨", "양고기 갈비", "子羊の肋骨","costeletas", "मेमने पसलियों", R.raw.chops, "a small piece of meat cut from the ribs of a sheep or pig" ,"That's like replacing a lamb chop with a big old rump steak.", "/tʃɑps/", "", "die Rippe", "la costilla", "la côte", "ребро", "kaburga", "ضلع", R.drawable.chops),
		new BuildMeat("Leg",0, "腿", "다리", "足", "a perna", "टांग", R.raw.leg, "a piece of meat that comes from an animal’s leg" ,"The lamb legs should be roasted at least 25 minutes.", "/leɡ/", "", "das Bein", "la pata", "la cuisse", "ножка", "bacak", "ساق", R.drawable.leglamb),
		new BuildMeat("Pork",0, "猪肉", "돼지고기", "豚肉", "a carne de porco", "सूअर का मांस",R.raw.pork, "the meat from a pig" ,"Pork and pig products are illegal in the country for religious reasons.", "/pɔrk/", "", "das Schweinefleisch", "el cerdo", "le porc", "свинина", "domuz eti", "خنزير", R.drawable.pork),
		new BuildMeat("Sausage",0, "香肠", "소시지", "ソーセージ", "as salsichas", "सॉसेजेस",R.raw.sausage, "a food that consists of a tube of skin containing very small pieces of meat mixed with spices" ,"Medics warned eating sausages and hot dogs as regularly brought about a similar health risk.", "/ˈsɑsɪdʒ/", "", "die Würstchen", "las salchichas", "les saucisses", "колбаски", "sosis", "سجق",R.drawable.sausage),
		new BuildMeat("Bacon",0, "熏肉", "베이컨", "ベーコン", "o bacon", "बेकन", R.raw.bacon, "meat from a pig that is treated with smoke or salt, and is often cooked in rashers" ,"She said the bacon tasted too salty and asked for ham instead.", "/ˈbeɪkən/", "", "der Frühstücksspeck", "el bacón", "le bacon", "бекон", "bekon", "خنزير مملح" ,R.drawable.bacon2),
		new BuildMeat("Ham", 0,"火腿", "햄", "ハム","o presunto", "हैम", R.raw.ham, "the meat from the top part of the back legs of a pig, preserved using salt or smoke" ,"He seemed particularly interested in my ham sandwiches.", "/hæm/", "", "der Schinken", "el jamón", "le jambon", "ветчина", "jambon", "فخذ خنزير",  R.drawable.ham),
		new BuildMeat("Fish",0, "鱼", "생선", "魚", "o peixe", "मछली", R.raw.fish, "fish meat eaten as food" , "Vegetables and fish should be neither hot nor cold but warm. ", "/fɪʃ/", "", "der Fisch", "el pescado", "le poisson", "рыба", "balık", "سمك" ,R.drawable.fish),
		new BuildMeat("Steak", 0,"鱼块", "두껍게 썬 고기", "ステーキ", "o filé", "\u092e\u091b\u0932\u0940 \u0915\u093e \u091f\u0941\u0915\u0921\u093c\u093e", R.raw.steak, "a large piece of meat or fish", "I'd like my fish steak very well done.", "/steɪk/", "", "das Steak", "el bistec", "le steak", "стейк", "biftek", "شريحة لحم",  R.drawable.fishsteak),
		new BuildMeat("Fillet", 0,"去骨鱼片", "포를뜬생선살", "切り身", "o filete", "\u0958\u0924\u0932\u093e", R.raw.fillet, "a single side of the body of a fish, with the bones removed" ,"Did you see the price of salmon fillets last week?", " /fɪˈleɪ/", "", "das Filet", "el filete", "le filet", "филе", "fileto", "شريحة",  R.drawable.filet),
		new BuildMeat("Crab",0, "螃蟹", "게", "蟹", "o caranguejo", "\u0915\u0947\u0915\u0921\u093c\u093e", R.raw.crab, "the meat from a crab eaten as food", "There is more than a kilo of meat in each crab." ,"/kræb/", "", "die Krabbe", "el cangrejo", "le crabe", "краб", "yengeç", "سرطان", R.drawable.crab2),
		new BuildMeat("Lobster",0, "龙虾", "바닷가재", "ロブスター", "a lagosta", "समुद्री झींगा", R.raw.lobster, "a lobster cooked and eaten as food" ,"Many seafood restaurants offer lobster and crab.", "/ˈlɑbstər/", "", "der Hummer", "la langosta", "le homard", "омар", "ıstakoz", "جراد البحر", R.drawable.lobster2),
		new BuildMeat("Shrimp", 0,"虾", "새우", "エビ", "o camarão", "झींगा", R.raw.shrimp, "a small shellfish that can be eaten as food" ,"Add the shrimp and cook for 30 seconds.", " /ʃrɪmp/", "", "die Garnelen", "el camarón", "la crevette", "креветки", "karides", "جمبري", R.drawable.shrimps),
		new BuildMeat("Mussel",0, "贻贝", "홍합", "ムール貝", "o mexilhão", "शंबूक", R.raw.musse, "a small shellfish with a soft body inside a hard black or green shell, often cooked and eaten as food" ,"He and his girlfriend enjoy oysters and mussels.", "/ˈmʌs(ə)l/", "", "die Miesmuschel", "el mejillón", "la moule", "мидии", "midye", "بلح البحر", R.drawable.mussel),
		new BuildMeat("Oyster", 0,"牡蛎", "굴", "牡蠣", "a ostra", "सीपी", R.raw.oyster, "a type of shellfish that has a rough shell and is eaten as food" ,"The restaurant specializes in oysters and other shellfish.", "/ˈɔɪstər/", "", "die Auster", "la ostra", "l'huître", "устрица", "istiridye", "محارة",R.drawable.oyster),
		new BuildMeat("Scallop", 0,"扇贝", "가리비", "帆立貝", "a vieira", "पंखा सीप", R.raw.scallop, " a shellfish with two shells that fit together and is eaten as food" ,"It was also a big problem getting rid of the scallop shells.", "/ˈskæləp/", "", "die Jakobsmuschel", "la vieira", "la coquille Saint-Jacques", "морской гребешок", "tarak", "زبد البحر", R.drawable.scallop)
	};
	/**
	 * Every entry in topics passes an empty string here.
	 */
	private String none;
	private String name;
	/**
	 * Starts at 0 in every entry, and it is the only field with a setter.
	 */
	private int fav;
	/**
	 * Filled from the eighteenth constructor argument, which holds Arabic-script text in the
	 * entries, or an empty string for Stewing Meat.
	 */
	private String ita;
	/**
	 * Stewing Meat passes empty strings for ger, fra and ita, so their getters return "" for that
	 * entry rather than null.
	 */
	private String fra;
	private String esp;
	private String ger;
	private String kor;
	private String jap;
	private String por;
	private String hin;
	/**
	 * Audio resource ID taken from R.raw. Entries can share one: both Leg entries use R.raw.leg,
	 * and both Steak entries use R.raw.steak.
	 */
	private int sound;
	private String desc;
	private String usage;
	/**
	 * Pronunciation text kept exactly as written, for example "/biːf/" for Beef. A few values,
	 * such as the one for Fillet, start with a space.
	 */
	private String trans;
	private String rus;
	private String tur;
	private String chin;
	/**
	 * Drawable resource ID taken from R.drawable. It is the field that differs between the two Leg
	 * entries and between the two Steak entries.
	 */
	private int imageResourceId;

	/**
	 * Private, so the topics initializer is the only source of instances. It copies each argument
	 * into its field without checks, so null or empty strings pass through unchanged.
	 */
	private BuildMeat(String name, int fav, String chin, String kor, String jap, String por, String hin, int sound, String desc, String usage, String trans, String none, String ger, String esp, String fra, String rus, String tur, String ita, int imageResourceId){
		this.name = name;
		this.fav = fav;
		this.chin = chin;
		this.kor = kor;
		this.jap = jap;
		this.por = por;
		this.hin = hin;
		this.sound = sound;
		this.desc=desc;
		this.usage=usage;
		this.trans=trans;
		this.none=none;
		this.ger=ger;
		this.esp=esp;
		this.fra=fra;
		this.rus=rus;
		this.tur=tur;
		this.ita=ita;
		this.imageResourceId = imageResourceId;

	}
	/**
	 * Returns 0 unless setFav has changed this element since the class was loaded.
	 */
	public int getFav() {
		return fav;
	}

	/**
	 * Updates only this object in memory. Because topics shares its elements, every reader sees
	 * the new value, but the shown code keeps it nowhere else, so the initializer's 0 returns when
	 * the class is loaded again.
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
	 * Returns the pronunciation string, not a translation.
	 */
	public String getTrans() {
		return trans;
	}

	public String getUsage() {
		return usage;
	}

	public String getDesc() {
		return desc;
	}

	/**
	 * Returns the eighteenth constructor argument, which holds Arabic-script text rather than
	 * another field's value.
	 */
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
	 * Returns the empty string that every entry supplies.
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
	 * Returns the English headword. It is not unique across topics, so code that looks entries up
	 * by name will find the first Leg or Steak entry.
	 */
	public String getName() {
		return name;
	}

	/**
	 * Returns the R.drawable ID given in the entry. This is the resource that tells apart the
	 * entries that share a name.
	 */
	public int getImageResourceId() {
		return imageResourceId;
	}
	/**
	 * Returns the R.raw ID. Entries with the same headword also share this value, so audio cannot
	 * tell them apart.
	 */
	public int getSound() {
		return sound;
	}



}
