/*
 * Shows a searchable single-choice list in an AlertDialog and reports the chosen label and its id
 * to a FilterListener. items and ids are parallel lists, so the label at index i maps to the id at
 * index i, and the visible rows are built from items. Each show method inflates a fresh layout,
 * wires a text watcher that filters the adapter and an item click that looks the label up again,
 * then shows the dialog unless the activity is finishing. The two methods differ only in whether
 * the back image is wired to a caller listener or hidden, and the last dialog created is kept so
 * dismissDialog can close it.
 */
package ir.zaltavo.karobar.view.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.callback.FilterListener;

import java.util.List;

public class SearchListDialog {
    private Activity activity;
    private List<String> items;
    private List<Integer> ids;
    /**
     * Id of the last clicked label; it stays set between clicks and dialogs, so a click whose text
     * matches no item reports the previous value (0 before any match).
     */
    private int selectedId;
    private FilterListener listener;
    /**
     * Replaced on every show call; dismissDialog acts on the most recently created dialog and
     * needs a show call first, since before that the field is null.
     */
    private AlertDialog dialog;


    /**
     * The lists are kept as given; items and ids must be the same length and in the same order,
     * because a click reads ids at the index where the label was found.
     */
    public SearchListDialog(Activity activity, List<String> items, List<Integer> ids, FilterListener listener) {
        this.items = items;
        this.ids = ids;
        this.activity = activity;
        this.listener = listener;
    }


    public void dismissDialog() {
        dialog.dismiss();
    }

    /**
     * filterType is passed to the listener unchanged, so one listener can tell several dialogs
     * apart. The back image gets onClickListener, and isCancelable controls whether back-press and
     * outside taps dismiss the dialog.
     */
    public void showDialog(final int filterType, View.OnClickListener onClickListener,String title, boolean isCancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.list_view_dialog, null);

        TextView title_ = dialogView.findViewById(R.id.spinner_search_title);
        title_.setText(title);
        ImageView imageView = dialogView.findViewById(R.id.img_back);
        ListView listView = dialogView.findViewById(R.id.list_view_dialog_search);
        EditText editText = dialogView.findViewById(R.id.ed_dialog_search);

        // The adapter filters its own internal copy, so items keeps the full list while the
        // visible rows shrink as the user types.
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, R.layout.row_item_dialog_search, items);
        listView.setAdapter(adapter);

        builder.setView(dialogView);
        dialog = builder.create();
        dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        dialog.setCancelable(isCancelable);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // position indexes the filtered rows, not items, so the label is read from the row
                // and searched for in the full list instead. The search ignores case and does not
                // stop at the first hit, so with duplicate labels the last match wins; for example
                // items [a, b, a] with ids [1, 2, 3] yields 3 when a is chosen.
                TextView textView = view.findViewById(R.id.txt_row_item_search);
                for (int i = 0; i < items.size(); i++) {
                    if (textView.getText().toString().equalsIgnoreCase(items.get(i))) {
                        selectedId = ids.get(i);
                    }
                }
                listener.onFilterApplied(textView.getText().toString(), selectedId, filterType);
                dialog.dismiss();
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The default ArrayAdapter filter runs asynchronously and keeps items whose text,
                // or one of its space-separated words, starts with the typed text, ignoring case;
                // an empty string restores the full list.
                adapter.getFilter().filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        imageView.setOnClickListener(onClickListener);
        // A dialog cannot attach its window to a finishing activity, so showing is skipped in that
        // case.
        if (!activity.isFinishing())
            dialog.show();
    }

    /**
     * Same flow as showDialog, but the back image is hidden instead of being wired to a listener.
     */
    public void showDialogWithoutBack(final int filterType,View.OnClickListener onClickListener, String title,
                                      boolean isCancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.list_view_dialog, null);

        TextView title_ = dialogView.findViewById(R.id.spinner_search_title);
        title_.setText(title);
        ImageView imageView = dialogView.findViewById(R.id.img_back);
        ListView listView = dialogView.findViewById(R.id.list_view_dialog_search);
        EditText editText = dialogView.findViewById(R.id.ed_dialog_search);

        final ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, R.layout.row_item_dialog_search, items);
        listView.setAdapter(adapter);

        builder.setView(dialogView);
        dialog = builder.create();
        dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;

        dialog.setCancelable(isCancelable);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                TextView textView = view.findViewById(R.id.txt_row_item_search);
                for (int i = 0; i < items.size(); i++) {
                    if (textView.getText().toString().equalsIgnoreCase(items.get(i))) {
                        selectedId = ids.get(i);
                    }
                }
                listener.onFilterApplied(textView.getText().toString(), selectedId, filterType);
                dialog.dismiss();
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                adapter.getFilter().filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        imageView.setVisibility(View.GONE);
        if (!activity.isFinishing())
            dialog.show();
    }
}
