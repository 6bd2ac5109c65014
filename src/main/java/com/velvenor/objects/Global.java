/*
 * Keeps app-wide static state, a text size starting at 16 and a shared chapter list, and saves or
 * reads one integer under a single key in the default shared preferences.
 */
package com.velvenor.objects;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;

public class Global {

	public static int textSize = 16;
	public static ArrayList<Chapter> chapterList;
	private static String KEY="POSITION";
	public static int loadSavedPreferences(Context c) {
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(c);
		// Returns 0 when no value has been saved yet.
		return sharedPreferences.getInt(KEY, 0);
	}
		
	public static void savePreferences(int i,Context c){
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(c);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putInt(KEY, i);
		editor.commit();
	}

	public static void clear() {
		textSize=16;
		chapterList=null;
		
	}
}
