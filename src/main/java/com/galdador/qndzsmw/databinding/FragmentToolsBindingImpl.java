/*
 * Concrete tools binding. The static table maps each grid's id to its slot in the array that
 * mapBindings fills, and the private constructor casts slots 1 to 3 into the base fields. Nothing
 * is observed and no expression is bound, so invalidation, the pending check, field changes and
 * executeBindings do nothing. setVariable accepts only variable 3, the page.
 */
package com.galdador.qndzsmw.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galdador.qndzsmw.R;
import com.galdador.qndzsmw.module.tools.ToolsFragment;

public class FragmentToolsBindingImpl extends FragmentToolsBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.grid_recognition, 1);
        sViewsWithIds.put(R.id.grid_image_edit, 2);
        sViewsWithIds.put(R.id.grid_text_tools, 3);
    }

    public FragmentToolsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root and 1 to 3 are the grids from the table above. These slot
        // numbers must match the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentToolsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing here is observed; this is why onFieldChange always
        // reports no change.
        super(bindingComponent, root, 0, (GridLayout) bindings[2], (GridLayout) bindings[1], (GridLayout) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (3 == variableId) {
            setPage((ToolsFragment) variable);
            return true;
        }
        return false;
    }

    /** The page is only stored: no view shows it. */
    @Override
    public void setPage(@Nullable ToolsFragment page) {
        this.mPage = page;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
