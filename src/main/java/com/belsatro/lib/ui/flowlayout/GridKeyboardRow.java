/*
 * Builds a row of inflated key views and uses it as an on-screen keyboard for one input view. The
 * keys come from a string array or a list, in the order given. A tap on a key first updates the
 * key selection for the configured mode, then calls the child click listener. By default that
 * listener types the key's text into the target EditText, or deletes for the "<-" key. The target
 * is looked up through the InputViewProvider context when the row is attached and is kept in
 * focusedInput. The row becomes visible while the target has focus or is clicked, and the system
 * soft keyboard is hidden on touch.
 */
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
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import unnamed.InputViewProvider;
import com.velviro.helper.vierbilder1wort.R;

/**
 * A row of key views, built from a string array, that acts as an on-screen keyboard
 * for an input view.
 */
public class GridKeyboardRow extends LinearLayout {

    /**
     * Layout resource inflated once per key; it must contain a TextView with id textView1. It is 0
     * when the keyLayout attribute is absent.
     */
    private int childLayoutId = 0;

    /**
     * Default listener. It does nothing until focusedInput is an EditText, and calling
     * setOnChildClickListener replaces it along with its typing behavior.
     */
    private OnChildClickListener onChildClickListener = new OnChildClickListener() {
        @Override
        public void onChildClick(TextView textView, int index) {
            if (focusedInput instanceof EditText) {
                EditText editText = (EditText) focusedInput;
                Editable editable = editText.getText();
                int end = editText.getSelectionEnd();
                int start = editText.getSelectionStart();
                String value = textView.getText().toString();

                // Backspace key, matched on the shown text that setValues makes from "-999".
                // delete(start - 1, end) removes one extra character before the selection: a
                // cursor at 5 removes the character at index 4, and a selection 2..5 removes
                // indices 1..4. A selection starting at 0 is left unchanged.
                if ("<-".equalsIgnoreCase(value)) {
                    if (start > 0) {
                        editable.delete(start - 1, end);
                    }
                } else {
                    // Inserts at the selection start without removing selected text, so with
                    // selection 2..5 the key text lands at index 2 and the selection's text stays.
                    editText.getText().insert(start, textView.getText());
                }
            }
        }
    };

    /**
     * Read from keySelectionMode, defaulting to 0.
     */
    private int selectionMode;
    /**
     * -1 means no target, and onAttachedToWindow then binds nothing.
     */
    protected int inputViewId = -1;
    /**
     * Assigned only in onAttachedToWindow and read by the default click listener.
     */
    protected View focusedInput;


    public GridKeyboardRow(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The row reads the attributes of FlowKeyboardViewLayout.
        TypedArray styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.FlowKeyboardViewLayout);

        // The finally block recycles the TypedArray on every path, including the early edit-mode
        // return.
        try {
            int valuesResId = styledAttrs.getResourceId(R.styleable.FlowKeyboardViewLayout_keyValues, 0);
            childLayoutId = styledAttrs.getResourceId(R.styleable.FlowKeyboardViewLayout_keyLayout, 0);
            selectionMode = styledAttrs.getInt(R.styleable.FlowKeyboardViewLayout_keySelectionMode, 0);

            // In the layout editor the row shows placeholder digit keys and returns early, so no
            // values are read and no target is set.
            if (isInEditMode()) {
                addDigitKeys();
                return;
            }

            // A resource id of 0 means keyValues is absent. keyTarget is read only when values
            // load, so a row without values never binds an input.
            if (valuesResId > 0) {
                String[] array = context.getResources().getStringArray(valuesResId);
                if (array != null) {
                    setValues(Arrays.asList(array));
                    inputViewId = styledAttrs.getResourceId(R.styleable.FlowKeyboardViewLayout_keyTarget, -1);
                }
            }
        } finally {
            if (styledAttrs != null) {
                styledAttrs.recycle();
            }
        }
    }

    /**
     * Sets up the rows with these values, i.e. is sort of the adapter for this view.
     *
     * @param values The values this should show
     */
    public void setValues(List<String> values) {
        // Clears the old keys so that a second call replaces the keys instead of appending to
        // them.
        this.removeAllViews();

        LayoutInflater inflater = LayoutInflater.from(getContext());
        int i = 0;
        for (String value : values) {
            View view = inflater.inflate(childLayoutId, this, false);
            final TextView textView = (TextView) view.findViewById(R.id.textView1);
            textView.setText(value);

            // The key displays "<-", and the default listener compares against that displayed
            // text, not "-999".
            if ("-999".equalsIgnoreCase(value)) {
                textView.setText("<-");
            }

            // INVISIBLE keeps the key's layout space, so an empty entry acts as a gap and still
            // occupies a child index.
            if ("".equals(value)) {
                textView.setVisibility(View.INVISIBLE);
            }


            // Each key's index equals its child index, which selectChild and getChildAt rely on.
            final int position = i;
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectChild(position);
                    onChildClickListener.onChildClick(textView, position);
                }
            });

            this.addView(view);
            i++;
        }
        invalidate();
        this.requestLayout();
    }


    /**
     * Edit-mode preview with keys "1" to "20" at positions 0 to 19. No value here is empty, so the
     * visibility check never fires.
     */
    private void addDigitKeys() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < 20; i++) {
            String value = "" + (i + 1);

            View view = inflater.inflate(childLayoutId, this, false);
            final TextView textView = (TextView) view.findViewById(R.id.textView1);
            textView.setText(value);

            if ("".equals(value)) {
                textView.setVisibility(View.INVISIBLE);
            }

            final int position = i;
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectChild(position);
                    onChildClickListener.onChildClick(textView, position);
                }
            });

            this.addView(view);
        }
    }


    protected void attachInputView(View view) {
        InputMethodManager imm = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the system soft keyboard so that only this row serves as the keyboard.
        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);

        view.setOnFocusChangeListener(new OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showKeyboard(v);
                } else {
                    hideKeyboard();
                }
            }
        });
        view.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                showKeyboard(v);
            }
        });

        view.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // An input view that is no EditText handles its own touches.
                if (!(v instanceof EditText)) return false;
                EditText edittext = (EditText) v;
                int inType = edittext.getInputType();
                InputMethodManager imm = (InputMethodManager) getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);

                // Forwards the touch so that the EditText still moves its cursor and selection.
                // The soft keyboard is hidden afterwards, and returning true stops the default
                // touch handling from running again.
                edittext.onTouchEvent(event);

                imm.hideSoftInputFromInputMethod(v.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                // Restores the input type read before the touch was forwarded.
                edittext.setInputType(inType);
                return true;
            }
        });


        if (view instanceof EditText) {
            EditText editText = (EditText) view;

            int inputType = editText.getInputType();

            // disable suggestions
            editText.setInputType(
                    inputType | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

        }
    }

    public void hideKeyboard() {
        // GONE also releases the row's layout space, unlike INVISIBLE.
        setVisibility(View.GONE);
    }

    protected void showKeyboard(View v) {
        setVisibility(View.VISIBLE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Binds only when both a keyTarget id and an InputViewProvider context exist. Each attach
        // fetches the view again and sets its listeners again.
        if (inputViewId != -1 && getContext() instanceof InputViewProvider) {
            InputViewProvider provider = (InputViewProvider) getContext();
            focusedInput = provider.getInputView(inputViewId);
            attachInputView(focusedInput);
        }
    }


    // selection mode: 0 = none, 1 = single, 2 = multiple
    protected void selectChild(int position) {
        // Selection is set on the inflated child root, not on its TextView. Mode 2 toggles the
        // tapped child, and mode 1 selects it and clears every other child. position must be a
        // valid child index.
        if (selectionMode != 0) {
            View child = this.getChildAt(position);
            if (selectionMode == 2) {
                child.setSelected(!child.isSelected());
            }
            if (selectionMode == 1) {
                child.setSelected(true);

                int childCount = getChildCount();
                for (int i = 0; i < childCount; i++) {
                    if (i != position) {
                        getChildAt(i).setSelected(false);
                    }
                }
            }
        }
    }


    public OnChildClickListener getOnChildClickListener() {
        return onChildClickListener;
    }

    /**
     * Replacing the listener turns off the default insert and delete behavior.
     */
    public void setOnChildClickListener(OnChildClickListener onChildClickListener) {
        this.onChildClickListener = onChildClickListener;
    }

    public interface OnChildClickListener {
        void onChildClick(TextView textView, int position);
    }

    public void setSelectedChildByIndex(int childIndex) {
        // childIndex must be a valid child index. This also fires the click listener, so by
        // default it types the key into the input.
        View button = this.getChildAt(childIndex).findViewById(R.id.textView1);
        this.selectChild(childIndex);
        this.onChildClickListener.onChildClick((TextView) button, childIndex);
    }

    /**
     * Disabled keys are skipped, and the search stops at the first enabled key whose displayed
     * text equals searchValue. Because displayed text is compared, the backspace key is found by
     * "<-", not by "-999".
     */
    public void setSelectedChildByValue(CharSequence searchValue) {
        int childCount = this.getChildCount();
        for (int i = 0; i < childCount; i++) {
            TextView key = (TextView) this.getChildAt(i).findViewById(R.id.textView1);
            if (key.isEnabled()) {
                CharSequence text = key.getText();
                if (text.equals(searchValue)) {
                    setSelectedChildByIndex(i);
                    break;
                }
            }
        }
    }
}
