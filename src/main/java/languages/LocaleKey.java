package languages;

import java.util.Objects;

/**
 * A registry key: a language code with an optional country code ("" when none, as Locale gives).
 */
public final class LocaleKey {

    public final String language;
    public final String country;

    public LocaleKey(String language, String country) {
        this.language = language;
        this.country = country;
    }

    public LocaleKey(String language) {
        this(language, "");
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof LocaleKey && language.equals(((LocaleKey) other).language)
                && country.equals(((LocaleKey) other).country);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(language, country);
    }
}
