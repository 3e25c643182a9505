/*
 * Shows a cancelable dialog with up to three call rows, one per phone number. The view and dialog
 * are built once in the constructor and reconfigured by each show call. A null number hides its
 * row. A non-null number shows its row with the number in Persian digits and, on tap, dials the
 * unconverted number through AppUtils.
 */
package ir.zaltavo.karobar.view.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.util.AppUtils;

public class CallOptionsDialog
{
    private AlertDialog.Builder builder;
    private AlertDialog dialog;
    private Context context;
    private Activity activity;
    private View view;
    /**
     * Row containers whose visibility is toggled per number; the buttons inside them carry the
     * text and the click handling.
     */
    RelativeLayout rlOne,rlTwo,rlThree;
    TextView btnCallOne,btnCallTwo,btnCallThree;

    public CallOptionsDialog(Context context, Activity activity)
    {
        this.context = context;
        this.activity = activity;
        view = LayoutInflater.from(context).inflate(R.layout.call_dialog, null);
        btnCallOne = view.findViewById(R.id.btn_call_one);
        btnCallTwo = view.findViewById(R.id.btn_call_two);
        btnCallThree = view.findViewById(R.id.btn_call_three);
        rlOne=view.findViewById(R.id.rl_one);
        rlTwo=view.findViewById(R.id.rl_two);
        rlThree=view.findViewById(R.id.rl_three);
        builder = new AlertDialog.Builder(context);
        builder.setView(view);
        dialog = builder.create();
        dialog.setCancelable(true);
    }

    /**
     * Any mix of nulls is accepted; with all three null the dialog still shows with every row
     * hidden. An empty string counts as a number. Listeners are replaced on each call, so the
     * numbers from the latest call are the ones dialed.
     */
    public void show(final String phone1,final String phone2,final String phone3)
    {
        if (phone1!=null){
            rlOne.setVisibility(View.VISIBLE);
            // Only the displayed text is converted; the click handler below dials phone1 exactly
            // as passed.
            btnCallOne.setText(AppUtils.toPersianDigits(phone1));

        btnCallOne.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                AppUtils.dial(activity, phone1);
            }
        });}else rlOne.setVisibility(View.GONE);

        if (phone2!=null){
            rlTwo.setVisibility(View.VISIBLE);
            btnCallTwo.setText(AppUtils.toPersianDigits(phone2));

        btnCallTwo.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                AppUtils.dial(activity, phone2);
            }
        });}else rlTwo.setVisibility(View.GONE);
        if (phone3!=null){
            rlThree.setVisibility(View.VISIBLE);
            btnCallThree.setText(AppUtils.toPersianDigits(phone3));

        btnCallThree.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                AppUtils.dial(activity, phone3);
            }
        });}else rlThree.setVisibility(View.GONE);
        dialog.show();
    }
}
