/*
 * Caches one string preference from a SessionPreferences owner under a non-empty key. getValue
 * reads it from SharedPreferences on the first call and reuses the cached copy afterwards.
 * setValue writes through the editor's apply and updates the cache.
 */
package app.storage;

import android.content.SharedPreferences;

import app.analytics.SessionPreferences;

import com.google.android.gms.common.internal.Preconditions;

public final class PrefValue {
	public Object owner;
	public String key;
	public boolean loaded;
	public Object value;
	/**
	 * Creates an empty instance.
	 */
	public PrefValue() {}
	/**
	 * Constructor.
	 */
	public PrefValue(SessionPreferences owner, String key) {
		this.owner=owner;
		Preconditions.checkNotEmpty(key);
		this.key=key;
	}
	public final String getValue() {
		if (!loaded) {
			loaded=true;
			// A missing key yields null, which is cached as well.
			value=((SessionPreferences)owner).getPreferences().getString(key,null);
		}
		return (String)value;
	}
	@SuppressWarnings("javadoc")
	public final void setValue(final String text) {
		final SharedPreferences.Editor e=((SessionPreferences)owner).getPreferences().edit();
		e.putString(key,text);
		e.apply();
		value=text;
	}
}
