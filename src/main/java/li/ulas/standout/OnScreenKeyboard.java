/*
 * A keyboard layout that sends the text of clicked key views into one attached text field through
 * an InputConnection. attachTextInput must run first, because it stores the field and its
 * connection; until then a click does nothing. The backspace view is set through
 * setBackspaceButton, and onViewAdded keeps any Flow helper added to the layout.
 */
package li.ulas.standout;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;

public final class OnScreenKeyboard extends ConstraintLayout implements View.OnClickListener {

    public OnScreenKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public EditText editText;
    public InputConnection inputConnection;
    public View backspaceButton;
    public Flow flow;

    private void setInputConnection(InputConnection inputConnection) {
        this.inputConnection = inputConnection;
    }

    @Override
    public final void onClick(View view) {
        // Focuses the field first so the committed text lands in it.
        View editText = this.editText;
        if (editText != null) {
            editText.requestFocus();
        }
        InputConnection connection = this.inputConnection;
        if (connection != null) {
            CharSequence textToSend = "";
            if (Intrinsics.areEqual(view, backspaceButton)) {
                // With no selection, backspace deletes one character before the cursor and
                // returns; with a selection it falls through with empty text.
                CharSequence selectedText = connection.getSelectedText(0);
                if (TextUtils.isEmpty(selectedText)) {
                    connection.deleteSurroundingText(1, 0);
                    return;
                }
            } else {
                // Any view other than backspace that reaches this method must be a TextView, or
                // the cast throws.
                textToSend = ((TextView)view).getText();
            }
            // An empty text replaces the current selection
            connection.commitText(textToSend, 1);
        }
    }

    @Override
    public final void onViewAdded(View view) {
        super.onViewAdded(view);
        if (view instanceof Flow) {
            // Only the last Flow added is kept.
            this.flow = (Flow)view;
        }
    }

    public final void setBackspaceButton(View backspaceButton) {
        this.backspaceButton = backspaceButton;
        if (backspaceButton != null) {
            backspaceButton.setOnClickListener(this);
        }
    }

    public final void attachTextInput(TextInputEditText textInputEditText) {
        editText = textInputEditText;
        textInputEditText.setRawInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        // Keeps the system soft keyboard hidden when the field takes focus, so input comes from
        // this view's keys.
        textInputEditText.setShowSoftInputOnFocus(false);
        textInputEditText.setSoundEffectsEnabled(false);
        textInputEditText.setLongClickable(false);
        // checkNotNull throws if the field returns no connection, so onClick never sees a null
        // connection after a successful attach.
        InputConnection connection = textInputEditText.onCreateInputConnection(new EditorInfo())
                ;
        Intrinsics.checkNotNull(connection);
        setInputConnection(connection);
    }
}
