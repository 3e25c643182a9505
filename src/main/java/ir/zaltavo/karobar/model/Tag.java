/*
 * Describes one tag chip's text and appearance: text and delete-indicator colors and sizes, corner
 * radius, border, and a delete icon string, with @SerializedName keys for JSON use. The single
 * public constructor fills every style field from app color constants and fixed sizes, and the
 * setters then adjust individual properties.
 */
package ir.zaltavo.karobar.model;

import android.graphics.drawable.Drawable;

import com.google.gson.annotations.SerializedName;

import ir.zaltavo.karobar.util.AppColors;

public class Tag {

  @SerializedName("id")
  private int id;
  @SerializedName("text")
  private String text;
  @SerializedName("tagTextColor")
  private int tagTextColor;
  @SerializedName("tagTextSize")
  private float tagTextSize;
  @SerializedName("layoutColor")
  private int layoutColor;
  @SerializedName("layoutColorPress")
  private int layoutColorPress;
  /**
   * The JSON key isDeletable maps to the field deletable, whose getter is isDeletable.
   */
  @SerializedName("isDeletable")
  private boolean deletable;
  @SerializedName("deleteIndicatorColor")
  private int deleteIndicatorColor;
  @SerializedName("deleteIndicatorSize")
  private float deleteIndicatorSize;
  @SerializedName("radius")
  private float radius;
  @SerializedName("deleteIcon")
  private String deleteIcon;
  @SerializedName("layoutBorderSize")
  private float layoutBorderSize;
  @SerializedName("layoutBorderColor")
  private int layoutBorderColor;
  /**
   * No constructor or setter in this class assigns background, so getBackground returns null for a
   * Tag built by the constructor.
   */
  @SerializedName("background")
  private Drawable background;


  /**
   * Only the text varies. The other values are id 0, white text at size 14, and an accent fill
   * that turns to the overlay color when pressed. The tag is not deletable, and its delete
   * indicator uses the primary text color at size 14. The radius is 100 and the icon is ×. The
   * border has width 0 and uses the secondary text color.
   */
  public Tag(String text) {
    initialize(0, text, AppColors.colorWhite,
        14f, AppColors.colorAccent,
        AppColors.colorOverlay, false,
        AppColors.colorTextPrimary, 14f, 100f,
        "×", 0f, AppColors.colorTextSecondary);
  }

  /**
   * Assigns every argument to its field in one place. Several neighbouring parameters share a
   * type, so the constructor's argument order must match this list exactly, because a swap would
   * still compile.
   */
  private void initialize(int id, String text, int tagTextColor,
                          float tagTextSize, int layoutColor,
                          int layoutColorPress, boolean isDeletable,
                          int deleteIndicatorColor,
                          float deleteIndicatorSize,
                          float radius, String deleteIcon,
                          float layoutBorderSize,
                          int layoutBorderColor) {
    this.id = id;
    this.text = text;
    this.tagTextColor = tagTextColor;
    this.tagTextSize = tagTextSize;
    this.layoutColor = layoutColor;
    this.layoutColorPress = layoutColorPress;
    this.deletable = isDeletable;
    this.deleteIndicatorColor = deleteIndicatorColor;
    this.deleteIndicatorSize = deleteIndicatorSize;
    this.radius = radius;
    this.deleteIcon = deleteIcon;
    this.layoutBorderSize = layoutBorderSize;
    this.layoutBorderColor = layoutBorderColor;
  }

  /**
   * text has a getter but no setter, so a tag's text is fixed once it is constructed; id has
   * neither.
   */
  public String getText() {
    return text;
  }

  public void setDeleteIcon(String deleteIcon) {
    this.deleteIcon = deleteIcon;
  }

  public void setDeletable(boolean deletable) {
    this.deletable = deletable;
  }

  public void setRadius(float radius) {
    this.radius = radius;
  }

  public void setTagTextColor(int tagTextColor) {
    this.tagTextColor = tagTextColor;
  }

  public int getTagTextColor() {
    return tagTextColor;
  }

  public void setLayoutBorderSize(float layoutBorderSize) {
    this.layoutBorderSize = layoutBorderSize;
  }

  public void setLayoutColor(int layoutColor) {
    this.layoutColor = layoutColor;
  }

  public float getTagTextSize() {
    return tagTextSize;
  }

  public void setDeleteIndicatorColor(int deleteIndicatorColor) {
    this.deleteIndicatorColor = deleteIndicatorColor;
  }

  public int getLayoutColor() {
    return layoutColor;
  }

  public void setLayoutBorderColor(int layoutBorderColor) {
    this.layoutBorderColor = layoutBorderColor;
  }

  public int getLayoutColorPress() {
    return layoutColorPress;
  }

  public void setLayoutColorPress(int layoutColorPress) {
    this.layoutColorPress = layoutColorPress;
  }

  public boolean isDeletable() {
    return deletable;
  }

  public int getDeleteIndicatorColor() {
    return deleteIndicatorColor;
  }

  public float getDeleteIndicatorSize() {
    return deleteIndicatorSize;
  }

  public float getRadius() {
    return radius;
  }

  public String getDeleteIcon() {
    return deleteIcon;
  }

  public float getLayoutBorderSize() {
    return layoutBorderSize;
  }

  public int getLayoutBorderColor() {
    return layoutBorderColor;
  }

  public Drawable getBackground() {
    return background;
  }

}
