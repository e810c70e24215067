package app.factory

/** DefaultViewModelFactories.FragmentEntryPoint: the fragment component's ViewModel factory source. */
interface FragmentFactoryEntryPoint {
    fun buildViewModelComponent(): ViewModelFactorySource
}
