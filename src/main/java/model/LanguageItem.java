package model;

import languages.AppLocale;

/**
 * A row of the languages list: a language and whether it is the current one.
 */
public final class LanguageItem {
    public AppLocale appLocale;
    public boolean selected;
}
