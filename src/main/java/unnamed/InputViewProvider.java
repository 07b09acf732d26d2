/*
 * The keyboard looks the view up by id on its Context, so the host decides which view receives the
 * keys.
 */
package unnamed;

import android.view.View;

/**
 * Implemented by the Context that hosts a FlowKeyboardViewLayout or GridKeyboardRow: hands the
 * keyboard the input view named by its target attribute.
 */
public interface InputViewProvider {
    View getInputView(int id);
}
