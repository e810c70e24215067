/*
 * The activity-level component hands out its activity's ViewModel factory and builds fragment
 * components under itself. getHiltInternalFactoryFactory pairs a fixed set of ViewModel class-name
 * keys with a ViewModelBuilder over the app and retained components, so ViewModels never see this
 * component. fragmentComponentBuilder passes this component as each fragment's parent, so
 * fragments reach activity and app bindings through it.
 */
package app.di;

import app.activity.ActivityInjector;
import app.builder.FragmentCBuilder;
import app.builder.ViewModelBuilder;
import app.collection.MapBuilder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import app.screen.ScreenActivityInjector;
import com.garvevia.base.base.BaseActivityInjector;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.Collections;
import java.util.Map;

/**
 * Activity 级别的组件，负责创建 ViewModel 相关组件
 */
public final class ActivityCImpl implements
        BaseActivityInjector,
        ActivityInjector,
        ScreenActivityInjector,
        com.galdador.qndzsmw.module.main.MainActivityInjector,
        com.galdador.qndzsmw.module.main.MainHostInjector,
        dagger.hilt.android.components.ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        GeneratedComponent {

    /**
     * Both parents are kept by reference; this class creates neither of them.
     */
    public final ActivityRetainedComponent activityRetainedImpl;
    /**
     * The app-wide component; ViewModelBuilder and FragmentCBuilder both receive this same
     * instance.
     */
    public final AppComponentImpl singletonImpl;
    public final ActivityCImpl self;

    public ActivityCImpl(
            AppComponentImpl singletonImpl,
            ActivityRetainedComponent activityRetainedImpl) {
        this.self = this;
        this.singletonImpl = singletonImpl;
        this.activityRetainedImpl = activityRetainedImpl;
    }

    /**
     * Builds a new key set and builder on every call. The keys must be exactly the ViewModels that
     * ViewModelSwitchingProvider can create, listed in the same order as its cases 0 to 17. Adding one
     * means a key here, a case there and a provider in ViewModelCImpl.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The expected size of 1 only sizes the map at first; the LinkedHashMap grows to hold all
        // 18 keys in insertion order.
        MapBuilder builder = new MapBuilder(1);
        // Only the key matters; every value is the same Boolean.TRUE marker.
        Boolean present = Boolean.TRUE;
        // keys is the builder's own map, so each put below fills the builder directly.
        Map keys = builder.map;
        // 键为各 ViewModel 的完整类名
        keys.put("com.garvevia.base.base.buyvip.BuyVipViewModel", present);
        keys.put("com.galdador.qndzsmw.module.tools.text.qr.QrCodeViewModel", present);
        keys.put("com.galdador.qndzsmw.module.tools.text.qr.QrContentViewModel", present);
        keys.put("com.garvevia.base.page.FeedbackViewModel", present);
        keys.put("com.galdador.qndzsmw.module.file.FileViewModel", present);
        keys.put("com.galdador.qndzsmw.module.tools.text.inspiration.InspirationViewModel", present);
        keys.put("com.galdador.qndzsmw.module.tools.pic.PicTextViewModel", present);
        keys.put("com.galdador.qndzsmw.module.tools.pic.PictureSizeViewModel", present);
        keys.put("com.galdador.qndzsmw.module.tools.splice.StitchViewModel", present);
        keys.put("com.galdador.qndzsmw.module.tools.pic.PictureTypeViewModel", present);
        keys.put("com.galdador.qndzsmw.module.tools.pic.WatermarkViewModel", present);
        keys.put("com.galdador.qndzsmw.module.preview.PreviewImgViewModel", present);
        keys.put("com.galdador.qndzsmw.module.preview.PreviewViewModel", present);
        keys.put("com.galdador.qndzsmw.module.tools.text.inspiration.RecordViewModel", present);
        keys.put("com.galdador.qndzsmw.module.tools.pic.RepairViewModel", present);
        keys.put("com.galdador.qndzsmw.module.tools.text.qr.QrStateViewModel", present);
        keys.put("com.galdador.qndzsmw.module.tools.text.TranslationViewModel", present);
        keys.put("com.galdador.qndzsmw.module.tools.text.WordViewModel", present);
        // Wrapped read-only, and the builder stays local, so nothing can change the keys
        // afterwards.
        Map viewModelKeys = keys.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(keys);
        // LazyClassKeyMap answers Class lookups against these string keys by class name, so no
        // ViewModel class has to be loaded just to build the map.
        Map keyMap = LazyClassKeyMap.of(viewModelKeys);
        // ViewModels get the singleton and retained parents, not this activity component.
        ViewModelBuilder viewModelBuilder = new ViewModelBuilder(singletonImpl, activityRetainedImpl);
        // Hilt's factory uses the key map to decide which ViewModels it creates itself, and the
        // builder to make a ViewModel component for each one it creates.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keyMap, viewModelBuilder);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // Passes this component as the fragment's parent, so each fragment component shares this
        // activity's component and the app component.
        return new FragmentCBuilder(singletonImpl, this);
    }
}
