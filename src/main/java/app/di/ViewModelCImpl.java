/*
 * Holds one SavedStateHandle and eighteen switching providers for a ViewModel scope and publishes
 * them to Hilt's ViewModel factory. The constructor tags each provider with an id from 0 to 17.
 * getHiltViewModelMap pairs each ViewModel class name with the provider whose id builds that
 * class, and ViewModelSwitchingProvider.get() turns the id into a new instance. The handle must be
 * set before any provider runs, because get() reads it from this object. Adding a ViewModel needs
 * a new field, id, map entry and switch case that all agree with each other.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.internal.LazyClassKeyMap;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * ViewModelCImpl
 * 实现每个 ViewModel 的工厂，负责创建对应的 ViewModel 实例
 */
public final class ViewModelCImpl extends ViewModelC {

    /**
     * Set once per instance. Every provider below reads it in get(), so all ViewModels built
     * through one ViewModelCImpl share this handle.
     */
    public final SavedStateHandle savedStateHandle;

    // Providers - 用于创建各个 ViewModel 的实例
    public final ViewModelSwitchingProvider buyVipProvider;
    /**
     * Each provider field is final, assigned once in the constructor and read again by
     * getHiltViewModelMap; ids run 0 to 17 in the order the fields are declared.
     */
    public final ViewModelSwitchingProvider qrCodeProvider;
    public final ViewModelSwitchingProvider qrContentProvider;
    public final ViewModelSwitchingProvider feedbackProvider;
    public final ViewModelSwitchingProvider fileProvider;
    public final ViewModelSwitchingProvider inspirationProvider;
    public final ViewModelSwitchingProvider picTextProvider;
    public final ViewModelSwitchingProvider pictureSizeProvider;
    public final ViewModelSwitchingProvider stitchProvider;
    public final ViewModelSwitchingProvider pictureTypeProvider;
    public final ViewModelSwitchingProvider watermarkProvider;
    public final ViewModelSwitchingProvider previewImgProvider;
    public final ViewModelSwitchingProvider previewPdfProvider;
    public final ViewModelSwitchingProvider recordProvider;
    public final ViewModelSwitchingProvider repairPhotoProvider;
    public final ViewModelSwitchingProvider qrStateProvider;
    public final ViewModelSwitchingProvider translationProvider;
    public final ViewModelSwitchingProvider wordProvider;

    /**
     * Creates eighteen providers but no ViewModels; each ViewModel is built only when its
     * provider's get() is called.
     */
    public ViewModelCImpl(
            AppComponentImpl singletonImpl,
            ActivityRetainedComponent activityRetainedImpl,
            SavedStateHandle savedStateHandle) {
        // Assigned before this instance is passed to the providers, so the handle is already set
        // if any provider's get() runs.
        this.savedStateHandle = savedStateHandle;

        // 初始化各个 Provider，序号对应 ViewModelSwitchingProvider 中的分支
        this.buyVipProvider = new ViewModelSwitchingProvider(singletonImpl, this, 0);
        // The id alone decides what is built, not the field name. For example, translationProvider
        // (16) builds TranslationViewModel and wordProvider (17) builds WordViewModel.
        this.qrCodeProvider = new ViewModelSwitchingProvider(singletonImpl, this, 1);
        this.qrContentProvider = new ViewModelSwitchingProvider(singletonImpl, this, 2);
        this.feedbackProvider = new ViewModelSwitchingProvider(singletonImpl, this, 3);
        this.fileProvider = new ViewModelSwitchingProvider(singletonImpl, this, 4);
        this.inspirationProvider = new ViewModelSwitchingProvider(singletonImpl, this, 5);
        this.picTextProvider = new ViewModelSwitchingProvider(singletonImpl, this, 6);
        this.pictureSizeProvider = new ViewModelSwitchingProvider(singletonImpl, this, 7);
        this.stitchProvider = new ViewModelSwitchingProvider(singletonImpl, this, 8);
        this.pictureTypeProvider = new ViewModelSwitchingProvider(singletonImpl, this, 9);
        this.watermarkProvider = new ViewModelSwitchingProvider(singletonImpl, this, 10);
        this.previewImgProvider = new ViewModelSwitchingProvider(singletonImpl, this, 11);
        this.previewPdfProvider = new ViewModelSwitchingProvider(singletonImpl, this, 12);
        this.recordProvider = new ViewModelSwitchingProvider(singletonImpl, this, 13);
        this.repairPhotoProvider = new ViewModelSwitchingProvider(singletonImpl, this, 14);
        this.qrStateProvider = new ViewModelSwitchingProvider(singletonImpl, this, 15);
        this.translationProvider = new ViewModelSwitchingProvider(singletonImpl, this, 16);
        // No two providers share an id, so each map entry leads to a different ViewModel class.
        this.wordProvider = new ViewModelSwitchingProvider(singletonImpl, this, 17);
    }

    /** The ViewModel classes this component builds, each with its provider; keys as in ActivityCImpl. */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // A fresh map is built on every call. Keys are fully qualified class-name strings, and
        // each must name the class its provider's case builds: pictureTypeProvider has id 9, and
        // case 9 builds PictureTypeViewModel, matching its key.
        Map<String, ViewModelSwitchingProvider> map = new LinkedHashMap<>();
        map.put("com.garvevia.base.base.buyvip.BuyVipViewModel", buyVipProvider);
        map.put("com.galdador.qndzsmw.module.tools.text.qr.QrCodeViewModel", qrCodeProvider);
        map.put("com.galdador.qndzsmw.module.tools.text.qr.QrContentViewModel", qrContentProvider);
        map.put("com.garvevia.base.page.FeedbackViewModel", feedbackProvider);
        map.put("com.galdador.qndzsmw.module.file.FileViewModel", fileProvider);
        map.put("com.galdador.qndzsmw.module.tools.text.inspiration.InspirationViewModel", inspirationProvider);
        map.put("com.galdador.qndzsmw.module.tools.pic.PicTextViewModel", picTextProvider);
        map.put("com.galdador.qndzsmw.module.tools.pic.PictureSizeViewModel", pictureSizeProvider);
        map.put("com.galdador.qndzsmw.module.tools.splice.StitchViewModel", stitchProvider);
        map.put("com.galdador.qndzsmw.module.tools.pic.PictureTypeViewModel", pictureTypeProvider);
        map.put("com.galdador.qndzsmw.module.tools.pic.WatermarkViewModel", watermarkProvider);
        map.put("com.galdador.qndzsmw.module.preview.PreviewImgViewModel", previewImgProvider);
        // The key is PreviewViewModel although the field is previewPdfProvider; case 12 builds
        // PreviewViewModel, so key and case agree.
        map.put("com.galdador.qndzsmw.module.preview.PreviewViewModel", previewPdfProvider);
        map.put("com.galdador.qndzsmw.module.tools.text.inspiration.RecordViewModel", recordProvider);
        map.put("com.galdador.qndzsmw.module.tools.pic.RepairViewModel", repairPhotoProvider);
        map.put("com.galdador.qndzsmw.module.tools.text.qr.QrStateViewModel", qrStateProvider);
        map.put("com.galdador.qndzsmw.module.tools.text.TranslationViewModel", translationProvider);
        map.put("com.galdador.qndzsmw.module.tools.text.WordViewModel", wordProvider);
        // LazyClassKeyMap.of wraps the string-keyed map for lookups by Class; the raw cast is
        // unchecked, so value types are not verified when the map is returned.
        return (Map) LazyClassKeyMap.of(map);
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // No ViewModel here takes assisted arguments, so this map is always empty.
        return Collections.emptyMap();
    }
}
