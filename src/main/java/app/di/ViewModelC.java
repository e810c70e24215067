package app.di;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/**
 * ViewModel 组件的基类
 * 实现 HiltViewModelFactory.ViewModelFactoriesEntryPoint 和 GeneratedComponent 接口
 */
public abstract class ViewModelC implements HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        dagger.hilt.android.components.ViewModelComponent, GeneratedComponent {

}
