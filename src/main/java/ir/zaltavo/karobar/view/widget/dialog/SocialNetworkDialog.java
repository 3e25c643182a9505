/*
 * Shows an editable field for one social network's value and hands the text back through
 * ShareListener when save is pressed. The same dialog is reused for every network. show sets the
 * icon, title, hint and starting text. The save handler captures networkId so the listener learns
 * which network the text belongs to.
 */
package ir.zaltavo.karobar.view.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.res.ResourcesCompat;
import android.view.LayoutInflater;
import android.view.View;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.binding.SocialDialogBinding;

public class SocialNetworkDialog {

    private AlertDialog.Builder builder;
    private AlertDialog dialog;
    private SocialDialogBinding binding;
    private Context context;
    private ShareListener listener;

    public SocialNetworkDialog(Context context, ShareListener listener){

        this.context = context;
        this.listener = listener;

        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.network_social_layout,
                null,
                false
        );

        builder = new AlertDialog.Builder(context);
        builder.setView(binding.getRoot());
        dialog = builder.create();
        dialog.setCancelable(true);

        // Set once here, before any show call, so the animation applies to every later show.
        dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;

    }

    public void dismiss(){
        dialog.dismiss();
        dialog.cancel();
    }

    public void show(int imgRes, String title, String hint,String description, int networkId){

        binding.iconImage.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(),imgRes,null));
        binding.titleText.setText(title);
        // A null description empties the field, so text from a previously shown network does not
        // carry over.
        if (description!=null)
            binding.socialEditText.setText(description);
        else
            binding.socialEditText.setText("");

        binding.hintText.setText(hint);

        binding.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The text is passed as typed, including an empty string, and the dialog closes
                // after the listener returns.
                listener.onShare(binding.socialEditText.getText().toString(),networkId);
                dismiss();
            }
        });
        dialog.show();

    }

    /**
     * Implemented by the caller. onShare receives the field's text and, as network, the networkId
     * given to show.
     */
    public interface ShareListener  {
        void  onShare(String message, int network);
    }

}
