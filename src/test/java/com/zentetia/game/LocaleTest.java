/*
 * Checks GameActivity.getLocalString. Strings are found by resource name, an unknown key comes
 * back as itself, and the device language is mapped onto a supported locale or English. With local
 * language set to 0, English is always used.
 */
package com.zentetia.game;

import static org.junit.Assert.assertEquals;

import android.content.res.Configuration;
import android.content.res.Resources;

import host.Host;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocaleTest {
    /**
     * Sets the device language, looks a string up and gives the locale that the lookup chose.
     */
    private static Locale chosenFor(Locale device) {
        Resources resources = ((GameActivity) GameActivity.getGameActivity()).getResources();
        Configuration config = resources.getConfiguration();
        config.locale = device;
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        GameActivity.getLocalString("app_name");
        return resources.getConfiguration().locale;
    }

    @After
    public void localLanguageOn() {
        GameActivity.setLocalLanguage(1);
    }

    @Test
    public void stringsAreLookedUpByNameAndAMissingKeyComesBackAsItself() {
        Host.startGame();
        assertEquals("AB BLAST!", GameActivity.getLocalString("app_name"));
        assertEquals("btn_ok", GameActivity.getLocalString("btn_ok"));
    }

    @Test
    public void theDeviceLanguageIsMapped() {
        Host.startGame();
        assertEquals(Locale.SIMPLIFIED_CHINESE, chosenFor(new Locale("zh", "CN")));
        assertEquals(Locale.TRADITIONAL_CHINESE, chosenFor(new Locale("zh", "TW")));
        // pt-PT becomes pt-BR, an unsupported language such as Dutch becomes English, and with the
        // setting at 0 even German becomes English.
        assertEquals(new Locale("pt", "BR"), chosenFor(new Locale("pt", "PT")));
        assertEquals(Locale.JAPAN, chosenFor(Locale.JAPANESE));
        assertEquals(Locale.ENGLISH, chosenFor(new Locale("nl", "NL")));

        GameActivity.setLocalLanguage(0);
        assertEquals(Locale.ENGLISH, chosenFor(Locale.GERMANY));
    }
}
