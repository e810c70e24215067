package jb;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.factory.ActivityFactoryEntryPoint;
import app.factory.FragmentFactoryEntryPoint;

/**
 * Hilt's DefaultViewModelFactories: the ViewModel factory of an entry-point activity or fragment
 * builds the app's ViewModels from the component and leaves every other class to the delegate.
 */
public final class d {
    private d() {}

    public static ViewModelProvider.Factory a(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        Object component = ((lb.b) activity).b();
        return ((ActivityFactoryEntryPoint) component).buildViewModelComponent().fromActivity(activity, delegate);
    }

    public static ViewModelProvider.Factory b(Fragment fragment, ViewModelProvider.Factory delegate) {
        Object component = ((lb.b) fragment).b();
        return ((FragmentFactoryEntryPoint) component).buildViewModelComponent().fromFragment(fragment, delegate);
    }
}
