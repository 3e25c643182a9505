/*
 * Gson fills it. Each kind of answer uses only some of these fields, so the rest keep their
 * defaults: null for the strings and 0 for id.
 */
package ir.zaltavo.karobar.model;

import com.google.gson.annotations.SerializedName;

/**
 * A text answer of the server: rules, about, invite and gift texts carry HTML in description, a
 * gift request carries its state in answer. Entries of the gift list carry id, title and the score
 * the gift needs.
 */
public class Question {
    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    /**
     * The needed score is held as text, exactly as the server sends it, not as a number.
     */
    @SerializedName("score")
    private String score;
    @SerializedName("description")
    private String description;
    @SerializedName("answer")
    private String answer;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getScore() {
        return score;
    }

    public String getDescription() {
        return description;
    }

    public String getAnswer() {
        return answer;
    }
}
