package app.di;

import app.component.ComponentHolder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/**
 * ViewModel 组件的基类
 * 实现 HiltViewModelFactory.ViewModelFactoriesEntryPoint 和 ComponentHolder 接口
 */
public abstract class ViewModelC implements HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        dagger.hilt.android.components.ViewModelComponent, ComponentHolder {

}
