/*
 * Turns a numeric id into a newly built ViewModel. ViewModelCImpl creates each instance with one
 * id and keeps references to itself and the singleton component. get() switches on the id and
 * gathers the constructor arguments: the Application derived from the stored application context,
 * the shared SavedStateHandle, or a DAO or API taken from a singleton provider. It then calls the
 * constructor. Nothing is cached here, so two get() calls on one provider give two ViewModels.
 */
package app.di;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import app.dao.InspirationDao;
import app.dao.UserFileDao;
import app.inject.DependencyProvider;
import com.garvevia.base.data.net.BaseApi;
import dagger.internal.Preconditions;
import dagger.hilt.android.internal.Contexts;
import com.galdador.qndzsmw.data.net.RepairApi;
import com.galdador.qndzsmw.data.net.TextApi;

/**
 * SwitchingProvider
 * 按 switchId 创建对应的 ViewModel 实例
 */
public final class ViewModelSwitchingProvider implements DependencyProvider {

    /**
     * Source of the application context and of the baseApi, userFileDao, inspirationDao, repairApi
     * and textApi providers read in get().
     */
    public final AppComponentImpl singletonImpl;
    /**
     * The owning component; get() reads only its savedStateHandle.
     */
    public final ViewModelCImpl viewModelImpl;
    /**
     * Selects the case in get(); valid values are 0 to 17.
     */
    public final int switchId;

    /**
     * An out-of-range switchId is accepted here and only fails when get() runs.
     */
    public ViewModelSwitchingProvider(AppComponentImpl singletonImpl, ViewModelCImpl viewModelImpl, int switchId) {
        this.singletonImpl = singletonImpl;
        this.viewModelImpl = viewModelImpl;
        this.switchId = switchId;
    }

    /**
     * Builds a new ViewModel on every call. Dependencies are looked up at call time: the
     * SavedStateHandle comes from the owning ViewModelCImpl, and everything else comes from the
     * singleton component.
     */
    @Override
    public final Object get() {
        ViewModelCImpl viewModel = viewModelImpl;
        AppComponentImpl singleton = this.singletonImpl;
        // The final fields are copied to locals once, and the cases below read only these locals.
        int id = this.switchId;
        // Ids must match the numbers given in the ViewModelCImpl constructor. The comment on each
        // case names the class it builds, which is also its key in ActivityCImpl.
        switch (id) {
            case 0: // com.garvevia.base.base.buyvip.BuyVipViewModel
                {
                    // Case 0 is the only one that uses baseApi, and it takes no Application.
                    SavedStateHandle handle = viewModel.savedStateHandle;
                    // The provider result is cast to the type the constructor needs; a provider of
                    // another type fails here with ClassCastException.
                    BaseApi api = (BaseApi) singleton.baseApi.get();
                    // Arguments go in the constructor's order: handle first, then the API.
                    return new com.garvevia.base.base.buyvip.BuyVipViewModel(handle, api);
                }
            case 1: // com.galdador.qndzsmw.module.tools.text.qr.QrCodeViewModel
                {
                    // Every case that needs an Application runs the same two steps in this order:
                    // Contexts.getApplication on the application context, then checkNotNullFromProvides
                    // on its result, whose return value is dropped. Only the object from
                    // Contexts.getApplication reaches the constructor.
                    Application application = Contexts.getApplication(singleton.contextModule.applicationContext);
                    // If Contexts.getApplication gave null, checkNotNullFromProvides throws
                    // NullPointerException here and no ViewModel is built.
                    Preconditions.checkNotNullFromProvides(application);
                    // Cases 1, 2, 15 and 16 need the Application and nothing else.
                    return new com.galdador.qndzsmw.module.tools.text.qr.QrCodeViewModel(application);
                }
            case 2: // com.galdador.qndzsmw.module.tools.text.qr.QrContentViewModel
                {
                    Application application = Contexts.getApplication(singleton.contextModule.applicationContext);
                    Preconditions.checkNotNullFromProvides(application);
                    return new com.galdador.qndzsmw.module.tools.text.qr.QrContentViewModel(application);
                }
            case 3: // com.garvevia.base.page.FeedbackViewModel
                {
                    SavedStateHandle handle = viewModel.savedStateHandle;
                    // No application context is resolved in this case, so only the handle is
                    // involved.
                    return new com.garvevia.base.page.FeedbackViewModel(handle);
                }
            case 4: // com.galdador.qndzsmw.module.file.FileViewModel
                {
                    Application application = Contexts.getApplication(singleton.contextModule.applicationContext);
                    Preconditions.checkNotNullFromProvides(application);
                    // The DAO is fetched each time a ViewModel is created; whether it is the same
                    // instance depends on singleton.userFileDao.
                    UserFileDao dao = (UserFileDao) singleton.userFileDao.get();
                    // Argument order is Application, then DAO, the same as in cases 5 and 13.
                    return new com.galdador.qndzsmw.module.file.FileViewModel(application, dao);
                }
            case 5: // com.galdador.qndzsmw.module.tools.text.inspiration.InspirationViewModel
                {
                    Application application = Contexts.getApplication(singleton.contextModule.applicationContext);
                    Preconditions.checkNotNullFromProvides(application);
                    // Cases 5 and 13 both read inspirationDao, so InspirationViewModel and
                    // RecordViewModel draw from the same binding; whether they receive one object
                    // depends on that provider.
                    InspirationDao dao = (InspirationDao) singleton.inspirationDao.get();
                    return new com.galdador.qndzsmw.module.tools.text.inspiration.InspirationViewModel(application, dao);
                }
            case 6: // com.galdador.qndzsmw.module.tools.pic.PicTextViewModel
                {
                    Application application = Contexts.getApplication(singleton.contextModule.applicationContext);
                    Preconditions.checkNotNullFromProvides(application);
                    SavedStateHandle handle = viewModel.savedStateHandle;
                    // Cases 6, 8, 10, 11 and 12 take Application first and SavedStateHandle
                    // second; the handle is the one shared by every ViewModel of the owning
                    // ViewModelCImpl.
                    return new com.galdador.qndzsmw.module.tools.pic.PicTextViewModel(application, handle);
                }
            case 7: // com.galdador.qndzsmw.module.tools.pic.PictureSizeViewModel
                {
                    // Cases 3, 7 and 9 need only the SavedStateHandle and never touch the
                    // singleton component.
                    SavedStateHandle handle = viewModel.savedStateHandle;
                    // PictureSizeViewModel here and PictureTypeViewModel in case 9 receive the
                    // same handle object when both come from one ViewModelCImpl.
                    return new com.galdador.qndzsmw.module.tools.pic.PictureSizeViewModel(handle);
                }
            case 8: // com.galdador.qndzsmw.module.tools.splice.StitchViewModel
                {
                    Application application = Contexts.getApplication(singleton.contextModule.applicationContext);
                    Preconditions.checkNotNullFromProvides(application);
                    SavedStateHandle handle = viewModel.savedStateHandle;
                    // Like every case, this builds a fresh object; keeping one instance per owner
                    // is left to whoever calls get().
                    return new com.galdador.qndzsmw.module.tools.splice.StitchViewModel(application, handle);
                }
            case 9: // com.galdador.qndzsmw.module.tools.pic.PictureTypeViewModel
                {
                    SavedStateHandle handle = viewModel.savedStateHandle;
                    return new com.galdador.qndzsmw.module.tools.pic.PictureTypeViewModel(handle);
                }
            case 10: // com.galdador.qndzsmw.module.tools.pic.WatermarkViewModel
                {
                    Application application = Contexts.getApplication(singleton.contextModule.applicationContext);
                    Preconditions.checkNotNullFromProvides(application);
                    SavedStateHandle handle = viewModel.savedStateHandle;
                    return new com.galdador.qndzsmw.module.tools.pic.WatermarkViewModel(application, handle);
                }
            case 11: // com.galdador.qndzsmw.module.preview.PreviewImgViewModel
                {
                    Application application = Contexts.getApplication(singleton.contextModule.applicationContext);
                    Preconditions.checkNotNullFromProvides(application);
                    SavedStateHandle handle = viewModel.savedStateHandle;
                    return new com.galdador.qndzsmw.module.preview.PreviewImgViewModel(application, handle);
                }
            case 12: // com.galdador.qndzsmw.module.preview.PreviewViewModel
                {
                    Application application = Contexts.getApplication(singleton.contextModule.applicationContext);
                    Preconditions.checkNotNullFromProvides(application);
                    SavedStateHandle handle = viewModel.savedStateHandle;
                    // This class is what previewPdfProvider (id 12) yields, and ViewModelCImpl's
                    // map key uses this class name, not the field name.
                    return new com.galdador.qndzsmw.module.preview.PreviewViewModel(application, handle);
                }
            case 13: // com.galdador.qndzsmw.module.tools.text.inspiration.RecordViewModel
                {
                    Application application = Contexts.getApplication(singleton.contextModule.applicationContext);
                    Preconditions.checkNotNullFromProvides(application);
                    InspirationDao dao = (InspirationDao) singleton.inspirationDao.get();
                    return new com.galdador.qndzsmw.module.tools.text.inspiration.RecordViewModel(application, dao);
                }
            case 14: // com.galdador.qndzsmw.module.tools.pic.RepairViewModel
                {
                    Application application = Contexts.getApplication(singleton.contextModule.applicationContext);
                    Preconditions.checkNotNullFromProvides(application);
                    // Only case 14 uses repairApi.
                    RepairApi api = (RepairApi) singleton.repairApi.get();
                    return new com.galdador.qndzsmw.module.tools.pic.RepairViewModel(application, api);
                }
            case 15: // com.galdador.qndzsmw.module.tools.text.qr.QrStateViewModel
                {
                    Application application = Contexts.getApplication(singleton.contextModule.applicationContext);
                    Preconditions.checkNotNullFromProvides(application);
                    // The QrState, QrCode and QrContent ViewModels are all built from the
                    // Application alone.
                    return new com.galdador.qndzsmw.module.tools.text.qr.QrStateViewModel(application);
                }
            case 16: // com.galdador.qndzsmw.module.tools.text.TranslationViewModel
                {
                    Application application = Contexts.getApplication(singleton.contextModule.applicationContext);
                    Preconditions.checkNotNullFromProvides(application);
                    return new com.galdador.qndzsmw.module.tools.text.TranslationViewModel(application);
                }
            case 17: // com.galdador.qndzsmw.module.tools.text.WordViewModel
                {
                    Application application = Contexts.getApplication(singleton.contextModule.applicationContext);
                    Preconditions.checkNotNullFromProvides(application);
                    // Worked example: wordProvider carries id 17, so its get() lands here. It
                    // resolves the Application, takes textApi from the singleton, casts it to
                    // TextApi and returns a new WordViewModel(application, api).
                    TextApi api = (TextApi) singleton.textApi.get();
                    return new com.galdador.qndzsmw.module.tools.text.WordViewModel(application, api);
                }
            // Reached only by an id other than 0 to 17; ViewModelCImpl passes none, so only a
            // provider built elsewhere with such an id gets here.
            default:
                // Carries the bad id. AssertionError is an Error, so catch blocks for Exception do
                // not stop it.
                throw new AssertionError(id);
        }
    }
}
