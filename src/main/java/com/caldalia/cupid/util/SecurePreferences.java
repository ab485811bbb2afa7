/*
 * Static helpers read and write typed values in one private SharedPreferences file, and the public
 * string constants serve as keys. Each call fetches the file again from the Context passed in, so
 * no setup call is needed first. Every write uses commit, which saves to disk on the calling
 * thread before returning. Values are stored exactly as passed.
 */
package com.caldalia.cupid.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SecurePreferences {
    /**
     * Overwritten by every call, so it only holds the handle from the most recent call.
     */
    private static SharedPreferences sh_Pref;
    /**
     * Every key in this class is stored in this one file.
     */
    private static String Preference_Name = "VideoChatApp";
    public static String BUSY = "BUSY";
    public static String Is_install = "isinstall";
    public static String IS_LOGIN = "IS_LOGIN";
    public static String ANDROID_ID = "ANDROID_ID";
    public static String COIN = "COINS";
    public static String USER_ID = "USER_ID";

    /**
     * Returns defvalue when the key is absent.
     */
    public static String getPreference(String pref1, String defvalue, Context mContext) {
        sh_Pref = mContext.getSharedPreferences(Preference_Name, Context.MODE_PRIVATE);
        String pref = sh_Pref.getString(pref1, defvalue);
        return pref;
    }

    public static boolean getPreferenceBoolean(String pref1, boolean defvalue, Context mContext) {
        sh_Pref = mContext.getSharedPreferences(Preference_Name, Context.MODE_PRIVATE);
        boolean pref = sh_Pref.getBoolean(pref1, defvalue);
        return pref;
    }

    public static int getPreferenceInt(String pref1, int defvalue, Context mContext) {
        sh_Pref = mContext.getSharedPreferences(Preference_Name, Context.MODE_PRIVATE);
        int pref = sh_Pref.getInt(pref1, defvalue);
        return pref;
    }

    /**
     * Returns true only when it wrote a value. A null value writes nothing and returns false, and
     * so does a value equal to the stored one. For example, if "a" is stored, setting "a" returns
     * false and setting "b" returns true. An absent key reads as "", so storing "" under an absent
     * key writes nothing.
     */
    public static boolean setPreference(String pref1, String defvalue, Context mContext) {
        boolean bProecced_tofurther = false;
        String iPref_value = "";
        if (defvalue != null) {
            iPref_value = getPreference(pref1, "", mContext);
            if (!iPref_value.equals(defvalue)) {
                sh_Pref = mContext.getSharedPreferences(Preference_Name, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sh_Pref.edit();
                editor.putString(pref1, defvalue);
                editor.commit();
                bProecced_tofurther = true;
            }
        }
        return bProecced_tofurther;
    }

    /**
     * Unlike setPreference, this always writes and does not compare with the stored value.
     */
    public static void setPreferenceBoolean(String pref1, boolean defvalue, Context mContext) {
        sh_Pref = mContext.getSharedPreferences(Preference_Name, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sh_Pref.edit();
        editor.putBoolean(pref1, defvalue);
        editor.commit();
    }

    public static void setPreferenceInt(String pref1, int defvalue, Context mContext) {
        sh_Pref = mContext.getSharedPreferences(Preference_Name, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sh_Pref.edit();
        editor.putInt(pref1, defvalue);
        editor.commit();
    }

    public static void deletePref(Context mContext) {
        sh_Pref = mContext.getSharedPreferences(Preference_Name, Context.MODE_PRIVATE);
        // Clears every key in the file, including the login flag, device id and user id.
        sh_Pref.edit().clear().commit();
    }
}
