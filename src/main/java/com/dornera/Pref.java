/*
 * Process-wide settings store over the default SharedPreferences. It holds the user's flow state,
 * the protection flag, and the security code with its hint question and answer. getInstance
 * creates one instance on first use and returns that same instance afterwards, and each setter
 * writes immediately through commit.
 */
package com.dornera;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class Pref {
	/**
	 * Ordered flow stages; HomeActivity compares them with >, so their numeric order matters.
	 */
	static final int USERSTATE_TERMS       = 0;
	static final int USERSTATE_START       = 1;
	static final int USERSTATE_OPERATIONAL = 2;
	static final int USERSTATE_HOME_DISABLED = 3;
	static final int USERSTATE_HOME_ENABLED = 4;
	
	private static Pref thisObj;
	private SharedPreferences prefs;
	
	static Pref getInstance(Context context)
	{
		if (thisObj == null)
			thisObj = new Pref(context);
		
		return thisObj;
	}
	
	Pref(Context context)
	{
		// Using the application context keeps the cached instance from holding on to the Activity
		// that first requested it.
		prefs = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
	}

    //----------------------------------------
    //	Preferences API
    //----------------------------------------	

    int getInt(String key, int defval)
    {
    	return prefs.getInt(key, defval);
    }

    void putInt(String key, int val)
    {
    	// commit writes synchronously before returning, and its success result is discarded.
    	prefs.edit().putInt(key, val).commit();
    }

    boolean getBool(String key, boolean defval)
    {
    	return prefs.getBoolean(key, defval);
    }

    void putBool(String key, boolean val)
    {
    	prefs.edit().putBoolean(key, val).commit();
    }

    String getString(String key, String defval)
    {
    	return prefs.getString(key, defval);
    }

    void putString(String key, String val)
    {
    	prefs.edit().putString(key, val).commit();
    }
    
	public void setUserState(int val)
	{
    	putInt("UserState", val);
	}

	public int getUserState()
	{
		// Users with nothing saved start at USERSTATE_TERMS.
		return getInt("UserState", USERSTATE_TERMS);
	}
	
	public void setSbProtection(boolean val)
	{
    	putBool("SbProtection", val);
	}

	public boolean getSbProtection()
	{
		return getBool("SbProtection", false);
	}
	
	public void setUserPinCode(String val)
	{
    	putString("PinCode", val);
	}

	public String getUserPinCode()
	{
		// An empty string means no code is set, which HomeActivity treats as unlocked.
		return getString("PinCode", "");
	}
	
	public void setUserQuestionHint(String val)
	{
    	putString("QuestionHint", val);
	}

	public String getUserQuestionHint()
	{
		return getString("QuestionHint", "");
	}
	
	public void setUserAnswerHint(String val)
	{
    	putString("AnswerHint", val);
	}

	public String getUserAnswerHint()
	{
		return getString("AnswerHint", "");
	}
}
