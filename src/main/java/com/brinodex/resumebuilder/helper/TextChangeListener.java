/*
 * Adapts TextWatcher so subclasses implement only onTextChanged, while the before and after
 * callbacks do nothing.
 */
package com.brinodex.resumebuilder.helper;

import android.text.Editable;
import android.text.TextWatcher;

public abstract class TextChangeListener implements TextWatcher {

    @Override
    public abstract void onTextChanged(CharSequence sequence, int position, int before, int count);

    /**
     * Left empty so subclasses need not override it.
     */
    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
