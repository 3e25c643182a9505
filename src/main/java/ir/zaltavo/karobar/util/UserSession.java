/*
 * Keeps the signed-in user's details in a private preferences file. saveUser writes every field in
 * one apply. isLoggedIn is true only when the stored API token differs from a sentinel default
 * string. clear2 empties the file, which makes isLoggedIn false again.
 */
package ir.zaltavo.karobar.util;

import android.content.Context;
import android.content.SharedPreferences;

import ir.zaltavo.karobar.model.User;

public class UserSession {
    private Context context;
    private SharedPreferences prefs;

    public UserSession(Context context) {
        this.context = context;
        prefs = this.context.getSharedPreferences("register_pref_karobar", 0);
    }

    public String getApiToken() {
        // The default sentinel is returned when no token is stored; isLoggedIn compares against
        // this exact text, so the two must stay identical.
        return prefs.getString("api_token_user", "string preference unavailablee");
    }

    public void saveUser(User user){
        // Writes id, name, email, reagent code, token and mobile in one editor. A null token
        // removes that key, so isLoggedIn then returns false.
        prefs.edit().putInt("user_id",user.getUserId()).
                putString("name_user",user.getName()).putString
                        ("email_user", user.getEmail()).putString("reagent_code",user
                .getReagentCode()).putString("api_token_user", user.getApiToken()).putString
                ("phone_number", user.getMobile()).apply();
    }
    public boolean isLoggedIn(){
       return !(getApiToken().equals("string preference unavailablee"));
    }

    public String getUserName() {
        // Fallback name shown when none was saved.
        return prefs.getString("name_user", " بدون نام");
    }

    public int getUserId() {
        // 0 is returned when no user id was saved.
        return prefs.getInt("user_id",0);
    }
    public String getPhoneNumber(){
        return prefs.getString("phone_number", "");
    }

    public String getReagentCode() {
        return prefs.getString("reagent_code", "");
    }
    public void clear2(){
        prefs.edit().clear().apply();
    }

}
