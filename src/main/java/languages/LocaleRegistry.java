/*
 * Filled once at class load, mapping each AppLocale's parsed language and country codes back to
 * the constant.
 */
package languages;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The registered languages by language and country, in display order.
 */
public final class LocaleRegistry {

    public static final Map<LocaleKey, AppLocale> locales = new LinkedHashMap<>();

    static {
        for (AppLocale appLocale : AppLocale.values()) {
            Locale locale = appLocale.toLocale();
            // "pt-BR" is keyed as ("pt", "BR") and "en" as ("en", "").
            locales.put(new LocaleKey(locale.getLanguage(), locale.getCountry()), appLocale);
        }
    }

    private LocaleRegistry() {}
}
