/*
 * Adapts the three-callback EmployerActionListener to EmployerAdapter2's listener by wrapping it
 * in an anonymous class, then fills the rows from the given list.
 */
package ir.zaltavo.karobar.adapter;

import android.app.Activity;
import android.content.Context;

import ir.zaltavo.karobar.model.CompanyPage;

import java.util.List;

/**
 * Employer rows of the bookmark and visit lists: the rows of EmployerAdapter2 for a list given at
 * once, with the callbacks named as in ShopAdapter (details = chat, accept = bookmark, reject =
 * open the employer; a row tap opens the employer).
 */
public class EmployerAdapter extends EmployerAdapter2 {

    public EmployerAdapter(Context context, Activity activity, List<CompanyPage.CompanyListing> items,
                           final EmployerActionListener listener) {
        // The mapping is fixed here: onOpen goes to onDetailsClick, onCall to onAcceptClick and
        // onEdit to onRejectClick. The fourth argument is always null.
        super(context, activity, new EmployerAdapter2.EmployerActionListener() {
            @Override
            public void onOpen(CompanyPage.CompanyListing listing) {
                listener.onDetailsClick(listing);
            }

            @Override
            public void onCall(CompanyPage.CompanyListing listing) {
                listener.onAcceptClick(listing);
            }

            @Override
            public void onEdit(CompanyPage.CompanyListing listing) {
                listener.onRejectClick(listing);
            }
        }, null);
        // Items are added only after the parent constructor has returned, through
        // EmployerAdapter2's addItems.
        addItems(items);
    }

    public interface EmployerActionListener {
        void onDetailsClick(CompanyPage.CompanyListing listing);

        void onAcceptClick(CompanyPage.CompanyListing listing);

        void onRejectClick(CompanyPage.CompanyListing listing);
    }
}
