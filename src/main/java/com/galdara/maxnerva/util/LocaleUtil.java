package com.galdara.maxnerva.util;

import java.util.Locale;

public class LocaleUtil {

    /**
     * Default locale as "language-country" in lower case, e.g. "en-us" or "zh-cn".
     */
    public static String getLanguageCountry() {
        Locale locale = Locale.getDefault();
        return (locale.getLanguage() + "-" + locale.getCountry()).toLowerCase(Locale.ROOT);
    }
}
