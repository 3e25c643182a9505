/*
 * Plain holder with no Gson mapping. selected starts false, and the caller must clear the other
 * items when it selects one.
 */
package ir.zaltavo.karobar.model;

/**
 * A label in a single-choice list with its selected flag.
 */
public class SelectableItem {
    private String label;
    private boolean selected;

    public SelectableItem(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
