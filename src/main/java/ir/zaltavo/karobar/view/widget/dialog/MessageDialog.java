/*
 * Provides one reusable message dialog whose single inflated view holds a message text, a positive
 * button, a negative button and a loading indicator. Each show method reconfigures which of these
 * are visible, their texts and click handlers, and in most cases cancelability, then shows the
 * dialog unless the activity is finishing. Because the same view and dialog persist between calls,
 * anything a method does not set keeps the value from the previous call. Built-in handlers close
 * the dialog through close, while caller-supplied handlers decide for themselves whether to close
 * it.
 */
package ir.zaltavo.karobar.view.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.wang.avi.AVLoadingIndicatorView;

import ir.zaltavo.karobar.R;

public class MessageDialog {
    private Context context;
    private Activity activity;
    private View view;
    private AlertDialog.Builder builder;
    private AlertDialog dialog;

    Button positiveButton;
    Button negativeButton;
    TextView messageText;
    AVLoadingIndicatorView progressView;

    public MessageDialog(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        view = LayoutInflater.from(context).inflate(R.layout.custom_dialog, null);
        negativeButton = view.findViewById(R.id.ripple_negative_dialog);
        positiveButton = view.findViewById(R.id.ripple_positive_dialog);
        messageText = view.findViewById(R.id.txt_default_view);
        progressView = view.findViewById(R.id.progress_wheel_dialog);
        builder = new AlertDialog.Builder(context);
        builder.setView(view);
        dialog = builder.create();
        // Starts non-cancelable; showWithFinish and showMessage never change this, so they inherit
        // the cancelability set by whichever method ran before them.
        dialog.setCancelable(false);
    }

    /**
     * Uses the constructor's context for the strings and for the finishing check, so that context
     * must be an Activity or the cast below throws ClassCastException.
     */
    public void showLoading() {
        dialog.setCancelable(false);
        positiveButton.setVisibility(View.GONE);
        negativeButton.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.VISIBLE);
        negativeButton.setText(context.getString(R.string.cancel));
        messageText.setText(context.getString(R.string.please_wait));

        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                close();
            }
        });
        // Skipped on a finishing activity, where the dialog window could not be attached.
        if (!((Activity) context).isFinishing())
            dialog.show();
    }

    /**
     * The finishing check uses the activity stored at construction.
     */
    public void cancelDialog(Context context)
    {
        if (!activity.isFinishing())
            if (this.dialog!=null)
                dialog.cancel();
    }

    /**
     * The positive button finishes the given activity instead of closing the dialog. context must
     * be an Activity because of the cast before showing.
     */
    public void showWithFinish(Context context,final Activity activity, String message, String positiveButtonText)
    {
        positiveButton.setVisibility(View.VISIBLE);
        negativeButton.setVisibility(View.GONE);
        progressView.setVisibility(View.GONE);

        positiveButton.setText(positiveButtonText);

        messageText.setText(message);

        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });

        if (!((Activity) context).isFinishing())
            dialog.show();
    }

    /**
     * The positive button only closes the dialog. context must be an Activity because of the cast
     * before showing.
     */
    public void showMessage(Context context, String message, String positiveButtonText)
    {
        progressView.setVisibility(View.GONE);
        negativeButton.setVisibility(View.GONE);
        positiveButton.setVisibility(View.VISIBLE);

        positiveButton.setText(positiveButtonText);
        messageText.setText(message);

        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });

        if (!((Activity) context).isFinishing())
            dialog.show();
    }

    /**
     * Always non-cancelable, and the caller's listener is the only way out, so that listener must
     * close the dialog itself when it should go away.
     */
    public void showMessageWithAction(Context context, String message, String positiveButtonText,
                                      View.OnClickListener onClickListener) {
        dialog.setCancelable(false);
        negativeButton.setVisibility(View.GONE);
        positiveButton.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.GONE);
        positiveButton.setText(positiveButtonText);
        messageText.setText(message);
        positiveButton.setOnClickListener(onClickListener);
        if (!((Activity) context).isFinishing())
            dialog.show();
    }
    /**
     * Same as showMessageWithAction, except the caller chooses whether back-press and outside taps
     * dismiss the dialog.
     */
    public void showCancelableMessageWithAction(boolean isCancelable,Context context, String message, String positiveButtonText,
                                                View.OnClickListener onClickListener) {
        dialog.setCancelable(isCancelable);
        negativeButton.setVisibility(View.GONE);
        positiveButton.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.GONE);
        positiveButton.setText(positiveButtonText);
        messageText.setText(message);
        positiveButton.setOnClickListener(onClickListener);
        if (!((Activity) context).isFinishing())
            dialog.show();
    }

    /**
     * The positive button runs clickListener, which must close the dialog itself if needed; the
     * negative button always closes it.
     */
    public void showTwoButtonMessage(boolean isCancelable,Context context,String message,String positiveButtonText,String
            negativeText, View.OnClickListener clickListener)
    {
        dialog.setCancelable(isCancelable);
        positiveButton.setVisibility(View.VISIBLE);
        negativeButton.setVisibility(View.VISIBLE);
        positiveButton.setText(positiveButtonText);
        negativeButton.setText(negativeText);
        progressView.setVisibility(View.GONE);
        messageText.setText(message);
        positiveButton.setOnClickListener(clickListener);
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                close();
            }
        });
        if (!((Activity) context).isFinishing())
            dialog.show();
    }

    /**
     * Both buttons run caller listeners, so neither button closes the dialog on its own.
     */
    public void showTwoButtonMessageWithListeners(boolean isCancelable,Context context,String message,String positiveButtonText,String
            negativeText, View.OnClickListener onClickListenerPositive, View.OnClickListener onClickListenerNegative)
    {
        dialog.setCancelable(isCancelable);
        positiveButton.setVisibility(View.VISIBLE);
        negativeButton.setVisibility(View.VISIBLE);
        positiveButton.setText(positiveButtonText);
        negativeButton.setText(negativeText);
        progressView.setVisibility(View.GONE);
        messageText.setText(message);
        positiveButton.setOnClickListener(onClickListenerPositive);
        negativeButton.setOnClickListener(onClickListenerNegative);
        if (!((Activity) context).isFinishing())
            dialog.show();
    }


    /**
     * Cancelable, with a single OK button that closes the dialog and the connection message taken
     * from resources.
     */
    public void showConnectionError() {
        dialog.setCancelable(true);
        negativeButton.setVisibility(View.GONE);
        positiveButton.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.GONE);

        positiveButton.setText(context.getString(R.string.ok));
        messageText.setText(context.getString(R.string.check_connection_internet));

        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        if (!((Activity) context).isFinishing())
            dialog.show();
    }

    /**
     * Shows only the negative button, which closes the dialog.
     */
    public void showCloseMessage(Context context, String message, String negativeButtonText) {
        dialog.setCancelable(false);
        positiveButton.setVisibility(View.GONE);
        negativeButton.setVisibility(View.VISIBLE);
        negativeButton.setText(negativeButtonText);
        progressView.setVisibility(View.GONE);
        messageText.setText(message);
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        if (!((Activity) context).isFinishing())
            dialog.show();
    }

    /**
     * cancel notifies any cancel listener before dismissing the dialog.
     */
    public void close() {
            dialog.cancel();
            dialog.dismiss();
    }

    /**
     * Like showLoading but with caller-supplied texts; the negative button cancels the dialog
     * directly instead of going through close.
     */
    public void showLoadingWithCancel(Context context, String message, String negativeButtonText) {
        dialog.setCancelable(false);
        positiveButton.setVisibility(View.GONE);
        negativeButton.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.VISIBLE);
        negativeButton.setText(negativeButtonText);
        messageText.setText(message);
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        if (!((Activity) context).isFinishing())
            dialog.show();
    }
}
