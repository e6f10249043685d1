/*
 * Holds a fixed table of calendar vocabulary (day, week, month, the seven weekdays, the twelve
 * months and year) as immutable-looking records read through getters. Each record pairs an English
 * word with translations, a definition, an example sentence, a phonetic spelling, a raw audio
 * resource and a drawable. Callers reach records only through the static topics array, since the
 * constructor is private. The fav value is the one field that can change after construction, and
 * it is changed through setFav on the shared array entries.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubReference;

import com.tortator.vivoapp.vocabulary.R;

public class BuildCalendar {
    /**
     * The array has 23 rows in this order: Day, Week, Month, Monday through Sunday, January
     * through December, then Year. So topics[3] is Monday, topics[10] is January and topics[22] is
     * Year. The final modifier fixes only the array reference. Because the array is public, its
     * slots and each entry's fav stay mutable for any code that holds it.
     */
    public static final BuildCalendar[] topics = {
            new BuildCalendar("Day", 0,"日","일","曜日","o dia","दिन",R.raw.day," one of the periods of time that a week is divided into, equal to 24 hours","We’re going away for five days.","/deɪ/","","der Tag","el día","le jour","день","gün","يوم",R.drawable.day2),
            new BuildCalendar("Week", 0,"星期","주","週","a semana","सप्ताह",R.raw.week,"a period of seven days, usually counted from a Sunday","He will meet his uncle in Boston next week.","/wik/","","die Woche","la semana","la semaine","неделя","hafta","أسبوع",R.drawable.week),
            new BuildCalendar("Month", 0,"月","월","月","o mês","मास",R.raw.month,"one of the 12 periods that a year is divided into, such as January, February, etc.","I’ve already spent this month’s salary.","/mʌnθ/","","der Monat","el mes","le mois","месяц","ay","شهر",R.drawable.month),
            new BuildCalendar("Monday", 0,"星期一","월요일","月曜日","segunda-feira","सोमवार",R.raw.monday,"the day after Sunday and before Tuesday","This year’s Oscar ceremony will be on a Monday.","/ˈmʌnˌdeɪ/","","Montag","lunes","lundi","понедельник","pazartesi","الاثنين",R.drawable.monday),
            new BuildCalendar("Tuesday", 0,"星期二","화요일","火曜日","terça-feira","मंगलवार",R.raw.tuesday,"the day after Monday and before Wednesday","We are leaving on Tuesday.","/ˈtuzˌdeɪ/","","Dienstag","martes","mardi","вторник","salı","الثلاثاء",R.drawable.tuesday),
            new BuildCalendar("Wednesday", 0,"星期三","수요일","水曜日","quarta-feira","बुधवार",R.raw.wednesday,"the day after Tuesday and before Thursday","They are arriving on Wednesday.","/ˈwenzˌdeɪ/","","Mittwoch","miércoles","mercredi","среда","çarşamba","الأربعاء",R.drawable.wednesday),
            new BuildCalendar("Thursday", 0,"星期四","목요일","木曜日","quinta-feira","वीरवार",R.raw.thursday,"the day after Wednesday and before Friday","I had lunch with Joe on Thursday.","/ˈθɜrzˌdeɪ/","","Donnerstag","jueves","jeudi","четверг","perşembe","الخميس",R.drawable.thursday),
            new BuildCalendar("Friday", 0,"星期五","금요일","金曜日","sexta-feira","शुक्रवार",R.raw.friday,"the day after Thursday and before Saturday","My birthday is on a Friday this year.","/ˈfraɪdeɪ/","","Freitag","viernes","vendredi","пятница","cuma","الجمعة",R.drawable.friday),
            new BuildCalendar("Saturday", 0,"星期六","토요일","土曜日","sábado","शनिवार",R.raw.saturday,"the day after Friday and before Sunday","I’m looking forward to the game next Saturday.","/ˈsætərˌdeɪ/","","Samstag","sábado","samedi","суббота","cumartesi","السبت",R.drawable.saturday),
            new BuildCalendar("Sunday", 0,"星期日","일요일","日曜日","domingo","रविवार",R.raw.sunday,"the day after Saturday and before Monday, usually considered to be the first day of the week in the U.S. and the last day of the week in the U.K.","I’m going to visit my parents next Sunday.","/ˈsʌnˌdeɪ/","","Sonntag","domingo","dimanche","воскресенье","pazar","الأحد",R.drawable.sunday),
            new BuildCalendar("January",0,"一月","1월","一月","janeiro","जनवरी",R.raw.january,"the first month of the year","She’ll come for a long visit next January.","/ˈdʒænjuˌeri/","","Januar","enero","janvier","январь","ocak","يناير",R.drawable.january),
            new BuildCalendar("February", 0,"二月","2월","二月","fevereiro","फ़रवरी",R.raw.february,"the second month of the year, between January and March","They fly to Spain on February 16th.","/ˈfebruˌeri/","","Februar","febrero","février","февраль","şubat","فبراير",R.drawable.february),
            new BuildCalendar("March",0,"三月","3월","三月","março","मार्च",R.raw.march,"the third month of the year, between February and April","They had a baby last March.","/mɑrtʃ/","","März","marzo","mars","март","mart","مارس",R.drawable.march),
            new BuildCalendar("April",0,"四月","4월","四月","abril","अप्रैल",R.raw.april,"the fourth month of the year, between March and May","My appointment is on April 8th.","/ˈeɪprəl/","","April","abril","avril","апрель","nisan","أبريل",R.drawable.april),
            new BuildCalendar("May",0,"五月","5월","五月","maio","मई",R.raw.may,"the fifth month of the year, between April and June","We’re taking an early vacation in May.","/meɪ/","","Mai","mayo","mai","май","mayıs","مايو",R.drawable.may),
            new BuildCalendar("June",0,"六月","6월","六月","junho","जून",R.raw.june,"the sixth month of the year, between May and July","I started looking for a job last June.","/dʒun/","","Juni","junio","juin","июнь","haziran","يونيو",R.drawable.june),
            new BuildCalendar("July",0,"七月","7월","七月","julho","जुलाई",R.raw.july,"the seventh month of the year, between June and August","We’re moving into our new house in July.","/dʒuˈlaɪ/","","Juli","julio","juillet","июль","temmuz","يوليو",R.drawable.july),
            new BuildCalendar("August",0,"八月","8월","八月","agosto","अगस्त",R.raw.august,"the eighth month of the year, between July and September","We’ll be on vacation in August.","/ˈɔɡəst/","","August","agosto","août","август","ağustos","أغسطس",R.drawable.august),
            new BuildCalendar("September",0,"九月","9월","九月","setembro","सितंबर",R.raw.september,"the ninth month of the year, between August and October","The last time I saw her was in September.","/sepˈtembər/","","September","septiembre","septembre","сентябрь","eylül","سبتمبر",R.drawable.september),
            new BuildCalendar("October",0,"十月","10월","十月","outubro","अक्टूबर",R.raw.october,"the tenth month of the year, between September and November","The next meeting will be on October 9th.","/ɑkˈtoʊbər/","","Oktober","octubre","octobre","октябрь","ekim","أكتوبر",R.drawable.october),
            new BuildCalendar("November",0,"十一月","11월","十一月","novembro","नवंबर",R.raw.november,"the eleventh month of the year, between October and December","He got a promotion last November.","/noʊˈvembər/","","November","noviembre","novembre","ноябрь","kasım","نوفمبر",R.drawable.november),
            new BuildCalendar("December",0,"十二月","12월","十二月","dezembro","दिसंबर",R.raw.december,"the twelfth and last month of the year, between November and January","I received a letter from them on December 15th.","/dɪˈsembər/","","Dezember","diciembre","décembre","декабрь","aralık","ديسمبر",R.drawable.december),
            new BuildCalendar("Year", 0,"年","년","年","o ano","वर्ष",R.raw.year,"a period of 365 days, or 366 in a leap year, divided into 12 months","He lived in Paris for a few years.","/jɪr/","","das Jahr","el año","l'an","год","yıl","عام",R.drawable.year),
    };
    /**
     * Every one of these is assigned once in the constructor and has no setter, so it keeps the
     * value written in its topics row.
     */
    private String name, chin, kor, jap, por, hin, trans, usage, desc, ger, none, fra, esp, ita, rus, tur;
    /**
     * sound and imageResourceId hold generated ids from R.raw and R.drawable. fav starts at 0 in
     * every row and is the only field with a setter.
     */
    private int imageResourceId, sound, fav;





    /**
     * Arguments are matched by position to this parameter list, which does not follow the field
     * declaration order. A new row must follow this list exactly. For example, in the Day row
     * "/deɪ/" is the 11th argument and is stored in trans, and "der Tag" is the 13th argument and
     * is stored in ger. A row with the strings in another order would still compile and would
     * silently file them under the wrong getters.
     */
    private BuildCalendar(String name, int fav, String chin, String kor, String jap,String por,String hin, int sound,String desc,String usage,String trans,String none,String ger,String esp,String fra,String rus,String tur,String ita,int imageResourceId) {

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
     * Returns the value last stored. This is 0 for every entry until setFav is called on it.
     */
    public int getFav() {
        return fav;
    }

    /**
     * Accepts any int without a range check. Entries live in the static topics array, so a change
     * is seen by every later reader of that array for as long as the class stays loaded. Nothing
     * in this class saves the value, so it starts again at 0 on a fresh load.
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
     * Per the table, this holds the phonetic spelling, such as "/deɪ/" for Day or "/wik/" for
     * Week.
     */
    public String getTrans() {
        return trans;
    }

    /**
     * Returns the example sentence given as the 10th constructor argument, for instance "We are
     * leaving on Tuesday." for Tuesday.
     */
    public String getUsage() {
        return usage;
    }

    /**
     * Returns the English definition given as the 9th constructor argument, for instance "the
     * first month of the year" for January.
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
     * Returns the English headword, which is the first argument of each row.
     */
    public String getName() {
        return name;
    }

    /**
     * Returns an int generated in R.drawable. The number only identifies a drawable in this app's
     * resources and carries no meaning of its own.
     */
    public int getImageResourceId() {
        return imageResourceId;
    }

    /**
     * Returns an int generated in R.raw that identifies the audio resource for the word. As with
     * the image id, its value is only usable as a resource reference.
     */
    public int getSound() {
        return sound;
    }
}
