/*
 * Holds final references to a progress dialog's progress bar and its negative and positive
 * buttons, set once by the protected constructor from views a subclass supplies.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ProgressBar;

import ir.zaltavo.karobar.view.widget.AFButton;

public abstract class ProgressDialogBaseBinding extends ViewDataBinding {
        public final AFButton negativeButton;
        public final AFButton positiveButton;
        public final ProgressBar progressBar;

        /**
         * Both buttons are AFButton, so swapping the negativeButton and positiveButton arguments
         * still compiles.
         */
        protected ProgressDialogBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, AFButton negativeButton, AFButton positiveButton) {
            super(_bindingComponent, _root, _localFieldCount);
            this.progressBar = progressBar;
            this.negativeButton = negativeButton;
            this.positiveButton = positiveButton;
        }
    }
