/*
 * Holds typed references to the chat screen's views: the header, title and status text, back
 * button, divider, progress wrapper, message list and input bar. A generated subclass hands them
 * in once, and they are exposed as final public fields.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import ir.zaltavo.karobar.view.widget.AFEditText;
import ir.zaltavo.karobar.view.widget.AFTextView;
import ir.zaltavo.karobar.view.widget.progress.ProgressConstraintLayout;

public abstract class ChatActivityBinding extends ViewDataBinding {
    public final ConstraintLayout consChat;
    public final ConstraintLayout constraintLayout6;
    /**
     * Text input for a chat message.
     */
    public final AFEditText edChat;
    public final ImageView imgBack;
    public final ImageView imgSendOrSelectFile;
    public final View lineTopRowPoster;
    /**
     * Wraps the message list so progress can be shown over it.
     */
    public final ProgressConstraintLayout progressParent;
    /**
     * Shows the chat messages.
     */
    public final RecyclerView recyclerViewChat;
    public final AFTextView titleTopPage;
    /**
     * Shows the other user's status under the title.
     */
    public final AFTextView tvStatusUser;

    /**
     * Argument order must match the subclass call, which picks each view out of the mapped
     * bindings array by slot.
     */
    protected ChatActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ConstraintLayout consChat, ConstraintLayout constraintLayout6, AFEditText edChat,
                                  ImageView imgBack, ImageView imgSendOrSelectFile, View lineTopRowPoster, ProgressConstraintLayout progressParent, RecyclerView recyclerViewChat,
                                  AFTextView titleTopPage, AFTextView tvStatusUser) {
        super(_bindingComponent, _root, _localFieldCount);
        this.consChat = consChat;
        this.constraintLayout6 = constraintLayout6;
        this.edChat = edChat;
        this.imgBack = imgBack;
        this.imgSendOrSelectFile = imgSendOrSelectFile;
        this.lineTopRowPoster = lineTopRowPoster;
        this.progressParent = progressParent;
        this.recyclerViewChat = recyclerViewChat;
        this.titleTopPage = titleTopPage;
        this.tvStatusUser = tvStatusUser;
    }
}
