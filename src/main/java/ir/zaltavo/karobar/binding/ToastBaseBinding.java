/*
 * Holds the toast's root LinearLayout and its text view as final fields, set once by the protected
 * constructor from views a subclass resolves.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;

import ir.zaltavo.karobar.view.widget.AFTextView;

public abstract class ToastBaseBinding extends ViewDataBinding {
        public final AFTextView toastText;
        public final LinearLayout toastRoot;

        /**
         * The linearLayout argument goes to toastRoot and afTextView goes to toastText.
         */
        protected ToastBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout linearLayout, AFTextView afTextView) {
            super(_bindingComponent, _root, _localFieldCount);
            this.toastRoot = linearLayout;
            this.toastText = afTextView;
        }
    }
