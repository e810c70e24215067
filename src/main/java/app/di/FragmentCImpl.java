/*
 * Fragment-level Hilt component that declares the injector interface of each fragment page, Hilt's
 * FragmentComponent, and the FragmentEntryPoint used to find a fragment's ViewModel factory. One
 * object therefore answers all of those lookups for a fragment. It keeps references to its
 * singleton and activity parents and creates nothing itself. The only method written here is
 * getHiltInternalFactoryFactory, which passes the call on to the activity component. Every
 * fragment under one activity therefore gets the same answer the activity gives.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;
import app.scan.ScanFragmentInjector;
import app.tools.ToolsFragmentInjector;
import com.galdador.qndzsmw.module.tools.pic.PictureTypeFragmentInjector;
import com.galdador.qndzsmw.module.tools.pic.PictureWatermarkFragmentInjector;
import com.galdador.qndzsmw.module.tools.pic.RepairPhotoFragmentInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * FragmentCImpl
 * 实现各页面注入接口的组件
 */
public final class FragmentCImpl implements
        com.garvevia.base.page.PageFragmentInjector,
        com.garvevia.base.page.PageContainerFragmentInjector,
        com.garvevia.base.page.PageContentFragmentInjector,
        com.galdador.qndzsmw.module.file.DraftListFragmentInjector,
        com.galdador.qndzsmw.module.file.FileListFragmentInjector,
        com.galdador.qndzsmw.module.file.FileManageFragmentInjector,
        ScanFragmentInjector,
        com.galdador.qndzsmw.module.main.HomeFragmentInjector,
        com.galdador.qndzsmw.module.main.MineFragmentInjector,
        com.galdador.qndzsmw.module.preview.PreviewImgFragmentInjector,
        com.galdador.qndzsmw.module.preview.PreviewPdfFragmentInjector,
        com.galdador.qndzsmw.module.recognition.RecognitionResultFragmentInjector,
        com.galdador.qndzsmw.module.recognition.RecognitionScanFragmentInjector,
        com.galdador.qndzsmw.module.scan.DocumentCropFragmentInjector,
        com.galdador.qndzsmw.module.scan.DocumentPreviewFragmentInjector,
        com.galdador.qndzsmw.module.scan.DocumentScanFragmentInjector,
        ToolsFragmentInjector,
        com.galdador.qndzsmw.module.tools.pic.PicTextFragmentInjector,
        com.galdador.qndzsmw.module.tools.pic.PictureSizeFragmentInjector,
        PictureTypeFragmentInjector,
        PictureWatermarkFragmentInjector,
        RepairPhotoFragmentInjector,
        com.galdador.qndzsmw.module.tools.splice.PictureSplicingFragmentInjector,
        com.galdador.qndzsmw.module.tools.text.TranslationFragmentInjector,
        com.galdador.qndzsmw.module.tools.text.WordFragmentInjector,
        com.galdador.qndzsmw.module.tools.text.inspiration.InspirationFragmentInjector,
        com.galdador.qndzsmw.module.tools.text.inspiration.RecordFragmentInjector,
        com.galdador.qndzsmw.module.tools.text.qr.CodeFragmentInjector,
        com.galdador.qndzsmw.module.tools.text.qr.ExtractFragmentInjector,
        com.galdador.qndzsmw.module.tools.text.qr.ResultFragmentInjector,
        dagger.hilt.android.components.FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        GeneratedComponent {

    // Both arguments are stored as given; nothing checks that the ActivityCImpl was built from
    // this same AppComponentImpl.
    public final AppComponentImpl singletonImpl;
    // The parent activity component.
    public final ActivityCImpl activityCImpl;

    // Only stores the two parents. Constructing it creates no dependencies and has no other side
    // effects.
    public FragmentCImpl(
            AppComponentImpl singletonImpl,
            ActivityCImpl activityCImpl) {
        this.singletonImpl = singletonImpl;
        this.activityCImpl = activityCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Forwards to the activity component instead of building a factory here, so fragment
        // ViewModels resolve through the same source as the activity's. A null activityCImpl makes
        // this throw NullPointerException.
        return activityCImpl.getHiltInternalFactoryFactory();
    }
}
