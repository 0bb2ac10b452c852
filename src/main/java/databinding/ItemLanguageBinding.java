package databinding;

import albelia.texticon.item.TitleIconView;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of item_language, in the shape the data binding compiler generates: the layout
 * declares no variables, so the binding only holds the row's view for its binder.
 */
public class ItemLanguageBinding extends ViewDataBinding {

    public final TitleIconView titleIconView;
    // Bit 1 is "everything"; the mapper sets it through invalidateAll.
    public long dirtyFlags;

    public ItemLanguageBinding(View root, TitleIconView titleIconView) {
        super((DataBindingComponent) null, root, 0);
        this.titleIconView = titleIconView;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    // Public here so that the app's mapper can schedule the first rebind.
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
