/*
 * Wraps one named SharedPreferences file opened in private mode, so every getter and putter on an
 * instance reads and writes the same store. Getters return the caller's default when the key is
 * absent. Each putter opens a fresh editor, stores one value and commits it at once.
 */
package com.brilalio.merchant.helper;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefHelper {
	/**
	 * Kept only as passed to the constructor; all reads and writes go through preferences.
	 */
	Context context = null;
	public SharedPreferences preferences = null;

	public SharedPrefHelper(Context context, String sharename) {
		this.context = context;
		preferences = context.getSharedPreferences(sharename, Context.MODE_PRIVATE);
	}

	public String getString(String dataName, String defvalue) {
		return preferences.getString(dataName, defvalue);
	}

	public int getInt(String dataName, int defvalue) {
		return preferences.getInt(dataName, defvalue);
	}

	public boolean getBoolean(String dataName, boolean defvalue) {
		return preferences.getBoolean(dataName, defvalue);
	}

	public long getLong(String dataName, long defvalue) {
		return preferences.getLong(dataName, defvalue);
	}

	public float getFloat(String dataName, float defvalue) {
		return preferences.getFloat(dataName, defvalue);
	}

	public void putString(String dataName, String value) {
		SharedPreferences.Editor edit = preferences.edit();
		edit.putString(dataName, value);
		// commit writes synchronously, so a getter called right after sees the new value, and
		// several puts in a row each cost a separate write.
		edit.commit();
	}

	public void putInt(String dataName, int value) {
		SharedPreferences.Editor edit = preferences.edit();
		edit.putInt(dataName, value);
		edit.commit();

	}

	public void putBoolean(String dataName, boolean value) {
		SharedPreferences.Editor edit = preferences.edit();
		edit.putBoolean(dataName, value);
		edit.commit();
	}

	public void putFloat(String dataName, float value) {
		SharedPreferences.Editor edit = preferences.edit();
		edit.putFloat(dataName, value);
		edit.commit();
	}

	public void putLong(String dataName, long value) {
		SharedPreferences.Editor edit = preferences.edit();
		edit.putLong(dataName, value);
		edit.commit();
	}

}
