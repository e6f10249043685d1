package com.tortator.vivoapp.vocabulary.helpers7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.tortator.vivoapp.vocabulary.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import words.Language;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    // The codes MainActivity.preferLang stores, in order, with the flags MainActivity.langIcon shows.
    private static final Language[] BY_CODE = {Language.ENGLISH, Language.GERMAN, Language.SPANISH,
            Language.FRENCH, Language.RUSSIAN, Language.TURKISH, Language.ARABIC, Language.PORTUGUESE,
            Language.HINDI, Language.JAPAN, Language.KOREAN, Language.CHINESE};
    private static final int[] FLAGS = {R.drawable.ic_unitedkingdom, R.drawable.ic_germany,
            R.drawable.ic_spain, R.drawable.ic_france, R.drawable.ic_russia, R.drawable.ic_turkey,
            R.drawable.ic_arabic, R.drawable.ic_brazil, R.drawable.ic_india, R.drawable.ic_japan,
            R.drawable.ic_korea, R.drawable.ic_china};

    @Test
    public void everyStoredCodeGivesItsLanguageAndFlag() {
        for (int code = 0; code < BY_CODE.length; code++) {
            Language language = Language.Companion.fromId(code);
            assertEquals(BY_CODE[code], language);
            assertEquals(FLAGS[code], language.getIconRes());
        }
    }

    @Test
    public void unknownCodeGivesNull() {
        assertNull(Language.Companion.fromId(12));
        assertNull(Language.Companion.fromId(-1));
    }
}
