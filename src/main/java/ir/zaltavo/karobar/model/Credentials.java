/*
 * Holds a mobile number and a token, which Gson maps to and from the JSON keys mobile and token.
 */
package ir.zaltavo.karobar.model;

import com.google.gson.annotations.SerializedName;

public class Credentials {

  @SerializedName("mobile")
  private String mobile;
  @SerializedName("token")
  private String token;

  public Credentials() {
  }

  public Credentials(String mobile, String token) {
    this.mobile = mobile;
    this.token = token;
  }
}
