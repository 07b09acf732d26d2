package com.belsatro.lib.ui.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import unnamed.InputViewProvider;
import com.velviro.helper.vierbilder1wort.R;

/**
 * Makes buttons to insert a pre-defined set of characters to an edit-text when pressed, or handles
 * input with a custom {@code OnChildClickListener}
 * There are the following custom XML attributes:
 * <ul>
 * <li>a reference to a {@code string-array} XML resource with the values.</li>
 * <li>a reference to the layout for every item.</li>
 * <li>a reference to the target view, looked up through {@code InputViewProvider.getInputView()}.</li>
 * <li>the selection mode: {@code 0} none, {@code 1} to allow selecting a single item or {@code 2} to
 * select more than one item.</li>
 * </ul>
 */
public class FlowKeyboardViewLayout extends FlowLayout {

    /**
     * Defines callbacks for view selection.
     */
    public interface OnChildClickListener {
        void onChildClick(TextView view, int pos);
    }

    protected View targetView;
    protected int targetViewId;
    private int itemLayoutId = 0;
    private int selectionMode;

    /**
     * Acts only when the target is an EditText; with any other target a key press changes
     * selection and nothing else. A key reading "<-" (case ignored) deletes, and every other key
     * inserts its text.
     */
    private OnChildClickListener onChildClickListener = new OnChildClickListener() {
        @Override
        public void onChildClick(TextView view, int pos) {
            if (targetView instanceof EditText) {
                EditText editText = ((EditText) targetView);
                Editable editable = editText.getText();
                int end = editText.getSelectionEnd();
                int start = editText.getSelectionStart();
                if ("<-".equalsIgnoreCase(view.getText().toString())) {
                    if (start > 0) {
                        // Removes from one before the selection start up to its end. For example,
                        // a cursor at 5 removes the range 4..5. At position 0 nothing is deleted.
                        editable.delete(start - 1, end);
                    }
                } else {
                    // Inserts at the selection start. Selected text is left in place.
                    editText.getText().insert(start, view.getText());
                }
            }
        }
    };

    public FlowKeyboardViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.FlowKeyboardViewLayout);
        try {
            final int values = styledAttrs.getResourceId(R.styleable.FlowKeyboardViewLayout_keyValues, 0);
            itemLayoutId = styledAttrs.getResourceId(R.styleable.FlowKeyboardViewLayout_keyLayout, 0);
            selectionMode = styledAttrs.getInt(R.styleable.FlowKeyboardViewLayout_keySelectionMode, 0);
            // The editor preview shows 20 numeric keys and skips resource lookup and target
            // binding. itemLayoutId is read first because the preview inflates it.
            if (isInEditMode()) {
                populateNumericKeys();
                return;
            }
            if (values > 0) {
                String[] stringArray = context.getResources().getStringArray(values);

                if (stringArray != null) {
                    setValues(Arrays.asList(stringArray));
                    // The target id is read only when a values array is set. Otherwise
                    // targetViewId stays 0 and onAttachedToWindow binds nothing.
                    targetViewId = styledAttrs.getResourceId(R.styleable.FlowKeyboardViewLayout_keyTarget, 0);
                }
            }
        } finally {
            if (styledAttrs != null)
                styledAttrs.recycle();
        }
    }

    /**
     * Sets the values of the keys that will be placed on the view.
     *
     * @param values The values of the keys.
     */
    public void setValues(List<String> values) {
        // Keys are rebuilt from scratch, so each key's position equals its child index, which
        // selectChild passes to getChildAt.
        this.removeAllViews();
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        int position = 0;
        for (String value : values) {
            View item = layoutInflater.inflate(itemLayoutId, this, false);
            final TextView textView = ((TextView) item.findViewById(R.id.textView1));
            textView.setText(value);
            // A "-999" entry is shown as "<-", which the default listener treats as backspace.
            if ("-999".equalsIgnoreCase(value))
                textView.setText("<-");
            // Empty entries become INVISIBLE rather than GONE, so FlowLayout still gives them a
            // slot and the grid spacing is kept.
            if ("".equals(value))
                textView.setVisibility(View.INVISIBLE);

            final int finalPosition = position;
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectChild(finalPosition);
                    // Selection state is updated before the listener runs, so the listener sees
                    // the new state.
                    onChildClickListener.onChildClick(textView, finalPosition);
                }
            });
            this.addView(item);
            ++position;
        }
        invalidate();
        requestLayout();
    }

    /**
     * Populate the view with the numbers 1-20 (used in edit mode).
     */
    private void populateNumericKeys() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        for (int i = 0; i < 20; i++) {
            final String value = (i + 1) + "";
            View item = layoutInflater.inflate(itemLayoutId, this, false);
            final TextView textView = ((TextView) item.findViewById(R.id.textView1));
            textView.setText(value);
            if ("".equals(value))
                textView.setVisibility(View.INVISIBLE);

            final int finalPosition = i;
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectChild(finalPosition);
                    onChildClickListener.onChildClick(textView, finalPosition);
                }
            });
            this.addView(item);
        }
    }

    /**
     * Sets the EditText target view to output it's value. Prevents default presentation of keyboard.
     *
     * @param editText The edit text to be filled.
     */
    protected void bindEditText(View editText) {
        InputMethodManager inputManager = (InputMethodManager) this.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // HIDE_IMPLICIT_ONLY hides the soft keyboard only when it was not shown explicitly.
        inputManager.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);

        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showKeyboard(v);
                } else {
                    hideKeyboard();
                }
            }
        });

        editText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showKeyboard(v);
            }
        });
        // Another view handles its own touches. The event goes to the EditText itself so focus and
        // cursor placement still work, then the soft input is hidden. Returning true consumes it.
        editText.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!(v instanceof EditText)) return false;
                EditText edittext = (EditText) v;
                int inType = edittext.getInputType();
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                edittext.onTouchEvent(event);
                imm.hideSoftInputFromInputMethod(v.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                edittext.setInputType(inType);
                return true;
            }
        });
        if (editText instanceof EditText) {
            EditText input = (EditText) editText;
            // Adds the no-suggestions flag while keeping the existing input type bits.
            input.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | input.getInputType());
        }
    }

    /**
     * Hide the keyboard.
     */
    public void hideKeyboard() {
        // Hides this key layout, not the system soft keyboard.
        setVisibility(GONE);
    }

    /**
     * Show the keyboard.
     */
    protected void showKeyboard(View editText) {
        setVisibility(VISIBLE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Binding happens only once attached and only when the context implements
        // InputViewProvider. Otherwise targetView stays null and the default listener does
        // nothing.
        if (targetViewId > 0 && getContext() instanceof InputViewProvider) {
            targetView = ((InputViewProvider) getContext()).getInputView(targetViewId);
            this.bindEditText(targetView);
        }
    }

    /**
     * This method is invoked when a view has been clicked.
     *
     * @param pos The position that was clicked.
     */
    protected void selectChild(int pos) {
        // no selection mode specified
        if (selectionMode == 0) {
            return;
        }
        // Mode 0 returns before this lookup. Selection is set on the inflated item root, not its
        // TextView.
        View view = this.getChildAt(pos);
        // Item was clicked with selection mode multiple.
        if (selectionMode == 2) {
            view.setSelected(!view.isSelected());
        }
        // Item was clicked with selection mode single.
        if (selectionMode == 1) {
            view.setSelected(true);
            // Deselect all other items.
            int count = this.getChildCount();
            for (int i = 0; i < count; ++i) {
                if (i == pos) {
                    continue;
                }
                this.getChildAt(i).setSelected(false);
            }
        }
    }

    /**
     * Returns the current click listener.
     *
     * @return The listener.
     */
    public OnChildClickListener getOnChildClickListener() {
        return onChildClickListener;
    }

    /**
     * Sets the click listener for child views.
     *
     * @param onChildClickListener The listener.
     */
    public void setOnChildClickListener(OnChildClickListener onChildClickListener) {
        this.onChildClickListener = onChildClickListener;
    }

    /**
     * Select the child view by it's position.
     *
     * @param childIndex The zero-based position in view's child list.
     */
    public void setSelectedChildByIndex(int childIndex) {
        // childIndex must be a valid child index. This also fires the listener, so with the
        // default listener the key's text is typed into the target.
        View view = getChildAt(childIndex).findViewById(R.id.textView1);
        selectChild(childIndex);
        onChildClickListener.onChildClick(((TextView) view), childIndex);
    }

    /**
     * Select the child view by it's value.
     *
     * @param value The text displayed by the view.
     */
    public void setSelectedChildByValue(CharSequence value) {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = getChildAt(i).findViewById(R.id.textView1);
            TextView textView = (TextView) view;
            // Disabled keys are skipped, and the first match wins. The match is against the
            // displayed text, so a "-999" key is found by "<-".
            if (!textView.isEnabled()) {
                continue;
            }
            if (textView.getText().equals(value)) {
                setSelectedChildByIndex(i);
                return;
            }
        }
    }
}
