package languages;

import java.util.Locale;

/**
 * A language the app can be switched to, by its BCP 47 tag; ENGLISH is the fallback.
 */
public enum AppLocale {
    ENGLISH("en"),
    SPANISH("es"),
    FRENCH("fr"),
    GERMAN("de"),
    PORTUGUESE_BRAZIL("pt-BR");

    public final String tag;

    AppLocale(String tag) {
        this.tag = tag;
    }

    public final Locale toLocale() {
        return Locale.forLanguageTag(tag);
    }

    /** The language's name in that language, e.g. "Français". */
    public final String getDisplayName() {
        String name = toLocale().getDisplayName(toLocale());
        return name.substring(0, 1).toUpperCase(toLocale()) + name.substring(1);
    }
}
